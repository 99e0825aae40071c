/*
 * Reacts to the buttons of an OrderActionDialog for the search list fragment. Shop and time
 * choices are made in child dialogs whose callbacks write selectedShop and selectedTime on the
 * fragment and update this dialog's labels. onConfirm later copies whichever of those fields is
 * non-null onto the order and dispatches it, so choices have to be made before confirming.
 */
package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.bean.OrderDataBean;

import unnamed.OrderActionDialog;
import unnamed.ShopSelectDialog;
import unnamed.TimeSelectDialog;

class OrderSearchActionListener implements OrderActionDialog.OrderActionCallback {
    final OrderActionDialog actionDialog;
    final OrderSearchListFragment outer;

    OrderSearchActionListener(OrderSearchListFragment fragment, OrderActionDialog dialog) {
        this.outer = fragment;
        this.actionDialog = dialog;
    }

    @Override
    public void onSelectTime() {
        new TimeSelectDialog(this.outer.getContext(), new TimeSelectCallback(this)).setTimes(this.outer.optionData);
    }

    @Override
    public void onConfirm(OrderDataBean bean) {
        if (this.outer.selectedShop != null) {
            bean.setOtherShop(this.outer.selectedShop);
        }
        if (this.outer.selectedTime != null) {
            bean.setTimeBean(this.outer.selectedTime);
        }
        this.outer.dispatchOrder(bean, 0);
    }

    @Override
    public void onSelectShop(OrderDataBean bean) {
        // With no shops, the method returns without opening a dialog.
        if (this.outer.shopList == null || this.outer.shopList.size() == 0) {
            return;
        }
        ShopSelectDialog shopSelectDialog = new ShopSelectDialog(this.outer.getContext());
        shopSelectDialog.setShops(this.outer.shopList);
        // The action dialog shows the first shop's name as soon as the picker opens, before any
        // shop is chosen.
        this.actionDialog.setShopName(this.outer.shopList.get(0).getShop_name());
        shopSelectDialog.setOrder(bean);
        shopSelectDialog.setLabels(this.outer.optionData);
        shopSelectDialog.setOnShopSelectListener(new ShopSelectCallback(this));
    }
}
