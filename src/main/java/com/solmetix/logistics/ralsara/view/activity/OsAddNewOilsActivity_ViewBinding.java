/*
 * ButterKnife binding for OsAddNewOilsActivity. The constructor looks up each bound view in the
 * source view and stores it in the activity's fields. It attaches debouncing click listeners to
 * the back, confirm and choose views, each forwarding to onViewClicked. unbind reverses this: it
 * nulls the fields and detaches the listeners, and it may run only once.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OsAddNewOilsActivity_ViewBinding implements Unbinder {
  public OsAddNewOilsActivity target;

  /**
   * The three clicked views are kept so unbind can detach their listeners; llChooseOils has no
   * field in the activity and is held only here.
   */
  public View viewBackWhite;

  public View viewConfirm;

  public View viewChooseOils;

  public OsAddNewOilsActivity_ViewBinding(final OsAddNewOilsActivity target, View source) {
    this.target = target;

    View view;
    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tvStatusBar, "field 'tvStatusBar'", TextView.class);
    target.tvChooseOils = Utils.findRequiredViewAsType(source, R.id.tvChooseOils, "field 'tvChooseOils'", TextView.class);
    target.tvPricingType = Utils.findRequiredViewAsType(source, R.id.tvPricingType, "field 'tvPricingType'", TextView.class);
    target.etOilsPrice = Utils.findRequiredViewAsType(source, R.id.etOilsPrice, "field 'etOilsPrice'", EditText.class);
    // findRequiredView fails at bind time if the layout lacks the id, so every id used here must
    // exist in the layout.
    view = Utils.findRequiredView(source, R.id.ivBackWhite, "field 'ivBackWhite' and method 'onViewClicked'");
    target.ivBackWhite = Utils.castView(view, R.id.ivBackWhite, "field 'ivBackWhite'", ImageView.class);
    viewBackWhite = view;
    // All three listeners call the single onViewClicked, which branches on the clicked view's id;
    // the debouncing listener filters out rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnConfirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btnConfirm, "field 'btnConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llChooseOils, "method 'onViewClicked'");
    viewChooseOils = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    OsAddNewOilsActivity target = this.target;
    // A second unbind throws because the first already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusBar = null;
    target.tvChooseOils = null;
    target.tvPricingType = null;
    target.etOilsPrice = null;
    target.ivBackWhite = null;
    target.btnConfirm = null;

    // Removing the listeners stops the views from keeping a reference back to the activity after
    // unbinding.
    viewBackWhite.setOnClickListener(null);
    viewBackWhite = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
    viewChooseOils.setOnClickListener(null);
    viewChooseOils = null;
  }
}
