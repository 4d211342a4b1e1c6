/*
 * Binds the six view fields of OilCardTransferAccountActivity by id and sends clicks on the
 * contacts icon and the transfer button to its onViewClicked method. unbind then nulls those
 * fields and detaches both listeners. Because every lookup is required, the constructor fails if
 * the supplied source view lacks any of these ids or holds one of the wrong type. That means it
 * must run only after the activity's layout has been inflated.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 *  油卡转账
 */
public class OilCardTransferAccountActivity_ViewBinding implements Unbinder {
  public OilCardTransferAccountActivity target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners after the target
   * fields are cleared.
   */
  public View contactsView;

  public View transferNowView;

  public OilCardTransferAccountActivity_ViewBinding(
      final OilCardTransferAccountActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_contacts, "field 'ivContacts' and method 'onViewClicked'");
    target.ivContacts = Utils.castView(view, R.id.iv_contacts, "field 'ivContacts'", ImageView.class);
    contactsView = view;
    // Both clickable views go through the same onViewClicked, which switches on view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContacts = Utils.findRequiredViewAsType(source, R.id.et_contacts, "field 'etContacts'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_transfer_now, "field 'btnTransferNow' and method 'onViewClicked'");
    // The transfer button field is typed as TextView, so the layout element only has to be a
    // TextView or a subclass of it, and the cast fails otherwise.
    target.btnTransferNow = Utils.castView(view, R.id.btn_transfer_now, "field 'btnTransferNow'", TextView.class);
    transferNowView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlContacts = Utils.findRequiredViewAsType(source, R.id.rl_contacts, "field 'rlContacts'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    OilCardTransferAccountActivity target = this.target;
    // Unbinding twice throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivContacts = null;
    target.etContacts = null;
    target.etMoney = null;
    target.tvBalance = null;
    target.btnTransferNow = null;
    target.rlContacts = null;

    // Removing the listeners releases the anonymous listener objects that captured the target
    // activity.
    contactsView.setOnClickListener(null);
    contactsView = null;
    transferNowView.setOnClickListener(null);
    transferNowView = null;
  }
}
