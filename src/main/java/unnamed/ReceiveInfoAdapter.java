/*
 * Feeds a GridView with one 20 dp square icon per entry, loading each entry's icon image into an
 * ImageView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;

import com.dallanor.feige.R;
import com.brametix.chaojisong.model.bean.OrderReceiveInfoBean;

import java.util.List;

/**
 * The icons of the platforms an order waits on.
 */
public class ReceiveInfoAdapter extends BaseAdapter {
    private final Context context;
    private List<OrderReceiveInfoBean> list;

    public ReceiveInfoAdapter(Context context, List<OrderReceiveInfoBean> list) {
        this.context = context;
        this.list = list;
    }

    /**
     * Replaces the list reference and redraws. Null is allowed and shows an empty grid, since
     * getCount treats it as zero items.
     */
    public void updateData(List<OrderReceiveInfoBean> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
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
        // A recycled view is reused only when it is an ImageView. The fixed-size layout params are
        // set every time in either case.
        ImageView icon = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        int size = DensityUtil.dp2px(20);
        icon.setLayoutParams(new GridView.LayoutParams(size, size));
        ImageLoadHelper.load(context, list.get(position).getIcon(), icon, R.drawable.message_logo);
        return icon;
    }
}
