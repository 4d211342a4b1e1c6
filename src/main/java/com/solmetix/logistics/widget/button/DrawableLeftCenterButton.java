/*
 * Centers a TextView's text together with its left compound drawable, or its right one when no
 * left is set. Before each draw, it shrinks the content area to the exact width of icon plus text
 * and shifts the canvas by half of the free space.
 */
package com.solmetix.logistics.widget.button;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class DrawableLeftCenterButton extends TextView {

    public DrawableLeftCenterButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Uses the icon's intrinsic width plus compound padding and the measured text width. For
     * example, view width 300 with icon 40, padding 10 and text 100 gives right padding 150 and a
     * shift of 75.
     */
    public final Canvas centerCompoundContent(Canvas canvas) {
        Drawable[] drawables = getCompoundDrawables();
        if (drawables == null) {
            return canvas;
        }
        Drawable drawable = drawables[0];
        if (null == drawable) {
            drawable = drawables[2];
        }
        if (drawable == null) {
            return canvas;
        }

        String text = getText().toString();
        float drawableW = drawable.getIntrinsicWidth() + getCompoundDrawablePadding();//图标宽度加图标和文字距离
        float strW = getPaint().measureText(text);

        setPadding(0, 0, (int) (getWidth() - (drawableW + strW)), 0);

        canvas.translate((getWidth() - (strW + drawableW)) / 2, 0);//居中显示
        return canvas;
    }


    public void setDwawableLeft(Drawable drawable) {
        setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        canvas = centerCompoundContent(canvas);
        super.onDraw(canvas);
    }

}
