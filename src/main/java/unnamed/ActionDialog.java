/*
 * Builds a full-width, focusable popup from the action layout and shows it at the bottom of the
 * anchor's window. Cancel only dismisses the popup. The call view dismisses it and then passes the
 * bean last given to setBean to the listener, and that bean is null if setBean was never called.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brametix.R;
import com.brametix.chaojisong.model.bean.UnionBean;

/**
 * A bottom sheet with a platform's refund explanation and service phone; its action hands the
 * platform on (to be called).
 */
public class ActionDialog extends PopupWindow {
    private final View content;
    private UnionBean.DataUnionBean bean;
    private OnActionListener onActionListener;

    public interface OnActionListener {
        void onAction(UnionBean.DataUnionBean dataBean);
    }

    public ActionDialog(Context context) {
        super(LayoutInflater.from(context).inflate(R.layout.dialog_action, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        content = getContentView();
        // The background is set alongside setOutsideTouchable so that taps outside the popup can
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setAnimationStyle(R.style.popup_window_style);
        content.findViewById(R.id.action_cancel).setOnClickListener(v -> dismiss());
        content.findViewById(R.id.action_call).setOnClickListener(v -> {
            dismiss();
            if (onActionListener != null) {
                onActionListener.onAction(bean);
            }
        });
    }

    /**
     * Reads from the bean at once, so passing null throws. Call it before showAt so the shown
     * texts match the bean the listener will get.
     */
    public void setBean(UnionBean.DataUnionBean bean) {
        this.bean = bean;
        ((TextView) content.findViewById(R.id.action_content)).setText(bean.getRefund_explain_content());
        ((TextView) content.findViewById(R.id.action_tel)).setText("客服电话：" + bean.getService_tel());
    }

    public void showAt(View anchor) {
        // Offsets of 0, 0 place the popup flush with the bottom of the anchor's window.
        showAtLocation(anchor, Gravity.BOTTOM, 0, 0);
    }

    public void setOnActionListener(OnActionListener listener) {
        onActionListener = listener;
    }
}
