/*
 * Reports the outcome of a submit whose reply carries a String. The caller's loading dialog is
 * closed first. A failure shows the server message or a fallback toast, and a success shows a
 * toast, posts 192 on the default EventBus and refreshes the fragment.
 */
package com.brametix.chaojisong.ui.activity.order;

import android.text.TextUtils;

import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.Result;

import unnamed.LoadingDialog;
import unnamed.EventBus;
import unnamed.ToastUtils;

final class SubmitStringResultCallback implements Rx.Callback<Result<String>> {
    final OrderNewTwoListFragment fragment;
    final LoadingDialog loadingDialog;

    SubmitStringResultCallback(OrderNewTwoListFragment fragment, LoadingDialog loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void result(boolean isError, Result<String> result) {
        loadingDialog.dismiss();
        if (isError) {
            // A blank server message falls back to the generic failure text.
            if (result != null && !TextUtils.isEmpty(result.msg)) {
                ToastUtils.showToast(result.msg);
            } else {
                ToastUtils.showToast("提交失败");
            }
        } else {
            ToastUtils.showToast("提交成功");
            EventBus.getDefault().post(192);
            fragment.refresh();
        }
    }
}
