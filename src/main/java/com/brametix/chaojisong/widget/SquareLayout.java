/*
 * RelativeLayout that forces its height to equal its measured width, so it and its children are
 * laid out in a square.
 */
package com.brametix.chaojisong.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareLayout extends RelativeLayout {

    public SquareLayout( Context context ) {
        super( context ) ;
    }

    public SquareLayout( Context context , AttributeSet attrs ) {
        super( context, attrs ) ;
    }

    public SquareLayout( Context context , AttributeSet attrs , int defStyleAttr ) {

        super( context, attrs, defStyleAttr ) ;
    }

    @Override
    protected void onMeasure( int widthMeasureSpec , int heightMeasureSpec ) {
        // 宽高都按测得的宽度精确测量，使布局为正方形
        setMeasuredDimension( getDefaultSize( 0, widthMeasureSpec ), getDefaultSize( 0,
                heightMeasureSpec ) ) ;
        // getDefaultSize with 0 yields the spec's size under AT_MOST or EXACTLY and 0 under
        // UNSPECIFIED.
        int childWidthSize = getMeasuredWidth() ;
        int childHeightSize = getMeasuredHeight() ;
        // Both specs become EXACTLY the width, so a width of 360 px gives a 360 by 360 layout
        // whatever height the parent offered.
        heightMeasureSpec = widthMeasureSpec = MeasureSpec.makeMeasureSpec( childWidthSize, MeasureSpec.EXACTLY ) ;
        super.onMeasure( widthMeasureSpec, heightMeasureSpec ) ;
    }
}
