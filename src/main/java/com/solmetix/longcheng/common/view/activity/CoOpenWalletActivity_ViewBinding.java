/*
 * Binds CoOpenWalletActivity's views by id and routes four of them to its onViewClicked. The
 * constructor finds each view in the source view, casts it to the field's type and stores it on
 * the target. The four clickable views also get a debouncing listener and are kept in fields.
 * unbind, which may be called only once, nulls every target field and detaches those listeners.
 */
package com.solmetix.longcheng.common.view.activity;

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

import com.solmetix.longcheng.R;

public class CoOpenWalletActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which is how a second unbind call is detected.
   */
  public CoOpenWalletActivity target;

  /**
   * The four View fields keep the clickable views so that unbind can remove their listeners after
   * the target's fields are nulled.
   */
  public View view2131296568;

  public View view2131296475;

  public View view2131297797;

  public View view2131297800;

  public CoOpenWalletActivity_ViewBinding(final CoOpenWalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent from the layout or has the wrong type;
    // the quoted text names the field in that error.
    target.tvVerifyNotPassReason = Utils.findRequiredViewAsType(source, R.id.tv_verify_not_pass_reason, "field 'tvVerifyNotPassReason'", TextView.class);
    target.tvCreditCode = Utils.findRequiredViewAsType(source, R.id.tv_credit_code, "field 'tvCreditCode'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.etLegalPhone = Utils.findRequiredViewAsType(source, R.id.et_legal_phone, "field 'etLegalPhone'", EditText.class);
    target.tvBeginDate = Utils.findRequiredViewAsType(source, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
    target.ivBeginDateArrow = Utils.findRequiredViewAsType(source, R.id.iv_begin_date_arrow, "field 'ivBeginDateArrow'", ImageView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.ivEndDateArrow = Utils.findRequiredViewAsType(source, R.id.iv_end_date_arrow, "field 'ivEndDateArrow'", ImageView.class);
    target.textOneTitle = Utils.findRequiredViewAsType(source, R.id.text_one_title, "field 'textOneTitle'", TextView.class);
    target.ivImgOne = Utils.findRequiredViewAsType(source, R.id.iv_img_one, "field 'ivImgOne'", ImageView.class);
    target.ivImgOneCamera = Utils.findRequiredViewAsType(source, R.id.iv_img_one_camera, "field 'ivImgOneCamera'", ImageView.class);
    target.ivImgBig = Utils.findRequiredViewAsType(source, R.id.iv_img_big, "field 'ivImgBig'", ImageView.class);
    // The find and the cast are separate here because the same view is then kept and given a click
    // listener.
    view = Utils.findRequiredView(source, R.id.cl_img_one, "field 'clImgOne' and method 'onViewClicked'");
    target.clImgOne = Utils.castView(view, R.id.cl_img_one, "field 'clImgOne'", ConstraintLayout.class);
    view2131296568 = view;
    // The debouncing listener drops clicks that arrive before the previous one has been reset, so
    // a double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm_open_wallet, "field 'btnConfirmOpenWallet' and method 'onViewClicked'");
    target.btnConfirmOpenWallet = Utils.castView(view, R.id.btn_confirm_open_wallet, "field 'btnConfirmOpenWallet'", TextView.class);
    view2131296475 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This view is only bound and gets no click listener.
    target.llVerifyNotPassReason = Utils.findRequiredViewAsType(source, R.id.ll_verify_not_pass_reason, "field 'llVerifyNotPassReason'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_select_begin_date, "field 'llSelectBeginDate' and method 'onViewClicked'");
    target.llSelectBeginDate = Utils.castView(view, R.id.ll_select_begin_date, "field 'llSelectBeginDate'", RelativeLayout.class);
    view2131297797 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_end_date, "field 'llSelectEndDate' and method 'onViewClicked'");
    target.llSelectEndDate = Utils.castView(view, R.id.ll_select_end_date, "field 'llSelectEndDate'", RelativeLayout.class);
    view2131297800 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoOpenWalletActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVerifyNotPassReason = null;
    target.tvCreditCode = null;
    target.tvCompanyName = null;
    target.etLegalPhone = null;
    target.tvBeginDate = null;
    target.ivBeginDateArrow = null;
    target.tvEndDate = null;
    target.ivEndDateArrow = null;
    target.textOneTitle = null;
    target.ivImgOne = null;
    target.ivImgOneCamera = null;
    target.ivImgBig = null;
    target.clImgOne = null;
    target.btnConfirmOpenWallet = null;
    target.llVerifyNotPassReason = null;
    target.llSelectBeginDate = null;
    target.llSelectEndDate = null;

    // Detaching the listeners drops their references to the target.
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296475.setOnClickListener(null);
    view2131296475 = null;
    view2131297797.setOnClickListener(null);
    view2131297797 = null;
    view2131297800.setOnClickListener(null);
    view2131297800 = null;
  }
}
