/*
 * Builds its content in code each time show runs: a balance line over a six-cell code field. When
 * the field reports a finished entry, the dialog closes and the callback gets the code with
 * isError false. This dialog never reports an error.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brametix.R;
import com.brametix.chaojisong.model.Rx;
import com.brametix.chaojisong.widget.PayPwdEditText;

/**
 * Pays an order from the balance: shows the balance (the parent account's when the parent pays)
 * and takes the six-digit pay code.
 */
public class BalancePayDialog<T> extends Dialog {

    public BalancePayDialog(Activity activity) {
        super(activity);
    }

    public void show(View anchor, String type, String balance, String appName, String isParentPay,
                     String parentPhone, String parentBalance, Rx.Callback<String> callback) {
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(40, 30, 40, 30);
        TextView info = new TextView(getContext());
        // Only the exact string "1" selects the parent account's phone and balance. The chosen
        // amount must parse as a double, or parseDouble throws. It is shown with two decimals, so
        // "12.5" appears as "12.50".
        info.setText("1".equals(isParentPay)
                ? appName + " 主账号" + parentPhone + "余额：" + String.format("%.2f", Double.parseDouble(parentBalance))
                : appName + " 余额：" + String.format("%.2f", Double.parseDouble(balance)));
        layout.addView(info);
        PayPwdEditText codeView = new PayPwdEditText(getContext());
        codeView.init(R.drawable.bg_search_tag_line, 6, 1, R.color.color_bbbbbb, R.color.color_4D4D4D, 20);
        codeView.setOnTextFinishListener(code -> {
            dismiss();
            callback.result(false, code);
        });
        // The code field fills the width and has a fixed height of 120 px.
        layout.addView(codeView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 120));
        setContentView(layout);
        setTitle("余额支付");
        show();
    }
}
