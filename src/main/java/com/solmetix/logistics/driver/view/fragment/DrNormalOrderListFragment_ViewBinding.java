/*
 * ButterKnife binding for the list fragment: the constructor looks up five views by id in the
 * given root and writes them into the fragment's public fields. It fails if a required view is
 * missing or of the wrong type. unbind nulls those fields.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrNormalOrderListFragment_ViewBinding implements Unbinder {
    public DrNormalOrderListFragment fragment;

    public DrNormalOrderListFragment_ViewBinding(DrNormalOrderListFragment target, View source) {
        // The stored fragment lets unbind find its fields later and also marks whether bindings
        // are active.
        this.fragment = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.nsNoData = Utils.findRequiredViewAsType(source, R.id.ns_no_data, "field 'nsNoData'", NestedScrollView.class);
    }

    @Override
    public void unbind() {
        DrNormalOrderListFragment target = this.fragment;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes a second unbind call throw instead of running twice.
        this.fragment = null;

        target.recycleView = null;
        target.commonExceptionImg = null;
        target.commonExceptionTv = null;
        target.refreshLayout = null;
        target.nsNoData = null;
    }
}
