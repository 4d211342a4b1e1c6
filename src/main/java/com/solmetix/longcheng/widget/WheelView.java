package com.solmetix.longcheng.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The longcheng screens' wheel picker (their layouts name this class); same behaviour as the
 * logistics one, including the nested OnWheelViewListener.
 */
public class WheelView extends com.solmetix.logistics.widget.WheelView {

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
