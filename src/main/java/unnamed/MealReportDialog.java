/*
 * Builds a vertical form in code. setData adds one radio button per report type and, when there
 * are shops, makes the shop row open a dropdown whose pick is stored in shop. Both buttons report
 * the shop id, type key, type name and remark, each as an empty string when nothing is picked.
 * Confirm refuses to report until a type is checked, while cancel reports whatever is set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.brametix.chaojisong.model.bean.MealReportTypeBean;
import com.brametix.chaojisong.model.bean.OrderMealTypeBean;
import com.brametix.chaojisong.model.bean.OrderMealTypeShopBean;

import java.util.List;

/**
 * The meal-jam report form: a report type, the shop (picked in OrderMealShopPopup when the
 * merchant has several) and a remark.
 */
public class MealReportDialog extends Dialog {
    private final LinearLayout layout;
    private final TextView titleView;
    private final RadioGroup typeGroup;
    private final TextView shopView;
    private final EditText remarkEdit;
    private final Button cancelButton;
    private final Button confirmButton;
    private List<OrderMealTypeBean> types;
    private OrderMealTypeShopBean shop;
    /**
     * Must be set before either button is tapped, because the click handlers call it without a
     * null check.
     */
    private OnMealReportSelectListener listener;

    public interface OnMealReportSelectListener {
        void onCancel(String shopId, String mealType, String name, String remark);

        void onSubmit(String shopId, String mealType, String name, String remark);
    }

    public MealReportDialog(Context context) {
        super(context);
        layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 30, 40, 30);
        titleView = new TextView(context);
        layout.addView(titleView);
        typeGroup = new RadioGroup(context);
        layout.addView(typeGroup);
        shopView = new TextView(context);
        shopView.setMinHeight(90);
        layout.addView(shopView);
        remarkEdit = new EditText(context);
        remarkEdit.setHint("备注");
        layout.addView(remarkEdit);
        cancelButton = new Button(context);
        // Cancel does no validation, so it can report with every field empty.
        cancelButton.setOnClickListener(v -> listener.onCancel(shopId(), key(), name(), remark()));
        layout.addView(cancelButton);
        confirmButton = new Button(context);
        confirmButton.setOnClickListener(v -> {
            // Only the type is required; the shop and the remark may stay empty.
            if (typeGroup.getCheckedRadioButtonId() == View.NO_ID) {
                ToastUtils.show(getContext(), "请选择卡餐类型");
            } else {
                listener.onSubmit(shopId(), key(), name(), remark());
            }
        });
        layout.addView(confirmButton);
        setContentView(layout);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setCancelText(String text) {
        cancelButton.setText(text);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setData(MealReportTypeBean data) {
        types = data.getType();
        for (int i = 0; types != null && i < types.size(); i++) {
            RadioButton button = new RadioButton(getContext());
            // Button ids are the list index plus one, which checkedType reverses: checked id 3
            // reads types.get(2).
            button.setId(i + 1);
            button.setText(types.get(i).name);
            typeGroup.addView(button);
        }
        List<OrderMealTypeShopBean> shops = data.getBusiness_export_list();
        // With no shop list the row stays blank and has no click handler, and shopId stays empty.
        if (shops != null && !shops.isEmpty()) {
            shopView.setText("选择店铺");
            OrderMealShopPopup popup = new OrderMealShopPopup(getContext(), shops);
            popup.setOnShopSelectListener(bean -> {
                shop = bean;
                shopView.setText(bean.name);
                // The chosen bean is kept after the popup closes, and a later pick replaces it.
                popup.dismiss();
            });
            shopView.setOnClickListener(v -> popup.showDropDown(shopView));
        }
    }

    public void setOnMealReportSelectListener(OnMealReportSelectListener listener) {
        this.listener = listener;
    }

    private OrderMealTypeBean checkedType() {
        int id = typeGroup.getCheckedRadioButtonId();
        // NO_ID means nothing is checked; any other id comes from setData's numbering.
        return id == View.NO_ID ? null : types.get(id - 1);
    }

    private String shopId() {
        // Empty strings stand for no selection in all four reported values.
        return shop == null ? "" : shop.shop_id;
    }

    private String key() {
        return checkedType() == null ? "" : checkedType().key;
    }

    private String name() {
        return checkedType() == null ? "" : checkedType().name;
    }

    private String remark() {
        return remarkEdit.getText().toString();
    }
}
