package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.bean.OrderDataBean;
import com.brametix.chaojisong.model.bean.OrderReminderRefundTypeBean;

import unnamed.RefundReasonDialog;

/**
 * Turns the refund dialog's decision into a handleRefund call for the outer callback's order.
 */
final class RefundReasonSelectListener implements RefundReasonDialog.RefundReasonListener {
    final RefundReasonLoadCallback outer;
    final RefundReasonDialog dialog1;

    RefundReasonSelectListener(RefundReasonLoadCallback outer, RefundReasonDialog dialog1) {
        this.outer = outer;
        this.dialog1 = dialog1;
    }

    @Override
    public void onSubmitReason(OrderReminderRefundTypeBean refundTypeBean) {
        dialog1.dismiss();
        OrderNewTwoListFragment fragment = outer.fragment;
        OrderDataBean orderBean = outer.orderBean;
        // Agree (同意退单) passes no dialog and no reason, with flag 1.
        fragment.handleRefund(null, orderBean, null, 1);
    }

    @Override
    public void onSelectReason(OrderReminderRefundTypeBean refundTypeBean) {
        dialog1.dismiss();
        OrderNewTwoListFragment fragment = outer.fragment;
        RefundReasonDialog dialog2 = dialog1;
        OrderDataBean orderBean = outer.orderBean;
        // Reject (拒绝退单) passes the chosen reason with flag 0. The dialog is dismissed above but
        // is still handed on.
        fragment.handleRefund(dialog2, orderBean, refundTypeBean, 0);
    }
}
