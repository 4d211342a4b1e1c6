/*
 * Assigns the ten TextViews that OilVoucherDetailActivity fills from a voucher, each found by id
 * in a source view and type-checked. unbind nulls all ten once. It uses a null target to reject
 * any second call.
 */
package com.solmetix.logistics.driver.energy.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OilVoucherDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind, so a null value means the bindings are already
     * gone.
     */
    public OilVoucherDetailActivity target;

    public OilVoucherDetailActivity_ViewBinding(OilVoucherDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or not a TextView, naming the field in the error
        // so a layout mismatch fails at bind time.
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
        target.tvVoucherId = Utils.findRequiredViewAsType(source, R.id.tv_voucher_id, "field 'tvVoucherId'", TextView.class);
        target.tvVoucherValidity = Utils.findRequiredViewAsType(source, R.id.tv_voucher_validity, "field 'tvVoucherValidity'", TextView.class);
        target.tvVoucherState = Utils.findRequiredViewAsType(source, R.id.tv_voucher_state, "field 'tvVoucherState'", TextView.class);
        target.tvVoucherType = Utils.findRequiredViewAsType(source, R.id.tv_voucher_type, "field 'tvVoucherType'", TextView.class);
        target.tvVoucherInitialQuota = Utils.findRequiredViewAsType(source, R.id.tv_voucher_initial_quota, "field 'tvVoucherInitialQuota'", TextView.class);
        target.tvVoucherBillNo = Utils.findRequiredViewAsType(source, R.id.tv_voucher_bill_no, "field 'tvVoucherBillNo'", TextView.class);
        target.tvVoucherDeparture = Utils.findRequiredViewAsType(source, R.id.tv_voucher_departure, "field 'tvVoucherDeparture'", TextView.class);
        target.tvVoucherDestination = Utils.findRequiredViewAsType(source, R.id.tv_voucher_destination, "field 'tvVoucherDestination'", TextView.class);
        target.tvVoucherRemark = Utils.findRequiredViewAsType(source, R.id.tv_voucher_remark, "field 'tvVoucherRemark'", TextView.class);
    }

    @Override
    public void unbind() {
        OilVoucherDetailActivity target = this.target;
        // Rejects a repeated unbind before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree. Any code that runs
        // after this must not use these views.
        target.tvBalance = null;
        target.tvVoucherId = null;
        target.tvVoucherValidity = null;
        target.tvVoucherState = null;
        target.tvVoucherType = null;
        target.tvVoucherInitialQuota = null;
        target.tvVoucherBillNo = null;
        target.tvVoucherDeparture = null;
        target.tvVoucherDestination = null;
        target.tvVoucherRemark = null;
    }
}
