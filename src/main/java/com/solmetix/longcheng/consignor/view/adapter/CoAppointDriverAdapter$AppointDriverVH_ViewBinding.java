/*
 * Binds each view field of an AppointDriverVH to the matching child of a row layout, and clears
 * those fields again on unbind. The constructor keeps the holder and looks up every view by
 * resource id through Utils.findRequiredViewAsType. unbind drops the holder reference and nulls
 * every bound field, so it can succeed once per binding.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solmetix.longcheng.R;

public class CoAppointDriverAdapter$AppointDriverVH_ViewBinding implements Unbinder {
    /**
     * The holder whose fields are filled. unbind sets it to null, and a second unbind call uses
     * that null to detect that the bindings were already cleared.
     */
    public CoAppointDriverAdapter.AppointDriverVH holder;

    public CoAppointDriverAdapter$AppointDriverVH_ViewBinding(CoAppointDriverAdapter.AppointDriverVH target, View source) {
        this.holder = target;
        // Each lookup searches source for the id and casts the view to the given class. The quoted
        // text names the target field in the error raised when the view is missing or has another
        // type.
        target.ivDriverSelect = Utils.findRequiredViewAsType(source, R.id.iv_driver_select, "field 'ivDriverSelect'", ImageView.class);
        target.ivDriverHead = Utils.findRequiredViewAsType(source, R.id.iv_driver_head, "field 'ivDriverHead'", ImageView.class);
        target.tvDriverOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_driver_order_status, "field 'tvDriverOrderStatus'", TextView.class);
        target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
        target.ivDriverPhone = Utils.findRequiredViewAsType(source, R.id.iv_driver_phone, "field 'ivDriverPhone'", ImageView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name_2, "field 'tvDriverName'", TextView.class);
        target.tvCarNum = Utils.findRequiredViewAsType(source, R.id.tv_car_num, "field 'tvCarNum'", TextView.class);
        target.tvMyDriverCar = Utils.findRequiredViewAsType(source, R.id.tv_my_driver_car, "field 'tvMyDriverCar'", TextView.class);
        target.tvHistoryCount = Utils.findRequiredViewAsType(source, R.id.tv_history_count, "field 'tvHistoryCount'", TextView.class);
        target.tvCarCardType = Utils.findRequiredViewAsType(source, R.id.tv_car_card_type, "field 'tvCarCardType'", TextView.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
        target.clCoDriverInfo = Utils.findRequiredViewAsType(source, R.id.cl_co_driver_info, "field 'clCoDriverInfo'", RelativeLayout.class);
        target.llCoDriverInfoParent = Utils.findRequiredViewAsType(source, R.id.ll_co_driver_info_parent, "field 'llCoDriverInfoParent'", LinearLayout.class);
        target.ivReduce = Utils.findRequiredViewAsType(source, R.id.iv_reduce, "field 'ivReduce'", ImageView.class);
        // Bound as an EditText, not a TextView, because the row lets the user type the count.
        target.tvBillCount = Utils.findRequiredViewAsType(source, R.id.tv_bill_count, "field 'tvBillCount'", EditText.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.llEtAddReduce = Utils.findRequiredViewAsType(source, R.id.ll_et_add_reduce, "field 'llEtAddReduce'", LinearLayout.class);
        target.tvCoAppointBillCount = Utils.findRequiredViewAsType(source, R.id.tv_co_appoint_bill_count, "field 'tvCoAppointBillCount'", TextView.class);
        target.tvCoNoSameCompany = Utils.findRequiredViewAsType(source, R.id.tv_co_no_same_company, "field 'tvCoNoSameCompany'", TextView.class);
    }

    @Override
    public void unbind() {
        CoAppointDriverAdapter.AppointDriverVH target = this.holder;
        // A null holder means unbind already ran, so a repeated call throws instead of doing
        // nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The holder reference is dropped before the fields, so any later unbind call takes
            // the throwing branch above.
            this.holder = null;
            target.ivDriverSelect = null;
            target.ivDriverHead = null;
            target.tvDriverOrderStatus = null;
            target.llHead = null;
            target.ivDriverPhone = null;
            target.tvDriverName = null;
            target.tvCarNum = null;
            target.tvMyDriverCar = null;
            target.tvHistoryCount = null;
            target.tvCarCardType = null;
            target.llHistory = null;
            target.clCoDriverInfo = null;
            target.llCoDriverInfoParent = null;
            target.ivReduce = null;
            target.tvBillCount = null;
            target.ivAdd = null;
            target.llEtAddReduce = null;
            target.tvCoAppointBillCount = null;
            target.tvCoNoSameCompany = null;
        }
    }
}
