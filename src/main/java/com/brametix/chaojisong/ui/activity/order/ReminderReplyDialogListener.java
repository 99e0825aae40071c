/*
 * Handles the reminder reply dialog, and both buttons close it before anything else runs.
 * Confirming passes the order and the chosen entry to replyReminder, while the other button sends
 * nothing.
 */
package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.bean.OrderReminderRefundTypeBean;

import unnamed.RefundReasonDialog;

class ReminderReplyDialogListener implements RefundReasonDialog.RefundReasonListener {
    final RefundReasonDialog dialog;
    final ReminderReplyCallback parent;

    ReminderReplyDialogListener(ReminderReplyCallback callback, RefundReasonDialog refundDialog) {
        this.parent = callback;
        this.dialog = refundDialog;
    }

    @Override
    public void onSubmitReason(OrderReminderRefundTypeBean bean) {
        this.dialog.dismiss();
        this.parent.outer.replyReminder(this.parent.orderBean, bean);
    }

    @Override
    public void onSelectReason(OrderReminderRefundTypeBean bean) {
        this.dialog.dismiss();
    }
}
