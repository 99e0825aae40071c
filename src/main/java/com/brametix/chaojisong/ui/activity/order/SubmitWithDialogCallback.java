/*
 * Closes the loading dialog handed in by the caller, not the fragment's own, then reports the
 * submit result. A failure shows the server message when present and a generic toast otherwise. A
 * success shows a toast, posts 192 on the default EventBus and refreshes the fragment. The reply
 * data is never read, so any Result<Object> works.
 */
package com.brametix.chaojisong.ui.activity.order;

import android.text.TextUtils;

import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.Result;

import unnamed.LoadingDialog;
import unnamed.EventBus;
import unnamed.ToastUtils;

final class SubmitWithDialogCallback implements Rx.Callback<Result<Object>> {
    final OrderNewTwoListFragment fragment;
    final LoadingDialog loadingDialog;

    SubmitWithDialogCallback(OrderNewTwoListFragment fragment, LoadingDialog loadingDialog) {
        this.fragment = fragment;
        this.loadingDialog = loadingDialog;
    }

    @Override
    public void result(boolean isError, Result<Object> result) {
        loadingDialog.dismiss();
        if (isError) {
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
