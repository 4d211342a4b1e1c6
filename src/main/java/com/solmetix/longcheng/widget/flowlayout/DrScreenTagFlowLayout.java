/*
 * Handles taps on tags in a flow layout whose position 0 acts as an "all" tag. doSelect toggles
 * the tapped TagView and keeps the inherited selectedPositions in step with the checked views.
 * After each change it reports a copy of that selection to the listener. With maxSelectCount of 1
 * it swaps the single choice; otherwise choosing 0 clears every other choice, and choosing any
 * other tag drops 0.
 */
package com.solmetix.longcheng.widget.flowlayout;

import android.content.Context;
import android.util.AttributeSet;

import com.zhy.view.flowlayout.TagView;

import java.util.HashSet;

public class DrScreenTagFlowLayout extends CoTagFlowLayout {
    public DrScreenTagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrScreenTagFlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void doSelect(TagView tagView, int position) {
        if (!tagView.isChecked()) {
            //处理互斥
            if (maxSelectCount == 1 && selectedPositions.size() == 1) {
                Integer preIndex = selectedPositions.iterator().next();
                TagView preTag = (TagView) getChildAt(preIndex);
                setChildUnChecked(preIndex,preTag);
                setChildChecked(position,tagView);
                selectedPositions.remove(preIndex);
                selectedPositions.add(position);
            } else {
                //如果选了"全部"，之前选中的都取消
                if (position == 0) {
                    // Example: with {2,5} selected, tapping 0 unchecks 2 and 5 and leaves the
                    // selection as {0}.
                    for (Integer selected : selectedPositions) {
                        TagView preTag = (TagView) getChildAt(selected);
                        setChildUnChecked(selected,preTag);
                    }
                    selectedPositions.clear();
                    selectedPositions.add(0);
                } else {
                    //如果选了别的，看一下有没有选中全部，选中的话就取消掉
                    if (selectedPositions.contains(0)) {
                        // Choosing a real tag while "all" is checked unchecks "all" first, so {0}
                        // followed by a tap on 4 gives {4}.
                        TagView preTag = (TagView) getChildAt(0);
                        setChildUnChecked(0,preTag);
                        selectedPositions.remove(0);
                    }
                }
                //已达到最大数限制，不再选中
                if (maxSelectCount > 0 && selectedPositions.size() >= maxSelectCount) {
                    // Returns before the listener call, so a tap refused by the limit reports
                    // nothing.
                    return;
                }
                setChildChecked(position,tagView);
                selectedPositions.add(position);
            }
        } else {
            //如果选的是全部的话，点了也没用
            if (position == 0) {
                // A checked "all" tag can't be unchecked by tapping it; only choosing another tag
                // clears it.
                return;
            }
            setChildUnChecked(position,tagView);
            selectedPositions.remove(position);
        }
        if (listener != null) {
            // A new HashSet is passed, so the listener can't change the layout's own selection.
            listener.onSelectedChanged(new HashSet<>(selectedPositions));
        }
    }
}
