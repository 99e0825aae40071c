/*
 * Finishes a submit request whose result carries an Object payload. On error it toasts the server
 * message or a default text. On success it toasts, posts 192 on the default EventBus and calls
 * refresh on the fragment.
 */
package com.brametix.chaojisong.ui.activity.order;

import android.text.TextUtils;

import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.Result;

import unnamed.EventBus;
import unnamed.LoadingDialog;
import unnamed.ToastUtils;

class SubmitResultCallback implements Rx.Callback<Result<Object>> {
    final LoadingDialog loadingDialog;
    final OrderSearchListFragment outer;

    SubmitResultCallback(OrderSearchListFragment fragment, LoadingDialog dialog) {
        this.outer = fragment;
        this.loadingDialog = dialog;
    }

    @Override
    public void result(boolean isError, Result<Object> result) {
        // This is the dialog passed in at construction, not the fragment's own loadingDialog
        // field, and it closes on both paths.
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
        this.outer.refresh();
    }
}
