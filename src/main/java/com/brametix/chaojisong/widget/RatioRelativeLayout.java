/*
 * RelativeLayout whose height is forced to its width divided by scale, which comes from the
 * rrl_scale attribute or from setScale. The constructors that receive attributes read scale with a
 * default of 1.0. The context-only constructor leaves it at 0, which makes onMeasure skip the
 * ratio and measure normally.
 */
package com.brametix.chaojisong.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.brametix.R;

public class RatioRelativeLayout extends RelativeLayout {

    private float scale ;

    public RatioRelativeLayout( Context context , AttributeSet attrs , int defStyleAttr ) {

        super( context, attrs, defStyleAttr ) ;

        readAttributes( context, attrs ) ;
    }

    public RatioRelativeLayout( Context context , AttributeSet attrs ) {
        super( context, attrs ) ;

        readAttributes( context, attrs ) ;
    }

    public RatioRelativeLayout( Context context ) {
        super( context ) ;
    }

    void readAttributes( Context context , AttributeSet attrs ) {

        TypedArray a = context.obtainStyledAttributes( attrs, R.styleable.RatioRelativeLayout ) ;
        // The default 1.0 makes the layout square.
        scale = a.getFloat( R.styleable.RatioRelativeLayout_rrl_scale, 1.0f ) ;

        a.recycle() ;
    }

    public float getScale( ) {
        return scale ;
    }

    @Override
    protected void onMeasure( int widthMeasureSpec , int heightMeasureSpec ) {
        int widthSize = MeasureSpec.getSize( widthMeasureSpec ) ;

        // A width of 300 px with scale 1.5 gives an exact height of 200 px; a zero scale keeps the
        // parent's height spec, which avoids dividing by zero.
        if( scale != 0 ) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec( ( int ) ( widthSize / scale ),
                    MeasureSpec.EXACTLY ) ;
        }

        super.onMeasure( widthMeasureSpec, heightMeasureSpec ) ;
    }

    /**
     * No relayout is requested here; the new value is used at the next measure pass.
     */
    public void setScale( float scale ) {
        this.scale = scale ;
    }
}
