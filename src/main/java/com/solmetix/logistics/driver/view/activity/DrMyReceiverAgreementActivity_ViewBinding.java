/*
 * Looks up the agreement screen's content and time TextViews in the inflated tree and assigns them
 * to the activity's public fields. unbind nulls both fields and throws on a second call, because
 * target is cleared on the first.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrMyReceiverAgreementActivity_ViewBinding implements Unbinder {
    public DrMyReceiverAgreementActivity target;

    public DrMyReceiverAgreementActivity_ViewBinding(DrMyReceiverAgreementActivity target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        DrMyReceiverAgreementActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvTime = null;
    }
}
