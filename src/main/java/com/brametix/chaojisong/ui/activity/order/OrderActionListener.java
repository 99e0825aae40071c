/*
 * Responds to the buttons of an OrderActionDialog for one order. Time and shop choices are made in
 * child dialogs whose listeners store the pick in the fragment's selectedTime and selectedShop
 * fields and update this dialog's labels. onConfirm later copies those fields into the order
 * before dispatching it, so a pick takes effect only if it is made before confirming.
 */
package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.bean.OrderDataBean;

import unnamed.OrderActionDialog;
import unnamed.ShopSelectDialog;
import unnamed.TimeSelectDialog;

final class OrderActionListener implements OrderActionDialog.OrderActionCallback {
    final OrderNewTwoListFragment fragment;
    final OrderActionDialog actionDialog;

    OrderActionListener(OrderNewTwoListFragment fragment, OrderActionDialog actionDialog) {
        this.fragment = fragment;
        this.actionDialog = actionDialog;
    }

    // 选择时间
    @Override
    public void onSelectTime() {
        new TimeSelectDialog(fragment.getContext(), new TimeSelectListener(OrderActionListener.this))
                .setTimes(fragment.optionData);
    }

    // 派单
    @Override
    public void onConfirm(OrderDataBean orderDataBean) {
        // 指定门店
        if (fragment.selectedShop != null) {
            orderDataBean.setOtherShop(fragment.selectedShop);
        }
        // 修改时间
        if (fragment.selectedTime != null) {
            orderDataBean.setTimeBean(fragment.selectedTime);
        }
        fragment.dispatchOrder(orderDataBean, 0);
    }

    // 选择门店
    @Override
    public void onSelectShop(OrderDataBean orderDataBean) {
        // With no shop list loaded yet, the host activity is asked to fetch one instead of a
        // dialog being built; the cast requires that activity to be an OrderNewListActivity.
        if (fragment.shopList == null || fragment.shopList.size() == 0) {
            ((OrderNewListActivity) fragment.getActivity()).getShopList();
        } else {
            final ShopSelectDialog selectDialog = new ShopSelectDialog(fragment.getContext());
            selectDialog.setShops(fragment.shopList);
            actionDialog.setShopName(fragment.shopList.get(0).getShop_name());
            selectDialog.setOrder(orderDataBean);
            selectDialog.setLabels(fragment.optionData);
            selectDialog.setOnShopSelectListener(new ShopSelectListener(OrderActionListener.this));
        }
    }
}
