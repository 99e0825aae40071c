/*
 * Handles the reply to a meal report type request for one order. It closes the fragment's loading
 * dialog and, when data came back, shows a MealReportDialog built from that data. It then wires a
 * MealReportDialogListener that holds this callback, so the listener can reach both the fragment
 * and the order.
 */
package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.MealReportTypeBean;
import com.brametix.chaojisong.model.bean.OrderNewListBean;
import com.brametix.chaojisong.model.bean.Result;

import unnamed.MealReportDialog;

class MealReportCallback implements Rx.Callback<Result<MealReportTypeBean>> {
    final OrderNewListBean orderBean;
    final OrderSearchListFragment outer;

    MealReportCallback(OrderSearchListFragment fragment, OrderNewListBean bean) {
        this.outer = fragment;
        this.orderBean = bean;
    }

    @Override
    public void result(boolean isError, Result<MealReportTypeBean> result) {
        // Dismissed before the error check so the loading dialog closes on failure as well as
        // success.
        this.outer.loadingDialog.dismiss();
        if (isError) {
            return;
        }
        if (result.data != null) {
            MealReportDialog mealReportDialog = new MealReportDialog(this.outer.getContext());
            mealReportDialog.setTitle("卡餐上报");
            mealReportDialog.setCancelText("取消");
            mealReportDialog.setConfirmText("确认");
            mealReportDialog.setData(result.data);
            mealReportDialog.show();
            mealReportDialog.setOnMealReportSelectListener(new MealReportDialogListener(this, mealReportDialog));
        }
    }
}
