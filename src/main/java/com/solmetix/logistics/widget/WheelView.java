/*
 * A scrollable column of TextViews that acts as a picker. setItems pads the list with offset blank
 * rows at each end and sizes the view to offset * 2 + 1 rows, so the row offset rows below the top
 * of the window is the selection. Scrolling recolours the row nearest the middle. When the finger
 * lifts, a polling task waits for the scroll to stop, snaps to the nearest row and reports it.
 * items and selectedIndex count the padding; the public getters and the listener subtract offset,
 * so 0 is the first real item.
 */
package com.solmetix.logistics.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker on a ScrollView: shows offset * 2 + 1 rows, the middle row is the
 * selection; scrolling snaps to a row and reports it.
 */
public class WheelView extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    private static final int SELECTED_COLOR = Color.parseColor("#333333");
    private static final int NORMAL_COLOR = Color.parseColor("#BBBBBB");

    private LinearLayout views;
    /**
     * The padded list: offset blank strings, then the real items, then offset blank strings.
     */
    private final List<String> items = new ArrayList<>();
    /**
     * Call setOffset before setItems, because the padding and the view height are built from the
     * value at that time.
     */
    private int offset = 1;
    private int displayItemCount;
    /**
     * An index into the padded items, so the first real item is at offset.
     */
    private int selectedIndex = 1;
    /**
     * Row height in pixels, measured once from the first TextView created. It stays 0 until then,
     * and the snap and highlight code treat 0 as having no rows.
     */
    private int itemHeight;
    /**
     * The scroll position that scrollerTask last sampled, used to tell whether scrolling has
     * stopped.
     */
    private int initialY;
    private boolean selectItemNoClick = true;
    private OnWheelViewListener onWheelViewListener;
    /**
     * Runs 50 ms after the finger lifts and reschedules itself every 50 ms while getScrollY keeps
     * changing. Once two samples match, it rounds to the nearest row. Example: with itemHeight 40
     * and offset 2, a stop at 130 leaves a remainder of 10, which is not over 20, so it scrolls
     * back to 120 and selects 3 + 2 = 5, which the listener receives as 3.
     */
    private final Runnable scrollerTask = new Runnable() {
        @Override
        public void run() {
            int newY = getScrollY();
            if (initialY - newY == 0) {
                if (itemHeight == 0) return;
                int remainder = initialY % itemHeight;
                int divided = initialY / itemHeight;
                if (remainder == 0) {
                    selectedIndex = divided + offset;
                    onSelectedCallBack();
                } else if (remainder > itemHeight / 2) {
                    smoothScrollTo(0, initialY - remainder + itemHeight);
                    selectedIndex = divided + offset + 1;
                    onSelectedCallBack();
                } else {
                    smoothScrollTo(0, initialY - remainder);
                    selectedIndex = divided + offset;
                    onSelectedCallBack();
                }
            } else {
                initialY = getScrollY();
                postDelayed(this, 50);
            }
        }
    };

    public WheelView(Context context) {
        super(context);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getOffset() {
        return offset;
    }

    public List<String> getItems() {
        List<String> list = new ArrayList<>();
        // The loop runs from offset up to size - offset, so it returns only the real items. Before
        // any setItems call the list is empty and so is the result.
        for (int i = offset; i < items.size() - offset; i++) list.add(items.get(i));
        return list;
    }

    public void setItems(List<String> list) {
        items.clear();
        // A null list is treated as empty, which leaves only the 2 * offset blank rows.
        if (list != null) items.addAll(list);
        for (int i = 0; i < offset; i++) {
            items.add(0, "");
            items.add("");
        }
        // Set before the rows are rebuilt, because the first createView call sizes the view from
        // this count.
        displayItemCount = offset * 2 + 1;
        views.removeAllViews();
        for (String item : items) {
            views.addView(createView(item));
        }
        // The previous selection is kept if it still falls on a real item; otherwise it resets to
        // the first one. Example: offset 2 with 3 real items gives a padded size of 7, so indexes
        // 2 to 4 are kept.
        if (selectedIndex >= items.size() - offset || selectedIndex < offset) {
            selectedIndex = offset;
        }
        refreshItemView(getScrollY());
    }

    private TextView createView(String item) {
        TextView tv = new TextView(getContext());
        tv.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        tv.setSingleLine(true);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setText(item);
        tv.setGravity(Gravity.CENTER);
        int padding = (int) (10 * getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        // Only the first row created is measured, with unspecified specs, and every row shares
        // that height (10 dp of padding on each side plus one line of 16 sp text). The wheel's own
        // height is set to displayItemCount rows only when it already has layout params.
        if (itemHeight == 0) {
            tv.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            itemHeight = tv.getMeasuredHeight();
            if (itemHeight > 0) {
                views.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, itemHeight * displayItemCount));
                android.view.ViewGroup.LayoutParams lp = getLayoutParams();
                if (lp != null) {
                    lp.height = itemHeight * displayItemCount;
                    setLayoutParams(lp);
                }
            }
        }
        return tv;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        refreshItemView(t);
    }

    private void refreshItemView(int y) {
        // Uses the same rounding as the snap. Example: y 130 with height 40 and offset 2
        // highlights index 5. With itemHeight 0 the position is 0.
        int position = itemHeight == 0 ? 0 : y / itemHeight + offset;
        if (itemHeight != 0) {
            int remainder = y % itemHeight;
            if (remainder > itemHeight / 2) position = y / itemHeight + offset + 1;
        }
        for (int i = 0; i < views.getChildCount(); i++) {
            View child = views.getChildAt(i);
            if (!(child instanceof TextView)) continue;
            TextView tv = (TextView) child;
            tv.setTextColor(position == i && selectItemNoClick ? SELECTED_COLOR : NORMAL_COLOR);
        }
    }

    private void onSelectedCallBack() {
        refreshItemView(getScrollY());
        // Colours are refreshed from the live scroll position. The report is made only when
        // selectedIndex lies inside the padded list; the bound is the padded size, not the real
        // item count.
        if (onWheelViewListener != null && selectedIndex >= 0 && selectedIndex < items.size()) {
            onWheelViewListener.onSelected(selectedIndex - offset, items.get(selectedIndex));
        }
    }

    /** Selects the item at this position (0 = first real item) and reports it. */
    public void setSeletion(int position) {
        // Only negative positions are clamped, to 0. The selection and callback happen at once,
        // while the scroll to p * itemHeight is posted, so the colours follow the old scroll
        // position until onScrollChanged runs.
        if (position < 0) position = 0;
        final int p = position;
        selectedIndex = p + offset;
        post(new Runnable() {
            @Override
            public void run() {
                smoothScrollTo(0, p * itemHeight);
            }
        });
        onSelectedCallBack();
    }

    public String getSeletedItem() {
        // Returns the padded entry at selectedIndex, so an index on a padding row gives a blank
        // row string; an index out of range gives an empty string.
        return selectedIndex >= 0 && selectedIndex < items.size() ? items.get(selectedIndex) : "";
    }

    public int getSeletedIndex() {
        return selectedIndex - offset;
    }

    /** false shows every row greyed (the wheel is locked); true highlights the selected row. */
    public void setSelectItemNoClick(boolean selectItemNoClick) {
        this.selectItemNoClick = selectItemNoClick;
        refreshItemView(getScrollY());
    }

    @Override
    public void fling(int velocityY) {
        // Passes on a third of the fling velocity, so a flick carries the wheel over fewer rows
        // before the snap.
        super.fling(velocityY / 3);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            // Only finger lift starts the snap poll. Momentum after the lift is still caught,
            // because the task keeps polling until two samples 50 ms apart match.
            initialY = getScrollY();
            postDelayed(scrollerTask, 50);
        }
        return super.onTouchEvent(ev);
    }

    public void setOnWheelViewListener(OnWheelViewListener onWheelViewListener) {
        this.onWheelViewListener = onWheelViewListener;
    }

    public OnWheelViewListener getOnWheelViewListener() {
        return onWheelViewListener;
    }
}
