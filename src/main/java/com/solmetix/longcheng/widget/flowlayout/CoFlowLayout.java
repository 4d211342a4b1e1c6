/*
 * Measures tags with the zhy FlowLayout and, when line limiting is on, counts the rows again
 * itself to cut the measured height to the first limitLineCount rows, recording in overLimit
 * whether any tag falls past them. The setters request a layout, so a change takes effect at the
 * next measure. Each dispatchDraw reports the latest overLimit to whichever of the two draw
 * listeners are set. Each measure resets the flag first, so a pass with limiting off reports
 * false.
 */
package com.solmetix.longcheng.widget.flowlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.zhy.view.flowlayout.FlowLayout;

/**
 * Flow layout whose height can be limited to a number of lines; after drawing it reports whether
 * tags were left out (so the screen can show a "more" entry).
 */
public class CoFlowLayout extends FlowLayout {

    /** Logistics screens' name for the draw-finish callback. */
    public interface DispatchDrawFinishListener {
        void setMoreVisible(boolean isEnd);
    }

    /** Longcheng screens' name for the draw-finish callback. */
    public interface OnMoreVisibilityChangedListener {
        void onMoreVisibilityChanged(boolean visible);
    }

    /**
     * Off by default, so the layout keeps the full FlowLayout height until setIsLimitLine(true) is
     * called.
     */
    private boolean isLimitLine;
    private int limitLineCount = 3;
    /**
     * Written only by onMeasure and read by dispatchDraw, so listeners always see the result of
     * the latest measure.
     */
    private boolean overLimit;
    private DispatchDrawFinishListener dispatchDrawFinishListener;
    private OnMoreVisibilityChangedListener moreVisibilityListener;

    public CoFlowLayout(Context context) {
        super(context);
    }

    public CoFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setIsLimitLine(boolean isLimitLine) {
        this.isLimitLine = isLimitLine;
        requestLayout();
    }

    public void setLimitLineCount(int limitLineCount) {
        this.limitLineCount = limitLineCount;
        requestLayout();
    }

    public void setDispatchDrawFinish(DispatchDrawFinishListener listener) {
        this.dispatchDrawFinishListener = listener;
    }

    /**
     * Stored apart from the other listener: both can be set at once, and both are called after
     * each draw.
     */
    public void setDispatchDrawFinish(OnMoreVisibilityChangedListener listener) {
        this.moreVisibilityListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        overLimit = false;
        // A count of zero or less turns limiting off just as the flag does.
        if (!isLimitLine || limitLineCount <= 0) {
            return;
        }
        int available = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int lines = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == View.GONE) continue;
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            // A child wraps only when it overflows a line that already holds something, so a
            // single child wider than the row still takes a line of its own.
            if (lineWidth + childWidth > available && lineWidth > 0) {
                lines++;
                if (lines >= limitLineCount) {
                    overLimit = true;
                    break;
                }
                height += lineHeight;
                lineWidth = 0;
                lineHeight = 0;
            }
            lineWidth += childWidth;
            lineHeight = Math.max(lineHeight, childHeight);
        }
        height += lineHeight;
        // The height is replaced only when rows were cut; otherwise FlowLayout's own measure
        // stands, and the width from super is kept either way. Three rows of 40 px, margins
        // included, with 8 px top and bottom padding give 3 * 40 + 16 = 136 px.
        if (overLimit) {
            setMeasuredDimension(getMeasuredWidth(), height + getPaddingTop() + getPaddingBottom());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (dispatchDrawFinishListener != null) {
            dispatchDrawFinishListener.setMoreVisible(overLimit);
        }
        if (moreVisibilityListener != null) {
            moreVisibilityListener.onMoreVisibilityChanged(overLimit);
        }
    }
}
