/*
 * Binds the detail screen's six TextViews by id and attaches no click handlers. Each lookup is
 * required, so a missing view or one of the wrong type fails with a message that names the field.
 * unbind nulls the six fields and clears target, so a second unbind throws IllegalStateException
 * instead of running twice.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solmetix.logistics.R;

public class CommonCashOutDetailActivity_ViewBinding implements Unbinder {

    /**
     * Cleared in unbind; its null value is what the guard there checks.
     */
    private CommonCashOutDetailActivity target;

    public CommonCashOutDetailActivity_ViewBinding(CommonCashOutDetailActivity target, View source) {
        this.target = target;
        // The quoted text names the field and appears in the error raised when the view is missing
        // or is not a TextView.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_type_title, "field 'tvTypeTitle'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvSerialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'tvSerialNumber'", TextView.class);
        target.tvCashOutToBank = Utils.findRequiredViewAsType(source, R.id.tv_cash_out_to_bank, "field 'tvCashOutToBank'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonCashOutDetailActivity commonCashOutDetailActivity = target;
        if (commonCashOutDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target = null;
            commonCashOutDetailActivity.tvMoney = null;
            commonCashOutDetailActivity.tvTypeTitle = null;
            commonCashOutDetailActivity.tvStatus = null;
            commonCashOutDetailActivity.tvSerialNumber = null;
            commonCashOutDetailActivity.tvCashOutToBank = null;
            commonCashOutDetailActivity.tvTime = null;
        }
    }
}
