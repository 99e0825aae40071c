/*
 * Shows a fixed-size drop-down list of shops and reports which one the user picks. The constructor
 * inflates the layout, sets the window options, installs a touch-to-dismiss handler and builds the
 * RecyclerView with its row binding and click handling. Each row with is_kc == 1 is drawn in the
 * theme color with "(已上报)" appended, and tapping it only shows a toast. Tapping any other row
 * passes the bean to the ShopSelectListener. The popup keeps the list it was given, and
 * refreshList only re-binds rows, so callers change entries in that list and then call
 * refreshList.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.coorchice.library.SuperTextView;
import com.dallanor.feige.R;
import com.brametix.chaojisong.model.bean.OrderMealTypeShopBean;

import java.util.List;

public class OrderMealShopPopup extends PopupWindow {
    private Context context;
    private View contentView;
    private BaseQuickAdapter<OrderMealTypeShopBean, BaseViewHolder> adapter;
    private RecyclerView recyclerView;
    private ShopSelectListener listener;
    /**
     * Rows are read from this list by tap position, so it must stay in the same order as the data
     * the adapter shows.
     */
    List<OrderMealTypeShopBean> shopList;


    public OrderMealShopPopup(Context context, List<OrderMealTypeShopBean> shopList) {
        this.context = context;
        this.shopList = shopList;
        // 加载 PopupWindow 的布局文件
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        contentView = inflater.inflate(R.layout.dialog_order_meal_report_shop_layout, null);
        setContentView(contentView);

        // 设置 PopupWindow 的宽度、高度和动画样式
        setWidth(DensityUtil.dp2px(250));
        setHeight(DensityUtil.dp2px(340));
        setFocusable(true); // 设置可获取焦点
        setOutsideTouchable(true); // 设置点击外部区域时消失
        setAnimationStyle(R.style.popup_window_style); // 设置动画样式
        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.white)));
        // This handles touches that reach the content view itself and closes the popup when the
        // finger lifts above the list area.
        contentView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The boundary is read again on every touch, so it follows any layout change. A
                // release at y = 10 with ll_content at 40 dismisses the popup. A release at 60
                // does not.
                float topview = contentView.findViewById(R.id.ll_content).getY();
                int y = (int) event.getY();
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    if (y < topview) {
                        dismiss();
                    }
                }
                // Returning true consumes every touch on the content view, including down and move
                // events, which otherwise do nothing here.
                return true;
            }
        });

        setupRecyclerView();

    }

    /**
     * The return type is inferred from the assignment, so asking for the wrong view type fails
     * with ClassCastException at the caller.
     */
    public <T extends View> T findView(int id) {
        return contentView.findViewById(id);
    }

    public void setOnShopSelectListener(ShopSelectListener listener) {
        this.listener = listener;
    }

    private void setupRecyclerView() {

        recyclerView = findView(R.id.rv_list_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // 创建 RecyclerView Adapter 并设置数据
        adapter = new BaseQuickAdapter<OrderMealTypeShopBean, BaseViewHolder>(R.layout.item_order_meal_reply_shop, shopList) {
            @Override
            protected void convert(@NonNull BaseViewHolder holder, OrderMealTypeShopBean item) {
                SuperTextView tvTitle = holder.getView(R.id.tv_title);
                SuperTextView tvAddress = holder.getView(R.id.tv_address);
                // Both branches set fill and stroke to white, so the only visible difference is
                // the text color. Every style is set again on each bind, so a recycled row never
                // keeps the other state's colors.
                if (item.is_kc == 1) {
                    tvTitle.setSolid(mContext.getResources().getColor(R.color.white));
                    tvTitle.setStrokeColor(mContext.getResources().getColor(R.color.white));
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.app_theme_btn_bg));

                    tvAddress.setSolid(mContext.getResources().getColor(R.color.white));
                    tvAddress.setStrokeColor(mContext.getResources().getColor(R.color.white));
                    tvAddress.setTextColor(mContext.getResources().getColor(R.color.app_theme_btn_bg));
                } else {
                    tvTitle.setSolid(mContext.getResources().getColor(R.color.white));
                    tvTitle.setStrokeColor(mContext.getResources().getColor(R.color.white));
                    tvTitle.setTextColor(mContext.getResources().getColor(R.color.gray_666666));

                    tvAddress.setSolid(mContext.getResources().getColor(R.color.white));
                    tvAddress.setStrokeColor(mContext.getResources().getColor(R.color.white));
                    tvAddress.setTextColor(mContext.getResources().getColor(R.color.gray_666666));
                }
                if (!TextUtils.isEmpty(item.name)) {
                    if (item.is_kc == 1) {
                        tvTitle.setText("店铺名称:" + item.name+"(已上报)");
                    } else {
                        tvTitle.setText("店铺名称:" + item.name);
                    }
                }
                // An empty address clears the text, so a reused row does not show the previous
                // shop's address.
                if (!TextUtils.isEmpty(item.address)) {
                    tvAddress.setText("地址:" + item.address);
                } else {
                    tvAddress.setText("");
                }
            }
        };
        recyclerView.setAdapter(adapter);

        // 添加列表项点击事件
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The adapter position indexes shopList directly. A tap on the third row reads
                // shopList.get(2).
                OrderMealTypeShopBean bean = shopList.get(position);
                if (bean.is_kc == 1){
                    ToastUtils.show(bean.name+",已上报");
                }else {
                    // A listener must be set with setOnShopSelectListener before a row with is_kc
                    // other than 1 is tapped.
                    listener.onShopSelected(bean);
                }

            }
        });
    }

    public void refreshList() {
        // Only notifies the adapter, which re-binds every row from the current entries. Call it
        // after changing names, addresses or is_kc values in the list.
        adapter.notifyDataSetChanged();
    }

    // 显示 PopupWindow
    public void showDropDown(View anchor) {
        showAsDropDown(anchor);
    }

    // 定义列表项被选中的监听器接口
    public interface ShopSelectListener {
        void onShopSelected(OrderMealTypeShopBean shopBean);

    }


}
