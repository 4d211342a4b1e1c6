/*
 * Logistics wheel picker with a longcheng select-listener type added; the three constructors pass
 * straight through to the parent.
 */
package com.solmetix.longcheng.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The longcheng dialogs' wheel picker: the logistics one, with the longcheng OnWheelSelectListener.
 */
public class CoWheelView extends com.solmetix.logistics.widget.CoWheelView {

    public interface OnWheelSelectListener {
        void onSelect(int index, String item);
    }

    public CoWheelView(Context context) {
        super(context);
    }

    public CoWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSelectListener(final OnWheelSelectListener listener) {
        // The cast makes this call pick the parent's OnSelectListener overload instead of this
        // method, and a null listener is passed on as null instead of being wrapped.
        setOnSelectListener(listener == null ? null : (OnSelectListener) listener::onSelect);
    }
}
