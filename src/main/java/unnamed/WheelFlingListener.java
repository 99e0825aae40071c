/*
 * Gesture listener that passes each fling's vertical velocity to the WheelView and returns true to
 * mark the gesture handled. The horizontal velocity is ignored.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {

	private final WheelView wheelView;

	public WheelFlingListener(WheelView wheelView) {
		this.wheelView = wheelView;
	}

	@Override public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		wheelView.fling(velocityY);
		return true;
	}
}
