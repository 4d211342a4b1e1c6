/*
 * Wires the eight views of a bank card row into an OSMyBankCardAdapter.BankHolder, and later
 * clears them. The constructor looks up each view by id under the row's root view and stores it in
 * the holder's public field. unbind then nulls every one of those fields. The constructor has to
 * run first, and unbind may run only once, because it clears the stored target.
 */
package com.solmetix.logistics.ralsara.wallet.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSMyBankCardAdapter$BankHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It becomes null after unbind, which is how a second unbind is detected
   * and rejected.
   */
  public OSMyBankCardAdapter.BankHolder target;

  @UiThread
  public OSMyBankCardAdapter$BankHolder_ViewBinding(OSMyBankCardAdapter.BankHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of a different class, makes ButterKnife throw with the quoted field
    // description in its message.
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
    OSMyBankCardAdapter.BankHolder target = this.target;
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
