/*
 * Binds the eleven view fields of CoBatchSettleConfirmDialog from the dialog's root view and sends
 * taps on the close image, settle button and service fee row to its onViewClicked. It keeps those
 * three clickable views so unbind can detach their listeners. unbind then nulls every field on the
 * dialog, which is why the dialog must not touch its views after dismiss.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoBatchSettleConfirmDialog_ViewBinding implements Unbinder {
    public CoBatchSettleConfirmDialog target;
    public View closedImgView;
    public View serviceFeeCheckView;
    public View settleBtnView;

    public CoBatchSettleConfirmDialog_ViewBinding(final CoBatchSettleConfirmDialog target, View source) {
        this.target = target;
        // Each required lookup fails with an exception naming the field if the id is missing from
        // the dialog's layout, and each cast fails if the view type differs from the field type.
        View view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        this.closedImgView = view;
        // The listener holds the final target parameter, not this.target, so it still reaches the
        // dialog after unbind clears the field. Detaching the listener in unbind is what cuts that
        // link.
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
        target.tvServiceFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_value, "field 'tvServiceFeeValue'", TextView.class);
        target.ivServiceFeeCheck = Utils.findRequiredViewAsType(source, R.id.iv_service_fee_check, "field 'ivServiceFeeCheck'", ImageView.class);
        // The whole row, not only the checkbox image, is the tap target that toggles the service
        // fee.
        View view3 = Utils.findRequiredView(source, R.id.ll_service_fee_check, "field 'llServiceFeeCheck' and method 'onViewClicked'");
        target.llServiceFeeCheck = Utils.castView(view3, R.id.ll_service_fee_check, "field 'llServiceFeeCheck'", LinearLayout.class);
        this.serviceFeeCheckView = view3;
        // Debounced like the others: a tap that lands right after another debounced tap is
        // ignored, so a fast double tap toggles the checkbox only once.
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.ll_service_fee, "field 'llServiceFee'", LinearLayout.class);
        target.tvServiceFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_title, "field 'tvServiceFeeTitle'", TextView.class);
        target.tvPreferentialFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_preferential_fee_value, "field 'tvPreferentialFeeValue'", TextView.class);
    }

    @Override
    public void unbind() {
        CoBatchSettleConfirmDialog target = this.target;
        // Unbinding twice throws here; the dialog avoids that by nulling its unbinder after the
        // first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.closedImg = null;
        target.tvTitle = null;
        target.tvTotalFee = null;
        target.tvSelectNumbers = null;
        target.tvSettleBtn = null;
        target.tvServiceFeeValue = null;
        target.ivServiceFeeCheck = null;
        target.llServiceFeeCheck = null;
        target.llServiceFee = null;
        target.tvServiceFeeTitle = null;
        target.tvPreferentialFeeValue = null;
        // Listeners are cleared after the fields, using the views kept at bind time, since the
        // dialog's own references are already null.
        this.closedImgView.setOnClickListener(null);
        this.closedImgView = null;
        this.settleBtnView.setOnClickListener(null);
        this.settleBtnView = null;
        this.serviceFeeCheckView.setOnClickListener(null);
        this.serviceFeeCheckView = null;
    }
}
