/*
 * Binds the five view fields of CoBatchPayServiceFeeConfirmDialog from a root view and sends taps
 * on the close image and settle button to its onViewClicked. The binder keeps those two views so
 * that unbind can detach their listeners; it then drops every reference, and it can be unbound
 * only once.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoBatchPayServiceFeeConfirmDialog_ViewBinding implements Unbinder {
    public CoBatchPayServiceFeeConfirmDialog target;
    public View closedImgView;
    public View settleBtnView;

    public CoBatchPayServiceFeeConfirmDialog_ViewBinding(final CoBatchPayServiceFeeConfirmDialog target, View source) {
        this.target = target;
        // findRequiredView fails at bind time if the layout lacks this id, and castView fails if
        // the view is not an ImageView, so the layout and the field types must agree.
        View view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        this.closedImgView = view;
        // DebouncingOnClickListener drops a click that comes right after another debounced click,
        // so a double tap fires onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
        target.tvSelectNumbers = Utils.findRequiredViewAsType(source, R.id.tv_select_numbers, "field 'tvSelectNumbers'", TextView.class);
        View view2 = Utils.findRequiredView(source, R.id.tv_settle_btn, "field 'tvSettleBtn' and method 'onViewClicked'");
        target.tvSettleBtn = Utils.castView(view2, R.id.tv_settle_btn, "field 'tvSettleBtn'", TextView.class);
        this.settleBtnView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        CoBatchPayServiceFeeConfirmDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.closedImg = null;
        target.tvTitle = null;
        target.tvTotalFee = null;
        target.tvSelectNumbers = null;
        target.tvSettleBtn = null;
        // Detaching the listeners stops these views from calling into the dialog after it has been
        // released.
        this.closedImgView.setOnClickListener(null);
        this.closedImgView = null;
        this.settleBtnView.setOnClickListener(null);
        this.settleBtnView = null;
    }
}
