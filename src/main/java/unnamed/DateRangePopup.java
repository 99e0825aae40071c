/*
 * Shows two date pickers in a full-width dropdown popup and, on the confirm tap, formats both
 * picked days and hands them to the listener together. initDates resets both pickers to the
 * current day, and confirming leaves the popup open.
 */
package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;

import com.brametix.R;

import java.util.Calendar;
import java.util.Locale;

/**
 * The order search's custom date range: a start and an end day, sent as yyyy-MM-dd on 确定.
 */
public class DateRangePopup extends PopupWindow {
    private final DatePicker startPicker;
    private final DatePicker endPicker;
    private OnDateRangeListener listener;

    public interface OnDateRangeListener {
        void onDateRange(String start, String end);
    }

    public DateRangePopup(Activity activity) {
        // Full width and content height; the last argument makes the popup focusable, so it takes
        // touches and the back key.
        super(LayoutInflater.from(activity).inflate(R.layout.popup_date_range, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        View view = getContentView();
        startPicker = view.findViewById(R.id.dp_start_date);
        endPicker = view.findViewById(R.id.dp_end_date);
        setAnimationStyle(R.style.popup_window_style);
        view.findViewById(R.id.tv_date_confirm).setOnClickListener(v -> {
            if (listener != null) {
                // Both days are read at tap time, and with no listener the tap does nothing.
                listener.onDateRange(format(startPicker), format(endPicker));
            }
        });
    }

    public void setOnDateRangeListener(OnDateRangeListener listener) {
        this.listener = listener;
    }

    public void showBelow(View anchor) {
        showAsDropDown(anchor);
    }

    /** Both days start at today. */
    public void initDates() {
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        int month = today.get(Calendar.MONTH);
        int day = today.get(Calendar.DAY_OF_MONTH);
        // Calendar.MONTH and updateDate both count months from 0, so the value passes through
        // unchanged.
        startPicker.updateDate(year, month, day);
        endPicker.updateDate(year, month, day);
    }

    private static String format(DatePicker picker) {
        // getMonth is 0-based, hence the +1, so month index 0 becomes "01". The fixed locale keeps
        // ASCII digits whatever the device language.
        return String.format(Locale.CHINA, "%04d-%02d-%02d", picker.getYear(), picker.getMonth() + 1, picker.getDayOfMonth());
    }
}
