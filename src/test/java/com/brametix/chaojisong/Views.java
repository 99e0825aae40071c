package com.brametix.chaojisong;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brametix.chaojisong.ui.activity.UserActivity;

import org.robolectric.Robolectric;

import java.time.Duration;

/** What the screen tests look for and do on a view tree: find a text, pull a list, let frames run. */
public final class Views {
    private Views() {
    }

    /** The first EditText in the view's tree, or null. */
    public static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first visible view showing exactly this text, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A finger drag of dy pixels (down > 0) from the middle of the view. */
    public static void pull(View view, float dy) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** A finger tap on a child of the view. */
    public static void tap(View view, View child) {
        long t = SystemClock.uptimeMillis();
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Opens the profile hub, taps the grid's cell until it starts a screen, and gives that screen's intent. */
    public static Intent fromUserActivity(int grid, int position) throws Exception {
        UserActivity user = Robolectric.buildActivity(UserActivity.class).setup().get();
        RecyclerView list = user.findViewById(grid);
        Intent[] started = new Intent[1];
        Backend.idleUntil(() -> {
            View cell = list.getLayoutManager().findViewByPosition(position);
            if (cell != null) {
                tap(list, cell);
                shadowOf(Looper.getMainLooper()).idle();
                started[0] = shadowOf(user).getNextStartedActivity();
            }
            return started[0] != null;
        }, 5000);
        return started[0];
    }

    /** Lets layout passes and other delayed main-thread work run. */
    public static void frames() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }
}
