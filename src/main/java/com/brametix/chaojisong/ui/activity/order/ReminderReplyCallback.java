/*
 * Loads the quick-reply options for a reminder on one order and offers them in a
 * RefundReasonDialog. The reply's data map is flattened into the fragment's shared reasonList, one
 * entry per key. The list is cleared first so entries from an earlier refund or reminder request
 * do not remain. ReminderReplyDialogListener then sends the chosen entry to replyReminder.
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

class ReminderReplyCallback implements Rx.Callback<Result<Object>> {
    final OrderDataBean orderBean;
    final OrderSearchListFragment outer;

    ReminderReplyCallback(OrderSearchListFragment fragment, OrderDataBean bean) {
        this.outer = fragment;
        this.orderBean = bean;
    }

    @Override
    public void result(boolean isError, Result<Object> result) {
        // Dismissed before the error check so the loading dialog closes on both outcomes.
        this.outer.loadingDialog.dismiss();
        if (isError) {
            return;
        }
        if (this.outer.reasonList != null) {
            this.outer.reasonList.clear();
        }
        try {
            if (result.data != null) {
                // Going through JsonUtils and JSONObject lets the keys be walked whatever type
                // data was deserialized into.
                JSONObject jsonObject = new JSONObject(JsonUtils.toJson(result.data));
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = jsonObject.getString(key);
                    OrderReminderRefundTypeBean reasonBean = new OrderReminderRefundTypeBean();
                    reasonBean.key = key;
                    reasonBean.name = value;
                    // Names that contain one of the three marker strings get isDisplay false, and
                    // every other name gets true.
                    if (value == null || (!value.contains("自定义回复") && !value.contains("其他") && !value.contains("自定义"))) {
                        reasonBean.isDisplay = true;
                    } else {
                        reasonBean.isDisplay = false;
                    }
                    this.outer.reasonList.add(reasonBean);
                }
            }
        } catch (Exception e) {
            // A parsing failure is only logged, and the dialog still opens with the entries read
            // so far.
            e.printStackTrace();
        }
        if (this.outer.reasonList != null) {
            RefundReasonDialog refundReasonDialog = new RefundReasonDialog(this.outer.getContext());
            refundReasonDialog.setTitle("催单快捷回复");
            refundReasonDialog.setLeftLabel("暂不回复");
            refundReasonDialog.setRightLabel("确认回复");
            refundReasonDialog.setReasons(this.outer.reasonList);
            refundReasonDialog.show();
            refundReasonDialog.setOnRefundListener(new ReminderReplyDialogListener(this, refundReasonDialog));
        }
    }
}
