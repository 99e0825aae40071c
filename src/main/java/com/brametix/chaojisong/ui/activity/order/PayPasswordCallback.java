/*
 * Completes a balance payment started by PayCheckCallback, passing the dialog's code as payOrder's
 * third argument with the final flag 0.
 */
package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.Rx;

final class PayPasswordCallback implements Rx.Callback<String> {
    final PayCheckCallback outer;

    PayPasswordCallback(PayCheckCallback outer) {
        this.outer = outer;
    }

    @Override
    public void result(boolean isError, String code) {
        outer.fragment.payOrder(outer.orderBean, String.valueOf(outer.position), code, 0);
    }
}
