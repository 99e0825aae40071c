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
 * nearer state; the position actions move it at once. Members are those the app calls.
 */
public class PullUpScrollLayout extends FrameLayout {

    public enum Status {EXIT, OPENED, CLOSED}

    /** Progress runs from 0 (CLOSED) to 1 (OPENED); onChildScroll gets the visible content height. */
    public interface OnScrollChangedListener {
        void onScrollProgressChanged(float percent);

        void onChildScroll(int currentBottomHeight);

        void onScrollFinished(Status status);
    }

    public int contentTopOffset;
    private int maxOffset;
    private boolean draggable = true;
    private Status status = Status.OPENED;
    private OnScrollChangedListener listener;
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

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public Status getCurrentStatus() {
        return status;
    }

    public void setAssociatedListView(AbsListView listView) {
        this.listView = listView;
    }

    public void setAssociatedScrollView(ScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /** To OPENED without animation. */
    public void setToOpen() {
        settle(Status.OPENED);
    }

    /** To OPENED (scroll to open). */
    public void scrollToOpen() {
        settle(Status.OPENED);
    }

    /** To CLOSED without animation. */
    public void setToClosed() {
        settle(Status.CLOSED);
    }

    /** To CLOSED (scroll to close). */
    public void scrollToClose() {
        settle(Status.CLOSED);
    }

    /** Toggles between OPENED and CLOSED. */
    public void toggle() {
        settle(status == Status.OPENED ? Status.CLOSED : Status.OPENED);
    }

    private void settle(Status target) {
        status = target;
        moveTo(target == Status.OPENED ? maxOffset : contentTopOffset);
        if (listener != null) {
            listener.onScrollFinished(status);
        }
    }

    private void moveTo(int offset) {
        offset = Math.max(contentTopOffset, Math.min(maxOffset, offset));
        scrollTo(0, -offset);
        if (listener != null) {
            int range = maxOffset - contentTopOffset;
            listener.onScrollProgressChanged(range <= 0 ? 0 : (offset - contentTopOffset) / (float) range);
            listener.onChildScroll(getHeight() - offset);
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
            boolean locked = !draggable && status == Status.CLOSED;
            if (!locked && Math.abs(dy) > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                    && (status != Status.CLOSED || (dy > 0 && contentAtTop()))) {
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
            settle(-getScrollY() * 2 > maxOffset + contentTopOffset ? Status.OPENED : Status.CLOSED);
        }
        return true;
    }
}
