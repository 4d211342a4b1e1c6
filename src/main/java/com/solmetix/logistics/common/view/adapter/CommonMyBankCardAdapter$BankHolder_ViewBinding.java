/*
 * Looks up the eight views of one bank-card row by resource id and stores them in the fields of a
 * CommonMyBankCardAdapter.BankHolder, then nulls those fields on unbind. The constructor runs when
 * the holder calls ButterKnife.bind on its item view, so every field is filled before
 * onBindViewHolder reads it. The held target reference also serves as the already-cleared flag, so
 * unbind may run at most once.
 */
package com.solmetix.logistics.common.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonMyBankCardAdapter$BankHolder_ViewBinding implements Unbinder {
  public CommonMyBankCardAdapter.BankHolder target;

  @UiThread
  public CommonMyBankCardAdapter$BankHolder_ViewBinding(CommonMyBankCardAdapter.BankHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the inflated row or the view found has another
    // class; the quoted field name only feeds that error message.
    target.ivBankType = Utils.findRequiredViewAsType(source, R.id.iv_bank_type, "field 'ivBankType'", ImageView.class);
    target.tvBindding = Utils.findRequiredViewAsType(source, R.id.tv_bindding, "field 'tvBindding'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number, "field 'tvBankCardNumber'", TextView.class);
    target.tvBankCardPerson = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_person, "field 'tvBankCardPerson'", TextView.class);
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonMyBankCardAdapter.BankHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind fail at the check above rather than
    // clearing the holder twice.
    this.target = null;

    target.ivBankType = null;
    target.tvBindding = null;
    target.ivEdit = null;
    target.tvBankName = null;
    target.tvCardType = null;
    target.tvBankCardNumber = null;
    target.tvBankCardPerson = null;
    target.llBank = null;
  }
}
