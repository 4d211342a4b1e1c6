/*
 * Connects CoWaitAppointBillFilterDialog's view fields to the views with matching ids in a source
 * view. Clicks on the close image and the reset and confirm buttons go to the dialog's
 * onViewClicked. The constructor keeps those three clickable views so that unbind can remove their
 * listeners. unbind then clears the dialog's view fields and can succeed only once.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoWaitAppointBillFilterDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, so a second unbind fails its null check.
     */
    public CoWaitAppointBillFilterDialog target;

    /**
     * Kept because unbind nulls the dialog's own fields first but still has to detach these
     * listeners.
     */
    public View viewClosedImg;
    public View viewResetBtn;
    public View viewConfirmBtn;

    public CoWaitAppointBillFilterDialog_ViewBinding(final CoWaitAppointBillFilterDialog target, View source) {
        this.target = target;


        View view;
        // findRequiredView throws when the id is missing from the source view. castView verifies
        // the view is an ImageView before it is stored.
        view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        viewClosedImg = view;
        // The debouncing listener ignores a click that arrives while the previous one is still
        // being handled, then forwards to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // Bound without listeners, so unbind only nulls these fields.
        target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);

        target.recycleViewStatus = Utils.findRequiredViewAsType(source, R.id.recycle_view_status, "field 'recycleViewStatus'", RecyclerView.class);

        view = Utils.findRequiredView(source, R.id.tv_reset_btn, "field 'tvResetBtn' and method 'onViewClicked'");
        target.tvResetBtn = Utils.castView(view, R.id.tv_reset_btn, "field 'tvResetBtn'", TextView.class);
        viewResetBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
        target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
        viewConfirmBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CoWaitAppointBillFilterDialog target = this.target;
        // Copying the target into a local and nulling the field first is what makes repeat calls
        // fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closedImg = null;

        target.moreLl = null;
        target.recycleViewStatus = null;
        target.tvResetBtn = null;
        target.tvConfirmBtn = null;

        // Removing each listener stops clicks after unbind from reaching the dialog.
        viewClosedImg.setOnClickListener(null);
        viewClosedImg = null;
        viewResetBtn.setOnClickListener(null);
        viewResetBtn = null;
        viewConfirmBtn.setOnClickListener(null);
        viewConfirmBtn = null;
    }

}
