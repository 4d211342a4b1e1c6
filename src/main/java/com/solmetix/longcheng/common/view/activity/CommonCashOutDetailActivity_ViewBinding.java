/*
 * Connects the detail screen's six text view fields to the views of an inflated layout and later
 * releases them. The constructor looks up each view by id and type and fails at once if the layout
 * lacks one. unbind drops the activity reference first and then nulls every field.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonCashOutDetailActivity_ViewBinding implements Unbinder {
    private CommonCashOutDetailActivity target;

    public CommonCashOutDetailActivity_ViewBinding(CommonCashOutDetailActivity target, View source) {
        this.target = target;

        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
        target.tvCashOutToBank = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_to_bank, "field 'tvCashOutToBank'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonCashOutDetailActivity target = this.target;
        // A second unbind finds target already null and throws, so the bindings can be cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvMoney = null;
        target.tvTypeTitle = null;
        target.tvStatus = null;
        target.tvSerialNumber = null;
        target.tvCashOutToBank = null;
        target.tvTime = null;
    }
}
