package com.brametix.chaojisong.ui.activity.user;

import com.brametix.chaojisong.model.Rx;

/**
 * Stores the picked start date and reloads the list.
 */
class StartDatePickCallback implements Rx.Callback<String> {

    final StartDateClickListener listener;

    StartDatePickCallback(StartDateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void result(boolean isError, String data) {
        // isError is ignored. The returned string is stored and shown as given.
        listener.activity.startDate = data;
        listener.dateView.setText(data);
        // Same call initView() makes after setting the defaults, so the list reloads with the new
        // start.
        listener.activity.refreshLayout.autoRefresh();
    }
}
