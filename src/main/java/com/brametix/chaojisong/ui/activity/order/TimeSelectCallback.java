/*
 * Stores the time chosen in TimeSelectDialog on the fragment, where onConfirm applies it, and
 * updates the action dialog's time text. A null choice shows the fixed no-change text. Otherwise
 * the label is getStr followed directly by getSelect.
 */
package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.bean.TimeBean;

import unnamed.TimeSelectDialog;

class TimeSelectCallback implements TimeSelectDialog.OnTimeSelectListener {
    final OrderSearchActionListener parent;

    TimeSelectCallback(OrderSearchActionListener listener) {
        this.parent = listener;
    }

    @Override
    public void onTimeSelected(TimeBean bean) {
        this.parent.outer.selectedTime = bean;
        if (this.parent.outer.selectedTime == null) {
            this.parent.actionDialog.setTimeText("不修改时间");
        } else {
            this.parent.actionDialog.setTimeText(this.parent.outer.selectedTime.getStr() + this.parent.outer.selectedTime.getSelect());
        }
    }
}
