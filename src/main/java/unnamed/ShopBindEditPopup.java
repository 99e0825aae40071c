/*
 * Shows a full-width sheet at the bottom with cancel, submit and edit actions for one shop
 * binding. bindShop stores the bean and shows the edit row only when its shop has isShowEdit set.
 * The submit and edit actions dismiss the popup and then pass the stored bean to the
 * ShopBindClickListener. bindShop and setOnShopBindClickListener must both be called before those
 * buttons are tapped. A release above the content block closes the popup, as does the cancel
 * button.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dallanor.feige.R;
import com.brametix.chaojisong.model.bean.ShopBindBean;

public class ShopBindEditPopup extends PopupWindow {
    private Context context;
    private View contentView;
    private LinearLayout llShopBindEdit;
    private ShopBindClickListener listener;
    private ShopBindBean shopBind;
    private TextView tvCancel;
    private TextView tvSubmit;
    private TextView tvEdit;

    public ShopBindEditPopup(Context context) {
        this.context = context;

        // 加载 PopupWindow 的布局文件
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_shopbind_edit_layout, null);
        setContentView(contentView);

        // 设置 PopupWindow 的宽度、高度和动画样式
        setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        setFocusable(true); // 设置可获取焦点
        setAnimationStyle(R.style.popup_window_style); // 设置动画样式
        setBackgroundDrawable(new ColorDrawable(0xB0000000));
        // 在创建 PopupWindow 的 contentView 上设置触摸事件监听器
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Uses getTop of ll_shop_bind as the boundary. A release at y = 50 with the
                // block's top at 300 dismisses the popup. Down and move events are consumed but do
                // nothing.
                int topview = contentView.findViewById(R.id.ll_shop_bind).getTop();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < topview) {
                        dismiss();
                    }
                }
                return true;
            }
        });
        // Must run after setContentView, because the views are looked up from contentView.
        setupClickListeners();

        ContextInitializer.init(context);
    }

    private void setupClickListeners() {
        tvCancel = findView(R.id.tv_cancel);
        llShopBindEdit = findView(R.id.ll_shop_bind_edit);
        tvSubmit = findView(R.id.tv_shop_bind_submit_btn);
        tvEdit = findView(R.id.tv_shop_bind_edit_btn);
        tvCancel.setOnClickListener(this::onCancelClick);
        findView(R.id.tv_shop_bind_submit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is already closed when the listener runs.
                dismiss();
                listener.OnSubmitShopBindClick(shopBind);
            }
        });
        findView(R.id.tv_shop_bind_edit_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.OnEditShopBindClick(shopBind);
            }
        });

    }

    private void onCancelClick(View v) {
        dismiss();
    }

    /**
     * shopBind and its getShop() must not be null. The same bean is what the submit and edit
     * buttons report later.
     */
    public void bindShop(ShopBindBean shopBind) {
        this.shopBind = shopBind;

        if (shopBind.getShop().isShowEdit()) {
            llShopBindEdit.setVisibility(View.VISIBLE);
        } else {
            llShopBindEdit.setVisibility(View.GONE);
        }

    }

    /**
     * The return type is inferred from the assignment, so a wrong view type throws
     * ClassCastException at the caller.
     */
    public <T extends View> T findView(int id) {
        return contentView.findViewById(id);
    }

    public void setOnShopBindClickListener(ShopBindClickListener listener) {
        this.listener = listener;
    }

    public void showAtBottom(View parent) {
        // Anchored to the bottom of the parent's window, with no offset.
        showAtLocation(parent, Gravity.BOTTOM, 0, 0);
    }

    public interface ShopBindClickListener {
        void OnSubmitShopBindClick(ShopBindBean shopBind);
        void OnEditShopBindClick(ShopBindBean shopBind);
    }


}
