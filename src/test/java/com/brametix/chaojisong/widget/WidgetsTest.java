/*
 * Tests custom widgets built directly on the application context. Most are measured or laid out by
 * hand with exact specs and checked through their sizes, padding, child texts or drawn pixels.
 * Only the expand layout is put into an activity window, so its height animation can run on the
 * main looper. The helpers exactly, boxes and centre turn measure specs, digit boxes and drawn
 * pixels into values the tests can compare.
 */
package com.brametix.chaojisong.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.MeasureSpec;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brametix.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WidgetsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    private static int exactly(int px) {
        return MeasureSpec.makeMeasureSpec(px, MeasureSpec.EXACTLY);
    }

    /**
     * Child 1 is the row of boxes. Only its even children are read as digit boxes, and each empty
     * box is written as "_".
     */
    private static String boxes(PayPwdEditText pwd) {
        LinearLayout row = (LinearLayout) pwd.getChildAt(1);
        StringBuilder shown = new StringBuilder();
        for (int i = 0; i < row.getChildCount(); i += 2) {
            CharSequence digit = ((TextView) row.getChildAt(i)).getText();
            shown.append(digit.length() == 0 ? "_" : digit);
        }
        return shown.toString();
    }

    @Test
    public void payPasswordFillsOneBoxPerDigitReportsCompletionAndClears() {
        PayPwdEditText pwd = new PayPwdEditText(context);
        // The second argument gives six boxes, matching the six-character strings below.
        pwd.init(android.R.color.white, 6, 1, android.R.color.darker_gray, android.R.color.black, 18);
        List<String> completed = new ArrayList<>();
        // Every completion the widget reports is collected, so a repeat would show up in the list.
        pwd.setOnTextFinishListener(completed::add);
        // Child 0 is the EditText that takes the typing.
        EditText input = (EditText) pwd.getChildAt(0);

        input.setText("12");
        assertEquals("12____", boxes(pwd));
        // Seven digits reach the input in total, but only six appear and completion is reported
        // once, with the first six.
        input.append("34567");
        assertEquals("123456", boxes(pwd));
        assertEquals(List.of("123456"), completed);
        assertEquals("123456", pwd.getPwdText());

        pwd.clearText();
        assertEquals("______", boxes(pwd));
        assertEquals("", pwd.getPwdText());
    }

    @Test
    public void ratioAndSquareLayoutsDeriveTheHeightFromTheWidth() {
        // Height is width divided by scale, and the exact height spec of 40 is ignored: 300 / 2.0
        // = 150, 300 / 1.5 = 200, and with no scale attribute 300.
        AttributeSet half = Robolectric.buildAttributeSet().addAttribute(R.attr.rrl_scale, "2.0").build();
        RatioRelativeLayout ratio = new RatioRelativeLayout(context, half);
        ratio.measure(exactly(300), exactly(40));
        assertEquals(150, ratio.getMeasuredHeight());
        ratio.setScale(1.5f);
        ratio.measure(exactly(300), exactly(40));
        assertEquals(200, ratio.getMeasuredHeight());
        RatioRelativeLayout plain = new RatioRelativeLayout(context, Robolectric.buildAttributeSet().build());
        plain.measure(exactly(300), exactly(40));
        assertEquals(300, plain.getMeasuredHeight());

        // The 100 px height spec is overridden; the height is made equal to the 320 px width.
        SquareLayout square = new SquareLayout(context);
        square.measure(exactly(320), exactly(100));
        assertEquals(320, square.getMeasuredHeight());
    }

    @Test
    public void shadowLayoutReadsEachAttributeAtItsIndex() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.hl_shadowLimit, "10px")
                .addAttribute(R.attr.hl_dx, "4px")
                .addAttribute(R.attr.hl_dy, "-2px")
                .addAttribute(R.attr.hl_topShow, "false")
                .addAttribute(R.attr.hl_cornerRadius, "6px")
                .addAttribute(R.attr.hl_shadowBackColorClicked, "#ffff0000")
                .build();
        ShadowLayout card = new ShadowLayout(context, attrs);
        // Left and right are the limit plus the x offset (10 + 4 = 14). Top is 0 because the top
        // shadow is hidden, and bottom is the limit plus the size of the y offset (10 + 2 = 12).
        assertEquals(List.of(14, 0, 14, 12),
                List.of(card.getPaddingLeft(), card.getPaddingTop(), card.getPaddingRight(), card.getPaddingBottom()));
        assertEquals(6f, card.getmCornerRadius(), 0f);
        // Setting a pressed colour makes the card clickable; the plain card below, with the
        // default white, is not.
        assertTrue(card.isClickable());
        card.layout(0, 0, 200, 100);
        // For a 200 × 100 layout the background bitmap is 50 px wide, a quarter of the view's
        // width.
        assertEquals(50, ((BitmapDrawable) card.getBackground()).getBitmap().getWidth());

        // defaults: 5dp on every side, white press colour so no touch is taken
        ShadowLayout plain = new ShadowLayout(context);
        // At Robolectric's default density one dp is one pixel, so the 5dp default reads as 5.
        assertEquals(5, plain.getPaddingTop());
        assertFalse(plain.isClickable());
        plain.setMDx(20);
        plain.setBottomShow(false);
        // After an x offset of 20, left padding is 10 rather than 5 + 20, and hiding the bottom
        // shadow makes bottom padding 0.
        assertEquals(List.of(10, 0), List.of(plain.getPaddingLeft(), plain.getPaddingBottom()));
    }

    /**
     * Draws the whole view into a bitmap and returns the colour of its middle pixel; real pixel
     * values need the native graphics mode used below.
     */
    private static int centre(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(view.getWidth() / 2, view.getHeight() / 2);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shadowLayoutTakesBackThePressedFillOnCancel() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.hl_shadowBackColor, "#ffffffff")
                .addAttribute(R.attr.hl_shadowBackColorClicked, "#ffff0000")
                .build();
        ShadowLayout card = new ShadowLayout(context, attrs);
        card.layout(0, 0, 200, 100);
        long time = SystemClock.uptimeMillis();
        // A press at the centre of the 200 × 100 card shows the pressed fill; the cancel then
        // brings back the normal white fill.
        card.onTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 100, 50, 0));
        assertEquals(Color.RED, centre(card));
        card.onTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_CANCEL, 100, 50, 0));
        assertEquals(Color.WHITE, centre(card));
    }

    @Test
    public void expandLayoutAnimatesItsHeightBetweenZeroAndTheMeasuredOne() {
        // The expand layout is put into a resumed, visible activity so its animations run on the
        // main looper. The first 100 ms let it lay out the 120 px content.
        FrameLayout parent = new FrameLayout(context);
        UMExpandLayout expand = new UMExpandLayout(context);
        View content = new View(context);
        content.setMinimumHeight(120);
        expand.addView(content);
        parent.addView(expand, new FrameLayout.LayoutParams(100, FrameLayout.LayoutParams.WRAP_CONTENT));
        ActivityController<Activity> screen = Robolectric.buildActivity(Activity.class).create();
        screen.get().setContentView(parent);
        screen.start().resume().visible();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        // The layout starts expanded, so toggle collapses it. One second of idling lets each
        // animation finish before the height is read.
        expand.toggle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertFalse(expand.isExpanded());
        assertEquals(0, expand.getLayoutParams().height);
        expand.expand();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Expanding sets the height back to the content's measured 120 px.
        assertEquals(120, expand.getLayoutParams().height);
    }
}
