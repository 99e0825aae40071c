/*
 * Shows a system list dialog whose first row keeps the current time and whose other rows are the
 * given times.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.brametix.chaojisong.model.bean.TimeBean;

import java.util.List;

/**
 * Picks the dispatch time: 不修改时间 (null) or one of the given times.
 */
public class TimeSelectDialog {
    private final Context context;
    private final OnTimeSelectListener listener;

    public interface OnTimeSelectListener {
        void onTimeSelected(TimeBean timeBean);
    }

    public TimeSelectDialog(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /** Shows the times to pick from. */
    public void setTimes(List<TimeBean> times) {
        // One extra slot holds the first row. For example, two times give three labels: tapping
        // row 0 passes null and tapping row 2 passes times.get(1).
        String[] labels = new String[times.size() + 1];
        labels[0] = "不修改时间";
        for (int i = 0; i < times.size(); i++) {
            // Each label joins getStr() and getSelect() with nothing between them.
            labels[i + 1] = times.get(i).getStr() + times.get(i).getSelect();
        }
        new AlertDialog.Builder(context).setTitle("选择时间")
                .setItems(labels, (dialog, which) -> listener.onTimeSelected(which == 0 ? null : times.get(which - 1)))
                .show();
    }
}
