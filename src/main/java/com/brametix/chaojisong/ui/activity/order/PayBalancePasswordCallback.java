/*
 * Finishes a balance payment once the password dialog returns, calling payOrder with the password
 * as the third argument and 0 as the last, whether or not isError is set.
 */
package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.Rx;

class PayBalancePasswordCallback implements Rx.Callback<String> {
    final PayBalanceCallback parent;

    PayBalancePasswordCallback(PayBalanceCallback callback) {
        this.parent = callback;
    }

    @Override
    public void result(boolean isError, String password) {
        this.parent.outer.payOrder(this.parent.orderBean, String.valueOf(this.parent.position), password, 0);
    }
}
