package com.dralevio.pullupscrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ScrollView;

/**
 * Stand-in for the PullUpScrollLayout library (no registry here serves it): a panel layout whose
 * content sits either lowered by maxOffset (OPENED, the map shows above it) or raised to
 * minOffset (CLOSED, covering the screen). A vertical drag moves the content and settles on the
 * nearer state; the position actions move it at once. Members and obfuscated names are those the
 * app calls.
 */
public class PullUpScrollLayout extends FrameLayout {

    public enum OooOOO0 {EXIT, OPENED, CLOSED}

    /** The same states under the name the content views use. */
    public static final class Status {
        public static final OooOOO0 EXIT = OooOOO0.EXIT;
        public static final OooOOO0 OPENED = OooOOO0.OPENED;
        public static final OooOOO0 CLOSED = OooOOO0.CLOSED;
    }

    /** OooO00o: progress 0 (CLOSED) .. 1 (OPENED); OooO0O0: visible content height; OooO0OO: settled. */
    public interface OooOO0O {
        void OooO00o(float percent);

        void OooO0O0(int currentBottomHeight);

        void OooO0OO(OooOOO0 status);
    }

    public int contentTopOffset;
    private int maxOffset;
    private boolean draggable = true;
    private OooOOO0 status = OooOOO0.OPENED;
    private OooOO0O listener;
    private AbsListView listView;
    private ScrollView scrollView;
    private float lastY;
    private boolean dragging;

    public PullUpScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMinOffset(int minOffset) {
        contentTopOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setOnScrollChangedListener(OooOO0O listener) {
        this.listener = listener;
    }

    public OooOOO0 getCurrentStatus() {
        return status;
    }

    public void setAssociatedListView(AbsListView listView) {
        this.listView = listView;
    }

    public void setAssociatedScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /** To OPENED without animation. */
    public void OooOo0() {
        settle(OooOOO0.OPENED);
    }

    /** To OPENED (scroll to open). */
    public void OooOOo() {
        settle(OooOOO0.OPENED);
    }

    /** To CLOSED without animation. */
    public void OooOOOo() {
        settle(OooOOO0.CLOSED);
    }

    /** To CLOSED (scroll to close). */
    public void OooOOoo() {
        settle(OooOOO0.CLOSED);
    }

    /** Toggles between OPENED and CLOSED. */
    public void OooOo0O() {
        settle(status == OooOOO0.OPENED ? OooOOO0.CLOSED : OooOOO0.OPENED);
    }

    private void settle(OooOOO0 target) {
        status = target;
        moveTo(target == OooOOO0.OPENED ? maxOffset : contentTopOffset);
        if (listener != null) {
            listener.OooO0OO(status);
        }
    }

    private void moveTo(int offset) {
        offset = Math.max(contentTopOffset, Math.min(maxOffset, offset));
        scrollTo(0, -offset);
        if (listener != null) {
            int range = maxOffset - contentTopOffset;
            listener.OooO00o(range <= 0 ? 0 : (offset - contentTopOffset) / (float) range);
            listener.OooO0O0(getHeight() - offset);
        }
    }

    /** A drag down over content that is itself scrolled away from its top stays with the content. */
    private boolean contentAtTop() {
        if (listView != null && listView.canScrollVertically(-1)) {
            return false;
        }
        return scrollView == null || scrollView.getScrollY() == 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !dragging) {
            float dy = ev.getY() - lastY;
            boolean locked = !draggable && status == OooOOO0.CLOSED;
            if (!locked && Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && (status != OooOOO0.CLOSED || (dy > 0 && contentAtTop()))) {
                dragging = true;
                lastY = ev.getY();
            }
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!dragging) {
            return super.onTouchEvent(ev);
        }
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            moveTo((int) (-getScrollY() + ev.getY() - lastY));
            lastY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP || ev.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            dragging = false;
            settle(-getScrollY() * 2 > maxOffset + contentTopOffset ? OooOOO0.OPENED : OooOOO0.CLOSED);
        }
        return true;
    }
}
