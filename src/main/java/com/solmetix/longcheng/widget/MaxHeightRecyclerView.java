/*
 * Caps the measured height of a RecyclerView at a pixel value taken from the MaxHeightRecyclerView
 * styleable, by rewriting the height measure spec before the normal measuring runs. A cap of zero
 * or less leaves measuring unchanged.
 */
package com.solmetix.longcheng.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;

/**
 * 描述：自定义最大高度的RecyclerView.
 */

public class MaxHeightRecyclerView extends RecyclerView {
    //maxHeight 单位为px
    public int maxHeight;

    /**
     * No attributes are read here, so maxHeight stays 0 and no cap applies until the public field
     * is assigned.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readAttributes(context, attrs);
    }

    public final void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView);
        // Index 0 is the first attribute of the styleable. getLayoutDimension also accepts
        // match_parent and wrap_content as negative constants, and onMeasure ignores those because
        // it only acts when the value is above 0.
        maxHeight = typedArray.getLayoutDimension(0, maxHeight);
        typedArray.recycle();
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The parent's height spec is combined with the cap: the smaller limit wins and the
        // parent's mode is kept, unless the parent leaves the height unspecified.
        if (maxHeight > 0 ) {
            int heightMode = MeasureSpec.getMode(heightMeasureSpec);
            if (heightMode == MeasureSpec.UNSPECIFIED) {
                // For example, an unspecified parent height with maxHeight 300 becomes AT_MOST
                // 300, while EXACTLY 500 falls to the else branch and becomes EXACTLY 300.
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            } else {
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                        Math.min(MeasureSpec.getSize(heightMeasureSpec), maxHeight), heightMode);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
