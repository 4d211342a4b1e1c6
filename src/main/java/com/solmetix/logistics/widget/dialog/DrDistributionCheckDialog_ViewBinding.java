/*
 * Binds the dialog's text views and button row by id from its layout and routes clicks on the
 * cancel and confirm buttons to the dialog's onViewClicked. The constructor fills the target's
 * fields and attaches the click listeners. Unbind reverses this by nulling every field and
 * detaching both listeners, and it may run only once per binding.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrDistributionCheckDialog_ViewBinding implements Unbinder {
    public DrDistributionCheckDialog target;

    /**
     * The button views are kept here as well as on the target, so unbind can still detach their
     * listeners after it has nulled the target's fields.
     */
    public View cancelView;

    public View confirmView;

    public DrDistributionCheckDialog_ViewBinding(DrDistributionCheckDialog target, View source) {
        this.target = target;

        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
        target.tvOilFee = Utils.findRequiredViewAsType(source, R.id.tvOilFee, "field 'tvOilFee'", TextView.class);
        target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tvDriverName, "field 'tvDriverName'", TextView.class);
        View view;
        // Each button is found once as a plain View, then cast into its field and given a
        // listener. A missing id or a wrong view type fails here with the quoted description.
        view = Utils.findRequiredView(source, R.id.tvCancelBtn, "field 'tvCancelBtn' and method 'onViewClicked'");
        target.tvCancelBtn = Utils.castView(view, R.id.tvCancelBtn, "field 'tvCancelBtn'", TextView.class);
        cancelView = view;
        // DebouncingOnClickListener ignores a click that arrives before the previous one has
        // finished, so a fast double tap on confirm reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvConfirmBtn, "field 'tvConfirmBtn' and method 'onViewClicked'");
        target.tvConfirmBtn = Utils.castView(view, R.id.tvConfirmBtn, "field 'tvConfirmBtn'", TextView.class);
        confirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llTwoBtn = Utils.findRequiredViewAsType(source, R.id.llTwoBtn, "field 'llTwoBtn'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DrDistributionCheckDialog target = this.target;
        // The first unbind sets target to null, so a second call throws here instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvContent = null;
        target.tvOilFee = null;
        target.tvDriverName = null;
        target.tvCancelBtn = null;
        target.tvConfirmBtn = null;
        target.llTwoBtn = null;

        // Removing the listeners stops a late click from calling onViewClicked on a dialog whose
        // fields are now null.
        cancelView.setOnClickListener(null);
        cancelView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
