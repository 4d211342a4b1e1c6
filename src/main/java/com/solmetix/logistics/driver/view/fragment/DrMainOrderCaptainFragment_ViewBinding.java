/*
 * Connects the captain fragment's tvNoData view to onViewClicked through a debouncing click
 * listener, on top of the bindings set up by the parent binding class. unbind may run only once:
 * it clears target first, so a second call throws IllegalStateException, and it removes the click
 * listener before the parent unbind runs.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrMainOrderCaptainFragment_ViewBinding extends DrMainOrderFragment_ViewBinding {

    public DrMainOrderCaptainFragment target;
    public View noDataView;

    public DrMainOrderCaptainFragment_ViewBinding(final DrMainOrderCaptainFragment target, View source) {
        super(target, source);
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tvNoData, "method 'onViewClicked'");
        noDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        if (this.target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        noDataView.setOnClickListener(null);
        this.noDataView = null;

        super.unbind();
    }

}
