package com.brametix.chaojisong.ui.activity.order;

import unnamed.MealReportDialog;

/**
 * Forwards the report dialog's buttons for the order held by the outer callback.
 */
final class MealReportSelectListener implements MealReportDialog.OnMealReportSelectListener {
    final MealReportLoadCallback outer;
    final MealReportDialog dialog;

    MealReportSelectListener(MealReportLoadCallback outer, MealReportDialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onCancel(String shopId, String mealType, String name, String remark) {
        dialog.dismiss();
    }

    @Override
    public void onSubmit(String shopId, String mealType, String name, String remark) {
        // The dialog is not dismissed here; it is handed to submitMealReport along with the order.
        // The shopId argument is not forwarded.
        outer.fragment.submitMealReport(dialog, outer.orderBean, mealType, name, remark);
    }
}
