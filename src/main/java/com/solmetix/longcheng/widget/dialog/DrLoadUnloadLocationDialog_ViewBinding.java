/*
 * Connects DrLoadUnloadLocationDialog to its layout. The constructor looks up every annotated view
 * under the source view and writes it into the dialog's fields, and fails with an exception naming
 * the field if an id is missing or has the wrong type. The close icon, both start buttons and the
 * refresh button get debouncing listeners that all call the dialog's onViewClicked, which switches
 * on the view id. unbind reverses this once; the dialog calls it from dismiss and guards against a
 * second call.
 */
package com.solmetix.longcheng.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrLoadUnloadLocationDialog_ViewBinding implements Unbinder {
  public DrLoadUnloadLocationDialog target;

  /**
   * The four clickable views are held here as well as in the dialog, because unbind clears the
   * dialog's fields before it detaches the listeners.
   */
  public View viewClosedImg;

  public View viewSuccessStartBtn;

  public View viewRefreshBtn;

  public View viewFailedStartBtn;

  public DrLoadUnloadLocationDialog_ViewBinding(final DrLoadUnloadLocationDialog target,
      View source) {
    // The listeners capture the final parameter target, not this field, so they keep calling the
    // dialog after this.target is cleared until unbind removes them.
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    viewClosedImg = view;
    // Debouncing drops a repeat click that arrives before the previous one has been handled, so a
    // fast double tap dismisses or refreshes only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", RelativeLayout.class);
    target.ivLocationIng = Utils.findRequiredViewAsType(source, R.id.iv_location_ing, "field 'ivLocationIng'", ImageView.class);
    target.tvLocationIngTips = Utils.findRequiredViewAsType(source, R.id.tv_location_ing_tips, "field 'tvLocationIngTips'", TextView.class);
    target.llLocationIng = Utils.findRequiredViewAsType(source, R.id.ll_location_ing, "field 'llLocationIng'", LinearLayout.class);
    target.ivLocationSuccess = Utils.findRequiredViewAsType(source, R.id.iv_location_success, "field 'ivLocationSuccess'", ImageView.class);
    target.tvLocationSuccessAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_success_address, "field 'tvLocationSuccessAddress'", TextView.class);
    target.tvLocationSuccessMatchContent = Utils.findRequiredViewAsType(source, R.id.tv_location_success_match_content, "field 'tvLocationSuccessMatchContent'", TextView.class);
    target.tvLocationSuccessMatchTips = Utils.findRequiredViewAsType(source, R.id.tv_location_success_match_tips, "field 'tvLocationSuccessMatchTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_success_start_load_unload_btn, "field 'tvSuccessStartLoadUnloadBtn' and method 'onViewClicked'");
    target.tvSuccessStartLoadUnloadBtn = Utils.castView(view, R.id.tv_success_start_load_unload_btn, "field 'tvSuccessStartLoadUnloadBtn'", TextView.class);
    viewSuccessStartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLocationSuccess = Utils.findRequiredViewAsType(source, R.id.ll_location_success, "field 'llLocationSuccess'", LinearLayout.class);
    target.ivLocationFailed = Utils.findRequiredViewAsType(source, R.id.iv_location_failed, "field 'ivLocationFailed'", ImageView.class);
    target.tvLocationFailedTips = Utils.findRequiredViewAsType(source, R.id.tv_location_failed_tips, "field 'tvLocationFailedTips'", TextView.class);
    target.tvLocationFailedAddressTips = Utils.findRequiredViewAsType(source, R.id.tv_location_failed_address_tips, "field 'tvLocationFailedAddressTips'", TextView.class);
    // Refresh is the only clickable view in the failure panel that leaves the dialog open.
    view = Utils.findRequiredView(source, R.id.tv_refresh_get_location_btn, "field 'tvRefreshGetLocationBtn' and method 'onViewClicked'");
    target.tvRefreshGetLocationBtn = Utils.castView(view, R.id.tv_refresh_get_location_btn, "field 'tvRefreshGetLocationBtn'", TextView.class);
    viewRefreshBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_failed_start_load_unload_btn, "field 'tvFailedStartLoadUnloadBtn' and method 'onViewClicked'");
    target.tvFailedStartLoadUnloadBtn = Utils.castView(view, R.id.tv_failed_start_load_unload_btn, "field 'tvFailedStartLoadUnloadBtn'", TextView.class);
    viewFailedStartBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLocationFailed = Utils.findRequiredViewAsType(source, R.id.ll_location_failed, "field 'llLocationFailed'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DrLoadUnloadLocationDialog target = this.target;
    // A null target means the bindings were already cleared; nulling it first makes every later
    // call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closedImg = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.ivLocationIng = null;
    target.tvLocationIngTips = null;
    target.llLocationIng = null;
    target.ivLocationSuccess = null;
    target.tvLocationSuccessAddress = null;
    target.tvLocationSuccessMatchContent = null;
    target.tvLocationSuccessMatchTips = null;
    target.tvSuccessStartLoadUnloadBtn = null;
    target.llLocationSuccess = null;
    target.ivLocationFailed = null;
    target.tvLocationFailedTips = null;
    target.tvLocationFailedAddressTips = null;
    target.tvRefreshGetLocationBtn = null;
    target.tvFailedStartLoadUnloadBtn = null;
    target.llLocationFailed = null;

    // Removing the listeners means the views no longer hold a reference back to the dialog through
    // the captured target.
    viewClosedImg.setOnClickListener(null);
    viewClosedImg = null;
    viewSuccessStartBtn.setOnClickListener(null);
    viewSuccessStartBtn = null;
    viewRefreshBtn.setOnClickListener(null);
    viewRefreshBtn = null;
    viewFailedStartBtn.setOnClickListener(null);
    viewFailedStartBtn = null;
  }
}
