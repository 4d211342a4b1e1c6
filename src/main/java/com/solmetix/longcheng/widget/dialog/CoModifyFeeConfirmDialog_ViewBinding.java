/*
 * Wires CoModifyFeeConfirmDialog's close image, done button and two tip texts to its fields, and
 * routes the two clicks to its onViewClicked. The constructor fails when a required view is
 * missing or has another type. unbind nulls all four fields, detaches both click listeners and may
 * run only once.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/*综合费修改*/
public class CoModifyFeeConfirmDialog_ViewBinding implements Unbinder {
    /**
     * Null once unbind has run, which marks the bindings as cleared.
     */
    public CoModifyFeeConfirmDialog target;

    public CoModifyFeeConfirmDialog_ViewBinding(CoModifyFeeConfirmDialog target, View source) {
        this.target = target;

        View view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        closeView = view;

        // The debouncing listener drops a click that follows another too closely, then passes the
        // view on so the dialog can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_modify_done_btn, "field 'tvModifyDoneBtn' and method 'onViewClicked'");
        target.tvModifyDoneBtn = Utils.castView(view, R.id.tv_modify_done_btn, "field 'tvModifyDoneBtn'", TextView.class);
        doneView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The two tip texts are bound as fields only, with no listeners, so unbind just nulls
        // them.
        target.tvModifyDoneTips = Utils.findRequiredViewAsType(source, R.id.tv_modify_done_tips, "field 'tvModifyDoneTips'", TextView.class);
        target.tvSignModifyTips = Utils.findRequiredViewAsType(source, R.id.tv_sign_modify_tips, "field 'tvSignModifyTips'", TextView.class);
    }

    public View doneView;
    @Override
    public void unbind() {
        CoModifyFeeConfirmDialog target = this.target;

        if (target != null) {
            this.target = null;
            target.closedImg = null;
            target.tvModifyDoneBtn = null;
            target.tvModifyDoneTips = null;
            target.tvSignModifyTips = null;
        } else {
            // Reached on a second unbind; the dialog guards against it by nulling its Unbinder
            // after the first call.
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Runs only after the fields are cleared and removes listeners that capture the dialog.
        closeView.setOnClickListener(null);
        closeView = null;
        doneView.setOnClickListener(null);
        doneView = null;
    }
    public View closeView;
}
