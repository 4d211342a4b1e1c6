/*
 * Binds the wallet-opening form's views into a CoOpenWalletActivity through ButterKnife and wires
 * its four clickable views, the licence image container, the confirm button and the two date rows,
 * to the activity's single onViewClicked. Each clickable view is also kept in a field of this
 * binder so unbind can detach its listener. unbind nulls every activity field it set, removes the
 * four listeners and throws if called again.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoOpenWalletActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind uses it to detect a
     * repeated call.
     */
    public CoOpenWalletActivity target;
    /**
     * These four references exist only so unbind can clear the listeners set on them.
     */
    public View btnConfirmOpenWalletView;
    public View clImgOneView;
    public View llSelectBeginDateView;
    public View llSelectEndDateView;

    public CoOpenWalletActivity_ViewBinding(final CoOpenWalletActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType throws if the id is absent or the view has another type, so the
        // layout must contain every view listed here.
        target.tvVerifyNotPassReason = Utils.findRequiredViewAsType(source, R.id.tv_verify_not_pass_reason, "field 'tvVerifyNotPassReason'", TextView.class);
        target.tvCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'tvCreditCode'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        // Bound as EditText because the activity attaches a TextWatcher to it and reads the typed
        // phone.
        target.etLegalPhone = Utils.findRequiredViewAsType(source, R.id.et_legal_phone, "field 'etLegalPhone'", EditText.class);
        target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
        target.ivBeginDateArrow = Utils.findRequiredViewAsType(source, R.id.iv_begin_date_arrow, "field 'ivBeginDateArrow'", ImageView.class);
        target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        target.ivEndDateArrow = Utils.findRequiredViewAsType(source, R.id.iv_end_date_arrow, "field 'ivEndDateArrow'", ImageView.class);
        target.textOneTitle = Utils.findRequiredViewAsType(source, R.id.text_one_title, "field 'textOneTitle'", TextView.class);
        target.ivImgOne = Utils.findRequiredViewAsType(source, R.id.iv_img_one, "field 'ivImgOne'", ImageView.class);
        target.ivImgOneCamera = Utils.findRequiredViewAsType(source, R.id.iv_img_one_camera, "field 'ivImgOneCamera'", ImageView.class);
        target.ivImgBig = Utils.findRequiredViewAsType(source, R.id.iv_img_big, "field 'ivImgBig'", ImageView.class);
        // Looked up once as a View because it serves both a field and the click handler; castView
        // then checks it is a ConstraintLayout.
        View view2 = Utils.findRequiredView(source, R.id.cl_img_one, "field 'clImgOne' and method 'onViewClicked'");
        target.clImgOne = Utils.castView(view2, R.id.cl_img_one, "field 'clImgOne'", ConstraintLayout.class);
        this.clImgOneView = view2;
        // All four listeners call the same onViewClicked, which tells them apart by view id. The
        // debouncing base class drops repeat taps until the pending one is handled, so one quick
        // double tap opens one dialog.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_confirm_open_wallet, "field 'btnConfirmOpenWallet' and method 'onViewClicked'");
        // castView to TextView matches the activity's field type, while setEnabled on this view is
        // what the phone watcher toggles.
        target.btnConfirmOpenWallet = Utils.castView(view3, R.id.btn_confirm_open_wallet, "field 'btnConfirmOpenWallet'", TextView.class);
        this.btnConfirmOpenWalletView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llVerifyNotPassReason = Utils.findRequiredViewAsType(source, R.id.ll_verify_not_pass_reason, "field 'llVerifyNotPassReason'", LinearLayout.class);
        // The date rows are RelativeLayouts; initEditState disables them in read-only mode, so
        // these listeners get no taps then.
        View view4 = Utils.findRequiredView(source, R.id.ll_select_begin_date, "field 'llSelectBeginDate' and method 'onViewClicked'");
        target.llSelectBeginDate = Utils.castView(view4, R.id.ll_select_begin_date, "field 'llSelectBeginDate'", RelativeLayout.class);
        this.llSelectBeginDateView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        View view5 = Utils.findRequiredView(source, R.id.ll_select_end_date, "field 'llSelectEndDate' and method 'onViewClicked'");
        target.llSelectEndDate = Utils.castView(view5, R.id.ll_select_end_date, "field 'llSelectEndDate'", RelativeLayout.class);
        this.llSelectEndDateView = view5;
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CoOpenWalletActivity coOpenWalletActivity = this.target;
        if (coOpenWalletActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared first so a second unbind throws instead of running the null assignments again.
        this.target = null;
        coOpenWalletActivity.tvVerifyNotPassReason = null;
        coOpenWalletActivity.tvCreditCode = null;
        coOpenWalletActivity.tvCompanyName = null;
        coOpenWalletActivity.etLegalPhone = null;
        coOpenWalletActivity.tvBeginDate = null;
        coOpenWalletActivity.ivBeginDateArrow = null;
        coOpenWalletActivity.tvEndDate = null;
        coOpenWalletActivity.ivEndDateArrow = null;
        coOpenWalletActivity.textOneTitle = null;
        coOpenWalletActivity.ivImgOne = null;
        coOpenWalletActivity.ivImgOneCamera = null;
        coOpenWalletActivity.ivImgBig = null;
        coOpenWalletActivity.clImgOne = null;
        coOpenWalletActivity.btnConfirmOpenWallet = null;
        coOpenWalletActivity.llVerifyNotPassReason = null;
        coOpenWalletActivity.llSelectBeginDate = null;
        coOpenWalletActivity.llSelectEndDate = null;
        // Detaching each listener drops the anonymous class's hold on the activity; the views must
        // still be non-null here, which holds on the first unbind.
        this.clImgOneView.setOnClickListener(null);
        this.clImgOneView = null;
        this.btnConfirmOpenWalletView.setOnClickListener(null);
        this.btnConfirmOpenWalletView = null;
        this.llSelectBeginDateView.setOnClickListener(null);
        this.llSelectBeginDateView = null;
        this.llSelectEndDateView.setOnClickListener(null);
        this.llSelectEndDateView = null;
    }
}
