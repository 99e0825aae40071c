/*
 * Backs a two-line list with a replaceable list of address beans and reuses recycled row views.
 * setData swaps the list and refreshes the view, and a null list shows no rows.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brametix.chaojisong.model.bean.AddressDataBean;

import java.util.List;

/**
 * Address rows: the name (or the title when it has none) over the address.
 */
public class AddressAdapter extends BaseAdapter {
    private final Context context;
    private List<AddressDataBean> data;

    public AddressAdapter(Context context, List<AddressDataBean> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<AddressDataBean> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public AddressDataBean getItem(int position) {
        // Throws for a position outside the list. The list view only asks for positions below
        // getCount.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        // Line one falls back to the title when the name is null or empty, so a bean without a
        // name still shows a heading.
        AddressDataBean item = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(TextUtils.isEmpty(item.name) ? item.title : item.name);
        ((TextView) view.findViewById(android.R.id.text2)).setText(item.address);
        return view;
    }
}
