/*
 * Makes text look heavier by drawing each glyph filled and also outlined with a thin 0.7 px
 * stroke.
 */
package com.solmetix.longcheng.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 粗体textview
 */
public class MediumTextView extends AppCompatTextView {

    public MediumTextView(Context context) {
        super(context);
    }

    public MediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        TextPaint paint = this.getPaint();
        // The style is set on the view's own paint before the parent draws, so it applies to this
        // pass and remains on the paint afterwards.
        paint.setStrokeWidth(0.7f);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);//描边加填充
        super.onDraw(canvas);
    }
}
