/*
 * Tests the content views that sit inside a PullUpScrollLayout panel. The list view is sized to
 * the panel, passes scroll events to several listeners and shows a top shadow on scrolling;
 * outside a panel it settles after layout. The scroll view refuses touches while its parent panel
 * is open and reports scroll changes. The tests read sizes, listener calls and visibility after
 * idling the main looper or driving layout by hand.
 */
package com.dralevio.pullupscrolllayout.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;

import com.dralevio.pullupscrolllayout.PullUpScrollLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContentViewsTest {

    /**
     * The content sits in a FrameLayout inside the panel, with a minimum offset of 100 and a
     * maximum of 600.
     */
    private PullUpScrollLayout panel(Activity activity, View content) {
        PullUpScrollLayout layout = new PullUpScrollLayout(activity, null);
        FrameLayout holder = new FrameLayout(activity);
        holder.addView(content);
        layout.addView(holder);
        layout.setMinOffset(100);
        layout.setMaxOffset(600);
        activity.setContentView(layout);
        return layout;
    }

    /** Sized to the panel below its top offset; scroll listeners are added (once each, removable); the top shadow shows on scrolling. */
    @Test
    public void listFillsPanelAndFansOutScrollEvents() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContentListView list = new ContentListView(activity);
        PullUpScrollLayout layout = panel(activity, list);
        List<String> calls = new ArrayList<>();
        AbsListView.OnScrollListener a = listener(calls, "a");
        AbsListView.OnScrollListener b = listener(calls, "b");
        // Setting a twice and then null still leaves a registered: a is still called below, and
        // only as often as b.
        list.setOnScrollListener(a);
        list.setOnScrollListener(a);
        list.setOnScrollListener(null);
        list.addOnScrollListener(b);
        View shadow = new View(activity);
        shadow.setVisibility(View.GONE);
        // The shadow starts GONE so scrolling has to make it visible.
        list.setTopShadowView(shadow);
        // Sixty rows are enough for the list to scroll by 50.
        list.setAdapter(new ArrayAdapter<>(activity, android.R.layout.simple_list_item_1, Collections.nCopies(60, "row")));
        shadowOf(Looper.getMainLooper()).idle();
        // The list's height is the panel's height minus the 100 px minimum offset.
        assertEquals(layout.getMeasuredHeight() - 100, list.getLayoutParams().height);
        assertEquals(Collections.frequency(calls, "a"), Collections.frequency(calls, "b"));
        assertTrue(calls.contains("a"));

        // After removal only b stops receiving events; a, set through setOnScrollListener, stays.
        list.removeOnScrollListener(b);
        calls.clear();
        list.scrollListBy(50);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(calls.contains("a"));
        assertFalse(calls.contains("b"));
        assertEquals(View.VISIBLE, shadow.getVisibility());
    }

    /** Outside a panel each form of the list stops asking for layout once it has been laid out. */
    @Test
    public void listOutsideAPanelStopsAskingForLayout() {
        // The activity is only created, not set up, and the lists sit in a plain FrameLayout
        // rather than a panel.
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        FrameLayout root = new FrameLayout(activity);
        List<ContentListView> lists = Arrays.asList(new ContentListView(activity),
                new ContentListView(activity, Robolectric.buildAttributeSet().build()),
                new ContentListView(activity, null, 0));
        for (ContentListView list : lists) {
            root.addView(list);
        }
        // What a window does on each pass: lay out, then tell the global layout listeners.
        for (int pass = 0; pass < 2; pass++) {
            root.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 400, 800);
            for (ContentListView list : lists) {
                list.getViewTreeObserver().dispatchOnGlobalLayout();
            }
        }
        for (ContentListView list : lists) {
            assertFalse(list.isLayoutRequested());
        }
    }

    /**
     * Only onScroll records the name, so the counts above track scroll callbacks.
     */
    private AbsListView.OnScrollListener listener(List<String> calls, String name) {
        return new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
            }

            @Override
            public void onScroll(AbsListView view, int first, int visible, int total) {
                calls.add(name);
            }
        };
    }

    /** Refuses touches while its direct parent panel is OPENED; reports its scroll changes to its one listener. */
    @Test
    public void scrollViewFollowsPanelStatusAndReportsScrolls() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ContentScrollView scroll = new ContentScrollView(activity);
        View tall = new View(activity);
        tall.setMinimumHeight(5000);
        scroll.addView(tall);
        PullUpScrollLayout layout = new PullUpScrollLayout(activity, null);
        layout.addView(scroll);
        activity.setContentView(layout);
        shadowOf(Looper.getMainLooper()).idle();
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // While the panel is open, a down event at (10, 10) is refused; once closed, the same
        // event is taken.
        layout.setToOpen();
        assertFalse(scroll.onTouchEvent(down));
        layout.setToClosed();
        assertTrue(scroll.onTouchEvent(down));

        int[] seen = new int[2];
        // The cast picks ContentScrollView's own four-argument listener type for the lambda.
        scroll.setOnScrollChangeListener((ContentScrollView.OnScrollChangeListener) (x, y, oldX, oldY) -> {
            seen[0] = y;
            seen[1] = oldY;
        });
        // The listener is called within scrollTo, reporting y 120 and oldY 0.
        scroll.scrollTo(0, 120);
        assertEquals(120, seen[0]);
        assertEquals(0, seen[1]);
    }
}
