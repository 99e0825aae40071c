/*
 * Handles a submit request whose result payload is a String, in the same way as
 * SubmitResultCallback. It dismisses the supplied loading dialog and toasts the server message or
 * a default text on error. On success it toasts, posts 192 on the default EventBus and calls
 * refresh on the fragment.
 */
package com.brametix.chaojisong.ui.activity.order;

import android.text.TextUtils;

import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.Result;

import unnamed.EventBus;
import unnamed.LoadingDialog;
import unnamed.ToastUtils;

class SubmitStringCallback implements Rx.Callback<Result<String>> {
    final LoadingDialog loadingDialog;
    final OrderSearchListFragment outer;

    SubmitStringCallback(OrderSearchListFragment fragment, LoadingDialog dialog) {
        this.outer = fragment;
        this.loadingDialog = dialog;
    }

    @Override
    public void result(boolean isError, Result<String> result) {
        this.loadingDialog.dismiss();
        if (isError) {
            // A missing result (network failure) or an empty msg falls back to the default
            // failure text.
            if (result != null && !TextUtils.isEmpty(result.msg)) {
                ToastUtils.show(result.msg);
                return;
            } else {
                ToastUtils.show("提交失败");
                return;
            }
        }
        ToastUtils.show("提交成功");
        EventBus.getDefault().post(192);
        // Refresh runs only after the event is posted, and never on the error path.
        this.outer.refresh();
    }
}
