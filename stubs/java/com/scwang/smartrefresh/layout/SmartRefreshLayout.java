package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import unnamed.OnLoadMoreListener;
import unnamed.OnRefreshListener;
import unnamed.RefreshLayout;
import unnamed.RefreshLoadMoreListener;
import unnamed.RefreshState;

/**
 * Stand-in for SmartRefreshLayout 1.x (not served by any registry here): wraps one content view.
 * Pulling the content down past HEADER_DP (at half the finger's distance) while it is at its top
 * starts a refresh; pulling it up while it is at its end starts a load-more (when enabled and not
 * marked as having no more data). The content stays offset until the app finishes the refresh or
 * load.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private static final int HEADER_DP = 60;

    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean enableRefresh = true;
    private boolean enableLoadMore;
    private boolean noMoreData;
    private RefreshState state = RefreshState.None;
    private final int touchSlop;
    private final int headerHeight;
    private float downY;
    private int pulling;
    private boolean decided;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHeight = Math.round(HEADER_DP * context.getResources().getDisplayMetrics().density);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setOnRefreshLoadMoreListener(RefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enabled) {
        enableLoadMore = enabled;
    }

    public void setEnableRefresh(boolean enabled) {
        enableRefresh = enabled;
    }

    /** While true, pulling up loads nothing. */
    public void setNoMoreData(boolean noMore) {
        noMoreData = noMore;
    }

    /** Starts a refresh unless refresh is disabled or one is running. */
    public void autoRefresh() {
        if (enableRefresh && state == RefreshState.None) {
            start(RefreshState.Refreshing);
        }
    }

    /** Ends a running refresh, or a running load-more too. */
    public void finishRefresh() {
        finish();
    }

    public void finishRefresh(boolean success) {
        if (state == RefreshState.Refreshing) {
            finish();
        }
    }

    public void finishLoadMore() {
        if (state == RefreshState.Loading) {
            finish();
        }
    }

    public void finishLoadMore(boolean success) {
        finishLoadMore();
    }

    public RefreshState getState() {
        return state;
    }

    private void start(RefreshState newState) {
        state = newState;
        View content = getChildAt(0);
        if (content != null) {
            content.setTranslationY(newState == RefreshState.Refreshing ? headerHeight : -headerHeight);
        }
        if (newState == RefreshState.Refreshing && refreshListener != null) {
            refreshListener.onRefresh(this);
        } else if (newState == RefreshState.Loading && loadMoreListener != null) {
            loadMoreListener.onLoadMore(this);
        }
    }

    private void finish() {
        state = RefreshState.None;
        settle();
    }

    private void settle() {
        View content = getChildAt(0);
        if (content != null) {
            content.setTranslationY(0);
        }
    }

    /** Which way a drag of dy may pull the content: 1 down (refresh), -1 up (load more), 0 none. */
    private int pullFor(float dy) {
        View content = getChildAt(0);
        if (state != RefreshState.None || content == null) {
            return 0;
        }
        if (dy > 0 && enableRefresh && !content.canScrollVertically(-1)) {
            return 1;
        }
        if (dy < 0 && enableLoadMore && !noMoreData && !content.canScrollVertically(1)) {
            return -1;
        }
        return 0;
    }

    /**
     * Watches every touch before the content gets it (so a child's disallow-intercept request
     * cannot hide a pull): once a drag passes the touch slop in a direction the content cannot
     * scroll, the content gets a cancel and the drag moves the content instead.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        int action = e.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            downY = e.getY();
            pulling = 0;
            decided = false;
        } else if (action == MotionEvent.ACTION_MOVE && !decided && Math.abs(e.getY() - downY) > touchSlop) {
            decided = true;
            pulling = pullFor(e.getY() - downY);
            if (pulling != 0) {
                MotionEvent cancel = MotionEvent.obtain(e);
                cancel.setAction(MotionEvent.ACTION_CANCEL);
                super.dispatchTouchEvent(cancel);
                cancel.recycle();
            }
        }
        if (pulling == 0) {
            return super.dispatchTouchEvent(e) || action == MotionEvent.ACTION_DOWN;
        }
        View content = getChildAt(0);
        float offset = (e.getY() - downY) / 2;
        if (action == MotionEvent.ACTION_MOVE) {
            content.setTranslationY(pulling > 0 ? Math.max(offset, 0) : Math.min(offset, 0));
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            if (action == MotionEvent.ACTION_UP && pulling > 0 && offset >= headerHeight) {
                start(RefreshState.Refreshing);
            } else if (action == MotionEvent.ACTION_UP && pulling < 0 && -offset >= headerHeight) {
                start(RefreshState.Loading);
            } else {
                settle();
            }
            pulling = 0;
        }
        return true;
    }
}
