package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.bean.Shop;

import unnamed.ShopSelectDialog;

class ShopSelectCallback implements ShopSelectDialog.ShopSelectListener {
    final OrderActionListener parent;

    ShopSelectCallback(OrderActionListener listener) {
        this.parent = listener;
    }

    @Override
    public void onShopSelected(Shop shop) {
        this.parent.outer.otherShop = shop;
        // A null pick falls back to the first shop's name, so shopList must be non-empty here.
        if (this.parent.outer.otherShop != null) {
            this.parent.actionDialog.setShopName(this.parent.outer.otherShop.getShop_name());
        } else {
            this.parent.actionDialog.setShopName(this.parent.outer.shopList.get(0).getShop_name());
        }
    }
}
