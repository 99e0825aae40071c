/*
 * Builds its layout in code: a spinner and a text view in one padded horizontal row. The dialog
 * cannot be cancelled by the user, has chainable message setters and a dismiss that checks it is
 * showing first.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small modal progress dialog with a message.
 */
public class LoadingDialog extends Dialog {
    private final TextView messageView;

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        // Padding is in raw pixels, not dp.
        layout.setPadding(40, 30, 40, 30);
        layout.addView(new ProgressBar(context));
        messageView = new TextView(context);
        messageView.setText("加载中...");
        messageView.setPadding(30, 0, 0, 0);
        layout.addView(messageView);
        setContentView(layout);
        // The back key and outside taps can't close it; only close, dismissDialog or dismiss do.
        setCancelable(false);
    }

    public LoadingDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public LoadingDialog show(String message) {
        // Only sets the text and returns this; putting the dialog on screen still needs
        // Dialog.show().
        return setMessage(message);
    }

    public void close() {
        if (isShowing()) {
            dismiss();
        }
    }

    public void dismissDialog() {
        close();
    }
}
