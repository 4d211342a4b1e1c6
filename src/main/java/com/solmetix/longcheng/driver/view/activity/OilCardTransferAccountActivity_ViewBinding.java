/*
 * Binds the contacts icon, recipient and amount inputs, balance label, transfer button and
 * contacts row of OilCardTransferAccountActivity. Clicks on the icon and the button go to
 * onViewClicked through debouncing listeners. unbind may run once; it nulls those fields and
 * detaches both listeners.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class OilCardTransferAccountActivity_ViewBinding implements Unbinder {
  public OilCardTransferAccountActivity target;

  /**
   * Saved so unbind can remove the listeners; the text inputs need no entry here because the
   * activity adds its own watchers to them.
   */
  public View viewIvContacts;

  public View viewBtnTransferNow;

  public OilCardTransferAccountActivity_ViewBinding(final OilCardTransferAccountActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a failed lookup says which binding
    // needed the view.
    view = Utils.findRequiredView(source, R.id.iv_contacts, "field 'ivContacts' and method 'onViewClicked'");
    target.ivContacts = Utils.castView(view, R.id.iv_contacts, "field 'ivContacts'", ImageView.class);
    viewIvContacts = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Inputs and labels are bound as fields only; a missing id or wrong type throws with the
    // quoted text.
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_transfer_now, "field 'btnTransferNow' and method 'onViewClicked'");
    // castView accepts any TextView subclass here, so the layout may use a Button for this view.
    target.btnTransferNow = Utils.castView(view, R.id.btn_transfer_now, "field 'btnTransferNow'", TextView.class);
    viewBtnTransferNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlContacts = Utils.findRequiredViewAsType(source, R.id.rl_contacts, "field 'rlContacts'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OilCardTransferAccountActivity target = this.target;
    // A second call throws instead of silently returning.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContacts = null;
    target.etContacts = null;
    target.etMoney = null;
    target.tvBalance = null;
    target.btnTransferNow = null;
    target.rlContacts = null;

    // Detaching matters because each listener holds the activity through target.
    viewIvContacts.setOnClickListener(null);
    viewIvContacts = null;
    viewBtnTransferNow.setOnClickListener(null);
    viewBtnTransferNow = null;
  }
}
