/*
 * Stores the shop chosen in a ShopSelectDialog on the fragment and shows its name on the parent
 * OrderActionDialog, where onConfirm later applies it.
 */
package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.bean.Shop;

import unnamed.ShopSelectDialog;

final class ShopSelectListener implements ShopSelectDialog.OnShopSelectListener {
    final OrderActionListener outer;

    ShopSelectListener(OrderActionListener outer) {
        this.outer = outer;
    }

    @Override
    public void onShopSelected(Shop shop) {
        outer.fragment.selectedShop = shop;
        if (outer.fragment.selectedShop != null) {
            outer.actionDialog.setShopName(outer.fragment.selectedShop.getShop_name());
        } else {
            // A null pick clears the choice, but the label falls back to the first shop.
            outer.actionDialog.setShopName(outer.fragment.shopList.get(0).getShop_name());
        }
    }
}
