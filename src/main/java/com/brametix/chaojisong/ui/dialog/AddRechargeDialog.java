/*
 * Inflates the recharge layout. Each tap on the confirm view passes the amount field's current
 * text to the registered listener. The dialog stays open after a tap, and taps made before a
 * listener is set do nothing.
 */
package com.brametix.chaojisong.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.brametix.R;

/**
 * Asks for a recharge amount; confirm hands the typed amount on.
 */
public class AddRechargeDialog extends DialogFragment {
    private OnRechargeListener onRechargeListener;

    public interface OnRechargeListener {
        void onRecharge(String content);
    }

    public void setOnRechargeListener(OnRechargeListener listener) {
        onRechargeListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_recharge, container, false);
        EditText money = view.findViewById(R.id.recharge_money);
        view.findViewById(R.id.recharge_ok).setOnClickListener(v -> {
            if (onRechargeListener != null) {
                // The text is trimmed, so "  50 " arrives as "50". An empty field arrives as an
                // empty string, and no format check is made here.
                onRechargeListener.onRecharge(money.getText().toString().trim());
            }
        });
        return view;
    }
}
