/*
 * Ties OSMainHomeFragment to its inflated layout. The constructor looks up each view by id and
 * fills the fragment's bound fields, then attaches debouncing click listeners that all call
 * onViewClicked. unbind undoes this by clearing the fields and removing the listeners, and it can
 * run only once.
 */
package com.solmetix.logistics.ralsara.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSMainHomeFragment_ViewBinding implements Unbinder {
  public OSMainHomeFragment target;

  /**
   * The clicked views are kept here because some of them, such as the switch and scan views, have
   * no field in the fragment, and unbind still has to remove their listeners.
   */
  public View viewOsName;

  public View viewSwitchStation;

  public View viewScan;

  public View viewOilPrice;

  public View viewContact;

  public OSMainHomeFragment_ViewBinding(final OSMainHomeFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, and the description string
    // names the field in that error.
    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    // tv_os_name is both a bound field and a click target, so it is found once, cast for the field
    // and then given a listener.
    view = Utils.findRequiredView(source, R.id.tv_os_name, "field 'tvOsName' and method 'onViewClicked'");
    target.tvOsName = Utils.castView(view, R.id.tv_os_name, "field 'tvOsName'", TextView.class);
    viewOsName = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread has run
    // its queued re-enable, so a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivOsIcon = Utils.findRequiredViewAsType(source, R.id.iv_os_icon, "field 'ivOsIcon'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_switch_station, "method 'onViewClicked'");
    viewSwitchStation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_scan, "method 'onViewClicked'");
    viewScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_oil_price, "method 'onViewClicked'");
    viewOilPrice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_contact, "method 'onViewClicked'");
    viewContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OSMainHomeFragment target = this.target;
    // A second call throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusBar = null;
    target.tvUserName = null;
    target.tvOsName = null;
    target.ivOsIcon = null;
    target.recyclerView = null;

    // Listeners are removed so that detached views no longer call into the fragment.
    viewOsName.setOnClickListener(null);
    viewOsName = null;
    viewSwitchStation.setOnClickListener(null);
    viewSwitchStation = null;
    viewScan.setOnClickListener(null);
    viewScan = null;
    viewOilPrice.setOnClickListener(null);
    viewOilPrice = null;
    viewContact.setOnClickListener(null);
    viewContact = null;
  }
}
