package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Looks up six views by id. Each lookup throws if the view is absent or has another type.
 */
public class CommonCashOutDetailActivity_ViewBinding implements Unbinder {

    private CommonCashOutDetailActivity target;

    public CommonCashOutDetailActivity_ViewBinding(CommonCashOutDetailActivity target, View source) {
        this.target = target;
        target.tvMoney = Utils.findRequiredViewAsType(source, 2131299560, "field 'tvMoney'", TextView.class);
        target.tvTypeTitle = Utils.findRequiredViewAsType(source, 2131300024, "field 'tvTypeTitle'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, 2131299920, "field 'tvStatus'", TextView.class);
        target.tvSerialNumber = Utils.findRequiredViewAsType(source, 2131299873, "field 'tvSerialNumber'", TextView.class);
        target.tvCashOutToBank = Utils.findRequiredViewAsType(source, 2131299021, "field 'tvCashOutToBank'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, 2131299949, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        CommonCashOutDetailActivity commonCashOutDetailActivity = target;
        // A second unbind throws because target is already null.
        if (commonCashOutDetailActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // target is cleared first, then each field, so the activity stops referencing the
            // views.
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
