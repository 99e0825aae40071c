/*
 * Routes both buttons of the refund dialog to handleRefund, each dismissing the dialog first.
 * Submit passes no dialog and no reason with a last argument of 1. Selecting a reason passes the
 * dialog and the chosen bean with 0.
 */
package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.bean.OrderReminderRefundTypeBean;

import unnamed.RefundReasonDialog;

class RefundReasonDialogListener implements RefundReasonDialog.RefundReasonListener {
    final RefundReasonDialog dialog;
    final RefundReasonCallback parent;

    RefundReasonDialogListener(RefundReasonCallback callback, RefundReasonDialog refundDialog) {
        this.parent = callback;
        this.dialog = refundDialog;
    }

    @Override
    public void onSubmitReason(OrderReminderRefundTypeBean bean) {
        this.dialog.dismiss();
        this.parent.outer.handleRefund(null, this.parent.orderBean, null, 1);
    }

    @Override
    public void onSelectReason(OrderReminderRefundTypeBean bean) {
        this.dialog.dismiss();
        this.parent.outer.handleRefund(this.dialog, this.parent.orderBean, bean, 0);
    }
}
