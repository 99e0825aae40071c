package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.model.bean.OrderNewListBean;

/**
 * Receives the code entered in the balance payment dialog and pays the order with it.
 */
final class PayPasswordCallback implements Rx.Callback<String> {
    final PayCheckCallback outer;

    PayPasswordCallback(PayCheckCallback outer) {
        this.outer = outer;
    }

    @Override
    public void result(boolean isError, String code) {
        OrderNewTwoListFragment fragment = outer.fragment;
        OrderNewListBean orderBean = outer.orderBean;
        int position = outer.position;
        // isError is ignored here. The last argument is 0, unlike the 1 used on the payfree path.
        fragment.payOrder(orderBean, String.valueOf(position), code, 0);
    }
}
