/*
 * Connects a CoBatchSettleConfirmDialog to its inflated layout. Each of the eleven view fields is
 * looked up in source by id and type. The close image, the settle button and the service-fee check
 * row get debouncing listeners that all call the dialog's single onViewClicked, which branches on
 * the view id. unbind clears the fields and listeners in one pass; the dialog calls it from
 * dismiss through the Unbinder that ButterKnife.bind returns.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoBatchSettleConfirmDialog_ViewBinding implements Unbinder {
    public CoBatchSettleConfirmDialog target;

    /**
     * Kept so unbind can still reach the three clickable views and drop their listeners after the
     * dialog's own fields are nulled.
     */
    public View closedImgView;
    public View settleBtnView;
    public View serviceFeeCheckView;

    public CoBatchSettleConfirmDialog_ViewBinding(CoBatchSettleConfirmDialog target, View source) {
        this.target = target;

        View view;
        // For clickable views, the view is found first and cast separately, so one reference
        // serves both the field and the listener. A missing id or a wrong type throws, with the
        // quoted description in the message.
        view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
        target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
        closedImgView = view;
        // DebouncingOnClickListener drops a click that follows another too quickly, so a fast
        // double tap leads to one onViewClicked call.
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
        target.tvServiceFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_value, "field 'tvServiceFeeValue'", TextView.class);
        target.ivServiceFeeCheck = Utils.findRequiredViewAsType(source, R.id.iv_service_fee_check, "field 'ivServiceFeeCheck'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_service_fee_check, "field 'llServiceFeeCheck' and method 'onViewClicked'");
        target.llServiceFeeCheck = Utils.castView(view, R.id.ll_service_fee_check, "field 'llServiceFeeCheck'", LinearLayout.class);
        serviceFeeCheckView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llServiceFee = Utils.findRequiredViewAsType(source, R.id.ll_service_fee, "field 'llServiceFee'", LinearLayout.class);
        target.tvServiceFeeTitle = Utils.findRequiredViewAsType(source, R.id.tv_service_fee_title, "field 'tvServiceFeeTitle'", TextView.class);
        target.tvPreferentialFeeValue = Utils.findRequiredViewAsType(source, R.id.tv_preferential_fee_value, "field 'tvPreferentialFeeValue'", TextView.class);
    }

    @Override
    public void unbind() {
        CoBatchSettleConfirmDialog target = this.target;
        // A second unbind throws, which is why the dialog nulls unbinder29 after calling it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

        // Listeners are removed after the fields are nulled. Each listener holds the dialog as
        // target, so a listener left on a live view would keep the dialog reachable.
        closedImgView.setOnClickListener(null);
        closedImgView = null;
        settleBtnView.setOnClickListener(null);
        settleBtnView = null;
        serviceFeeCheckView.setOnClickListener(null);
        serviceFeeCheckView = null;
    }
}
