/*
 * Sizes an ImageView to a fixed 8:5 shape, taking the width from the width measure spec and
 * setting the height to five eighths of it, whatever image it shows.
 */
package com.solmetix.longcheng.widget;

import android.content.Context;
import android.util.AttributeSet;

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
        int width = MeasureSpec.getSize(widthMeasureSpec);//获取宽的尺寸
        // The integer division runs first, so 1000 gives 625 and 1005 also gives 625. The size
        // comes from the spec, not from the measured width.
        int height = width / 8 * 5; //获取高的尺寸
        setMeasuredDimension(width, height);//保存
    }
}
