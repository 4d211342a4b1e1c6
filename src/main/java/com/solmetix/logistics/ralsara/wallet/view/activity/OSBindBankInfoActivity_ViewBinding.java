/*
 * Binds the views of the bank-card binding screen onto fields of OSBindBankInfoActivity and routes
 * clicks from four of them to its onViewClicked, then undoes all of it in unbind. The constructor
 * looks up each view by id inside source and casts it to the declared widget type. For the
 * clickable views it keeps a second reference in this object, so unbind can detach their listeners
 * after the activity's fields have been cleared. Construction must come first, and unbind may run
 * only once: it nulls target, so a second call throws.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Holds the bound activity and the four clickable views; these references are meant to live only
 * until unbind.
 */
public class OSBindBankInfoActivity_ViewBinding implements Unbinder {
  public OSBindBankInfoActivity target;

  public View llScanCardView;

  public View tvOpeningBankAddressView;

  public View btnConfirmView;

  public View tvGetBindCardView;

  /**
   * Each lookup throws an exception naming the field when the id is absent from source or the view
   * is not of the requested class. A layout missing any of these fifteen views therefore stops
   * construction part way through.
   */
  public OSBindBankInfoActivity_ViewBinding(final OSBindBankInfoActivity target, View source) {
    this.target = target;

    View view;
    target.ivBankType = Utils.findRequiredViewAsType(source, R.id.iv_bank_type, "field 'ivBankType'", ImageView.class);
    target.tvBindding = Utils.findRequiredViewAsType(source, R.id.tv_bindding, "field 'tvBindding'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number, "field 'tvBankCardNumber'", TextView.class);
    target.tvBankCardPerson = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_person, "field 'tvBankCardPerson'", TextView.class);
    // Clickable views are fetched once as a plain View and then cast for the field, so the
    // activity field and the listener reference kept here are the same instance.
    view = Utils.findRequiredView(source, R.id.ll_scan_card, "field 'llScanCard' and method 'onViewClicked'");
    target.llScanCard = Utils.castView(view, R.id.ll_scan_card, "field 'llScanCard'", LinearLayout.class);
    llScanCardView = view;
    // The debouncing listener drops rapid repeat taps. All four clickable views call the same
    // onViewClicked and pass along the view that was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound as EditText, unlike most neighbouring fields, so the activity's field must accept that
    // type.
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", EditText.class);
    target.tvOpeningBank = Utils.findRequiredViewAsType(source, R.id.tv_opening_bank, "field 'tvOpeningBank'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_opening_bank_address, "field 'tvOpeningBankAddress' and method 'onViewClicked'");
    target.tvOpeningBankAddress = Utils.castView(view, R.id.tv_opening_bank_address, "field 'tvOpeningBankAddress'", TextView.class);
    tvOpeningBankAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_get_bind_card, "field 'tvGetBindCard' and method 'onViewClicked'");
    target.tvGetBindCard = Utils.castView(view, R.id.tv_get_bind_card, "field 'tvGetBindCard'", TextView.class);
    tvGetBindCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    OSBindBankInfoActivity target = this.target;
    // Reading target into a local and clearing the field first makes a repeated unbind fail here
    // instead of touching fields that are already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field on the activity so it no longer holds on to the layout after
    // unbinding.
    target.ivBankType = null;
    target.tvBindding = null;
    target.ivEdit = null;
    target.tvBankName = null;
    target.tvCardType = null;
    target.tvBankCardNumber = null;
    target.tvBankCardPerson = null;
    target.llScanCard = null;
    target.tvBankAccount = null;
    target.tvOpeningBank = null;
    target.tvOpeningBankAddress = null;
    target.tvPhone = null;
    target.btnConfirm = null;
    target.llBank = null;
    target.tvGetBindCard = null;

    // Listeners are removed through the references kept here because the activity's own fields are
    // already null at this point.
    llScanCardView.setOnClickListener(null);
    llScanCardView = null;
    tvOpeningBankAddressView.setOnClickListener(null);
    tvOpeningBankAddressView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
    tvGetBindCardView.setOnClickListener(null);
    tvGetBindCardView = null;
  }
}
