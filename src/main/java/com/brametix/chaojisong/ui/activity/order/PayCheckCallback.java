/*
 * Receives the user balance before an order is paid and picks a payment path. The balance is
 * cached on the fragment. Form "40" orders go to payForm40Order, orders that the type_to check
 * marks as free are paid at once, and all others open a BalancePayDialog whose PayPasswordCallback
 * finishes payment with the entered code.
 */
package com.brametix.chaojisong.ui.activity.order;

import android.text.TextUtils;

import com.brametix.R;
import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.OrderNewListBean;
import com.brametix.chaojisong.model.bean.Result;
import com.brametix.chaojisong.model.bean.UserBalanceBean;

import unnamed.BalancePayDialog;
import unnamed.ToastUtils;

final class PayCheckCallback implements Rx.Callback<Result<UserBalanceBean>> {
    final OrderNewTwoListFragment fragment;
    final OrderNewListBean orderBean;
    final int position;

    PayCheckCallback(OrderNewTwoListFragment fragment, OrderNewListBean orderBean, int position) {
        this.fragment = fragment;
        this.orderBean = orderBean;
        this.position = position;
    }

    @Override
    public void result(boolean isError, Result<UserBalanceBean> result) {
        if (isError) {
            if (result != null && !TextUtils.isEmpty(result.msg)) {
                ToastUtils.showToast(result.msg);
            }
            return;
        }
        // Stored before branching because the dialog below reads the balance fields from the
        // fragment, not from result.
        fragment.userBalance = result.data;
        if (orderBean.getForm().equals("40")) {
            fragment.payForm40Order(orderBean, position);
        } else {
            boolean payfree = false;
            // payfree ends true only when type_to is non-empty and no comma-separated entry
            // exceeds zero: "0,,0" skips the blank entry and stays free, "0,5" turns false at 5,
            // and an empty type_to never frees. An entry that is not an integer makes
            // Integer.valueOf throw.
            if (!TextUtils.isEmpty(orderBean.type_to)) {
                payfree = true;
                for (String entry : orderBean.type_to.split(",")) {
                    if (!TextUtils.isEmpty(entry)) {
                        if (Integer.valueOf(entry) > 0) {
                            payfree = false;
                            break;
                        }
                    }
                }
            }
            if (payfree) {
                fragment.payOrder(orderBean, String.valueOf(position), "3", 1);
            } else {
                fragment.balancePayDialog = new BalancePayDialog<>(fragment.getActivity());
                fragment.balancePayDialog.show(fragment.getView(), String.valueOf(position), fragment.userBalance.balance, fragment.getString(R.string.app_name),
                        fragment.userBalance.is_parent_pay,
                        fragment.userBalance.parent_phone,
                        fragment.userBalance.parent_balance,
                        new PayPasswordCallback(PayCheckCallback.this));
            }
        }
    }
}
