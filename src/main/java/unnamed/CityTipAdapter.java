/*
 * Shows map search tips from a replaceable list in two-line rows and reuses recycled views.
 * setData refreshes the list, and a null list gives no rows.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.help.Tip;

import java.util.List;

/**
 * Search tip rows: the name over the district and address.
 */
public class CityTipAdapter extends BaseAdapter {
    private final Context context;
    private List<Tip> data;

    public CityTipAdapter(Context context, List<Tip> data) {
        this.context = context;
        this.data = data;
    }

    public void setData(List<Tip> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
    }

    @Override
    public Tip getItem(int position) {
        // Throws outside the list. The list view only asks for positions below getCount.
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
        Tip tip = getItem(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(tip.getName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(tip.getDistrict() + " " + tip.getAddress());
        return view;
    }
}
