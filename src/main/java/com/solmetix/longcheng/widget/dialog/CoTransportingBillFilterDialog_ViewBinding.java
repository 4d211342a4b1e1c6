/*
 * Connects CoTransportingBillFilterDialog's view fields to the views with matching ids in a source
 * view. Clicks on the close image, both month rows, and the reset and confirm buttons all go to
 * the dialog's onViewClicked. The constructor keeps the clickable views in its own fields so that
 * unbind can later remove their listeners. unbind clears the dialog's view fields along with those
 * listeners, and can succeed only once.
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

public class CoTransportingBillFilterDialog_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind. The null check there makes a second unbind throw
     * IllegalStateException.
     */
    public CoTransportingBillFilterDialog target;

    /**
     * Kept apart from the dialog's fields because unbind nulls those first, yet still needs these
     * views to detach their click listeners.
     */
    public View viewClosedImg;
    public View viewTimeSelectStart;
    public View viewTimeSelectEnd;
    public View viewResetBtn;
    public View viewConfirmBtn;

    public CoTransportingBillFilterDialog_ViewBinding(final CoTransportingBillFilterDialog target, View source) {
        this.target = target;


        View view;
        // findRequiredView throws when the id is absent from the source view, naming the field and
        // method in the message. castView then checks that the view has the field's type.
        view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        viewClosedImg = view;
        // A Butter Knife debouncing listener ignores a second click that lands before the first
        // has finished being handled. Every clickable view forwards to the same onViewClicked,
        // which switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        // moreLl and both grids are bound without click listeners, so unbind only nulls them.
        target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);

        target.recycleViewTime = Utils.findRequiredViewAsType(source, R.id.recycle_view_time, "field 'recycleViewTime'", RecyclerView.class);

        target.tvTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_time_start, "field 'tvTimeStart'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_time_select_start, "field 'llTimeSelectStart' and method 'onViewClicked'");
        target.llTimeSelectStart = Utils.castView(view, R.id.ll_time_select_start, "field 'llTimeSelectStart'", RelativeLayout.class);
        viewTimeSelectStart = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.tvTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_time_end, "field 'tvTimeEnd'", TextView.class);

        view = Utils.findRequiredView(source, R.id.ll_time_select_end, "field 'llTimeSelectEnd' and method 'onViewClicked'");
        target.llTimeSelectEnd = Utils.castView(view, R.id.ll_time_select_end, "field 'llTimeSelectEnd'", RelativeLayout.class);
        viewTimeSelectEnd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });

        target.recycleViewStatus = target.recycleViewStatus = Utils.findRequiredViewAsType(source, R.id.recycle_view_status, "field 'recycleViewStatus'", RecyclerView.class);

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
        CoTransportingBillFilterDialog target = this.target;
        // Taking the target into a local and nulling the field first makes any later call fail at
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closedImg = null;

        target.moreLl = null;
        target.recycleViewTime = null;
        target.tvTimeStart = null;
        target.llTimeSelectStart = null;
        target.tvTimeEnd = null;
        target.llTimeSelectEnd = null;
        target.recycleViewStatus = null;
        target.tvResetBtn = null;
        target.tvConfirmBtn = null;

        // Each stored view has its listener removed, so a click after unbind no longer reaches the
        // dialog.
        viewClosedImg.setOnClickListener(null);
        viewClosedImg = null;
        viewTimeSelectStart.setOnClickListener(null);
        viewTimeSelectStart = null;
        viewTimeSelectEnd.setOnClickListener(null);
        viewTimeSelectEnd = null;
        viewResetBtn.setOnClickListener(null);
        viewResetBtn = null;
        viewConfirmBtn.setOnClickListener(null);
        viewConfirmBtn = null;
    }

}
