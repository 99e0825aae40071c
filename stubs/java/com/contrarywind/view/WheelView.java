package com.contrarywind.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for the WheelView picker library (no registry here serves it): only the inertial fling
 * that WheelFlingListener calls. The wheel scrolls against the fling's
 * vertical velocity (an upward fling moves on to later items), slowing down frame by frame.
 */
public class WheelView extends View {
    private static final long FRAME_MS = 10;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private float velocity;

    private final Runnable inertia = new Runnable() {
        @Override
        public void run() {
            int step = (int) (velocity * FRAME_MS / 1000f);
            if (step == 0) {
                return;
            }
            scrollBy(0, -step);
            velocity *= 0.9f;
            handler.postDelayed(this, FRAME_MS);
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The fling: scrolls by the vertical velocity (px/s) until it has died down. */
    public void fling(float velocityY) {
        handler.removeCallbacks(inertia);
        velocity = velocityY;
        handler.post(inertia);
    }
}
