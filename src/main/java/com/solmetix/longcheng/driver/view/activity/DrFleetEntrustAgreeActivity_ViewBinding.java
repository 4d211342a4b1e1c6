/*
 * Finds the agreement screen's views inside a given root view, stores them into the activity's
 * fields, and sends clicks on the refuse and agree buttons to the activity's onViewClicked. The
 * constructor does all of the wiring, and unbind undoes it exactly once. The two button views are
 * also kept in this object's own fields, so unbind can still detach their click listeners after it
 * has cleared the activity's references.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solmetix.longcheng.R;

public class DrFleetEntrustAgreeActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a second unbind finds null and throws instead
     * of clearing twice.
     */
    public DrFleetEntrustAgreeActivity target;
    public View viewAgreeBtn;
    public View viewRefuseBtn;

    public DrFleetEntrustAgreeActivity_ViewBinding(final DrFleetEntrustAgreeActivity target, View source) {
        this.target = target;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName'", TextView.class);
        target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
        target.llAgreementContent = Utils.findRequiredViewAsType(source, R.id.ll_agreement_content, "field 'llAgreementContent'", LinearLayout.class);
        target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", NestedScrollView.class);
        // The button is looked up as a plain View first so the same instance can be cast into the
        // activity field and also receive the click listener; the message names both the field and
        // the method in case the view is missing.
        View view = Utils.findRequiredView(source, R.id.tv_refuse_btn, "field 'tvRefuseBtn' and method 'onViewClicked'");
        target.tvRefuseBtn = Utils.castView(view, R.id.tv_refuse_btn, "field 'tvRefuseBtn'", TextView.class);
        this.viewRefuseBtn = view;
        // The debouncing listener passes the clicked view through, so the activity's single
        // handler tells the two buttons apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_agree_btn, "field 'tvAgreeBtn' and method 'onViewClicked'");
        target.tvAgreeBtn = Utils.castView(view2, R.id.tv_agree_btn, "field 'tvAgreeBtn'", TextView.class);
        this.viewAgreeBtn = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override // butterknife.internal.DebouncingOnClickListener
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llAgreementRoot = Utils.findRequiredViewAsType(source, R.id.ll_agreement_root, "field 'llAgreementRoot'", RelativeLayout.class);
        target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        DrFleetEntrustAgreeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.tvName = null;
        target.tvIdNumber = null;
        target.llAgreementContent = null;
        target.scrollLayout = null;
        target.tvRefuseBtn = null;
        target.tvAgreeBtn = null;
        target.llAgreementRoot = null;
        target.llBottomBtn = null;
        // The listeners are removed because each one captures the activity, and the views would
        // otherwise keep it reachable after unbinding.
        this.viewRefuseBtn.setOnClickListener(null);
        this.viewRefuseBtn = null;
        this.viewAgreeBtn.setOnClickListener(null);
        this.viewAgreeBtn = null;
    }
}
