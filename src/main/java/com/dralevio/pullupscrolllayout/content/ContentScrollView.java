/*
 * Scroll view that registers itself with the nearest PullUpScrollLayout ancestor when attached,
 * ignores touches while its direct parent reports OPENED, and reports each scroll position change
 * to one optional listener.
 */
package com.dralevio.pullupscrolllayout.content;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.widget.ScrollView;

import com.dralevio.pullupscrolllayout.PullUpScrollLayout;

/**
 * An implementation of the ScrollView class can cover content associated with PullUpScrollLayout
 */

public class ContentScrollView extends ScrollView {

    public interface OnScrollChangeListener {
        void onScrollChanged(int scrollX, int scrollY, int oldScrollX,
                             int oldScrollY);
    }

    public ContentScrollView(Context context) {
        super(context);
    }

    public ContentScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ContentScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Walks up from the direct parent and hands this view to the first PullUpScrollLayout found,
     * then stops; with no such ancestor nothing is registered.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ViewParent parent = getParent();
        while (parent != null) {
            if (parent instanceof PullUpScrollLayout) {
                ((PullUpScrollLayout)parent).setAssociatedScrollView(this);
                return;
            }
            parent = parent.getParent();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            scrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        }
    }

    /**
     * Only the direct parent is checked, unlike the ancestor walk above. Returning false while it
     * is OPENED skips the superclass handling, so the view does not scroll and the event is
     * reported as not consumed.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        ViewParent parent = getParent();
        if(parent instanceof PullUpScrollLayout) {
            if (((PullUpScrollLayout)parent).getCurrentStatus() == PullUpScrollLayout.Status.OPENED) {
                return false;
            }
        }
        return super.onTouchEvent(ev);
    }

    private OnScrollChangeListener scrollChangeListener;

    /**
     * Holds one listener only: a later call replaces the earlier one, and null turns reporting
     * off.
     */
    public void setOnScrollChangeListener(OnScrollChangeListener listener) {
        scrollChangeListener = listener;
    }
}
