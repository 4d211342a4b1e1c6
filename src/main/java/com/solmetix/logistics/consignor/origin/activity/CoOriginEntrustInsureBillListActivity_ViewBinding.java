/*
 * Copies views from a root view into the fields of CoOriginEntrustInsureBillListActivity, and
 * clears them again on unbind. The constructor looks up each view by id with Butter Knife's
 * required lookups. These throw when the layout lacks an id or the view has an unexpected type, so
 * the layout must contain every one of them. The buy-vehicle-bill text view also gets a click
 * listener that forwards to the activity's onViewClicked. unbind undoes all of this and may run
 * only once per binding.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoOriginEntrustInsureBillListActivity_ViewBinding implements Unbinder {
    public CoOriginEntrustInsureBillListActivity activity;
    /**
     * Kept only so unbind can detach the click listener from the same view object.
     */
    public View tvBuyVehicleBillView;

    public CoOriginEntrustInsureBillListActivity_ViewBinding(CoOriginEntrustInsureBillListActivity activity, View source) {
        this.activity = activity;
        activity.tvLoadCity = Utils.findRequiredViewAsType(source, R.id.tvLoadCity, "field 'tvLoadCity'", TextView.class);
        activity.tvUnloadCity = Utils.findRequiredViewAsType(source, R.id.tvUnloadCity, "field 'tvUnloadCity'", TextView.class);
        activity.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tvGoodsType, "field 'tvGoodsType'", TextView.class);
        activity.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);

        activity.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.commonExceptionImg, "field 'commonExceptionImg'", ImageView.class);
        activity.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.commonExceptionTv, "field 'commonExceptionTv'", TextView.class);
        activity.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.commonExceptionView, "field 'commonExceptionView'", LinearLayout.class);

        activity.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Looked up as a plain View first, so the same object can be cast into the typed field,
        // stored for unbind and given the listener.
        View view = Utils.findRequiredView(source, R.id.tvBuyVehicleBill, "field 'tvBuyVehicleBill' and method 'onViewClicked'");
        activity.tvBuyVehicleBill = Utils.castView(view, R.id.tvBuyVehicleBill, "field 'tvBuyVehicleBill'", TextView.class);
        tvBuyVehicleBillView = view;
        // Butter Knife's debouncing listener drops rapid repeat clicks before they reach
        // onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        activity.llRemainderOriginBills = Utils.findRequiredViewAsType(source, R.id.ll_remainder_origin_bills, "field 'llRemainderOriginBills'", LinearLayout.class);
        activity.llRemainderVehicleBills = Utils.findRequiredViewAsType(source, R.id.ll_remainder_vehicle_bills, "field 'llRemainderVehicleBills'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        CoOriginEntrustInsureBillListActivity activity = this.activity;
        // A null activity means unbind already ran, so a second call throws instead of silently
        // passing.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.activity = null;
            activity.tvLoadCity = null;
            activity.tvUnloadCity = null;
            activity.tvGoodsType = null;
            activity.recycleView = null;
            activity.commonExceptionImg = null;
            activity.commonExceptionTv = null;
            activity.commonExceptionView = null;
            activity.refreshLayout = null;
            activity.tvBuyVehicleBill = null;
            activity.llRemainderOriginBills = null;
            activity.llRemainderVehicleBills = null;

            // Removing the listener drops the view's reference to the anonymous listener, which
            // captures the activity.
            this.tvBuyVehicleBillView.setOnClickListener(null);
            this.tvBuyVehicleBillView = null;
        }

    }
}
