/*
 * Connects DrOpenWalletActivity's annotated fields to views found in the given source view, and
 * routes clicks on six views to onViewClicked through ButterKnife helpers. Each lookup uses a
 * required-view helper, which throws when the id is absent or the view has the wrong type; the
 * description string names the field in that error. The six clickable views are also kept in
 * fields so unbind can remove their listeners later. unbind may run only once: it clears every
 * target field and listener, and it throws if the bindings were already cleared.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrOpenWalletActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards, which is how a second unbind call is detected.
   */
  public DrOpenWalletActivity target;

  /**
   * Kept only so unbind can detach the click listener; the same holds for the five view fields
   * below.
   */
  public View viewClickModify;

  public View viewIdFront;

  public View viewIdBack;

  public View viewConfirmOpenWallet;

  public View viewBeginDate;

  public View viewEndDate;

  public DrOpenWalletActivity_ViewBinding(final DrOpenWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvVerifyNotPassReason = Utils.findRequiredViewAsType(source, R.id.tv_verify_not_pass_reason, "field 'tvVerifyNotPassReason'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvIdCardCode = Utils.findRequiredViewAsType(source, R.id.tv_id_card_code, "field 'tvIdCardCode'", TextView.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType,
    // because the untyped view is also needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_click_modify, "field 'tvClickModify' and method 'onViewClicked'");
    target.tvClickModify = Utils.castView(view, R.id.tv_click_modify, "field 'tvClickModify'", TextView.class);
    viewClickModify = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved on, so a
    // fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etLegalPhone = Utils.findRequiredViewAsType(source, R.id.et_legal_phone, "field 'etLegalPhone'", EditText.class);
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
    target.ivBeginDateArrow = Utils.findRequiredViewAsType(source, R.id.iv_begin_date_arrow, "field 'ivBeginDateArrow'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivEndDateArrow = Utils.findRequiredViewAsType(source, R.id.iv_end_date_arrow, "field 'ivEndDateArrow'", ImageView.class);
    target.textIdCardTitle = Utils.findRequiredViewAsType(source, R.id.text_id_card_title, "field 'textIdCardTitle'", TextView.class);
    target.ivIdFront = Utils.findRequiredViewAsType(source, R.id.iv_id_front, "field 'ivIdFront'", ImageView.class);
    target.ivIdFrontCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_front_camera, "field 'ivIdFrontCamera'", ImageView.class);
    target.ivImgFrontBig = Utils.findRequiredViewAsType(source, R.id.iv_img_front_big, "field 'ivImgFrontBig'", ImageView.class);
    target.tvIdFront = Utils.findRequiredViewAsType(source, R.id.tv_id_front, "field 'tvIdFront'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_id_front, "field 'clIdFront' and method 'onViewClicked'");
    target.clIdFront = Utils.castView(view, R.id.cl_id_front, "field 'clIdFront'", ConstraintLayout.class);
    viewIdFront = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivIdBack = Utils.findRequiredViewAsType(source, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
    target.ivIdBackCamera = Utils.findRequiredViewAsType(source, R.id.iv_id_back_camera, "field 'ivIdBackCamera'", ImageView.class);
    target.ivImgBackBig = Utils.findRequiredViewAsType(source, R.id.iv_img_back_big, "field 'ivImgBackBig'", ImageView.class);
    target.tvIdBack = Utils.findRequiredViewAsType(source, R.id.tv_id_back, "field 'tvIdBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_id_back, "field 'clIdBack' and method 'onViewClicked'");
    target.clIdBack = Utils.castView(view, R.id.cl_id_back, "field 'clIdBack'", ConstraintLayout.class);
    viewIdBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_open_wallet, "field 'btnConfirmOpenWallet' and method 'onViewClicked'");
    target.btnConfirmOpenWallet = Utils.castView(view, R.id.btn_confirm_open_wallet, "field 'btnConfirmOpenWallet'", TextView.class);
    viewConfirmOpenWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llVerifyNotPassReason = Utils.findRequiredViewAsType(source, R.id.ll_verify_not_pass_reason, "field 'llVerifyNotPassReason'", LinearLayout.class);
    // ll_begin_date and ll_end_date have no field in the activity, so only the listener is
    // attached and the view kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_begin_date, "method 'onViewClicked'");
    viewBeginDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_date, "method 'onViewClicked'");
    viewEndDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DrOpenWalletActivity target = this.target;
    // Guards against a second call; target is set to null right after this check, before anything
    // else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field on the activity is set to null so the activity stops holding the views
    // after unbinding.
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

    // Listeners are removed so the views no longer reach back to the activity through the
    // anonymous listeners.
    viewClickModify.setOnClickListener(null);
    viewClickModify = null;
    viewIdFront.setOnClickListener(null);
    viewIdFront = null;
    viewIdBack.setOnClickListener(null);
    viewIdBack = null;
    viewConfirmOpenWallet.setOnClickListener(null);
    viewConfirmOpenWallet = null;
    viewBeginDate.setOnClickListener(null);
    viewBeginDate = null;
    viewEndDate.setOnClickListener(null);
    viewEndDate = null;
  }
}
