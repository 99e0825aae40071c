/*
 * Extends ListView so it can act as the scrolling content of a PullUpScrollLayout. On every global
 * layout it sets its own height to the nearest such ancestor's measured height minus that layout's
 * contentTopOffset, and on attach it registers itself with the same ancestor. The framework's
 * single scroll-listener slot holds one dispatcher that forwards each event to every listener
 * added through addOnScrollListener or setOnScrollListener. An optional top shadow view is hidden
 * while the list sits at its very top and shown once it leaves.
 */
package com.dralevio.pullupscrolllayout.content;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ListView;

import com.dralevio.pullupscrolllayout.PullUpScrollLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * An implementation of the ListView class can cover content associated with PullUpScrollLayout
 */

public class ContentListView extends ListView {

    /**
     * Null until setTopShadowView receives a view; afterwards the scroll listener registered there
     * shows and hides it.
     */
    private View topShadowView;

    private final ScrollListenerDispatcher scrollDispatcher = new ScrollListenerDispatcher();

    private boolean scrolled =false;

    public ContentListView(Context context) {
        super(context);
        // Calls the superclass directly: the overridden setOnScrollListener would only put the
        // dispatcher into its own list and never install it with the framework.
        super.setOnScrollListener(scrollDispatcher);
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Stays registered once an ancestor is found, so the height follows later size
                // changes. Example: an ancestor measured at 1920 with contentTopOffset 200 gives
                // lp.height 1720. The inequality check ends the cycle, because setLayoutParams
                // requests another layout, which fires this callback again; once the height
                // matches, no further request is made.
                ViewGroup.LayoutParams lp = getLayoutParams();
                ViewParent parent = getParent();
                while (parent != null) {
                    if (parent instanceof PullUpScrollLayout) {
                        int height = ((PullUpScrollLayout) parent).getMeasuredHeight() - ((PullUpScrollLayout) parent).contentTopOffset;
                        if(lp.height != height) {
                            lp.height = height;
                            ContentListView.this.setLayoutParams(lp);
                        }
                        return;
                    } else {
                        parent = parent.getParent();
                    }
                }
                // With no such ancestor there is nothing to size: stop listening, or each layout
                // that setLayoutParams requests would fire this callback again.
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ContentListView.this.setLayoutParams(lp);
            }
        });
    }

    public ContentListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setOnScrollListener(scrollDispatcher);
        // Same sizing listener and loop guard as in the one-argument constructor.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams lp = getLayoutParams();
                ViewParent parent = getParent();
                while (parent != null) {
                    if (parent instanceof PullUpScrollLayout) {
                        int height = ((PullUpScrollLayout) parent).getMeasuredHeight() - ((PullUpScrollLayout) parent).contentTopOffset;
                        if(lp.height != height) {
                            lp.height = height;
                            ContentListView.this.setLayoutParams(lp);
                        }
                        return;
                    } else {
                        parent = parent.getParent();
                    }
                }

                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ContentListView.this.setLayoutParams(lp);
            }
        });
    }

    public ContentListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        super.setOnScrollListener(scrollDispatcher);
        // Same sizing listener as in the other two constructors.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ViewGroup.LayoutParams lp = getLayoutParams();
                ViewParent parent = getParent();
                while (parent != null) {
                    if (parent instanceof PullUpScrollLayout) {
                        int height = ((PullUpScrollLayout) parent).getMeasuredHeight() - ((PullUpScrollLayout) parent).contentTopOffset;
                        if(lp.height != height) {
                            lp.height = height;
                            ContentListView.this.setLayoutParams(lp);
                        }
                        return;
                    } else {
                        parent = parent.getParent();
                    }
                }

                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                ContentListView.this.setLayoutParams(lp);
            }
        });
    }

    private void refreshTopShadow() {
        if(topShadowView != null) {
            topShadowView.getVisibility();
        }
    }

    private void showTopShadow() {
        if(topShadowView != null) {
            if(topShadowView.getVisibility() != VISIBLE) {
                topShadowView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Looper.myLooper() is null on a thread without a Looper, which also differs from the main
     * Looper, so every thread but the main one throws. The dispatcher's list has no locking, so
     * changes stay on the thread that delivers scroll events.
     */
    private void assertMainThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be invoked from the main thread.");
        }
    }

    /**
     * Listeners run in the order they were added; null, or an instance already present, is
     * ignored.
     */
    public void addOnScrollListener(OnScrollListener listener) {
        assertMainThread();
        scrollDispatcher.addListener(listener);
    }

    public void removeOnScrollListener(OnScrollListener listener) {
        assertMainThread();
        scrollDispatcher.removeListener(listener);
    }

    /**
     * Walks up from the direct parent and registers this list with the first PullUpScrollLayout
     * found, then stops; with no such ancestor nothing is registered.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof PullUpScrollLayout) {
                ((PullUpScrollLayout) parent).setAssociatedListView(this);
                return;
            }
            parent = parent.getParent();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    /**
     * Unlike ListView's version this does not replace the previous listener: each call adds one
     * more, null is ignored, and only removeOnScrollListener drops one. It also throws off the
     * main thread.
     */
    @Override
    public void setOnScrollListener(OnScrollListener listener) {
        addOnScrollListener(listener);
    }

    /**
     * A null view is ignored and keeps any earlier shadow. Each non-null call registers another
     * listener; all of them read the field, so they act on the latest view and share the scrolled
     * flag.
     */
    public void setTopShadowView(View view) {
        if (view == null) {
            return;
        }
        topShadowView = view;

        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // With no children, as with an empty adapter, there is no item to measure and the
                // shadow is left as it is.
                View item = absListView.getChildAt(0);
                if(item != null) {
                    // At the very top (first item at position 0 with its top edge at 0) the flag
                    // is reset and the shadow hidden. Below it, only the first event after leaving
                    // the top reaches showTopShadow.
                    if(firstVisibleItem == 0 && item.getTop() == 0) {
                        scrolled = false;
                        topShadowView.setVisibility(GONE);
                    } else {
                        if(!scrolled) {
                            scrolled = true;
                            showTopShadow();
                        }
                    }
                }
            }
        });
    }

    /**
     * Installed as the framework's only OnScrollListener; it keeps its own list and forwards every
     * callback to each entry in turn.
     */
    private class ScrollListenerDispatcher implements OnScrollListener {

        private final List<OnScrollListener> listeners = new ArrayList<>();

        /**
         * Compares by identity, not equals, so two equal but distinct listeners are both kept;
         * remove therefore finds at most one match.
         */
        public void addListener(OnScrollListener listener) {
            if (listener == null) {
                return;
            }
            for (OnScrollListener scrollListener : listeners) {
                if (listener == scrollListener) {
                    return;
                }
            }
            listeners.add(listener);
        }

        public void removeListener(OnScrollListener listener) {
            if (listener == null) {
                return;
            }
            Iterator<OnScrollListener> ite = listeners.iterator();
            while (ite.hasNext()) {
                OnScrollListener scrollListener  = ite.next();
                if (listener == scrollListener) {
                    ite.remove();
                    break;
                }
            }

        }

        @Override
        public void onScrollStateChanged(AbsListView absListView, int scrollState) {
            // Iterates over a copy, so a listener may add or remove listeners during the callback
            // without a ConcurrentModificationException; such changes take effect from the next
            // event, and onScroll does the same.
            ArrayList<OnScrollListener> scrollListeners = new ArrayList<>(listeners);
            Iterator<OnScrollListener> ite = scrollListeners.iterator();
            while (ite.hasNext()) {
                OnScrollListener scrollListener  = ite.next();
                scrollListener.onScrollStateChanged(absListView, scrollState);
            }
        }

        @Override
        public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            ArrayList<OnScrollListener> scrollListeners = new ArrayList<>(listeners);
            Iterator<OnScrollListener> ite = scrollListeners.iterator();
            while (ite.hasNext()) {
                OnScrollListener scrollListener  = ite.next();
                scrollListener.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
            }
        }
    }
}
