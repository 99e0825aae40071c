/*
 * Records the shop picked in ShopSelectDialog on the fragment, where
 * OrderSearchActionListener.onConfirm reads it, and shows its name on the action dialog. A null
 * pick clears the choice, and the dialog then shows the first listed shop instead.
 */
package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.bean.Shop;

import unnamed.ShopSelectDialog;

class ShopSelectCallback implements ShopSelectDialog.OnShopSelectListener {
    final OrderSearchActionListener parent;

    ShopSelectCallback(OrderSearchActionListener listener) {
        this.parent = listener;
    }

    @Override
    public void onShopSelected(Shop shop) {
        this.parent.outer.selectedShop = shop;
        if (this.parent.outer.selectedShop != null) {
            this.parent.actionDialog.setShopName(this.parent.outer.selectedShop.getShop_name());
        } else {
            this.parent.actionDialog.setShopName(this.parent.outer.shopList.get(0).getShop_name());
        }
    }
}
