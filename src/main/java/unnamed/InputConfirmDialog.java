/*
 * Reuses the confirm layout and forces its input visible. The message is set through setMessage
 * and the listener through setOnConfirmListener, and both setters return the dialog so calls can
 * be chained.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brametix.R;

/**
 * A message with a text input; confirm closes the dialog and hands the typed text on.
 */
public class InputConfirmDialog extends Dialog {
    private final TextView messageView;
    private OnConfirmListener onConfirmListener;

    public interface OnConfirmListener {
        void onConfirm(String content);
    }

    public InputConfirmDialog(Context context) {
        super(context, R.style.custom_dialog2);
        setContentView(R.layout.dialog_confirm);
        messageView = findViewById(R.id.confirm_message);
        EditText input = findViewById(R.id.confirm_input);
        // The input is shown whatever visibility the layout gives it.
        input.setVisibility(View.VISIBLE);
        findViewById(R.id.confirm_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.confirm_ok).setOnClickListener(v -> {
            // Dismisses before the callback, and the text is sent exactly as typed, so an empty
            // input sends "". With no listener the text is dropped.
            dismiss();
            if (onConfirmListener != null) {
                onConfirmListener.onConfirm(input.getText().toString());
            }
        });
    }

    public InputConfirmDialog setMessage(String message) {
        messageView.setText(message);
        return this;
    }

    public InputConfirmDialog setOnConfirmListener(OnConfirmListener listener) {
        onConfirmListener = listener;
        return this;
    }
}
