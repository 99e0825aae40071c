package com.brametix.chaojisong.ui.activity.order;

import com.brametix.chaojisong.model.bean.OrderDataBean;

import unnamed.OrderActionDialog;
import unnamed.ShopSelectDialog;
import unnamed.TimeSelectDialog;

class OrderActionListener implements OrderActionDialog.Listener {
    final OrderActionDialog actionDialog;
    final OrderSearchListFragment outer;

    OrderActionListener(OrderSearchListFragment fragment, OrderActionDialog dialog) {
        this.outer = fragment;
        this.actionDialog = dialog;
    }

    @Override
    public void onSelectTime() {
        new TimeSelectDialog(this.outer.getContext(), new TimeSelectCallback(this)).showAt(this.outer.anchorView);
    }

    @Override
    public void onConfirm(OrderDataBean bean) {
        // Only non-null selections overwrite the order's shop and time. Without them the bean
        // keeps its own values.
        if (this.outer.otherShop != null) {
            bean.setOtherShop(this.outer.otherShop);
        }
        if (this.outer.timeBean != null) {
            bean.setTimeBean(this.outer.timeBean);
        }
        this.outer.placeOrder(bean, 0);
    }

    @Override
    public void onSelectShop(OrderDataBean bean) {
        // With no shops, the method returns without opening a dialog. The cast activity is not
        // used.
        if (this.outer.shopList == null || this.outer.shopList.size() == 0) {
            OrderSearchListActivity orderSearchListActivity = (OrderSearchListActivity) this.outer.getActivity();
            return;
        }
        ShopSelectDialog shopSelectDialog = new ShopSelectDialog(this.outer.getContext());
        shopSelectDialog.setShopList(this.outer.shopList);
        // The first shop's name is shown as the default before the user picks one.
        this.actionDialog.setShopName(this.outer.shopList.get(0).getShop_name());
        shopSelectDialog.setOrder(bean);
        shopSelectDialog.showAt(this.outer.anchorView);
        shopSelectDialog.setListener(new ShopSelectCallback(this));
    }
}
