/*
 * Opens a DateSelector on click and passes it an EndDatePickCallback, which stores the picked
 * string as the activity's endDate, shows it in dateView and starts a refresh.
 */
package com.brametix.chaojisong.ui.activity.user;

import android.view.View;
import android.widget.TextView;

import unnamed.DateSelector;

class EndDateClickListener implements View.OnClickListener {

    final StatisticsActivity activity;
    final TextView dateView;

    EndDateClickListener(StatisticsActivity activity, TextView dateView) {
        this.activity = activity;
        this.dateView = dateView;
    }

    @Override
    public void onClick(View v) {
        new DateSelector(activity).select(new EndDatePickCallback(this));
    }
}
