/*
 * A plain dialog built in code, with a message line and a button that dismisses it. Padding is in
 * pixels and text size in sp.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A short notice with one 确定 button that closes it.
 */
public class TipDialog extends Dialog {
    private final TextView messageView;

    public TipDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER_HORIZONTAL);
        layout.setPadding(40, 40, 40, 20);
        messageView = new TextView(context);
        messageView.setTextSize(16);
        layout.addView(messageView);
        Button okButton = new Button(context);
        okButton.setText("确定");
        // The button only closes the dialog; no callback reports that it was tapped.
        okButton.setOnClickListener(v -> dismiss());
        layout.addView(okButton);
        setContentView(layout);
    }

    /**
     * Returns the dialog itself so calls chain, for example new
     * TipDialog(context).setMessage(text).show().
     */
    public TipDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }
}
