/*
 * Feeds a grid with one fixed-size icon view per bean and reports taps to one listener. Each icon
 * shows the bean's selected or plain icon URL, chosen by its selectItem flag. Selection state
 * lives only in the beans, and this adapter never changes selectItem. A new selection therefore
 * shows only after the beans are updated and setData or refreshItem redraws the grid.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.brametix.R;
import com.brametix.chaojisong.model.bean.PlatformTypeIconBean;

import java.util.List;

/**
 * The delivery-platform filter: one icon per platform, the selected one in its selected icon.
 */
public class PlatformTypeAdapter extends BaseAdapter {
    public interface OnItemSelectListener {
        void onItemSelect(PlatformTypeIconBean item, int position);
    }

    private final Context context;
    private List<PlatformTypeIconBean> list;
    private OnItemSelectListener listener;

    public PlatformTypeAdapter(Context context, List<PlatformTypeIconBean> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemSelectListener(OnItemSelectListener listener) {
        this.listener = listener;
    }

    public void setData(List<PlatformTypeIconBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    public void refreshItem(int position) {
        // The position is unused; every item is redrawn.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list reads as empty, so the grid then asks for no items.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled view only when it is an ImageView; its size and click handler are set
        // again on each bind.
        ImageView icon = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        int size = DensityUtil.dp2px(36);
        icon.setLayoutParams(new GridView.LayoutParams(size, size));
        PlatformTypeIconBean item = list.get(position);
        // bind_empty shows while the image loads and when the URL fails to load.
        ImageLoadHelper.load(context, item.selectItem ? item.from_type_icon_selected : item.from_type_icon, icon, R.drawable.bind_empty);
        icon.setSelected(item.selectItem);
        icon.setOnClickListener(v -> {
            if (listener != null) listener.onItemSelect(item, position);
        });
        return icon;
    }
}
