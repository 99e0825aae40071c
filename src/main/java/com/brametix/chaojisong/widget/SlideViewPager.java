/*
 * ViewPager subclass that adds no behavior of its own: both constructors and touch interception
 * defer to ViewPager.
 */
package com.brametix.chaojisong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class SlideViewPager extends ViewPager {

    public SlideViewPager( Context context ) {
        super( context ) ;
    }

    public SlideViewPager( Context context , AttributeSet attrs ) {
        super( context, attrs ) ;
    }

    /**
     * Returns ViewPager's own decision, so swipes between pages are intercepted as usual.
     */
    @Override
    public boolean onInterceptTouchEvent( MotionEvent event ) {
        return super.onInterceptTouchEvent( event ) ;
    }

}
