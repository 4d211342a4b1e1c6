/*
 * Connects the activity's views and click handling for ButterKnife. The constructor looks up each
 * view by id in source, failing when one is absent or of the wrong type, stores them in the
 * activity's fields, and routes clicks on four views to onViewClicked through
 * DebouncingOnClickListener, which ignores rapid repeat clicks. unbind reverses this and may run
 * only once.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoInvoiceAddressAddEditActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  public CoInvoiceAddressAddEditActivity target;

  /**
   * The clickable views are kept so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  public View tvAddressView;
  public View ivLocationView;
  public View llSelectAddressDetailView;
  public View btnAddAddressView;

  public CoInvoiceAddressAddEditActivity_ViewBinding(CoInvoiceAddressAddEditActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view, which is looked up before being cast so the same object can
    // also receive the listener.
    View view;
    target.tvNameLabel = Utils.findRequiredViewAsType(source, R.id.tvNameLabel, "field 'tvNameLabel'", TextView.class);
    target.evName = Utils.findRequiredViewAsType(source, R.id.evName, "field 'evName'", EditText.class);
    target.evPhone = Utils.findRequiredViewAsType(source, R.id.evPhone, "field 'evPhone'", EditText.class);
    // The description string is used in the error raised when the view is missing or has the wrong
    // type.
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tvAddressDetail, "field 'tvAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivLocation, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = Utils.castView(view, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSelectAddressDetail, "field 'llSelectAddressDetail' and method 'onViewClicked'");
    target.llSelectAddressDetail = Utils.castView(view, R.id.llSelectAddressDetail, "field 'llSelectAddressDetail'", ConstraintLayout.class);
    llSelectAddressDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound to a field only; this view has no click listener.
    target.glLoadUpload = Utils.findRequiredViewAsType(source, R.id.glLoadUpload, "field 'glLoadUpload'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAddAddress, "field 'btnAddAddress' and method 'onViewClicked'");
    target.btnAddAddress = Utils.castView(view, R.id.btnAddAddress, "field 'btnAddAddress'", TextView.class);
    btnAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CoInvoiceAddressAddEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so that any further unbind call throws.
    this.target = null;

    target.tvNameLabel = null;
    target.evName = null;
    target.evPhone = null;
    target.tvAddress = null;
    target.tvAddressDetail = null;
    target.ivLocation = null;
    target.llSelectAddressDetail = null;
    target.glLoadUpload = null;
    target.btnAddAddress = null;

    // Removing the listeners stops these views from calling into the activity after unbinding.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    llSelectAddressDetailView.setOnClickListener(null);
    llSelectAddressDetailView = null;
    btnAddAddressView.setOnClickListener(null);
    btnAddAddressView = null;
  }
}
