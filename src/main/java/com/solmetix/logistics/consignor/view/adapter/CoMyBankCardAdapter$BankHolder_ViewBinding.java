/*
 * Wires a CoMyBankCardAdapter.BankHolder to one card row. The constructor resolves eight views by
 * id from source, each checked against the expected widget class, and assigns them to the holder's
 * fields. unbind nulls the same eight fields so the holder no longer keeps the row's views.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoMyBankCardAdapter$BankHolder_ViewBinding implements Unbinder {
  public CoMyBankCardAdapter.BankHolder target;

  @UiThread
  public CoMyBankCardAdapter$BankHolder_ViewBinding(CoMyBankCardAdapter.BankHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at bind time if the id is missing from the layout or the view is of
    // another class; the quoted field name goes into that error message.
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
  public void unbind() {
    CoMyBankCardAdapter.BankHolder target = this.target;
    // Guards against a second unbind after target was cleared.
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
  }
}
