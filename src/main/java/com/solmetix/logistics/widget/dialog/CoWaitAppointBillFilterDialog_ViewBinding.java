/*
 * Binds the CoWaitAppointBillFilterDialog fields to the views under source. Clicks on the close
 * image and the reset and confirm buttons go to the dialog's onViewClicked(View), whose switch
 * tells them apart by view id. The three clicked views are also held here, so unbind can remove
 * their listeners after nulling the dialog's fields. unbind throws if called a second time.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoWaitAppointBillFilterDialog_ViewBinding implements Unbinder {
  public CoWaitAppointBillFilterDialog target;

  /**
   * Kept apart from the dialog's fields because unbind clears those fields before it detaches
   * listeners.
   */
  public View viewClosedImg;

  public View viewResetBtn;

  public View viewConfirmBtn;

  public CoWaitAppointBillFilterDialog_ViewBinding(CoWaitAppointBillFilterDialog target,
      View source) {
    this.target = target;

    View view;
    // These ids must match the R.id values that onViewClicked switches on, or a click would fall
    // through the switch. A missing id throws IllegalStateException carrying the description text.
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    viewClosedImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // moreLl is bound but gets no listener, so nothing is saved for unbind to detach.
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);

    target.recycleViewStatus = Utils.findRequiredViewAsType(source, R.id.recycle_view_status, "field 'recycleViewStatus'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset_btn, "field 'tvResetBtn' and method 'onViewClicked'");
    target.tvResetBtn = Utils.castView(view, R.id.tv_reset_btn, "field 'tvResetBtn'", TextView.class);
    viewResetBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
    viewConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CoWaitAppointBillFilterDialog target = this.target;
    // Because target is nulled before clearing, a repeated unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closedImg = null;
    target.moreLl = null;

    target.recycleViewStatus = null;
    target.tvResetBtn = null;
    target.tvConfirmBtn = null;

    viewClosedImg.setOnClickListener(null);
    viewClosedImg = null;
    viewResetBtn.setOnClickListener(null);
    viewResetBtn = null;
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
  }
}
