/*
 * ScrollView that expands and collapses by animating its own layout height between 0 and
 * expandedHeight. init starts it expanded with a 300 ms duration. It also posts a task that
 * records the measured height after layout, unless setHeight has already given a positive value.
 * expand, collapse and toggle set the flag first and then animate toward the new state.
 */
package com.brametix.chaojisong.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class UMExpandLayout extends ScrollView {

    private View expandTarget ;

    private int expandedHeight ;

    private boolean expanded ;

    private long animationDuration ;

    public UMExpandLayout( Context context ) {
        this( context, null ) ;
    }

    /**
     * Half the duration is a start delay and the other half is the animation itself; 300 ms waits
     * 150 ms and then animates over 150 ms. Each frame truncates the float to an int before
     * applying it.
     */
    private void animateHeight( final long duration ) {
        ValueAnimator animationHeight ;
        if( expanded ) {
            animationHeight = ValueAnimator.ofFloat( 0, expandedHeight ) ;
        } else {
            animationHeight = ValueAnimator.ofFloat( expandedHeight, 0 ) ;
        }

        animationHeight.setDuration( duration / 2 ) ;
        animationHeight.setStartDelay( duration / 2 ) ;
        animationHeight.addUpdateListener( new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate( ValueAnimator animation ) {
                Float value = ( Float ) animation.getAnimatedValue() ;
                setViewHeight( expandTarget, value.intValue() ) ;
            }
        } ) ;
        animationHeight.start() ;

    }

    private void init( ) {
        expandTarget = this ;
        expanded = true ;
        animationDuration = 300 ;
        measureHeight() ;
    }

    private void measureHeight( ) {

        expandTarget.post( new Runnable() {
            @Override
            public void run() {
                // Keeps a height given earlier through setHeight; posting defers the read until
                // after the first layout pass, when the measured height is known.
                if( expandedHeight <= 0 )
                    expandedHeight = expandTarget.getMeasuredHeight() ;
            }
        } ) ;
    }

    /**
     * Needs the view to already have layout params; requestLayout makes the new height take
     * effect.
     */
    public static void setViewHeight( View v , int height ) {
        ViewGroup.LayoutParams params = v.getLayoutParams() ;
        params.height = height ;
        v.requestLayout() ;
    }

    public boolean isExpanded( ) {
        return expanded ;
    }

    public void expand( ) {
        this.expanded = true ;
        animateHeight( animationDuration ) ;
    }

    public void collapse( ) {
        this.expanded = false ;
        animateHeight( animationDuration ) ;
    }

    public void setExpanded( boolean expanded ) {
        this.expanded = expanded ;
        // Only collapsing animates, using 10 ms (a 5 ms delay and a 5 ms run); passing true just
        // sets the flag and leaves the current height.
        if( !expanded )
            animateHeight( 10 ) ;
    }

    public void toggle( ) {
        if( expanded )
            collapse() ;
        else
            expand() ;
    }

    public void setAnimationDuration( long animationDuration ) {
        this.animationDuration = animationDuration ;
    }

    public void setHeight( int height ) {
        expandedHeight = height ;
    }

    public UMExpandLayout( Context context , AttributeSet attrs ) {
        this( context, attrs, 0 ) ;
    }

    public UMExpandLayout( Context context , AttributeSet attrs , int defStyleAttr ) {
        super( context, attrs, defStyleAttr ) ;
        init() ;
    }
}
