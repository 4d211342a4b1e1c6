/*
 * Connects the dialog's fields to the views in a source layout and sends clicks on five of them to
 * the dialog's onViewClicked. The constructor finds each view by id and stores it on the target.
 * unbind reverses this by clearing the target's fields and the click listeners, and it may run
 * only once.
 */
package com.solmetix.logistics.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoFleetDivideIntoDialog_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind clears it, which also marks the binding as released.
   */
  public CoFleetDivideIntoDialog target;

  /**
   * Clickable views kept so that unbind can remove their listeners after the target's fields are
   * cleared.
   */
  public View viewClosedImg;

  public View viewFleetPriceTotal;

  public View viewFleetPriceUnit;

  public View viewCancelBtn;

  public View viewConfirmBtn;

  /**
   * Each required lookup throws if its id is missing from source, using the description string in
   * the message; clicks go through DebouncingOnClickListener, which ignores repeat clicks in quick
   * succession.
   */
  public CoFleetDivideIntoDialog_ViewBinding(final CoFleetDivideIntoDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.closed_img, "field 'closedImg' and method 'onViewClicked'");
    target.closedImg = Utils.castView(view, R.id.closed_img, "field 'closedImg'", ImageView.class);
    viewClosedImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // moreLl, the input, the unit label, the percent text and the explain row are bound without
    // listeners.
    target.moreLl = Utils.findRequiredViewAsType(source, R.id.more_ll, "field 'moreLl'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_fleet_price_total, "field 'tvFleetPriceTotal' and method 'onViewClicked'");
    target.tvFleetPriceTotal = Utils.castView(view, R.id.tv_fleet_price_total, "field 'tvFleetPriceTotal'", TextView.class);
    viewFleetPriceTotal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_fleet_price_unit, "field 'tvFleetPriceUnit' and method 'onViewClicked'");
    target.tvFleetPriceUnit = Utils.castView(view, R.id.tv_fleet_price_unit, "field 'tvFleetPriceUnit'", TextView.class);
    viewFleetPriceUnit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etDivideIntoNumberInput = Utils.findRequiredViewAsType(source, R.id.et_divide_into_number_input, "field 'etDivideIntoNumberInput'", EditText.class);
    target.tvFleetUnit = Utils.findRequiredViewAsType(source, R.id.tv_fleet_unit, "field 'tvFleetUnit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel_btn, "field 'tvCancelBtn' and method 'onViewClicked'");
    target.tvCancelBtn = Utils.castView(view, R.id.tv_cancel_btn, "field 'tvCancelBtn'", TextView.class);
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_btn, "field 'tvConfirmBtn' and method 'onViewClicked'");
    target.tvConfirmBtn = Utils.castView(view, R.id.tv_confirm_btn, "field 'tvConfirmBtn'", TextView.class);
    viewConfirmBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percent, "field 'tvPercent'", TextView.class);
    target.llExplain = Utils.findRequiredViewAsType(source, R.id.ll_explain, "field 'llExplain'", LinearLayout.class);
  }

  /**
   * Nulls every bound field on the target, so dialog code that runs after dismiss must not use its
   * views.
   */
  @Override
  public void unbind() {
    CoFleetDivideIntoDialog target = this.target;
    // A second call throws instead of clearing again; the dialog's dismiss nulls its Unbinder to
    // avoid this.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closedImg = null;
    target.moreLl = null;
    target.tvFleetPriceTotal = null;
    target.tvFleetPriceUnit = null;
    target.etDivideIntoNumberInput = null;
    target.tvFleetUnit = null;
    target.tvCancelBtn = null;
    target.tvConfirmBtn = null;
    target.tvPercent = null;
    target.llExplain = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, which reference
    // the target.
    viewClosedImg.setOnClickListener(null);
    viewClosedImg = null;
    viewFleetPriceTotal.setOnClickListener(null);
    viewFleetPriceTotal = null;
    viewFleetPriceUnit.setOnClickListener(null);
    viewFleetPriceUnit = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
    viewConfirmBtn.setOnClickListener(null);
    viewConfirmBtn = null;
  }
}
