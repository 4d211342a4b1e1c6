/*
 * Adapter over WheelView for the filter and time dialogs. Every constructor sets an offset of 2,
 * so five rows show and the middle one is the selection. setData, setCurrentItem and
 * setOnSelectListener pass their calls on to setItems, setSeletion and the wheel listener.
 */
package com.solmetix.logistics.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * Wheel picker of the filter/time dialogs: setData, setCurrentItem, and a select listener.
 */
public class CoWheelView extends WheelView {

    public interface OnSelectListener {
        void onSelected(int index, String item);
    }

    public CoWheelView(Context context) {
        super(context);
        // The offset is set after the super constructor, so it is in place before setData pads the
        // items.
        setOffset(2);
    }

    public CoWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOffset(2);
    }

    public CoWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOffset(2);
    }

    public void setData(List<String> data) {
        setItems(data);
    }

    public void setCurrentItem(int index) {
        setSeletion(index);
    }

    /**
     * A null listener clears the wheel's listener instead of being wrapped. The index passed on
     * already has the padding removed, so 0 is the first real item.
     */
    public void setOnSelectListener(final OnSelectListener listener) {
        setOnWheelViewListener(listener == null ? null : new OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                listener.onSelected(selectedIndex, item);
            }
        });
    }
}
