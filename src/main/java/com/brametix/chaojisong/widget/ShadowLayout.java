/*
 * Draws a soft rounded-rectangle shadow around its content and a rounded fill behind its children.
 * Attributes read at construction set the shadow size, offset, colors, corner radius, per-side
 * switches and a selection mode. updatePadding then insets the children by the shadow size on each
 * enabled side. On every size change the shadow is rendered at quarter size into a bitmap that
 * becomes the stretched background, and onDraw paints the fill inside the padding. The fill color
 * switches between the normal and pressed colors on touch and on selection, depending on shape.
 */
package com.brametix.chaojisong.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.brametix.R;

public class ShadowLayout extends FrameLayout {

    // 发散区域大小
    private float shadowLimit ;
    // 圆角大小
    private float cornerRadius ;
    // 阴影横向偏移
    private float shadowDx ;
    // 阴影竖向偏移
    private float shadowDy ;
    // 阴影颜色
    private int shadowColor ;
    // 内填充Drawable的颜色
    private int normalBackColor ;
    /**
     * Fill color used while pressed or selected; any value other than white also makes the layout
     * clickable and turns on the touch color change.
     */
    private int pressedBackColor ;
    // 阴影效果的上下左右的开关
    private boolean showLeft ;
    private boolean showRight ;
    private boolean showTop ;
    private boolean showBottom ;
    //四周的间距
    private int paddingLeft ;
    private int paddingRight ;
    private int paddingTop ;
    private int paddingBottom ;
    // 显示形状
    private int shape = 3 ;
    // 用于内部填充绘制
    private Paint fillPaint ;
    private RectF drawRect = new RectF() ;
    // 是否使用内部Bitmap绘制阴影
    private boolean useBitmapShadow = true ;
    // 用于绘制阴影Bitmap
    private Paint shadowPaint ;

    public ShadowLayout( Context context ) {
        this( context, null ) ;
    }

    public static int parseColorString( String colorString ) throws IllegalArgumentException {

        // Accepts the color with or without a leading '#'; Color.parseColor throws
        // IllegalArgumentException on anything it cannot parse.
        if( !colorString.startsWith( "#" ) ) {
            colorString = "#" + colorString ;
        }

        return Color.parseColor( colorString ) ;
    }

    /*
     * 以四分之一尺寸绘制圆角阴影，返回生成的Bitmap
     */
    private Bitmap createShadowBitmap( int shadowWidth ,
                                              int shadowHeight ,
                                              float cornerRadius ,
                                              float shadowLimit ,
                                              float shadowDx ,
                                              float shadowDy ,
                                              int shadowColor ,
                                              int fillColor ) {

        // Every size is divided by 4, so the bitmap holds a sixteenth of the pixels and
        // BitmapDrawable stretches it back over the view. A 400 by 200 view with shadowLimit 20
        // gives a 100 by 50 bitmap whose rect runs from 5 to 95 across and from 5 to 45 down.
        shadowDx = shadowDx / 4 ;
        shadowDy = shadowDy / 4 ;
        shadowWidth = shadowWidth / 4 ;
        shadowHeight = shadowHeight / 4 ;
        cornerRadius = cornerRadius / 4 ;
        shadowLimit = shadowLimit / 4 ;

        Bitmap output = Bitmap.createBitmap( shadowWidth, shadowHeight, Bitmap.Config.ARGB_4444 ) ;
        Canvas canvas = new Canvas( output ) ;
        RectF shadowRect = new RectF( shadowLimit, shadowLimit, shadowWidth - shadowLimit, shadowHeight -
                shadowLimit ) ;

        // 无论偏移方向，矩形两侧都向内收缩偏移量的绝对值
        if( shadowDy > 0 ) {
            // Both sides move in by the offset's size, which leaves room for the shadow shifted
            // either way; a dy of 8 becomes 2 after scaling, so the top and bottom each move in by
            // 2.
            shadowRect.top += shadowDy ;
            shadowRect.bottom -= shadowDy ;
        } else if( shadowDy < 0 ) {
            shadowRect.top += Math.abs( shadowDy ) ;
            shadowRect.bottom -= Math.abs( shadowDy ) ;
        }
        if( shadowDx > 0 ) {
            shadowRect.left += shadowDx ;
            shadowRect.right -= shadowDx ;
        } else if( shadowDx < 0 ) {
            shadowRect.left += Math.abs( shadowDx ) ;
            shadowRect.right -= Math.abs( shadowDx ) ;
        }

        shadowPaint.setColor( fillColor ) ;

        // 如果是预览模式，不绘制阴影（不支持）
        if( !isInEditMode() ) {
            // The shadow layer blurs by the scaled shadowLimit and shifts by the scaled offsets;
            // it is skipped in the layout editor preview.
            shadowPaint.setShadowLayer( shadowLimit, shadowDx, shadowDy, shadowColor ) ;
        }

        // 绘制一个缩小过的圆角阴影
        canvas.drawRoundRect( shadowRect, cornerRadius, cornerRadius, shadowPaint ) ;
        return output ;
    }

    private void readAttributes( AttributeSet attrs ) {

        TypedArray a = getContext().obtainStyledAttributes( attrs, R.styleable.ShadowLayout ) ;
        if( a == null ) {
            return ;
        }

        try {
            // 是否启用bitmap
            useBitmapShadow = a.getBoolean( R.styleable.ShadowLayout_hl_isShowShadow, true ) ;

            // 阴影四周效果的开关
            showLeft = a.getBoolean( R.styleable.ShadowLayout_hl_leftShow, true ) ;
            showRight = a.getBoolean( R.styleable.ShadowLayout_hl_rightShow, true ) ;
            showBottom = a.getBoolean( R.styleable.ShadowLayout_hl_bottomShow, true ) ;
            showTop = a.getBoolean( R.styleable.ShadowLayout_hl_topShow, true ) ;

            // 内层浅色的圆角半径
            cornerRadius = a.getDimension( R.styleable.ShadowLayout_hl_cornerRadius, getResources()
                    .getDimension( R.dimen.dp_0 ) ) ;

            // 最外层深色的绘制半径
            shadowLimit = a.getDimension( R.styleable.ShadowLayout_hl_shadowLimit,
                    getResources().getDimension( R.dimen.dp_5 ) ) ;

            // 横向绘制偏移
            shadowDx = a.getDimension( R.styleable.ShadowLayout_hl_dx, 0 ) ;
            // 纵向绘制偏移
            shadowDy = a.getDimension( R.styleable.ShadowLayout_hl_dy, 0 ) ;

            // 设置阴影颜色
            shadowColor = a.getColor( R.styleable.ShadowLayout_hl_shadowColor, getResources()
                    .getColor( R.color.default_shadow_color ) ) ;

            normalBackColor = a.getColor( R.styleable.ShadowLayout_hl_shadowBackColor, getResources()
                    .getColor( R.color.default_shadowback_color ) ) ;
            pressedBackColor = a.getColor( R.styleable.ShadowLayout_hl_shadowBackColorClicked, getResources()
                    .getColor( R.color.default_shadowback_color ) ) ;

            // Being clickable lets the view receive the events after ACTION_DOWN, including the
            // ones on which onTouchEvent restores the normal color.
            if( pressedBackColor != Color.WHITE ) {
                setClickable( true ) ;
            }

            shape = a.getInt( R.styleable.ShadowLayout_hl_selectorMode, 3 ) ;

        } finally {
            a.recycle() ;
        }
    }

    private void init( Context context , AttributeSet attrs ) {

        // Attributes are read first, because fillPaint takes normalBackColor and updatePadding
        // reads the shadow sizes.
        readAttributes( attrs ) ;

        shadowPaint = new Paint() ;
        shadowPaint.setAntiAlias( true ) ;
        shadowPaint.setStyle( Paint.Style.FILL ) ;

        fillPaint = new Paint( Paint.ANTI_ALIAS_FLAG ) ;
        fillPaint.setStyle( Paint.Style.FILL ) ;
        fillPaint.setColor( normalBackColor ) ;

        updatePadding() ;
    }

    private void updateBackground( int w , int h ) {

        if( useBitmapShadow ) {
            // applyShadowColor may rewrite the shadowColor field, and the next line reads that
            // field afterwards, so the bitmap gets the adjusted color.
            applyShadowColor( shadowColor ) ;
            Bitmap output = createShadowBitmap( w, h, cornerRadius, shadowLimit, shadowDx, shadowDy,
                    shadowColor, Color.TRANSPARENT ) ;
            // 设置背景
            setBackground( new BitmapDrawable( output ) ) ;
        } else {
            // 背景色设置为全透明
            setBackgroundColor( Color.TRANSPARENT ) ;
        }

    }

    public void applyShadowColor( int shadowColor ) {
        // Only a fully opaque shadow color is changed: its alpha becomes 0x2a while red, green and
        // blue are kept, each padded to two hex digits. For example, 0xFF336699 becomes
        // "#2a336699", and a red of 0x5 is written as "05"; translucent colors stay as given.
        if( Color.alpha( shadowColor ) == 0xFF ) {
            String shadowRed = Integer.toHexString( Color.red( shadowColor ) ) ;
            String shadowGreen = Integer.toHexString( Color.green( shadowColor ) ) ;
            String shadowBlue = Integer.toHexString( Color.blue( shadowColor ) ) ;
            this.shadowColor = ShadowLayout.parseColorString( "#2a" + ( shadowRed.length() == 1 ? ( "0" + shadowRed ) :
                            shadowRed ) +
                    ( shadowGreen.length() == 1 ? ( "0" + shadowGreen ) : shadowGreen ) + ( shadowBlue.length() == 1 ?
                    ( "0" + shadowBlue ) : shadowBlue ) ) ;
        }
    }

    public void updatePadding( ) {

        // The inset on each side is the blur size plus the offset's size, truncated; shadowLimit
        // 15 with dx -4 gives 19 px on the left and right. A side whose switch is off gets no
        // inset.
        int px = ( int ) ( shadowLimit + Math.abs( shadowDx ) ) ;
        int py = ( int ) ( shadowLimit + Math.abs( shadowDy ) ) ;

        if( showLeft ) {
            paddingLeft = px ;
        } else {
            paddingLeft = 0 ;
        }

        if( showTop ) {
            paddingTop = py ;
        } else {
            paddingTop = 0 ;
        }

        if( showRight ) {
            paddingRight = px ;
        } else {
            paddingRight = 0 ;
        }

        if( showBottom ) {
            paddingBottom = py ;
        } else {
            paddingBottom = 0 ;
        }

        // The padding fields set above are also read by onDraw, so the fill lines up with the
        // children's inset.
        setPadding( paddingLeft, paddingTop, paddingRight, paddingBottom ) ;

    }

    public float getmCornerRadius( ) {
        return cornerRadius ;
    }

    public float getmShadowLimit( ) {
        return shadowLimit ;
    }

    @Override
    protected void onDraw( Canvas canvas ) {

        super.onDraw( canvas ) ;
        drawRect.left = paddingLeft ;
        drawRect.top = paddingTop ;
        drawRect.right = getWidth() - paddingRight ;
        drawRect.bottom = getHeight() - paddingBottom ;

        // 判断绘圆的方式
        int height = ( int ) ( drawRect.bottom - drawRect.top ) ;
        // The corner radius is capped at half the fill height, giving a pill shape; a height of 40
        // with radius 30 draws radius 20. height / 2 is integer division, so a height of 41 also
        // caps at 20.
        if( cornerRadius > ( height / 2 ) ) {
            canvas.drawRoundRect( drawRect, height / 2, height / 2, fillPaint ) ;
        } else {
            canvas.drawRoundRect( drawRect, cornerRadius, cornerRadius, fillPaint ) ;
        }

    }

    //重写的onSizeChanged()方法，在宽高变化的时候重新生成shadow的bitmap
    @Override
    protected void onSizeChanged( int w , int h , int oldw , int oldh ) {
        super.onSizeChanged( w, h, oldw, oldh ) ;
        // Zero sizes are skipped, since a bitmap cannot be created with a zero dimension.
        if( w > 0 && h > 0 ) {
            updateBackground( w, h ) ;
        }
    }

    @Override
    public boolean onTouchEvent( MotionEvent event ) {

        // With pressedBackColor set to white, touches leave the fill color alone.
        if( pressedBackColor != Color.WHITE ) {
            switch( event.getAction() ) {
                case MotionEvent.ACTION_DOWN: {
                    // 按下时，填充色变为按下色
                    if( !isSelected() && shape != 2 ) {
                        fillPaint.setColor( pressedBackColor ) ;
                        postInvalidate() ;
                    }
                    break ;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL: {
                    // 抬起时，背景的层变为原来的纯色 && 当前没有被选中
                    if( !isSelected() && shape != 2 ) {
                        fillPaint.setColor( normalBackColor ) ;
                        postInvalidate() ;
                    }
                    break ;
                }
            }
        }
        // The result still comes from FrameLayout's own handling, so click handling goes on as
        // usual.
        return super.onTouchEvent( event ) ;
    }

    // 设置底部是否有阴影padding
    public void setBottomShow( boolean isShow ) {
        showBottom = isShow ;
        updatePadding() ;
    }

    // 设置左边是否有阴影padding
    public void setLeftShow( boolean isShow ) {
        showLeft = isShow ;
        updatePadding() ;
    }

    public void setMDx( float dx ) {

        // The offset is clamped to plus or minus shadowLimit: with a limit of 10, 15 becomes 10
        // and -15 becomes -10. Only the padding is refreshed here; the shadow bitmap keeps the old
        // offset until the next size change.
        if( Math.abs( dx ) > shadowLimit ) {
            if( dx > 0 ) {
                shadowDx = shadowLimit ;
            } else {
                shadowDx = -shadowLimit ;
            }
        } else {
            shadowDx = dx ;
        }
        updatePadding() ;
    }

    public void setMDy( float dy ) {

        if( Math.abs( dy ) > shadowLimit ) {
            if( dy > 0 ) {
                shadowDy = shadowLimit ;
            } else {
                shadowDy = -shadowLimit ;
            }
        } else {
            this.shadowDy = dy ;
        }
        updatePadding() ;
    }

    // 设置右边是否有阴影padding
    public void setRightShow( boolean isShow ) {
        showRight = isShow ;
        updatePadding() ;
    }

    @Override
    public void setSelected( boolean selected ) {
        super.setSelected( selected ) ;

        // 只有形状值为3或2时，触发选中效果
        if( shape == 3 || shape == 2 ) {
            if( selected ) {
                // 选中时，填充部分变为按下色
                fillPaint.setColor( pressedBackColor ) ;
            } else {
                // 取消选中时，填充部分恢复正常色
                fillPaint.setColor( normalBackColor ) ;
            }
            postInvalidate() ;
            invalidate() ;
        }
    }

    // 设置顶部是否有阴影padding
    public void setTopShow( boolean isShow ) {
        showTop = isShow ;
        updatePadding() ;
    }

    // 设置圆角半径（超过内容高度一半时，按高度一半绘制）
    public void setmCornerRadius( int cornerRadius ) {
        this.cornerRadius = cornerRadius ;
        // The bitmap is rebuilt only once the view has a size; before that, onSizeChanged builds
        // it with the new radius. onDraw reads the radius again on every draw.
        if( getWidth() != 0 && getHeight() != 0 ) {
            updateBackground( getWidth(), getHeight() ) ;
        }
    }

    // 设置阴影颜色
    public void setmShadowColor( int shadowColor ) {
        this.shadowColor = shadowColor ;
        // updateBackground passes this value through applyShadowColor, so an opaque color is still
        // made translucent.
        if( getWidth() != 0 && getHeight() != 0 ) {
            updateBackground( getWidth(), getHeight() ) ;
        }
    }

    public void setmShadowLimit( int shadowLimit ) {
        // Changes only the padding; the shadow bitmap keeps the old limit until the next size
        // change, and the existing dx and dy are not clamped again.
        this.shadowLimit = shadowLimit ;
        updatePadding() ;
    }

    public ShadowLayout( Context context , AttributeSet attrs ) {
        this( context, attrs, 0 ) ;
    }

    public ShadowLayout( Context context , AttributeSet attrs , int defStyle ) {
        super( context, attrs, defStyle ) ;
        init( context, attrs ) ;
    }
}
