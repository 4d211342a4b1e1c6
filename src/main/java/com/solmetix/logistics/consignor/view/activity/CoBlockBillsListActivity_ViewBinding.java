/*
 * Binds the five views of the blocked bills list screen into the activity's fields, and unbind
 * nulls them again. No listeners are attached, so unbind has only fields to clear.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoBlockBillsListActivity_ViewBinding implements Unbinder {
    public CoBlockBillsListActivity target;

    /**
     * Each lookup throws at once if its id is missing under source, or if the view found is of
     * another class.
     */
    public CoBlockBillsListActivity_ViewBinding(CoBlockBillsListActivity target, View source) {
        this.target = target;
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'recycleView'", RecyclerViewEmptySupport.class);
        // emptyView is declared as a plain View, so no cast class is given.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_layout, "field 'emptyView'");
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @Override
    public void unbind() {
        CoBlockBillsListActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.recycleView = null;
            target.emptyView = null;
            target.commonExceptionImg = null;
            target.commonExceptionTv = null;
            target.refreshLayout = null;
            return;
        }
        // A second unbind finds target already null and ends up here.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
