/*
 * Ties OSMainMyFragment to its inflated layout. The constructor fills the bound views and attaches
 * debouncing listeners that all call onViewClicked. unbind clears the fields and listeners and
 * throws if it is called a second time.
 */
package com.solmetix.logistics.ralsara.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSMainMyFragment_ViewBinding implements Unbinder {
  public OSMainMyFragment target;

  /**
   * The clicked views are kept here so unbind can remove their listeners; the logout and password
   * views have no field in the fragment.
   */
  public View viewLogout;

  public View viewOsStaff;

  public View viewOsWallet;

  public View viewSetPassword;

  public OSMainMyFragment_ViewBinding(final OSMainMyFragment target, View source) {
    this.target = target;

    View view;
    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // The wallet and staff rows are both fields and click targets, so each is found once, cast for
    // the field and then given a listener.
    view = Utils.findRequiredView(source, R.id.ll_os_wallet, "field 'llOsWallet' and method 'onViewClicked'");
    target.llOsWallet = Utils.castView(view, R.id.ll_os_wallet, "field 'llOsWallet'", LinearLayout.class);
    viewOsWallet = view;
    // Repeat clicks are ignored until the main thread re-enables the listener, so a double tap
    // starts only one screen or dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_os_staff, "field 'llOsStaff' and method 'onViewClicked'");
    target.llOsStaff = Utils.castView(view, R.id.ll_os_staff, "field 'llOsStaff'", LinearLayout.class);
    viewOsStaff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_logout, "method 'onViewClicked'");
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_set_password, "method 'onViewClicked'");
    viewSetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OSMainMyFragment target = this.target;
    // The target is cleared on the first call, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusBar = null;
    target.ivHead = null;
    target.tvUserName = null;
    target.llOsWallet = null;
    target.llOsStaff = null;

    // Removing the listeners stops the detached views from calling back into the fragment.
    viewOsWallet.setOnClickListener(null);
    viewOsWallet = null;
    viewOsStaff.setOnClickListener(null);
    viewOsStaff = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewSetPassword.setOnClickListener(null);
    viewSetPassword = null;
  }
}
