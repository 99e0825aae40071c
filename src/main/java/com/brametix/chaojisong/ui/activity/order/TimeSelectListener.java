/*
 * Records the time chosen in a TimeSelectDialog on the fragment, where onConfirm applies it to the
 * order, and mirrors it on the action dialog's time label.
 */
package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.bean.TimeBean;

import unnamed.TimeSelectDialog;

final class TimeSelectListener implements TimeSelectDialog.OnTimeSelectListener {
    final OrderActionListener outer;

    TimeSelectListener(OrderActionListener outer) {
        this.outer = outer;
    }

    @Override
    public void onTimeSelected(TimeBean timeBean) {
        outer.fragment.selectedTime = timeBean;
        if (outer.fragment.selectedTime == null) {
            outer.actionDialog.setTimeText("不修改时间");
        } else {
            // The two parts are joined with no separator.
            outer.actionDialog.setTimeText(outer.fragment.selectedTime.getStr() + outer.fragment.selectedTime.getSelect());
        }
    }
}
