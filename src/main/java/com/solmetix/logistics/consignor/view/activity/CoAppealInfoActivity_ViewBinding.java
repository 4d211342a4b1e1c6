/*
 * Binds the views of the appeal-info screen into CoAppealInfoActivity's fields and sends clicks on
 * five of them to the activity's single onViewClicked method. The constructor looks up each view
 * under the given root by id and casts it to the field's type. It also keeps the five clickable
 * views in its own fields so that unbind can detach their listeners later. unbind nulls every
 * field it filled and removes those listeners. The target reference doubles as the bound/unbound
 * flag, so a second unbind throws.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Each instance serves one activity from construction to unbind and is not reusable afterwards.
 */
public class CoAppealInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from the constructor until unbind; unbind checks it for null to detect that the
     * bindings were already cleared.
     */
    public CoAppealInfoActivity target;

    /**
     * This field and the four View fields below hold the clickable views only so that unbind can
     * clear their listeners; the activity's own fields for the same views are nulled separately.
     */
    public View cancelBillBtnMiddleView;

    public View appealBillBtnMiddleView;

    public View reSignBillBtnMiddleView;

    public View cancelBillBtnBottomView;

    public View reSignBillBtnBottomView;

    /**
     * source is the root searched for every id. The description strings only feed the error
     * message that Butter Knife's Utils raises when a required view is missing or has the wrong
     * type, so a layout without any of these ids fails here rather than later.
     */
    public CoAppealInfoActivity_ViewBinding(final CoAppealInfoActivity target, View source) {
        this.target = target;

        // Reused for each clickable view, because the view must be both stored in a field and
        // given a listener.
        View view;
        target.tvFreightBillNo = Utils.findRequiredViewAsType(source, R.id.tv_freight_bill_no, "field 'tvFreightBillNo'", TextView.class);
        target.tvAppealFailedReason = Utils.findRequiredViewAsType(source, R.id.tv_appeal_failed_reason, "field 'tvAppealFailedReason'", TextView.class);
        target.recycleImg = Utils.findRequiredViewAsType(source, R.id.recycle_img, "field 'recycleImg'", RecyclerView.class);
        target.layoutAppealFailedReason = Utils.findRequiredViewAsType(source, R.id.layout_appeal_failed_reason, "field 'layoutAppealFailedReason'", LinearLayout.class);
        target.tvAppealContent = Utils.findRequiredViewAsType(source, R.id.tv_appeal_content, "field 'tvAppealContent'", TextView.class);
        target.recycleViewImg = Utils.findRequiredViewAsType(source, R.id.recycle_view_img, "field 'recycleViewImg'", RecyclerView.class);
        target.layoutAppealContent = Utils.findRequiredViewAsType(source, R.id.layout_appeal_content, "field 'layoutAppealContent'", LinearLayout.class);
        // Fetched untyped first and cast afterwards, so that the same reference can be kept in
        // cancelBillBtnMiddleView as a plain View.
        view = Utils.findRequiredView(source, R.id.tv_cancel_bill_btn_middle, "field 'tvCancelBillBtnMiddle' and method 'onViewClicked'");
        target.tvCancelBillBtnMiddle = Utils.castView(view, R.id.tv_cancel_bill_btn_middle, "field 'tvCancelBillBtnMiddle'", TextView.class);
        cancelBillBtnMiddleView = view;
        // All five listeners call the same target.onViewClicked, which has to tell the buttons
        // apart by v's id. The debouncing base class drops a rapid repeated click instead of
        // dispatching it twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A LinearLayout acts as the clickable button here, so the click is on the whole row, not
        // just its text.
        view = Utils.findRequiredView(source, R.id.ll_appeal_bill_btn_middle, "field 'llAppealBillBtnMiddle' and method 'onViewClicked'");
        target.llAppealBillBtnMiddle = Utils.castView(view, R.id.ll_appeal_bill_btn_middle, "field 'llAppealBillBtnMiddle'", LinearLayout.class);
        appealBillBtnMiddleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_re_sign_bill_btn_middle, "field 'tvReSignBillBtnMiddle' and method 'onViewClicked'");
        target.tvReSignBillBtnMiddle = Utils.castView(view, R.id.tv_re_sign_bill_btn_middle, "field 'tvReSignBillBtnMiddle'", TextView.class);
        reSignBillBtnMiddleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Bound for visibility control only; no click handler is attached.
        target.layoutAppealCancelBillMiddle = Utils.findRequiredViewAsType(source, R.id.layout_appeal_cancel_bill_middle, "field 'layoutAppealCancelBillMiddle'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_cancel_bill_btn_bottom, "field 'tvCancelBillBtnBottom' and method 'onViewClicked'");
        target.tvCancelBillBtnBottom = Utils.castView(view, R.id.tv_cancel_bill_btn_bottom, "field 'tvCancelBillBtnBottom'", TextView.class);
        cancelBillBtnBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The bottom row containers are plain fields; only the TextViews inside them receive
        // clicks.
        target.llCancelBillBtnBottom = Utils.findRequiredViewAsType(source, R.id.ll_cancel_bill_btn_bottom, "field 'llCancelBillBtnBottom'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_re_sign_bill_btn_bottom, "field 'tvReSignBillBtnBottom' and method 'onViewClicked'");
        target.tvReSignBillBtnBottom = Utils.castView(view, R.id.tv_re_sign_bill_btn_bottom, "field 'tvReSignBillBtnBottom'", TextView.class);
        reSignBillBtnBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llReSignBillBtnBottom = Utils.findRequiredViewAsType(source, R.id.ll_re_sign_bill_btn_bottom, "field 'llReSignBillBtnBottom'", LinearLayout.class);
        target.llOperateBottom = Utils.findRequiredViewAsType(source, R.id.ll_operate_bottom, "field 'llOperateBottom'", LinearLayout.class);
        // Bound last, without a listener, even though the middle re-sign TextView above it is
        // clickable.
        target.llReSignBillBtnMiddle = Utils.findRequiredViewAsType(source, R.id.ll_re_sign_bill_btn_middle, "field 'llReSignBillBtnMiddle'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Read into a local before the field is nulled, so the rest of the method can still reach
        // the activity.
        CoAppealInfoActivity target = this.target;
        // A repeated call fails fast instead of dereferencing null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these references stops the activity from holding on to the view tree after
        // unbinding.
        target.tvFreightBillNo = null;
        target.tvAppealFailedReason = null;
        target.recycleImg = null;
        target.layoutAppealFailedReason = null;
        target.tvAppealContent = null;
        target.recycleViewImg = null;
        target.layoutAppealContent = null;
        target.tvCancelBillBtnMiddle = null;
        target.llAppealBillBtnMiddle = null;
        target.tvReSignBillBtnMiddle = null;
        target.layoutAppealCancelBillMiddle = null;
        target.tvCancelBillBtnBottom = null;
        target.llCancelBillBtnBottom = null;
        target.tvReSignBillBtnBottom = null;
        target.llReSignBillBtnBottom = null;
        target.llOperateBottom = null;
        target.llReSignBillBtnMiddle = null;

        // Removing the listener keeps later clicks from reaching an unbound activity. These fields
        // are dereferenced without checks, because the constructor set every one of them or threw.
        cancelBillBtnMiddleView.setOnClickListener(null);
        cancelBillBtnMiddleView = null;
        appealBillBtnMiddleView.setOnClickListener(null);
        appealBillBtnMiddleView = null;
        reSignBillBtnMiddleView.setOnClickListener(null);
        reSignBillBtnMiddleView = null;
        cancelBillBtnBottomView.setOnClickListener(null);
        cancelBillBtnBottomView = null;
        reSignBillBtnBottomView.setOnClickListener(null);
        reSignBillBtnBottomView = null;
    }
}
