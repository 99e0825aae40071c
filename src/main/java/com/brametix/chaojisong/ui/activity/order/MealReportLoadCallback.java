/*
 * Handles the reply to a meal-report type request: it closes the fragment's loading dialog and,
 * when data came back, shows a MealReportDialog filled with that data. The dialog's
 * MealReportSelectListener reaches back through this object for the fragment and the order, so
 * that a submit can call submitMealReport.
 */
package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.MealReportTypeBean;
import com.brametix.chaojisong.model.bean.OrderNewListBean;
import com.brametix.chaojisong.model.bean.Result;

import unnamed.MealReportDialog;

final class MealReportLoadCallback implements Rx.Callback<Result<MealReportTypeBean>> {
    final OrderNewTwoListFragment fragment;
    final OrderNewListBean orderBean;

    MealReportLoadCallback(OrderNewTwoListFragment fragment, OrderNewListBean orderBean) {
        this.fragment = fragment;
        this.orderBean = orderBean;
    }

    @Override
    public void result(boolean isError, Result<MealReportTypeBean> result) {
        fragment.loadingDialog.dismiss();
        if (isError) {
            return;
        }
        // A successful reply with null data shows nothing.
        if (result.data != null) {
            MealReportDialog dialog = new MealReportDialog(fragment.getContext());
            dialog.setTitle("卡餐上报");
            dialog.setCancelText("取消");
            dialog.setConfirmText("确认");
            dialog.setData(result.data);
            dialog.show();
            dialog.setOnMealReportSelectListener(new MealReportSelectListener(MealReportLoadCallback.this, dialog));
        }
    }
}
