/*
 * Handles the two buttons of the reminder-reply dialog. Both close it, but only onSubmitReason
 * forwards the chosen reply and its order to replyReminder, so the other button just declines to
 * answer.
 */
package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.bean.OrderReminderRefundTypeBean;

import unnamed.RefundReasonDialog;

final class RefundTypeSelectListener implements RefundReasonDialog.RefundReasonListener {
    final RefundTypeLoadCallback outer;
    final RefundReasonDialog dialog;

    RefundTypeSelectListener(RefundTypeLoadCallback outer, RefundReasonDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onSubmitReason(OrderReminderRefundTypeBean refundTypeBean) {
        dialog.dismiss();
        outer.fragment.replyReminder(outer.orderBean, refundTypeBean);
    }

    @Override
    public void onSelectReason(OrderReminderRefundTypeBean refundTypeBean) {
        dialog.dismiss();
    }
}
