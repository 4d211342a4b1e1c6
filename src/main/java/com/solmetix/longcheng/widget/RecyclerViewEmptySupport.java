/*
 * Switches between a RecyclerView and a separate empty view according to the adapter's item count.
 * An observer is registered on whichever adapter is set, and it is re-run on full changes, range
 * changes, insertions and removals. The first check happens in setAdapter only when
 * setInitShowEmptyView(true) and setEmptyView were called beforehand; otherwise nothing switches
 * until the adapter sends a notification.
 */
package com.solmetix.longcheng.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 描述：用于支持空view显示的Recyclerview.
 */

public class RecyclerViewEmptySupport extends RecyclerView {
    public RecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecyclerViewEmptySupport(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * While this is null, the observer changes nothing.
     */
    public View emptyView;
    public boolean showEmptyOnInit;

    /**
     *  监听Recyclerview 的数据的变化来动态切换EmptyView的显示状态
     */
    public RecyclerView.AdapterDataObserver dataObserver = new AdapterDataObserver() {
        @Override
        @SuppressLint("LongLogTag")
        public void onChanged() {
            Log.i("RcyEmptySupport", "onChanged: 000");
            RecyclerView.Adapter adapter = getAdapter();
            // An item count of 0 hides the list and shows emptyView; any other count does the
            // reverse.
            if (adapter != null && emptyView != null) {
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(VISIBLE);
                    RecyclerViewEmptySupport.this.setVisibility(GONE);
                } else {
                    emptyView.setVisibility(GONE);
                    RecyclerViewEmptySupport.this.setVisibility(VISIBLE);
                }
            }
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            // Full changes, range changes, insertions and removals update visibility; moves use
            // the observer's empty default.
            super.onItemRangeChanged(positionStart, itemCount);
            Log.i("RcyEmptySupport", "onItemRangeChanged: 000");
            RecyclerView.Adapter adapter = getAdapter();
            if (adapter != null && emptyView != null) {
                if (adapter.getItemCount() == 0) {
                    emptyView.setVisibility(VISIBLE);
                    RecyclerViewEmptySupport.this.setVisibility(GONE);
                } else {
                    emptyView.setVisibility(GONE);
                    RecyclerViewEmptySupport.this.setVisibility(VISIBLE);
                }
            }
        }

        // The parent implementation forwards to the two-argument onItemRangeChanged, so changes
        // with a payload also update visibility.
        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            super.onItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            onChanged();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            onChanged();
        }
    };

    /**
     * Records which adapter holds the observer so it can be unregistered, which stops an old
     * adapter from toggling the views. Setting the same adapter twice therefore leaves a single
     * registration.
     */
    private Adapter observedAdapter;

    @Override
    @SuppressLint("LongLogTag")
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);

        Log.i("RcyEmptySupport", "setAdapter: adapter::"+adapter);

        if (observedAdapter != null) {
            observedAdapter.unregisterAdapterDataObserver(dataObserver);
        }
        observedAdapter = adapter;
        if (adapter != null) {
            // The observer is moved from the previously observed adapter to the one passed in.
            adapter.registerAdapterDataObserver(dataObserver);
        }
        /*立即手动刷下状态*/
        if (showEmptyOnInit) {
            // The visibility check runs at once with the new adapter's current count; with a null
            // adapter it does nothing.
            dataObserver.onChanged();
        }
    }

    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * 设置初始化是否显示空提示
     */
    public void setInitShowEmptyView(boolean show) {
        this.showEmptyOnInit = show;
    }
}
