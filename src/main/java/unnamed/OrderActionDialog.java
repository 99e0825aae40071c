/*
 * Builds the form in code: two tappable text rows and a confirm button, all reporting through one
 * callback. The shop and confirm events carry the order given to the constructor. The caller
 * writes picked values back with setTimeText and setShopName, which replace the rows' default
 * labels.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brametix.chaojisong.model.bean.OrderDataBean;

/**
 * The dispatch form of an order: its time and shop rows open their pickers, 确认派单 sends it.
 */
public class OrderActionDialog extends Dialog {
    private final TextView timeView;
    private final TextView shopView;
    private OrderActionCallback callback;

    public interface OrderActionCallback {
        void onSelectTime();

        void onConfirm(OrderDataBean orderDataBean);

        void onSelectShop(OrderDataBean orderDataBean);
    }

    public OrderActionDialog(Context context, OrderDataBean order) {
        super(context);
        setTitle("提交订单");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 30, 40, 30);
        timeView = row(layout, "不修改时间");
        // The time event carries no order. The callback must be set before any row or button is
        // tapped, because none of the handlers null-checks it.
        timeView.setOnClickListener(v -> callback.onSelectTime());
        shopView = row(layout, "选择门店");
        shopView.setOnClickListener(v -> callback.onSelectShop(order));
        Button confirm = new Button(context);
        confirm.setText("确认派单");
        confirm.setOnClickListener(v -> {
            // The dialog closes before onConfirm runs, and onConfirm gets the same order instance
            // given at construction.
            dismiss();
            callback.onConfirm(order);
        });
        layout.addView(confirm);
        setContentView(layout);
    }

    private static TextView row(LinearLayout layout, String text) {
        TextView view = new TextView(layout.getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER_VERTICAL);
        // Row heights are in raw pixels.
        view.setMinHeight(100);
        layout.addView(view);
        return view;
    }

    public void setCallback(OrderActionCallback callback) {
        this.callback = callback;
    }

    public void setShopName(String name) {
        shopView.setText(name);
    }

    public void setTimeText(String text) {
        timeView.setText(text);
    }
}
