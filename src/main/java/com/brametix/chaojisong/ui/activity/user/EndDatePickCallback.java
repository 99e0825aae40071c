package com.brametix.chaojisong.ui.activity.user;

import com.brametix.chaojisong.model.Rx;

/**
 * Stores the picked end date and reloads the list.
 */
class EndDatePickCallback implements Rx.Callback<String> {

    final EndDateClickListener listener;

    EndDatePickCallback(EndDateClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void result(boolean isError, String data) {
        // isError is ignored. The returned string is stored and shown as given.
        listener.activity.endDate = data;
        listener.dateView.setText(data);
        listener.activity.refreshLayout.autoRefresh();
    }
}
