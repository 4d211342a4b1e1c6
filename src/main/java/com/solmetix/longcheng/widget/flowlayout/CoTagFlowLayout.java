/*
 * Builds one checkable TagView container per adapter item, wrapping the adapter's view, and keeps
 * selectedPositions in step with the containers' checked state. Taps go to doSelect, which applies
 * maxSelectCount, calls the adapter's onSelected and onUnselected hooks and hands the listener a
 * copy of the set. setAdapter or an adapter data change rebuilds every child and resets the
 * selection to what the adapter pre-checks. Positions in the set are child indexes, so they only
 * hold while the children stay in the adapter order that changeAdapter builds.
 */
package com.solmetix.longcheng.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zhy.view.flowlayout.TagView;

import java.util.HashSet;
import java.util.Set;

import app.ui.flow.TagFlowAdapter;

/**
 * Tag flow layout of both variants: the adapter's tags in checkable TagViews; taps select and
 * deselect up to the maximum count and are reported to the select listener.
 */
public class CoTagFlowLayout extends CoFlowLayout implements TagFlowAdapter.OnDataChangedListener {

    /** Called with a copy of the selected positions after each change. */
    public interface OnSelectedChangedListener {
        void onSelectedChanged(Set<Integer> selectedPositions);
    }

    /** Logistics screens' listener. */
    public interface OnSelectListener {
        void onSelect(Set<Integer> selectPosSet);
    }

    /** Longcheng screens' listener. */
    public interface OnSelectedChangeListener {
        void onSelectionChanged(Set<Integer> selectedPositions);
    }

    protected TagFlowAdapter adapter;
    /**
     * Zero or less means no limit in doSelect; 1 makes a tap move the single selection.
     */
    protected int maxSelectCount = -1;
    protected Set<Integer> selectedPositions = new HashSet<>();
    /**
     * One field serves both setter variants, so setting either replaces the other, and passing
     * null removes it.
     */
    protected OnSelectedChangedListener listener;

    public CoTagFlowLayout(Context context) {
        super(context);
    }

    public CoTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CoTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setOnSelectListener(final OnSelectListener onSelectListener) {
        listener = onSelectListener == null ? null : new OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(Set<Integer> set) {
                onSelectListener.onSelect(set);
            }
        };
    }

    public void setOnSelectListener(final OnSelectedChangeListener onSelectListener) {
        listener = onSelectListener == null ? null : new OnSelectedChangedListener() {
            @Override
            public void onSelectedChanged(Set<Integer> set) {
                onSelectListener.onSelectionChanged(set);
            }
        };
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // A container whose wrapped tag view was made GONE is itself made GONE, so FlowLayout
            // and CoFlowLayout's line count both skip it.
            if (child instanceof TagView && child.getVisibility() != View.GONE) {
                View tag = ((TagView) child).getTagView();
                if (tag != null && tag.getVisibility() == View.GONE) {
                    child.setVisibility(View.GONE);
                }
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * The adapter must not be null; it is registered for data changes before the first build.
     */
    public void setAdapter(TagFlowAdapter tagAdapter) {
        adapter = tagAdapter;
        adapter.setOnDataChangedListener(this);
        selectedPositions.clear();
        changeAdapter();
    }

    public TagFlowAdapter getAdapter() {
        return adapter;
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        HashSet<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView container = new TagView(getContext());
            // The wrapped view takes its pressed and checked state from the container, so the
            // container's checked flag drives how the tag looks.
            tagView.setDuplicateParentStateEnabled(true);
            // The tag's own layout params move to the container, because the container is what
            // FlowLayout lays out; otherwise the container gets wrap-content with 5 dp margins,
            // and the tag then fills the container.
            if (tagView.getLayoutParams() != null) {
                container.setLayoutParams(tagView.getLayoutParams());
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                int margin = dip2px(getContext(), 5);
                lp.setMargins(margin, margin, margin, margin);
                container.setLayoutParams(lp);
            }
            tagView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            container.addView(tagView);
            addView(container);
            // A tag starts checked if the adapter pre-checks its index or setSelected returns true
            // for it, and this does not check maxSelectCount.
            if (preChecked.contains(i) || adapter.setSelected(i, adapter.getItem(i))) {
                setChildChecked(i, container);
                selectedPositions.add(i);
            }
            // Taps are not consumed by the tag view, so they reach the container's listener.
            tagView.setClickable(false);
            final int position = i;
            container.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    doSelect(container, position);
                }
            });
        }
    }

    public void setMaxSelectCount(int count) {
        // Any count below the current selection size, zero or negative included, unchecks and
        // clears every selection without calling the listener. For example, with two tags
        // selected, count 1 leaves none selected while count 2 keeps both.
        if (selectedPositions.size() > count) {
            for (Integer pos : selectedPositions) {
                View child = getChildAt(pos);
                if (child instanceof TagView) {
                    setChildUnChecked(pos, (TagView) child);
                }
            }
            selectedPositions.clear();
        }
        maxSelectCount = count;
    }

    public Set<Integer> getSelectedList() {
        // Returns a copy, so callers cannot change the layout's own set.
        return new HashSet<>(selectedPositions);
    }

    public void setChildChecked(int position, TagView view) {
        view.setChecked(true);
        adapter.onSelected(position, view.getTagView());
    }

    public void setChildUnChecked(int position, TagView view) {
        view.setChecked(false);
        adapter.onUnselected(position, view.getTagView());
    }

    public void doSelect(TagView child, int position) {
        if (!child.isChecked()) {
            // With a limit of 1 and one tag already selected, a tap on another tag moves the
            // selection to it instead of being refused.
            if (maxSelectCount == 1 && selectedPositions.size() == 1) {
                Integer preIndex = selectedPositions.iterator().next();
                TagView pre = (TagView) getChildAt(preIndex);
                setChildUnChecked(preIndex, pre);
                setChildChecked(position, child);
                selectedPositions.remove(preIndex);
                selectedPositions.add(position);
            } else {
                // At the limit, a tap on an unchecked tag is ignored and the listener is not
                // called.
                if (maxSelectCount > 0 && selectedPositions.size() >= maxSelectCount) {
                    return;
                }
                setChildChecked(position, child);
                selectedPositions.add(position);
            }
        } else {
            // A checked tag is always unchecked on tap, whatever the limit.
            setChildUnChecked(position, child);
            selectedPositions.remove(position);
        }
        if (listener != null) {
            // Called after every accepted change, with a fresh copy each time.
            listener.onSelectedChanged(new HashSet<>(selectedPositions));
        }
    }

    @Override
    public void onChanged() {
        // The selection is rebuilt from the adapter's pre-checks rather than kept across data
        // changes.
        selectedPositions.clear();
        changeAdapter();
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 5 dp at density 2.75 is 13.75
        // + 0.5 = 14.25, which gives 14 px.
        return (int) (dpValue * scale + 0.5f);
    }
}
