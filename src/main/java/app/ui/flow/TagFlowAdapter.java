/*
 * Holds the tag data and the set of checked positions that a flow layout reads when it builds its
 * tag views. Each change to the checked set replaces its contents and then calls the data-changed
 * listener, so the registered layout can rebuild. The item data itself is never changed here.
 * Subclasses supply each tag view through getView and may override the selection hooks, whose
 * default bodies do nothing.
 */
package app.ui.flow;

import android.view.View;

import com.solmetix.longcheng.widget.flowlayout.CoFlowLayout;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Adapter of a CoTagFlowLayout: supplies the tag views and the preselected positions, and is told
 * when a tag is selected or unselected.
 */
public abstract class TagFlowAdapter<T> {

    public interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> tagData;
    private OnDataChangedListener onDataChangedListener;
    /**
     * Holds positions, not items; duplicates collapse because it is a set, and no position is
     * checked against getCount.
     */
    private final HashSet<Integer> checkedPositions = new HashSet<>();

    public TagFlowAdapter(List<T> data) {
        tagData = data;
    }

    public TagFlowAdapter(T[] data) {
        // Arrays.asList gives a fixed-size list backed by the array, so later writes to the array
        // show up as tags, while adding or removing throws.
        tagData = Arrays.asList(data);
    }

    public void setOnDataChangedListener(OnDataChangedListener listener) {
        onDataChangedListener = listener;
    }

    /**
     * Varargs form: setSelectedList(0, 2, 2) leaves the checked positions as {0, 2}.
     */
    public void setSelectedList(int... positions) {
        Set<Integer> set = new HashSet<>();
        for (int pos : positions) {
            set.add(pos);
        }
        setSelectedList(set);
    }

    public void setSelectedList(Set<Integer> set) {
        // The set is cleared first, so passing null unchecks everything and still notifies the
        // listener.
        checkedPositions.clear();
        if (set != null) {
            checkedPositions.addAll(set);
        }
        notifyDataChanged();
    }

    public void setSelectedPositions(Set<Integer> set) {
        setSelectedList(set);
    }

    public void setSelectedIndexes(Set<Integer> set) {
        setSelectedList(set);
    }

    /**
     * Returns the live set, not a copy, and changes a caller makes to it skip notifyDataChanged.
     */
    public HashSet<Integer> getPreCheckedList() {
        return checkedPositions;
    }

    public int getCount() {
        return tagData == null ? 0 : tagData.size();
    }

    public void notifyDataChanged() {
        // With no listener the changes are kept, but nothing is told about them.
        if (onDataChangedListener != null) {
            onDataChangedListener.onChanged();
        }
    }

    public T getItem(int position) {
        return tagData.get(position);
    }

    public abstract View getView(CoFlowLayout parent, int position, T t);

    public void onSelected(int position, View view) {
    }

    public void onUnselected(int position, View view) {
    }

    public boolean setSelected(int position, T t) {
        return false;
    }
}
