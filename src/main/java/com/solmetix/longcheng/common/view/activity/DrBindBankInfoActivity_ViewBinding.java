/*
 * Connects a DrBindBankInfoActivity to its layout. The constructor looks up each widget by id in
 * the given source view and stores it in the activity's matching field. It also routes clicks on
 * the scan-card row and the confirm button to the activity's onViewClicked. Both clickable views
 * are kept in this object so that unbind, which may run only once after construction, can detach
 * their listeners and null every field the constructor filled.
 */
package com.solmetix.longcheng.common.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrBindBankInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; unbind treats a null value as a second call and
   * rejects it.
   */
  public DrBindBankInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view; the activity's field holds
   * the same view cast to LinearLayout.
   */
  public View llScanCardView;

  public View btnConfirmView;

  public DrBindBankInfoActivity_ViewBinding(final DrBindBankInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivBankType = Utils.findRequiredViewAsType(source, R.id.iv_bank_type, "field 'ivBankType'", ImageView.class);
    target.tvBindding = Utils.findRequiredViewAsType(source, R.id.tv_bindding, "field 'tvBindding'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bankCardNumber, "field 'tvBankCardNumber'", TextView.class);
    target.tvBankCardPerson = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_person, "field 'tvBankCardPerson'", TextView.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", RelativeLayout.class);
    // The row is both a bound field and a click source, so it is looked up once as a plain View
    // and then cast. The description string names both uses, so a missing id reports which binding
    // failed.
    view = Utils.findRequiredView(source, R.id.ll_scan_card, "field 'llScanCard' and method 'onViewClicked'");
    target.llScanCard = Utils.castView(view, R.id.ll_scan_card, "field 'llScanCard'", LinearLayout.class);
    llScanCardView = view;
    // The debouncing listener filters rapid repeat taps before forwarding the clicked view; the
    // activity tells its two click sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvBankUserName = Utils.findRequiredViewAsType(source, R.id.tv_bank_user_name, "field 'tvBankUserName'", EditText.class);
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    DrBindBankInfoActivity target = this.target;
    // A second unbind finds target already null and throws, instead of quietly nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBankType = null;
    target.tvBindding = null;
    target.ivEdit = null;
    target.tvBankName = null;
    target.tvCardType = null;
    target.tvBankCardNumber = null;
    target.tvBankCardPerson = null;
    target.llBank = null;
    target.llScanCard = null;
    target.tvBankUserName = null;
    target.tvBankAccount = null;
    target.btnConfirm = null;

    // Each listener captures the activity, so it is removed from its view before this object drops
    // the view reference.
    llScanCardView.setOnClickListener(null);
    llScanCardView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
