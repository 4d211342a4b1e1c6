/*
 * Connects DrLoadUnloadLocationDialog's view fields to the views of its layout by resource id, and
 * routes clicks on four of those views to onViewClicked. The constructor looks up each view as
 * required and keeps the four clickable views in its own fields. This lets unbind remove their
 * listeners after it has nulled every field on the dialog. Unbind works only once; a second call
 * throws.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * An instance of this class is returned as the Unbinder that the dialog stores and releases in its
 * dismiss.
 */
public class DrLoadUnloadLocationDialog_ViewBinding implements Unbinder {
  private DrLoadUnloadLocationDialog target;

  /**
   * This and the next three fields keep the clickable views after binding, so unbind can still
   * reach them once the dialog's own fields have been nulled.
   */
  private View viewClosedImg;

  private View viewSuccessStartLoadUnloadBtn;

  private View viewRefreshGetLocationBtn;

  private View viewFailedStartLoadUnloadBtn;

  /**
   * Each lookup is required, so a layout that lacks any of these ids fails here with a message
   * naming the field. For the clickable views, the view is found once, cast into the field and
   * given a listener.
   */
  public DrLoadUnloadLocationDialog_ViewBinding(DrLoadUnloadLocationDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    viewClosedImg = view;
    // ButterKnife's DebouncingOnClickListener filters out rapid repeat clicks, so a double tap
    // does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that take no clicks are found and cast in one step and need no local reference.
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
    viewSuccessStartLoadUnloadBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llLocationSuccess = Utils.findRequiredViewAsType(source, R.id.ll_location_success, "field 'llLocationSuccess'", LinearLayout.class);
    target.ivLocationFailed = Utils.findRequiredViewAsType(source, R.id.iv_location_failed, "field 'ivLocationFailed'", ImageView.class);
    target.tvLocationFailedTips = Utils.findRequiredViewAsType(source, R.id.tv_location_failed_tips, "field 'tvLocationFailedTips'", TextView.class);
    target.tvLocationFailedAddressTips = Utils.findRequiredViewAsType(source, R.id.tv_location_failed_address_tips, "field 'tvLocationFailedAddressTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_refresh_get_location_btn, "field 'tvRefreshGetLocationBtn' and method 'onViewClicked'");
    target.tvRefreshGetLocationBtn = Utils.castView(view, R.id.tv_refresh_get_location_btn, "field 'tvRefreshGetLocationBtn'", TextView.class);
    viewRefreshGetLocationBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_failed_start_load_unload_btn, "field 'tvFailedStartLoadUnloadBtn' and method 'onViewClicked'");
    target.tvFailedStartLoadUnloadBtn = Utils.castView(view, R.id.tv_failed_start_load_unload_btn, "field 'tvFailedStartLoadUnloadBtn'", TextView.class);
    viewFailedStartLoadUnloadBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.llLocationFailed = Utils.findRequiredViewAsType(source, R.id.ll_location_failed, "field 'llLocationFailed'", LinearLayout.class);
  }

  /**
   * Clearing target first makes this one-shot: a second call finds null and throws, which is why
   * the dialog nulls its Unbinder after use.
   */
  @Override
  public void unbind() {
    DrLoadUnloadLocationDialog target = this.target;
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

    // Removing the listeners stops the views from keeping the dialog reachable through the click
    // callbacks.
    viewClosedImg.setOnClickListener(null);
    viewClosedImg = null;
    viewSuccessStartLoadUnloadBtn.setOnClickListener(null);
    viewSuccessStartLoadUnloadBtn = null;
    viewRefreshGetLocationBtn.setOnClickListener(null);
    viewRefreshGetLocationBtn = null;
    viewFailedStartLoadUnloadBtn.setOnClickListener(null);
    viewFailedStartLoadUnloadBtn = null;
  }
}
