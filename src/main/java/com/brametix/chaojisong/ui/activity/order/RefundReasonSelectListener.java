package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.bean.OrderDataBean;
import com.brametix.chaojisong.model.bean.OrderReminderRefundTypeBean;

import unnamed.RefundDecisionDialog;

/**
 * Turns the refund dialog's decision into a handleRefund call for the outer callback's order.
 */
final class RefundReasonSelectListener implements RefundDecisionDialog.RefundDecisionListener {
    final RefundReasonLoadCallback outer;
    final RefundDecisionDialog dialog1;

    RefundReasonSelectListener(RefundReasonLoadCallback outer, RefundDecisionDialog dialog1) {
        this.outer = outer;
        this.dialog1 = dialog1;
    }

    @Override
    public void onReject(OrderReminderRefundTypeBean refundTypeBean) {
        dialog1.dismiss();
        OrderNewTwoListFragment fragment = outer.fragment;
        OrderDataBean orderBean = outer.orderBean;
        // Reject passes no dialog and no reason, with flag 1, so the picked reason is dropped.
        fragment.handleRefund(null, orderBean, null, 1);
    }

    @Override
    public void onAgree(OrderReminderRefundTypeBean refundTypeBean) {
        dialog1.dismiss();
        OrderNewTwoListFragment fragment = outer.fragment;
        RefundDecisionDialog dialog2 = dialog1;
        OrderDataBean orderBean = outer.orderBean;
        // Agree passes the chosen reason with flag 0. The dialog is dismissed above but is still
        // handed on.
        fragment.handleRefund(dialog2, orderBean, refundTypeBean, 0);
    }
}
