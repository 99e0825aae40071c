package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.bean.OrderNewListBean;

import unnamed.MealReportDialog;

/**
 * Forwards the report dialog's buttons for the order held by the outer callback.
 */
final class MealReportSelectListener implements MealReportDialog.OnMealReportSelectListener {
    final MealReportLoadCallback outer;
    final MealReportDialog dialog1;

    MealReportSelectListener(MealReportLoadCallback outer, MealReportDialog dialog1) {
        this.outer = outer;
        this.dialog1 = dialog1;
    }

    @Override
    public void onCancel(String type, String mealType, String name, String remark) {
        dialog1.dismiss();
    }

    @Override
    public void onSubmit(String type, String mealType, String name, String remark) {
        OrderNewTwoListFragment fragment = outer.fragment;
        MealReportDialog dialog = dialog1;
        OrderNewListBean orderBean = outer.orderBean;
        // The dialog is not dismissed here; it is handed to submitMealReport along with the order.
        // The type argument is not forwarded.
        fragment.submitMealReport(dialog, orderBean, mealType, name, remark);
    }
}
