/*
 * Displays an image whose measured height is five eighths of the width given by its parent.
 */
package com.solmetix.logistics.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

public class ProPortion85ImageView extends AppCompatImageView {

    public ProPortion85ImageView(Context context) {
        super(context);
    }

    public ProPortion85ImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProPortion85ImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        // The division happens before the multiplication. A width of 1080 gives 675, and a width
        // of 100 gives 12 * 5 = 60 rather than 62.
        int height = width / 8 * 5;

        setMeasuredDimension(width, height);
    }
}
