/*
 * Looks up the five TextViews of CommonInvestMoneyDetailActivity under the root view and assigns
 * them to its fields; unbind sets those fields back to null. No click listeners are attached, so
 * the only reference kept is target.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonInvestMoneyDetailActivity_ViewBinding implements Unbinder {
    private CommonInvestMoneyDetailActivity target;

    public CommonInvestMoneyDetailActivity_ViewBinding(CommonInvestMoneyDetailActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view cannot be cast to TextView.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonInvestMoneyDetailActivity target = this.target;
        // A second unbind throws, because the first one sets target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;
        target.tvTypeTitle = null;
        target.tvStatus = null;
        target.tvSerialNumber = null;
        target.tvTime = null;
    }
}
