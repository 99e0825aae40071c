/*
 * Shows a numeric password as a row of separate boxes, one character per box, while a single
 * EditText takes the actual input. The constructors build nothing, so init must run first: it
 * creates the EditText and then the row of TextViews, which is added above it. Each text change in
 * the EditText goes through updateBoxes, which copies the characters into the boxes. Once the text
 * reaches pwdLength characters, the registered OnPasswordCompleteListener receives the trimmed
 * text. clearText, setInputType and setShowPwd walk pwdBoxes, so they also need init to have run.
 */
package com.brametix.chaojisong.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Selection;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class PayPwdEditText extends RelativeLayout {

    private EditText      inputEditText ;

    /**
     * One TextView per password position, created in initBoxes; box i shows the i-th character of
     * the input.
     */
    private TextView[]    pwdBoxes ;

    private LinearLayout  boxContainer ;

    private OnPasswordCompleteListener onTextFinishListener ;

    /**
     * Number of characters accepted; it stays 6 until init replaces it, and it sizes both the
     * length filter and the box array.
     */
    private int             pwdLength = 6 ;

    private Context         context ;

    public PayPwdEditText( Context context ) {
        this( context, null ) ;
    }

    public PayPwdEditText( Context context , AttributeSet attributeSet ) {

        this( context, attributeSet, 0 ) ;
    }

    public PayPwdEditText( Context context , AttributeSet attributeSet , int defStyle ) {

        super( context, attributeSet, defStyle ) ;
        this.context = context ;
    }

    /**
     * Converts dp to whole pixels, rounding to nearest by adding 0.5 before truncation; at density
     * 2.75, 1 dp gives 2.75 + 0.5 = 3.25, so 3 px.
     */
    public static int dp2px( Context context , float dp ) {
        final float scale = context.getResources().getDisplayMetrics().density ;
        return ( int ) ( dp * scale + 0.5f ) ;
    }

    private void initInputEditText( int pwdBackGroundRes ) {

        inputEditText = new EditText( context ) ;
        inputEditText.setBackgroundResource( pwdBackGroundRes ) ;
        inputEditText.setCursorVisible( false ) ;
        // Text size 0 and a hidden cursor keep the typed digits invisible in the EditText itself,
        // so only the boxes show them.
        inputEditText.setTextSize( 0 ) ;

        inputEditText.setInputType( InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD ) ;
        // The length filter stops input at pwdLength characters, so the watcher never sees more
        // text than there are boxes.
        inputEditText.setFilters( new InputFilter[]{new InputFilter.LengthFilter( pwdLength )} ) ;

        // 文本监听
        inputEditText.addTextChangedListener( new TextWatcher() {

            @Override //文本变化之后
            public void afterTextChanged( Editable s ) {

                // The boxes are refreshed before the completion check, so they already show the
                // last character when the listener runs.
                updateBoxes( s ) ;

                // 调用接口回调
                if( s.length() == pwdLength && onTextFinishListener != null ) {
                    // Fires on every change that leaves the text exactly pwdLength long, for
                    // example when the sixth of six digits is typed.
                    onTextFinishListener.onPasswordComplete( s.toString().trim() ) ;
                }
            }

            @Override //文本变化之前
            public void beforeTextChanged( CharSequence arg0 , int arg1 , int arg2 , int arg3 ) {
                //让光标总是保持在最右侧
                Editable text = inputEditText.getText() ;
                // Moving the selection to the end before each change makes typing append and
                // deleting remove the last character, which matches the left-to-right boxes.
                Selection.setSelection( text, text.length() ) ;
            }

            @Override //文本发生变化的时候
            public void onTextChanged( CharSequence arg0 , int arg1 , int arg2 , int arg3 ) {
            }
        } ) ;

        LayoutParams layoutParams = new LayoutParams( LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT ) ;
        layoutParams.addRule( ALIGN_PARENT_BOTTOM, TRUE ) ;
        // The EditText fills the whole layout; initBoxes adds the box row afterwards, so the row
        // is drawn above it.
        addView( inputEditText, layoutParams ) ;
    }

    /**
     * Builds the view; call it once, before any other method that touches the boxes. pwdTextColor
     * and pwdDividerColor are color resource ids, pwdDividerWidth is in dp, and pwdTextSize is in
     * the TextView default unit, sp.
     */
    public void init( int pwdBackGroundRes ,
                             int pwdLength ,
                             float pwdDividerWidth ,
                             int pwdDividerColor ,
                             int pwdTextColor ,
                             int pwdTextSize ) {

        // Stored before initInputEditText runs, because the length filter built there reads this
        // field.
        this.pwdLength = pwdLength ;
        initInputEditText( pwdBackGroundRes ) ;
        initBoxes( pwdBackGroundRes, pwdLength, pwdDividerWidth, pwdDividerColor, pwdTextColor,
                pwdTextSize ) ;
    }

    /**
     * Setting the EditText to empty also triggers the watcher, which clears the boxes; the loop
     * then clears them directly as well.
     */
    public void clearText( ) {

        inputEditText.setText( "" ) ;
        for( int i = 0; i < pwdLength; i++ ) {
            pwdBoxes[i].setText( "" ) ;
        }
    }

    // 更新输入框显示
    public void updateBoxes( Editable passwordText ) {

        // With text "123" and pwdLength 6, boxes 0 to 2 end up showing 1, 2 and 3, and boxes 3 to
        // 5 are blanked; empty text blanks every box.
        if( passwordText.length() > 0 ) {

            int realTextLength = passwordText.length() ;
            for( int index = 0; index < pwdLength; index++ ) {

                if( index < realTextLength ) {

                    // For any index inside the text, boxes 0 to length minus 1 are all rewritten
                    // from the current characters.
                    for( int i = 0; i < realTextLength; i++ ) {
                        char pointWord = passwordText.charAt( i ) ;
                        pwdBoxes[i].setText( String.valueOf( pointWord ) ) ;
                    }
                } else {
                    pwdBoxes[index].setText( "" ) ;
                }
            }
        } else {

            // 密码为空的时候,直接清空所有输入框
            for( int index = 0; index < pwdLength; index++ ) {
                pwdBoxes[index].setText( "" ) ;
            }
        }
    }

    /**
     * Builds the horizontal row: pwdLength equal-width boxes separated by pwdLength minus 1
     * divider views, so 6 boxes get 5 dividers.
     */
    public void initBoxes( int pwdBackGroundRes ,
                             int pwdLength ,
                             float pwdDividerWidth ,
                             int pwdDividerColor ,
                             int pwdTextColor ,
                             int pwdTextSize ) {

        boxContainer = new LinearLayout( context ) ;
        boxContainer.setBackgroundResource( pwdBackGroundRes ) ;
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams( LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT ) ;
        boxContainer.setLayoutParams( layoutParams ) ;
        boxContainer.setOrientation( LinearLayout.HORIZONTAL ) ;
        addView( boxContainer ) ;

        // 初始化密码框数组
        pwdBoxes = new TextView[pwdLength] ;
        // Width 0 with weight 1 splits the row's remaining width evenly among the boxes after the
        // dividers take theirs.
        LinearLayout.LayoutParams textViewParams = new LinearLayout.LayoutParams( 0, LayoutParams.MATCH_PARENT ) ;
        textViewParams.weight = 1 ;
        textViewParams.gravity = Gravity.CENTER ;

        // 初始化中间的分割线
        LinearLayout.LayoutParams dividerParams = new LinearLayout.LayoutParams( dp2px( context,
                pwdDividerWidth ), LayoutParams.MATCH_PARENT ) ;

        // 根据密码长度,循环生成等数量的TextView,并添加到容器
        for( int index = 0; index < pwdBoxes.length; index++ ) {

            // 初始化TextView并设置样式
            TextView textView = new TextView( context ) ;
            textView.setGravity( Gravity.CENTER ) ;
            pwdBoxes[index] = textView ;
            pwdBoxes[index].setTextSize( pwdTextSize ) ;
            // getColor resolves pwdTextColor as a color resource id, not as a packed color value.
            pwdBoxes[index].setTextColor( context.getResources().getColor( pwdTextColor ) ) ;
            pwdBoxes[index].setInputType( InputType.TYPE_CLASS_NUMBER | InputType
                    .TYPE_NUMBER_VARIATION_PASSWORD ) ;

            // 把TextView添加到容器,并配置参数
            boxContainer.addView( textView, textViewParams ) ;

            // 添加分割线
            if( index < ( pwdBoxes.length - 1 ) ) {

                // Dividers go only between boxes, never after the last one.
                View line = new View( context ) ;
                line.setBackgroundColor( context.getResources().getColor( pwdDividerColor ) ) ;
                boxContainer.addView( line, dividerParams ) ;
            }

        }
    }

    //获取密码框内的文字（注：若不设置密码框长度为所需值，最好做密码完整性校验）
    public String getPwdText( ) {
        // Returns an empty string before init has created the EditText.
        if( inputEditText != null ) {
            return inputEditText.getText().toString().trim() ;
        }
        return "" ;
    }

    /**
     * Changes only the boxes' input type; the hidden EditText keeps its numeric password type.
     */
    public void setInputType( int type ) {

        for( TextView box : pwdBoxes ) {
            box.setInputType( type ) ;
        }
    }

    // 输入密码完成之后的监听回调
    public void setOnTextFinishListener( OnPasswordCompleteListener onTextFinishListener ) {
        this.onTextFinishListener = onTextFinishListener ;
    }

    // 设置 true为密文，false为明文
    public void setShowPwd( boolean masked ) {

        // Applies to the boxes only: true shows each character as a mask dot, and false shows it
        // as typed.
        for( TextView box : pwdBoxes ) {

            if( masked ) {
                box.setTransformationMethod( PasswordTransformationMethod.getInstance() ) ;
            } else {
                box.setTransformationMethod( HideReturnsTransformationMethod.getInstance() ) ;
            }
        }
    }

    // 完成密码编辑回调接口
    public interface OnPasswordCompleteListener {

        /**
         * Receives the trimmed text once it reaches the configured length.
         */
        void onPasswordComplete( String password ) ;
    }

}
