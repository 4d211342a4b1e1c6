/*
 * Binds the activity's view fields to views found by id under the given source view, and routes
 * taps on the buy-vehicle-bill text view to the activity's onViewClicked. The constructor must run
 * before the activity reads any of these fields. unbind reverses the work and may run only once,
 * because a second call throws. The tapped view is also kept here, so unbind can still detach its
 * listener after it has nulled the activity's own field.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 货主端-订单中心-原始列表
 */
public class CoOriginEntrustInsureBillListActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind runs. Null then marks the bindings as already cleared.
     */
    public CoOriginEntrustInsureBillListActivity target;

    /**
     * A second reference to the clickable view. unbind uses it to remove the listener once the
     * activity's field is null.
     */
    public View tvBuyVehicleBillView;

    public CoOriginEntrustInsureBillListActivity_ViewBinding(final CoOriginEntrustInsureBillListActivity target, View source)
    {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted text names the field in that error.
        target.tvLoadCity = Utils.findRequiredViewAsType(source, R.id.tv_load_city, "field 'tvLoadCity'", TextView.class);
        target.tvUnloadCity = Utils.findRequiredViewAsType(source, R.id.tv_unload_city, "field 'tvUnloadCity'", TextView.class);
        target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
        target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
        target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
        target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);

        // The view is looked up once and then cast, so the same object both fills the field and
        // receives the click listener.
        View view = Utils.findRequiredView(source, R.id.tvBuyVehicleBill, "field 'tvBuyVehicleBill' and method 'onViewClicked'");
        target.tvBuyVehicleBill = Utils.castView(view, R.id.tvBuyVehicleBill, "field 'tvBuyVehicleBill'", TextView.class);
        tvBuyVehicleBillView = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, so onViewClicked does not
        // fire twice for one double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llRemainderOriginBills = Utils.findRequiredViewAsType(source, R.id.ll_remainder_origin_bills, "field 'llRemainderOriginBills'", LinearLayout.class);
        target.llRemainderVehicleBills = Utils.findRequiredViewAsType(source, R.id.ll_remainder_vehicle_bills, "field 'llRemainderVehicleBills'", LinearLayout.class);
    }

    @Override
    public void unbind()
    {
        // Copied to a local first because this.target is cleared before the fields are nulled.
        CoOriginEntrustInsureBillListActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvLoadCity = null;
        target.tvUnloadCity = null;
        target.tvGoodsType = null;
        target.recycleView = null;
        target.commonExceptionImg = null;
        target.commonExceptionTv = null;
        target.commonExceptionView = null;
        target.refreshLayout = null;
        target.tvBuyVehicleBill = null;
        target.llRemainderOriginBills = null;
        target.llRemainderVehicleBills = null;

        // Detached through the kept reference, because target.tvBuyVehicleBill is already null at
        // this point.
        tvBuyVehicleBillView.setOnClickListener((View.OnClickListener) null);
        tvBuyVehicleBillView = null;
    }
}
