/*
 * Draws a compound drawable together with its text as one block centred horizontally in the view.
 * Before each draw, onDraw measures the text and the left drawable, or the right one if there is
 * no left one, sets the right padding, and shifts the canvas.
 */
package com.solmetix.longcheng.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 图标靠左，文字居中的TextView
 */
public class DrawableLeftCenterButton extends TextView {


    public DrawableLeftCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    /**
     * The block width is text width plus the drawable's intrinsic width plus the drawable padding.
     * The right padding is the leftover space, and the canvas shifts by half of it. For example, a
     * 300 px view with 100 px of text, a 40 px icon and 10 px padding gives a block of 150, a
     * right padding of 150 and a shift of 75.
     */
    public final Canvas centerLeftDrawableContent(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables == null) {
            return canvas;
        }
        Drawable drawableLeft = drawables[0];
        // Index 0 is the left drawable and index 2 the right one.
        if (drawableLeft == null) {
            drawableLeft = drawables[2];
        }
        if (drawableLeft == null) {
            return canvas;
        }
        float textWidth = getPaint().measureText(getText().toString());
        float drawableWidth;
        drawableWidth = drawableLeft.getIntrinsicWidth();
        float bodyWidth = textWidth + drawableWidth + getCompoundDrawablePadding();
        setPadding(0, 0, (int) (getWidth() - bodyWidth), 0);
        canvas.translate((getWidth() - bodyWidth) / 2, 0);
        return canvas;

    }

    @Override
    public void onDraw(Canvas canvas) {
        // The shift must be applied before super.onDraw so the text and drawable are painted at
        // the offset position.
        canvas = centerLeftDrawableContent(canvas);
        super.onDraw(canvas);
    }


    /**
     * Replaces every compound drawable with only a left one, at its intrinsic bounds.
     */
    public void setDwawableLeft(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        invalidate();
    }

}
