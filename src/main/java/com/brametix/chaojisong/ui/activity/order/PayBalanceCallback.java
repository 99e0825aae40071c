/*
 * Runs after the user's balance is fetched for paying one order. It stores the balance on the
 * fragment and then takes one of three routes. Orders with form "40" go to payForm40Order, and
 * orders whose type_to list has no positive entry are paid at once. All other orders open a
 * BalancePayDialog, whose password callback finishes the payment.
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

class PayBalanceCallback implements Rx.Callback<Result<UserBalanceBean>> {
    final OrderNewListBean orderBean;
    final OrderSearchListFragment outer;
    final int position;

    PayBalanceCallback(OrderSearchListFragment fragment, OrderNewListBean bean, int position) {
        this.outer = fragment;
        this.orderBean = bean;
        this.position = position;
    }

    @Override
    public void result(boolean isError, Result<UserBalanceBean> result) {
        if (isError) {
            if (result != null && !TextUtils.isEmpty(result.msg)) {
                ToastUtils.show(result.msg);
                return;
            }
            return;
        }
        // Stored on the fragment before branching because the dialog below reads the balance
        // fields from there.
        this.outer.userBalance = result.data;
        if (this.orderBean.getForm().equals("40")) {
            this.outer.payForm40Order(this.orderBean, this.position);
            return;
        }
        int payFree = 0;
        // payFree becomes 1 when type_to is set but holds no positive entry
        if (!TextUtils.isEmpty(this.orderBean.type_to)) {
            payFree = 1;
            for (String entry : this.orderBean.type_to.split(",")) {
                // Integer.valueOf throws on a non-numeric entry. Example: "0,2" resets payFree to 0
                // and opens the dialog. "0,0" leaves payFree at 1 and pays directly.
                if (!TextUtils.isEmpty(entry) && Integer.valueOf(entry) > 0) {
                    payFree = 0;
                    break;
                }
            }
        }
        if (payFree != 0) {
            // The direct payment passes "3" where the dialog path passes the entered password, and
            // a last argument of 1 where that path passes 0.
            this.outer.payOrder(this.orderBean, String.valueOf(this.position), "3", 1);
            return;
        }
        this.outer.balancePayDialog = new BalancePayDialog<>(this.outer.getActivity());
        // The position is passed as text, and PayBalancePasswordCallback reads the order and
        // position back through this object.
        this.outer.balancePayDialog.show(this.outer.getView(), String.valueOf(this.position), this.outer.userBalance.balance, this.outer.getString(R.string.app_name), this.outer.userBalance.is_parent_pay, this.outer.userBalance.parent_phone, this.outer.userBalance.parent_balance, new PayBalancePasswordCallback(this));
    }
}
