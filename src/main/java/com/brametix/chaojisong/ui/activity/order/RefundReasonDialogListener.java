package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.bean.OrderReminderRefundTypeBean;

import unnamed.RejectRefundDialog;

class RefundReasonDialogListener implements RejectRefundDialog.RejectRefundListener {
    final RejectRefundDialog dialog;
    final RefundReasonCallback parent;

    RefundReasonDialogListener(RefundReasonCallback callback, RejectRefundDialog rejectDialog) {
        this.parent = callback;
        this.dialog = rejectDialog;
    }

    @Override
    public void onConfirm(OrderReminderRefundTypeBean bean) {
        // Confirm passes no dialog and no reason, with flag 1.
        this.dialog.dismiss();
        RefundReasonCallback callback = this.parent;
        callback.outer.processRefund(null, callback.orderBean, null, 1);
    }

    @Override
    public void onCancel(OrderReminderRefundTypeBean bean) {
        // Cancel passes the dismissed dialog and the chosen reason, with flag 0.
        this.dialog.dismiss();
        RefundReasonCallback callback = this.parent;
        callback.outer.processRefund(this.dialog, callback.orderBean, bean, 0);
    }
}
