package com.brametix.chaojisong.ui.activity.order;

import unnamed.MealReportDialog;

class MealReportDialogListener implements MealReportDialog.OnMealReportSelectListener {
    final MealReportDialog dialog;
    final MealReportCallback parent;

    MealReportDialogListener(MealReportCallback callback, MealReportDialog mealDialog) {
        this.parent = callback;
        this.dialog = mealDialog;
    }

    @Override
    public void onCancel(String shopId, String reportKey, String reportName, String remark) {
        this.dialog.dismiss();
    }

    /**
     * Confirm does not dismiss the dialog itself; it hands the dialog to submitMealReport. The
     * shopId argument is not passed on.
     */
    @Override
    public void onSubmit(String shopId, String reportKey, String reportName, String remark) {
        this.parent.outer.submitMealReport(this.dialog, this.parent.orderBean, reportKey, reportName, remark);
    }
}
