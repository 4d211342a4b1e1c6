/*
 * Connects a DrOpenWalletActivity to its layout. The constructor finds each required widget by id
 * in the source view, casts it and stores it in the activity's field, then wires six views to the
 * activity's onViewClicked through debouncing listeners. Those six views are also held here,
 * because unbind needs them to clear their listeners after it nulls the activity's fields. unbind
 * may run only once.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrOpenWalletActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to reject a second call.
   */
  public DrOpenWalletActivity target;

  public View tvClickModifyView;

  /**
   * The begin-date and end-date rows have no field in the activity. These references are the only
   * hold this object has on them, and they exist so unbind can detach the rows' listeners.
   */
  public View beginDateView;

  public View endDateView;

  public View clIdFrontView;

  public View clIdBackView;

  public View btnConfirmOpenWalletView;

  public DrOpenWalletActivity_ViewBinding(final DrOpenWalletActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view is not of the given type, so a layout
    // missing any of these widgets fails here rather than later with a null field.
    target.tvVerifyNotPassReason = Utils.findRequiredViewAsType(source, R.id.tv_verify_not_pass_reason, "field 'tvVerifyNotPassReason'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvIdCardCode = Utils.findRequiredViewAsType(source, R.id.tv_idCardCode, "field 'tvIdCardCode'", TextView.class);
    // Views that are both fields and click sources are found once as View and then cast, and the
    // untyped reference is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_click_modify, "field 'tvClickModify' and method 'onViewClicked'");
    target.tvClickModify = Utils.castView(view, R.id.tv_click_modify, "field 'tvClickModify'", TextView.class);
    tvClickModifyView = view;
    // Every registered click goes to the same onViewClicked, which switches on the view id; the
    // debouncing listener drops repeat taps that come too fast.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.etLegalPhone = Utils.findRequiredViewAsType(source, R.id.et_legal_phone, "field 'etLegalPhone'", EditText.class);
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_beginDate, "field 'tvBeginDate'", TextView.class);
    target.ivBeginDateArrow = Utils.findRequiredViewAsType(source, R.id.iv_begin_date_arrow, "field 'ivBeginDateArrow'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    target.ivEndDateArrow = Utils.findRequiredViewAsType(source, R.id.iv_end_date_arrow, "field 'ivEndDateArrow'", ImageView.class);
    target.textIdCardTitle = Utils.findRequiredViewAsType(source, R.id.text_id_card_title, "field 'textIdCardTitle'", TextView.class);
    target.ivIdFront = Utils.findRequiredViewAsType(source, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
    target.ivIdFrontCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_front_camera, "field 'ivIdFrontCamera'", ImageView.class);
    target.ivImgFrontBig = Utils.findRequiredViewAsType(source, R.id.iv_img_front_big, "field 'ivImgFrontBig'", ImageView.class);
    target.tvIdFront = Utils.findRequiredViewAsType(source, R.id.tv_id_front, "field 'tvIdFront'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_id_front, "field 'clIdFront' and method 'onViewClicked'");
    target.clIdFront = Utils.castView(view, R.id.cl_id_front, "field 'clIdFront'", ConstraintLayout.class);
    clIdFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.ivIdBack = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
    target.ivIdBackCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_back_camera, "field 'ivIdBackCamera'", ImageView.class);
    target.ivImgBackBig = Utils.findRequiredViewAsType(source, R.id.iv_img_back_big, "field 'ivImgBackBig'", ImageView.class);
    target.tvIdBack = Utils.findRequiredViewAsType(source, R.id.tv_id_back, "field 'tvIdBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_id_back, "field 'clIdBack' and method 'onViewClicked'");
    target.clIdBack = Utils.castView(view, R.id.cl_id_back, "field 'clIdBack'", ConstraintLayout.class);
    clIdBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_open_wallet, "field 'btnConfirmOpenWallet' and method 'onViewClicked'");
    target.btnConfirmOpenWallet = Utils.castView(view, R.id.btn_confirm_open_wallet, "field 'btnConfirmOpenWallet'", TextView.class);
    btnConfirmOpenWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llVerifyNotPassReason = Utils.findRequiredViewAsType(source, R.id.ll_verify_not_pass_reason, "field 'llVerifyNotPassReason'", LinearLayout.class);
    // Only the click method is bound to this row, so the description names no field and the view
    // is not cast.
    view = Utils.findRequiredView(source, R.id.ll_select_begin_date, "method 'onViewClicked'");
    beginDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_end_date, "method 'onViewClicked'");
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DrOpenWalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.tvVerifyNotPassReason = null;
    target.tvUserName = null;
    target.tvIdCardCode = null;
    target.tvClickModify = null;
    target.etLegalPhone = null;
    target.tvBeginDate = null;
    target.ivBeginDateArrow = null;
    target.tvEndDate = null;
    target.ivEndDateArrow = null;
    target.textIdCardTitle = null;
    target.ivIdFront = null;
    target.ivIdFrontCamera = null;
    target.ivImgFrontBig = null;
    target.tvIdFront = null;
    target.clIdFront = null;
    target.ivIdBack = null;
    target.ivIdBackCamera = null;
    target.ivImgBackBig = null;
    target.tvIdBack = null;
    target.clIdBack = null;
    target.btnConfirmOpenWallet = null;
    target.llVerifyNotPassReason = null;

    // Each listener captures the activity, so it is removed from its view before this object drops
    // the view reference.
    tvClickModifyView.setOnClickListener(null);
    tvClickModifyView = null;
    clIdFrontView.setOnClickListener(null);
    clIdFrontView = null;
    clIdBackView.setOnClickListener(null);
    clIdBackView = null;
    btnConfirmOpenWalletView.setOnClickListener(null);
    btnConfirmOpenWalletView = null;
    beginDateView.setOnClickListener(null);
    beginDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
  }
}
