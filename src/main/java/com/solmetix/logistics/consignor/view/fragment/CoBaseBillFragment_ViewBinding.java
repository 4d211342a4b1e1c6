/*
 * Connects CoBaseBillFragment's twelve view fields to views in a root view and later sets them
 * back to null. The constructor assigns each view found by id straight onto the fragment, and no
 * listeners are attached. unbind() may run only once per binding, and any fragment code that
 * touches these fields afterwards sees null.
 */
package com.solmetix.logistics.consignor.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoBaseBillFragment_ViewBinding implements Unbinder {
    public CoBaseBillFragment target;

    /**
     * source must contain every id below. A view that is missing, or is of another class, makes
     * the lookup fail rather than leave the field null.
     */
    public CoBaseBillFragment_ViewBinding(CoBaseBillFragment target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recycleWaitAppoint = Utils.findRequiredViewAsType(source, R.id.recycle_wait_appoint, "field 'recycleWaitAppoint'", RecyclerViewEmptySupport.class);
        target.llCoSignSettle = Utils.findRequiredViewAsType(source, R.id.ll_co_sign_settle, "field 'llCoSignSettle'", RelativeLayout.class);
        target.ivSignSettleBtn = Utils.findRequiredViewAsType(source, R.id.iv_sign_settle_btn, "field 'ivSignSettleBtn'", TextView.class);
        target.tvSignSettleValue = Utils.findRequiredViewAsType(source, R.id.tv_sign_settle_value, "field 'tvSignSettleValue'", TextView.class);
        target.tvSignSettleTitle = Utils.findRequiredViewAsType(source, R.id.tv_sign_settle_title, "field 'tvSignSettleTitle'", TextView.class);
        // emptyView is bound as a plain View with no type check, because the field's type is View.
        target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.tvToDoException = Utils.findRequiredViewAsType(source, R.id.tv_to_do_exception, "field 'tvToDoException'", TextView.class);
        target.tvToDoBtn = Utils.findRequiredViewAsType(source, R.id.tv_to_do_btn, "field 'tvToDoBtn'", TextView.class);
        target.ivCloseNotice = Utils.findRequiredViewAsType(source, R.id.iv_close_notice, "field 'ivCloseNotice'", ImageView.class);
        target.llToDoNotice = Utils.findRequiredViewAsType(source, R.id.ll_to_do_notice, "field 'llToDoNotice'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // target is nulled before the fields are cleared, so a second unbind() throws
        // IllegalStateException.
        CoBaseBillFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.refreshLayout = null;
        target.recycleWaitAppoint = null;
        target.llCoSignSettle = null;
        target.ivSignSettleBtn = null;
        target.tvSignSettleValue = null;
        target.tvSignSettleTitle = null;
        target.emptyView = null;
        target.commonExceptionTv = null;
        target.tvToDoException = null;
        target.tvToDoBtn = null;
        target.ivCloseNotice = null;
        target.llToDoNotice = null;
    }
}
