/*
 * Turns the server's refund reason map into the fragment's shared reasonList and opens a refund
 * dialog for one order. The list is cleared and refilled on each reply, so every other reader of
 * reasonList sees these entries afterwards.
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

/**
 * Parses the reasons the same way as ReminderReplyCallback and shows them in a
 * RefundReasonDialog with the refund labels. Both of its buttons lead to handleRefund.
 */
class RefundReasonCallback implements Rx.Callback<Result<Object>> {
    final OrderDataBean orderBean;
    final OrderSearchListFragment outer;

    RefundReasonCallback(OrderSearchListFragment fragment, OrderDataBean bean) {
        this.outer = fragment;
        this.orderBean = bean;
    }

    @Override
    public void result(boolean isError, Result<Object> result) {
        // Dismissed before the error check so the loading dialog closes on failure too.
        this.outer.loadingDialog.dismiss();
        if (isError) {
            return;
        }
        if (this.outer.reasonList != null) {
            this.outer.reasonList.clear();
        }
        try {
            if (result.data != null) {
                // The data object is serialized and parsed again into a JSONObject so its keys can
                // be walked. Each key becomes a reason key and its string value becomes the name.
                JSONObject jsonObject = new JSONObject(JsonUtils.toJson(result.data));
                Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    String value = jsonObject.getString(key);
                    OrderReminderRefundTypeBean reasonBean = new OrderReminderRefundTypeBean();
                    reasonBean.key = key;
                    reasonBean.name = value;
                    // Names that contain any of the three marker strings get isDisplay false, and
                    // all other names get true.
                    if (value == null || (!value.contains("自定义回复") && !value.contains("其他") && !value.contains("自定义"))) {
                        reasonBean.isDisplay = true;
                    } else {
                        reasonBean.isDisplay = false;
                    }
                    this.outer.reasonList.add(reasonBean);
                }
            }
        } catch (Exception e) {
            // A parse failure is only logged. Entries added before it stay in the list, and the
            // dialog still opens with them.
            e.printStackTrace();
        }
        if (this.outer.reasonList != null) {
            RefundReasonDialog refundDialog = new RefundReasonDialog(this.outer.getContext());
            refundDialog.setTitle("选择退款原因");
            refundDialog.setLeftLabel("拒绝退单");
            refundDialog.setRightLabel("同意退单");
            refundDialog.setReasons(this.outer.reasonList);
            refundDialog.show();
            refundDialog.setOnRefundListener(new RefundReasonDialogListener(this, refundDialog));
        }
    }
}
