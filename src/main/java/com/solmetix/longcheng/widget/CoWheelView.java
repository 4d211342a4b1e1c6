package com.solmetix.longcheng.widget;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * The longcheng dialogs' wheel picker: setData, setCurrentItem, and OnWheelSelectListener.
 */
public class CoWheelView extends com.solmetix.logistics.widget.WheelView {

    public interface OnWheelSelectListener {
        void onSelect(int index, String item);
    }

    public CoWheelView(Context context) {
        super(context);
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

    public void setOnSelectListener(final OnWheelSelectListener listener) {
        setOnWheelViewListener(listener == null ? null : new OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                listener.onSelect(selectedIndex, item);
            }
        });
    }
}
