/*
 * Turns plain city names into beans whose sortLetters is the ICU Chinese alphabetic-index bucket
 * label. The label is uppercased when it is a single letter and replaced by "#" otherwise. Rows
 * are sorted by that letter with "#" last. getView shows the letter only on the first row of each
 * group, which it finds by a linear search through the rows.
 */
package unnamed;

import android.content.Context;
import android.icu.text.AlphabeticIndex;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brametix.chaojisong.model.bean.ContactsListBean;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * City rows in A–Z order of their pinyin initials (sortLetters), each shown under its letter
 * where a new letter starts; getPositionForSection finds the first row of a letter.
 */
public class CityAdapter extends BaseAdapter {
    /**
     * Built once and shared by every adapter instance, since the index only serves lookups.
     */
    private static final AlphabeticIndex.ImmutableIndex<String> INDEX = new AlphabeticIndex<String>(Locale.CHINESE).buildImmutableIndex();
    private final Context context;
    private final List<ContactsListBean> rows = new ArrayList<>();

    public CityAdapter(Context context, List<String> names) {
        this.context = context;
        setData(names);
    }

    public void setData(List<String> names) {
        rows.clear();
        for (String name : names == null ? new ArrayList<String>() : names) {
            ContactsListBean bean = new ContactsListBean();
            bean.name = name;
            String label = INDEX.getBucket(INDEX.getBucketIndex(name)).getLabel();
            // Any bucket label that is not exactly one letter becomes "#".
            bean.sortLetters = label.length() == 1 && Character.isLetter(label.charAt(0)) ? label.toUpperCase(Locale.ROOT) : "#";
            rows.add(bean);
        }
        // "#" is compared as "[", which follows "Z" in character order, so "#" rows come last.
        // List.sort is stable, so names under the same letter keep their input order.
        rows.sort(Comparator.comparing((ContactsListBean b) -> b.sortLetters.equals("#") ? "[" : b.sortLetters));
        notifyDataSetChanged();
    }

    /** The first row whose initial is the section letter, or -1. */
    public int getPositionForSection(int section) {
        for (int i = 0; i < rows.size(); i++) {
            // Compares the first char with the int section, so callers pass a character code such
            // as 'B'.
            if (rows.get(i).sortLetters.charAt(0) == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public ContactsListBean getItem(int position) {
        return rows.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        ContactsListBean bean = getItem(position);
        TextView letter = view.findViewById(android.R.id.text1);
        letter.setText(bean.sortLetters);
        // Each bind runs the linear search again, so binding a row costs time in proportion to the
        // row count.
        letter.setVisibility(position == getPositionForSection(bean.sortLetters.charAt(0)) ? View.VISIBLE : View.GONE);
        ((TextView) view.findViewById(android.R.id.text2)).setText(bean.name);
        return view;
    }
}
