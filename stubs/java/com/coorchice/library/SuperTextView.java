package com.coorchice.library;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Stand-in for CoorChice's SuperTextView (not served by any registry here): a TextView whose
 * background is a rounded rectangle with a fill colour, a stroke colour and width, and a corner
 * radius. Until one of its setters is called the view keeps the background its layout gives it.
 */
public class SuperTextView extends TextView {
    private int solid;
    private int strokeColor;
    private float strokeWidth;
    private float corner;

    public SuperTextView(Context context) {
        super(context);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Fill colour. */
    public SuperTextView setSolid(int color) {
        solid = color;
        return paintBackground();
    }

    /** Stroke colour. */
    public SuperTextView setStrokeColor(int color) {
        strokeColor = color;
        return paintBackground();
    }

    /** Stroke width in px. */
    public SuperTextView setStrokeWidth(float width) {
        strokeWidth = width;
        return paintBackground();
    }

    /** Corner radius in px. */
    public SuperTextView setCorner(float radius) {
        corner = radius;
        return paintBackground();
    }

    private SuperTextView paintBackground() {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(solid);
        drawable.setCornerRadius(corner);
        drawable.setStroke(Math.round(strokeWidth), strokeColor);
        setBackground(drawable);
        return this;
    }

    public interface ClickListener {
        void onClick(SuperTextView superTextView);

        void onLongClick(SuperTextView superTextView);
    }
}
