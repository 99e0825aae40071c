/*
 * Turns the server's refund-reason map into the fragment's shared reasonList and presents it for a
 * refund decision. Each JSON key/value pair becomes one OrderReminderRefundTypeBean. The list is
 * rebuilt on every call because RefundTypeLoadCallback fills the same list.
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
 * Loads refund reasons for an order and shows them in a RefundReasonDialog, where the refund is
 * agreed to or rejected.
 */
final class RefundReasonLoadCallback implements Rx.Callback<Result<Object>> {
    final OrderNewTwoListFragment fragment;
    final OrderDataBean orderBean;

    RefundReasonLoadCallback(OrderNewTwoListFragment fragment, OrderDataBean orderBean) {
        this.fragment = fragment;
        this.orderBean = orderBean;
    }

    @Override
    public void result(boolean isError, Result<Object> result) {
        // Dismissed before the error check so the spinner closes on both outcomes.
        fragment.loadingDialog.dismiss();
        if (isError) {
            return;
        }
        if (fragment.reasonList != null) {
            fragment.reasonList.clear();
        }

        try {
            Object data = result.data;
            if (data != null) {
                // The payload arrives as an untyped Object, so it is serialized and reparsed to
                // walk its keys. For example, {"1":"A","2":"其他"} yields two beans keyed "1" and
                // "2", and the second gets isDisplay false.
                String dataJson = JsonUtils.toJson(data);
                JSONObject jsonObject = new JSONObject(dataJson);
                Iterator<String> iter = jsonObject.keys();
                while (iter.hasNext()) {
                    String key = iter.next();
                    String value = jsonObject.getString(key);
                    OrderReminderRefundTypeBean refundTypeBean = new OrderReminderRefundTypeBean();
                    refundTypeBean.key = key;
                    refundTypeBean.name = value;

                    if (value != null && (value.contains("自定义回复") || value.contains("其他") || value.contains("自定义"))) {
                        refundTypeBean.isDisplay = false;
                    } else {
                        refundTypeBean.isDisplay = true;
                    }

                    fragment.reasonList.add(refundTypeBean);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The dialog opens even when the list is empty.
        if (fragment.reasonList != null) {
            RefundReasonDialog dialog = new RefundReasonDialog(fragment.getContext());
            dialog.setTitle("选择退款原因");
            dialog.setLeftLabel("拒绝退单");
            dialog.setRightLabel("同意退单");
            dialog.setReasons(fragment.reasonList);
            dialog.show();
            dialog.setOnRefundListener(new RefundReasonSelectListener(RefundReasonLoadCallback.this, dialog));
        }
    }
}
