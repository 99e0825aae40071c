/*
 * A focusable drop-down PopupWindow, full width and as tall as its rows, that lists the sort
 * entries it was given. Each row reflects its entry's check flag as of the last refresh. Tapping a
 * row only notifies the listener, leaving the flags and the popup's visibility to the caller.
 */
package unnamed;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brametix.R;
import com.brametix.chaojisong.model.bean.OrderSearchTopBean;

import java.util.List;

/**
 * The order search's sort menu: one row per entry, the checked one in the theme colour.
 */
public class SortPopup extends PopupWindow {
    private final Activity activity;
    private final List<OrderSearchTopBean> sorts;
    private final LinearLayout content;
    private OnSortSelectListener listener;

    public interface OnSortSelectListener {
        void onSortSelect(OrderSearchTopBean selected);
    }

    public SortPopup(Activity activity, List<OrderSearchTopBean> sorts) {
        // The final true makes the popup take key focus, so Back closes it.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_order_sort, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        this.activity = activity;
        this.sorts = sorts;
        content = getContentView().findViewById(R.id.ll_sort_content);
        setAnimationStyle(R.style.popup_window_style);
        // Rows are built here from the list's current contents. Later changes to that list show
        // only after another refresh.
        refresh();
    }

    public void setOnSortSelectListener(OnSortSelectListener listener) {
        this.listener = listener;
    }

    public void show(View anchor) {
        showAsDropDown(anchor, 0, 0, Gravity.START);
    }

    public void refresh() {
        content.removeAllViews();
        for (OrderSearchTopBean sort : sorts) {
            TextView row = (TextView) LayoutInflater.from(activity).inflate(R.layout.item_order_sort, content, false);
            row.setText(sort.getName());
            // A check of 1 selects the theme colour; any other value gets grey.
            row.setTextColor(activity.getResources().getColor(sort.getCheck() == 1 ? R.color.app_theme_btn_bg : R.color.gray_666666));
            row.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onSortSelect(sort);
                }
            });
            content.addView(row);
        }
    }
}
