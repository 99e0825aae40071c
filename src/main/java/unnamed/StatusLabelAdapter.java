/*
 * Draws each label as a centred cell: white text on the theme background when it equals the
 * selected label, and grey on white otherwise.
 */
package unnamed;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brametix.R;

import java.util.List;

/**
 * The sub-label strip of the order list; the selected label is drawn highlighted.
 */
public class StatusLabelAdapter extends BaseAdapter {
    private final Context context;
    private final List<String> labels;
    /**
     * Starts as the empty string, so no label is highlighted until setSelectedLabel runs, unless a
     * label is itself empty.
     */
    private String selectedLabel = "";

    public StatusLabelAdapter(Context context, List<String> labels) {
        this.context = context;
        this.labels = labels;
    }

    public void setSelectedLabel(String label) {
        selectedLabel = label;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView label = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setPadding(0, 16, 0, 16);
        label.setText(labels.get(position));
        // Matching is by string equality, so duplicate labels light up together, and a null
        // selection matches nothing.
        boolean selected = labels.get(position).equals(selectedLabel);
        label.setTextColor(ResourceUtils.getColor(context, selected ? R.color.white : R.color.gray_666666));
        // Both colours are set on every call because the view may be a recycled cell from another
        // position.
        label.setBackgroundResource(selected ? R.color.app_theme_btn_bg : R.color.white);
        return label;
    }
}
