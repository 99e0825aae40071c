/*
 * Checks that WheelFlingListener turns a fling into vertical scrolling of a WheelView. A vertical
 * velocity of -3000 with a horizontal 900 moves scrollY by more than 30 pixels once two seconds of
 * main-looper time pass, and scrollX stays 0.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.contrarywind.view.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class WheelFlingListenerTest {

    @Test
    public void flingScrollsTheWheelByItsVerticalVelocity() {
        WheelView wheel = new WheelView(RuntimeEnvironment.getApplication());
        WheelFlingListener listener = new WheelFlingListener(wheel);

        // onFling gets null motion events and still returns true, so only the velocities are used.
        assertTrue(listener.onFling(null, null, 900f, -3000f));
        // Advancing the main looper by two seconds lets the posted scroll steps run before scrollY
        // is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        int up = wheel.getScrollY();
        assertTrue("scrolled " + up, up > 30);
        assertEquals(0, wheel.getScrollX());
    }
}
