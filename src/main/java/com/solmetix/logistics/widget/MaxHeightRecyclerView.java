package com.solmetix.logistics.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;

/**
 * A RecyclerView whose height is capped by the maxHeight attribute.
 */
public class MaxHeightRecyclerView extends RecyclerView {

    /** maximum height of this view */
    public int maxHeight;

    /**
     * This constructor reads no attributes, so maxHeight stays 0 and there is no cap.
     */
    public MaxHeightRecyclerView(Context context) {
        super(context);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttributes(context, attrs);
    }

    public MaxHeightRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initAttributes(context, attrs);
    }

    public final void initAttributes(Context context, AttributeSet attrs) {
        // getLayoutDimension also accepts match_parent and wrap_content as negative values. Those,
        // like the default 0, disable the cap in onMeasure.
        TypedArray attributeArray = context.obtainStyledAttributes(
                attrs,
                R.styleable.MaxHeightRecyclerView
        );

        // initialize maxHeight according to the attribute
        maxHeight = attributeArray.getLayoutDimension(
                R.styleable.MaxHeightRecyclerView_maxHeight,
                maxHeight
        );
        // return this TypedArray back to the common pool
        attributeArray.recycle();
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        int newHeightSpec;
        if (maxHeight > 0) {
            // The parent's height spec is combined with the cap: the smaller limit wins and the
            // parent's mode is kept, unless the parent leaves the height unspecified.
            int heightMode = MeasureSpec.getMode(heightSpec);
            if (heightMode == MeasureSpec.UNSPECIFIED) {
                newHeightSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST);
            } else {
                newHeightSpec = MeasureSpec.makeMeasureSpec(
                        Math.min(MeasureSpec.getSize(heightSpec), maxHeight), heightMode);
            }
        } else {
            newHeightSpec = heightSpec;
        }
        super.onMeasure(widthSpec, newHeightSpec);
    }
}
