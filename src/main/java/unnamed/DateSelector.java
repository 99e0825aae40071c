package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;

import com.brametix.chaojisong.model.Rx;

import java.util.Calendar;

/**
 * Picks a day and reports it as "yyyy-M-d" (unpadded, as the statistics screen writes its dates).
 * Nothing is reported on cancel.
 */
public class DateSelector {
    private final Context context;

    public DateSelector(Context context) {
        this.context = context;
    }

    public void select(Rx.Callback<String> callback) {
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(context, (view, year, month, day) ->
                callback.result(false, String.format("%d-%d-%d", year, month + 1, day)),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
