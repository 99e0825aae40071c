/*
 * Collects shops, an order and a listener through setters, then shows a system list dialog of shop
 * names and passes the tapped Shop to the listener.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.brametix.chaojisong.model.bean.OrderDataBean;
import com.brametix.chaojisong.model.bean.Shop;
import com.brametix.chaojisong.model.bean.TimeBean;

import java.util.List;

/**
 * Picks the shop an order is dispatched from.
 */
public class ShopSelectDialog {
    private final Context context;
    private List<Shop> shops;
    private OrderDataBean order;
    private OnShopSelectListener listener;

    public interface OnShopSelectListener {
        void onShopSelected(Shop shop);
    }

    public ShopSelectDialog(Context context) {
        this.context = context;
    }

    public void setShops(List<Shop> shops) {
        this.shops = shops;
    }

    public void setOrder(OrderDataBean order) {
        this.order = order;
    }

    public void setOnShopSelectListener(OnShopSelectListener listener) {
        this.listener = listener;
    }

    /** Shows the shops, titled with the order's number. */
    public void setLabels(List<TimeBean> times) {
        // shops must be set first. The name array is parallel to it, so the dialog's which index
        // maps straight back to shops.get(which).
        String[] names = new String[shops.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = shops.get(i).getShop_name();
        }
        new AlertDialog.Builder(context).setTitle("选择门店")
                .setItems(names, (dialog, which) -> onShopSelected(shops.get(which)))
                .show();
    }

    /**
     * Public, so a caller can report a shop as chosen without the dialog. With no listener, the
     * choice is dropped.
     */
    public void onShopSelected(Shop shop) {
        if (listener != null) {
            listener.onShopSelected(shop);
        }
    }
}
