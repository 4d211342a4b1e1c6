/*
 * Finds the eight views of one bank-card row inside the item view, casts each to its declared
 * class and stores it in a CommonMyBankCardAdapter.BankHolder. unbind nulls all eight fields and
 * clears target.
 */
package com.solmetix.longcheng.common.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonMyBankCardAdapter$BankHolder_ViewBinding implements Unbinder {
  public CommonMyBankCardAdapter.BankHolder target;

  public CommonMyBankCardAdapter$BankHolder_ViewBinding(CommonMyBankCardAdapter.BankHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the field named in the
    // message. The layout and these fields must therefore change together.
    target.ivBankType = Utils.findRequiredViewAsType(source, R.id.iv_bank_type, "field 'ivBankType'", ImageView.class);
    target.tvBindding = Utils.findRequiredViewAsType(source, R.id.tv_bindding, "field 'tvBindding'", TextView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvCardType = Utils.findRequiredViewAsType(source, R.id.tv_card_type, "field 'tvCardType'", TextView.class);
    target.tvBankCardNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_number, "field 'tvBankCardNumber'", TextView.class);
    target.tvBankCardPerson = Utils.findRequiredViewAsType(source, R.id.tv_bank_card_person, "field 'tvBankCardPerson'", TextView.class);
    // llBank is looked up as a RelativeLayout; the adapter sets the card background, click
    // listener and tag on it.
    target.llBank = Utils.findRequiredViewAsType(source, R.id.ll_bank, "field 'llBank'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    CommonMyBankCardAdapter.BankHolder target = this.target;
    // Guards against a second unbind: target is already null after the first call, so this call
    // throws instead of nulling the fields again.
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
