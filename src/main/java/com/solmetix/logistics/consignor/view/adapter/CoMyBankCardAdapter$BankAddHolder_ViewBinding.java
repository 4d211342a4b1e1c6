/*
 * Connects a CoMyBankCardAdapter.BankAddHolder to its row layout by finding the tip text and the
 * add-card container by id and storing them in the holder. unbind clears both fields and forgets
 * the holder.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoMyBankCardAdapter$BankAddHolder_ViewBinding implements Unbinder {
  public CoMyBankCardAdapter.BankAddHolder target;

  @UiThread
  public CoMyBankCardAdapter$BankAddHolder_ViewBinding(CoMyBankCardAdapter.BankAddHolder target,
      View source) {
    this.target = target;

    target.tvAddBankTips = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_tips, "field 'tvAddBankTips'", TextView.class);
    target.llAddBank = Utils.findRequiredViewAsType(source, R.id.ll_add_bank, "field 'llAddBank'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoMyBankCardAdapter.BankAddHolder target = this.target;
    // Calling unbind twice throws, since the holder reference is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddBankTips = null;
    target.llAddBank = null;
  }
}
