/*
 * Shows refund reasons as centred text cells and reports taps to one ItemClickListener. Selection
 * lives in each bean's selectText flag, which picks the colour. refreshSelection clears the other
 * flags and redraws.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brametix.chaojisong.model.bean.OrderReminderRefundTypeBean;
import com.dallanor.feige.R;

import java.util.List;

/**
 * The reasons of RefundReasonDialog as a grid; the selected one is drawn in the theme colour.
 */
public class ReasonGridAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Held by reference, so refreshSelection writes into the caller's beans. getCount reads its
     * size, so it must not be null.
     */
    private List<OrderReminderRefundTypeBean> items;
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(OrderReminderRefundTypeBean item, int position);
    }

    public ReasonGridAdapter(Context context, List<OrderReminderRefundTypeBean> items) {
        this.context = context;
        this.items = items;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setData(List<OrderReminderRefundTypeBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /** Only the tapped item stays selected. */
    public void refreshSelection(int position) {
        // The flag at position is left as it is. For example, with three items and position 1,
        // items 0 and 2 become false and item 1 keeps its value.
        for (int i = 0; i < items.size(); i++) {
            if (i != position) {
                items.get(i).selectText = false;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell has its text, padding and colour set again on every call, so nothing
        // from its previous item remains.
        TextView view = convertView == null ? new TextView(context) : (TextView) convertView;
        OrderReminderRefundTypeBean item = items.get(position);
        view.setText(item.name);
        view.setGravity(Gravity.CENTER);
        view.setPadding(10, 20, 10, 20);
        view.setTextColor(ColorHelper.getColor(context, item.selectText ? R.color.app_theme_btn_bg : R.color.gray_666666));
        view.setOnClickListener(v -> listener.onItemClick(item, position));
        return view;
    }
}
