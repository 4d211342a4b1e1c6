/*
 * Wires a CoBatchPayServiceFeeConfirmDialog to its layout. The constructor looks up each required
 * view in source, stores it on the dialog, and gives the close image and settle button debouncing
 * click listeners that forward to the dialog's onViewClicked. unbind reverses this by nulling the
 * dialog's fields and detaching both listeners, and it may run only once.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoBatchPayServiceFeeConfirmDialog_ViewBinding implements Unbinder {
    public CoBatchPayServiceFeeConfirmDialog target;

    /**
     * The clickable views are kept here, apart from the dialog's fields, so unbind can still
     * remove their listeners after the dialog's references are cleared.
     */
    public View closedImgView;
    public View settleBtnView;

    public CoBatchPayServiceFeeConfirmDialog_ViewBinding(CoBatchPayServiceFeeConfirmDialog target, View source) {
        this.target = target;

        View view;
        // If the layout lacks this id, findRequiredView throws an exception naming the field and
        // method, so a missing view fails at bind time instead of turning into a null later.
        view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        closedImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
        target.tvSelectNumbers = Utils.findRequiredViewAsType(source, R.id.tv_select_numbers, "field 'tvSelectNumbers'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_settle_btn, "field 'tvSettleBtn' and method 'onViewClicked'");
        target.tvSettleBtn = Utils.castView(view, R.id.tv_settle_btn, "field 'tvSettleBtn'", TextView.class);
        settleBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CoBatchPayServiceFeeConfirmDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closedImg = null;
        target.tvTitle = null;
        target.tvTotalFee = null;
        target.tvSelectNumbers = null;
        target.tvSettleBtn = null;

        closedImgView.setOnClickListener(null);
        closedImgView = null;
        settleBtnView.setOnClickListener(null);
        settleBtnView = null;
    }
}
