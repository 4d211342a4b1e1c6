/*
 * Binds the five views that CoBlockBillsListActivity marks with @BindView into its fields, and
 * unbind clears them again. No listeners are attached, so unbind has only fields to reset and the
 * activity reference to drop.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoBlockBillsListActivity_ViewBinding implements Unbinder {
    public CoBlockBillsListActivity target;

    public CoBlockBillsListActivity_ViewBinding(CoBlockBillsListActivity target, View source) {
        this.target = target;
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        // Looked up as a plain View with no type check, so any view class in the layout is
        // accepted for emptyView.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CoBlockBillsListActivity target = this.target;
        // A second unbind throws, because the first one already set target to null.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.recycleView = null;
        target.emptyView = null;
        target.commonExceptionImg = null;
        target.commonExceptionTv = null;
        target.refreshLayout = null;
    }
}
