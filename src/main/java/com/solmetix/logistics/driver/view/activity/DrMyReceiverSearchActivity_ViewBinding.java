/*
 * Binds the search screen's views to DrMyReceiverSearchActivity's public fields and routes clicks
 * on the clear icon to onViewClicked. The clear icon is looked up once and serves both as a field
 * and as the click source. It is kept in clickView so unbind can remove its listener. unbind nulls
 * every bound field and throws IllegalStateException on a second call, because target is cleared
 * first.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrMyReceiverSearchActivity_ViewBinding implements Unbinder {
    public DrMyReceiverSearchActivity target;

    public View clickView;

    public DrMyReceiverSearchActivity_ViewBinding(final DrMyReceiverSearchActivity target, View source) {
        this.target = target;

        View view;
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        // The description names both the field and the method, so an error for a missing id
        // reports both uses.
        view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView and fails with the given description
        // if it is not.
        target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
        clickView = view;
        // Repeated clicks that arrive in quick succession are dropped before onViewClicked runs.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.emptyView = Utils.findRequiredView(source, R.id.rl_empty_content, "field 'emptyView'");
    }

    @Override
    public void unbind() {
        DrMyReceiverSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etSearch = null;
        target.ivDelete = null;
        target.refreshLayout = null;
        target.recycleView = null;
        target.emptyView = null;

        // Detaching the listener releases its reference to the activity, which it captured through
        // the final target parameter.
        clickView.setOnClickListener(null);
        clickView = null;
    }
}
