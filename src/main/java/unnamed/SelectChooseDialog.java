/*
 * Builds one inflated card per bean in a vertical list and keeps a single selected bean, marked
 * both by background colour and by each bean's is_select field. setData fills the cards and
 * applies the initial choice. Cancel and confirm report to the listener but never close the dialog
 * themselves, except cancel when no listener is set.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brametix.R;
import com.brametix.chaojisong.model.bean.SelectChooseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A single choice among title/content cards; confirm hands the chosen card on, cancel the
 * chosen one or null.
 */
public class SelectChooseDialog extends Dialog {
    private final TextView titleView;
    private final TextView confirmView;
    private final LinearLayout listView;
    private final List<SelectChooseBean> data = new ArrayList<>();
    private SelectChooseBean selected;
    private OnSelectListener onSelectListener;

    public interface OnSelectListener {
        void onCancel(SelectChooseBean bean);

        void onSelect(SelectChooseBean bean);
    }

    public SelectChooseDialog(Context context) {
        super(context, R.style.custom_dialog2);
        setContentView(R.layout.dialog_select_choose);
        titleView = findViewById(R.id.choose_title);
        confirmView = findViewById(R.id.choose_confirm);
        listView = findViewById(R.id.choose_list);
        // With a listener, the dialog stays open and the listener decides what happens; without
        // one, cancel just dismisses. The bean passed may be null.
        findViewById(R.id.choose_cancel).setOnClickListener(v -> {
            if (onSelectListener != null) {
                onSelectListener.onCancel(selected);
            } else {
                dismiss();
            }
        });
        confirmView.setOnClickListener(v -> {
            // Nothing happens until a card is chosen, so confirm with no selection is ignored.
            if (selected != null && onSelectListener != null) {
                onSelectListener.onSelect(selected);
            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setOnSelectListener(OnSelectListener listener) {
        onSelectListener = listener;
    }

    public void setConfirmText(String text) {
        confirmView.setText(text);
    }

    public void setData(List<SelectChooseBean> items) {
        data.clear();
        data.addAll(items);
        listView.removeAllViews();
        for (SelectChooseBean bean : data) {
            View card = LayoutInflater.from(getContext()).inflate(R.layout.item_select_choose, listView, false);
            ((TextView) card.findViewById(R.id.choose_item_title)).setText(bean.title);
            ((TextView) card.findViewById(R.id.choose_item_content)).setText(bean.content);
            card.setOnClickListener(v -> choose(bean));
            listView.addView(card);
            // When several beans carry is_select 1, the last one wins. If none does, selected
            // keeps its earlier value.
            if (bean.is_select == 1) {
                selected = bean;
            }
        }
        choose(selected);
    }

    private void choose(SelectChooseBean chosen) {
        selected = chosen;
        for (int i = 0; i < data.size(); i++) {
            // Compares by identity and rewrites is_select on the caller's beans, so after a tap
            // only the chosen bean holds 1. Child i matches bean i because the cards were added in
            // data order after removeAllViews.
            data.get(i).is_select = data.get(i) == chosen ? 1 : 0;
            listView.getChildAt(i).setBackgroundColor(data.get(i) == chosen ? 0xFFE3EEFE : 0xFFF5F5F5);
        }
    }
}
