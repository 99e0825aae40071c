/*
 * Builds its layout in code: a title, a column of plain text cards, and cancel and confirm
 * buttons. setItems rebuilds the cards and picks the starting choice, and a card tap calls choose,
 * which records the bean and recolours every card. Both buttons pass the current bean to the
 * listener and leave the dialog open; with no listener they do nothing.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brametix.chaojisong.model.bean.SelectChooseBean;

import java.util.ArrayList;
import java.util.List;

/**
 * A single choice among title/content cards. The card marked is_select (else the first) starts
 * chosen; a tap chooses a card; the confirm button reports the chosen one, 取消 reports it too.
 */
public class SelectDialog extends Dialog {
    private final TextView titleView;
    private final LinearLayout itemsLayout;
    private final Button confirmButton;
    /**
     * Parallel to items: card i shows items.get(i), which is how choose finds the card to
     * highlight.
     */
    private final List<TextView> cards = new ArrayList<>();
    private List<SelectChooseBean> items = new ArrayList<>();
    private SelectChooseBean selected;
    private Listener listener;

    public interface Listener {
        void onSelected(SelectChooseBean type);

        void onCancel(SelectChooseBean type);
    }

    public SelectDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(30, 30, 30, 20);
        titleView = new TextView(context);
        titleView.setTextSize(17);
        layout.addView(titleView);
        itemsLayout = new LinearLayout(context);
        itemsLayout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(itemsLayout);
        LinearLayout buttons = new LinearLayout(context);
        Button cancelButton = new Button(context);
        cancelButton.setText("取消");
        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel(selected);
            }
        });
        buttons.addView(cancelButton);
        confirmButton = new Button(context);
        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelected(selected);
            }
        });
        buttons.addView(confirmButton);
        layout.addView(buttons);
        setContentView(layout);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setConfirmText(String text) {
        confirmButton.setText(text);
    }

    public void setItems(List<SelectChooseBean> items) {
        this.items = items;
        itemsLayout.removeAllViews();
        cards.clear();
        // Starts from the first item, then any item with is_select 1 overrides it, with the last
        // such item winning. An empty list leaves selected null and shows no cards.
        selected = items.isEmpty() ? null : items.get(0);
        for (SelectChooseBean item : items) {
            if (item.is_select == 1) {
                selected = item;
            }
            TextView card = new TextView(getContext());
            card.setText(item.title + "\n" + item.content);
            card.setPadding(20, 20, 20, 20);
            // The lambda captures this item, so each card chooses its own bean.
            card.setOnClickListener(v -> choose(item));
            cards.add(card);
            itemsLayout.addView(card);
        }
        choose(selected);
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    private void choose(SelectChooseBean item) {
        selected = item;
        for (int i = 0; i < cards.size(); i++) {
            // Matching is by identity, not equals. Unlike SelectChooseDialog, the beans' is_select
            // fields are not changed here, so the choice lives only in selected.
            cards.get(i).setBackgroundColor(items.get(i) == item ? Color.parseColor("#FFE8F0FE") : Color.TRANSPARENT);
        }
    }
}
