/*
 * Inflates the confirm layout with the custom_dialog2 style in the constructor and wires both
 * buttons. The setters return the dialog so calls can be chained before show. Cancel only
 * dismisses, while confirm dismisses first and then runs the listener.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.TextView;

import com.brametix.R;

/**
 * A message with cancel and confirm; confirm closes the dialog and runs the ok listener.
 */
public class ConfirmDialog extends Dialog {
    private final TextView messageView;
    private final TextView cancelView;
    private final TextView okView;
    private OnOkListener onOkListener;

    public interface OnOkListener {
        void run(int which);
    }

    public ConfirmDialog(Context context) {
        super(context, R.style.custom_dialog2);
        setContentView(R.layout.dialog_confirm);
        messageView = findViewById(R.id.confirm_message);
        cancelView = findViewById(R.id.confirm_cancel);
        okView = findViewById(R.id.confirm_ok);
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            dismiss();
            if (onOkListener != null) {
                // Passes DialogInterface.BUTTON_POSITIVE, the only value this dialog ever sends.
                onOkListener.run(DialogInterface.BUTTON_POSITIVE);
            }
        });
    }

    public ConfirmDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public ConfirmDialog setOnOkListener(OnOkListener listener) {
        onOkListener = listener;
        return this;
    }

    public ConfirmDialog setCancelText(String text) {
        cancelView.setText(text);
        return this;
    }

    public ConfirmDialog setConfirmText(String text) {
        okView.setText(text);
        return this;
    }
}
