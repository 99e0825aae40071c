/*
 * Loads the quick replies for an order reminder into the fragment's reasonList and offers them in
 * a RefundReasonDialog. Parsing matches RefundReasonLoadCallback and fills the same shared list.
 * Here, though, the dialog asks whether to answer the reminder, and RefundTypeSelectListener sends
 * the picked entry to replyReminder only on submit.
 */
package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.OrderDataBean;
import com.brametix.chaojisong.model.bean.OrderReminderRefundTypeBean;
import com.brametix.chaojisong.model.bean.Result;

import java.util.Iterator;

import org.json.JSONObject;

import unnamed.JsonUtils;
import unnamed.RefundReasonDialog;

final class RefundTypeLoadCallback implements Rx.Callback<Result<Object>> {
    final OrderNewTwoListFragment fragment;
    final OrderDataBean orderBean;

    RefundTypeLoadCallback(OrderNewTwoListFragment fragment, OrderDataBean orderBean) {
        this.fragment = fragment;
        this.orderBean = orderBean;
    }

    @Override
    public void result(boolean isError, Result<Object> result) {
        fragment.loadingDialog.dismiss();
        if (isError) {
            return;
        }
        // Cleared first so that entries from an earlier reply load or refund-reason load do not
        // pile up.
        if (fragment.reasonList != null) {
            fragment.reasonList.clear();
        }
        try {
            Object data = result.data;
            if (data != null) {
                String dataJson = JsonUtils.toJson(data);
                JSONObject jsonObject = new JSONObject(dataJson);
                Iterator<String> iter = jsonObject.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    String value = jsonObject.getString(key);
                    OrderReminderRefundTypeBean refundTypeBean = new OrderReminderRefundTypeBean();
                    refundTypeBean.key = key;
                    refundTypeBean.name = value;
                    // Same rule as the refund-reason loader, written in negated form: a null
                    // value, or one with none of the three markers, is shown, so "其他原因" is hidden.
                    if (value == null || !value.contains("自定义回复") && !value.contains("其他") && !value.contains("自定义")) {
                        refundTypeBean.isDisplay = true;
                    } else {
                        refundTypeBean.isDisplay = false;
                    }
                    fragment.reasonList.add(refundTypeBean);
                }
            }
        } catch (Exception e) {
            // On a parse error the dialog still opens with whatever was added before the error.
            e.printStackTrace();
        }
        if (fragment.reasonList != null) {
            RefundReasonDialog dialog = new RefundReasonDialog(fragment.getContext());
            dialog.setTitle("催单快捷回复");
            dialog.setLeftLabel("暂不回复");
            dialog.setRightLabel("确认回复");
            dialog.setReasons(fragment.reasonList);
            dialog.show();
            dialog.setOnRefundListener(new RefundTypeSelectListener(RefundTypeLoadCallback.this, dialog));
        }
    }
}
