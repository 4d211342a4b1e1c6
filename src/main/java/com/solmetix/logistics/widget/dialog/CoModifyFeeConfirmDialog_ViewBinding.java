/*
 * Links the fee-confirmation dialog's close icon, done button and two tip texts to views in the
 * inflated layout. The two clickable views are routed to onViewClicked through debounced
 * listeners. unbind nulls every bound field, detaches the listeners and rejects a second call.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoModifyFeeConfirmDialog_ViewBinding implements Unbinder {
  public CoModifyFeeConfirmDialog target;

  public View closedImgView;

  public View modifyDoneBtnView;

  public CoModifyFeeConfirmDialog_ViewBinding(final CoModifyFeeConfirmDialog target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the method, so a missing id shows which binding failed.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    closedImgView = view;
    // The debounced listener filters rapid repeat taps before they reach onViewClicked, so one
    // burst of taps does not call the dialog's listener several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_done_btn, "field 'tvModifyDoneBtn' and method 'onViewClicked'");
    target.tvModifyDoneBtn = Utils.castView(view, R.id.tv_modify_done_btn, "field 'tvModifyDoneBtn'", TextView.class);
    modifyDoneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These two text views are bound by type only and get no click handler.
    target.tvModifyDoneTips = Utils.findRequiredViewAsType(source, R.id.tv_modify_done_tips, "field 'tvModifyDoneTips'", TextView.class);
    target.tvSignModifyTips = Utils.findRequiredViewAsType(source, R.id.tv_sign_modify_tips, "field 'tvSignModifyTips'", TextView.class);
  }

  @Override
  public void unbind() {
    CoModifyFeeConfirmDialog target = this.target;
    // Once target is null the bindings are gone, so repeated unbind calls are refused with an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closedImg = null;
    target.tvModifyDoneBtn = null;
    target.tvModifyDoneTips = null;
    target.tvSignModifyTips = null;

    // The click listeners hold the dialog through target, so they are removed to drop that
    // reference.
    closedImgView.setOnClickListener(null);
    closedImgView = null;
    modifyDoneBtnView.setOnClickListener(null);
    modifyDoneBtnView = null;
  }
}
