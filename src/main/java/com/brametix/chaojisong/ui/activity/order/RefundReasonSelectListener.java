package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.bean.OrderReminderRefundTypeBean;

import unnamed.RefundReasonDialog;

/**
 * Turns the refund dialog's decision into a handleRefund call for the outer callback's order.
 */
final class RefundReasonSelectListener implements RefundReasonDialog.RefundReasonListener {
    final RefundReasonLoadCallback outer;
    final RefundReasonDialog dialog;

    RefundReasonSelectListener(RefundReasonLoadCallback outer, RefundReasonDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onSubmitReason(OrderReminderRefundTypeBean refundTypeBean) {
        dialog.dismiss();
        // Agree (同意退单) passes no dialog and no reason, with flag 1.
        outer.fragment.handleRefund(null, outer.orderBean, null, 1);
    }

    @Override
    public void onSelectReason(OrderReminderRefundTypeBean refundTypeBean) {
        dialog.dismiss();
        // Reject (拒绝退单) passes the chosen reason with flag 0. The dialog is dismissed above but
        // is still handed on.
        outer.fragment.handleRefund(dialog, outer.orderBean, refundTypeBean, 0);
    }
}
