/*
 * Wires the bank-card screen's views into an OSMyBankCardActivity and routes taps on two of them
 * to its onViewClicked. The constructor looks up five required views in the source hierarchy,
 * assigns them to the target's fields, and keeps the two clickable views so unbind can later
 * detach their listeners. unbind may run once only, since a second call finds target null and
 * throws.
 */
package com.solmetix.logistics.ralsara.wallet.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSMyBankCardActivity_ViewBinding implements Unbinder {
  public OSMyBankCardActivity target;

  /**
   * Kept so unbind can remove the click listener; the target's tvAddBtn field holds the same view.
   */
  public View tvAddBtnView;

  public View llAddBankView;

  public OSMyBankCardActivity_ViewBinding(final OSMyBankCardActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_add_btn, "field 'tvAddBtn' and method 'onViewClicked'");
    target.tvAddBtn = Utils.castView(view, R.id.tv_add_btn, "field 'tvAddBtn'", TextView.class);
    tvAddBtnView = view;
    // The debouncing listener suppresses rapid repeat taps, and both clickable views share the one
    // handler, so onViewClicked must tell them apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_add_bank, "field 'llAddBank' and method 'onViewClicked'");
    target.llAddBank = Utils.castView(view, R.id.ll_add_bank, "field 'llAddBank'", LinearLayout.class);
    llAddBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a click handler are looked up and cast in one step; a missing id or wrong
    // class throws here at bind time rather than later.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.tvAddBankTips = Utils.findRequiredViewAsType(source, R.id.tv_add_bank_tips, "field 'tvAddBankTips'", TextView.class);
  }

  @Override
  public void unbind() {
    OSMyBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind fail fast with the
    // exception above.
    this.target = null;

    target.tvAddBtn = null;
    target.llAddBank = null;
    target.recycleView = null;
    target.ivAdd = null;
    target.tvAddBankTips = null;

    // Removing the listeners stops these views from keeping a reference to the activity through
    // the anonymous handlers.
    tvAddBtnView.setOnClickListener(null);
    tvAddBtnView = null;
    llAddBankView.setOnClickListener(null);
    llAddBankView = null;
  }
}
