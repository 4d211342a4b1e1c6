/*
 * Connects the activity to its layout. The constructor looks up each required view by id, casts it
 * into the matching field, and routes clicks on tvAddress, ivLocation, llSelectAddressDetail and
 * btnAddAddress to onViewClicked. unbind reverses this by nulling the fields and detaching the
 * listeners. The clickable views are kept in their own fields so that unbind can still reach them
 * after the activity's fields are cleared.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * Holds the target and the four clickable views from construction until unbind; an instance can be
 * unbound only once.
 */
public class CoInvoiceAddressAddEditActivity_ViewBinding implements Unbinder {
  private CoInvoiceAddressAddEditActivity target;

  private View tvAddressView;

  private View ivLocationView;

  private View llSelectAddressDetailView;

  private View btnAddAddressView;

  public CoInvoiceAddressAddEditActivity_ViewBinding(final CoInvoiceAddressAddEditActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail when the layout lacks the id, and the message names the field
    // and, for clickable views, the method.
    target.tvNameLabel = Utils.findRequiredViewAsType(source, R.id.tvNameLabel, "field 'tvNameLabel'", TextView.class);
    target.evName = Utils.findRequiredViewAsType(source, R.id.evName, "field 'evName'", EditText.class);
    target.evPhone = Utils.findRequiredViewAsType(source, R.id.evPhone, "field 'evPhone'", EditText.class);
    // For views that have a click handler, the raw View is fetched first so it can be cast into
    // the field and also saved for unbind.
    view = Utils.findRequiredView(source, R.id.tvAddress, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // DebouncingOnClickListener ignores a click that arrives right after another, which guards
    // against a double tap submitting or opening dialogs twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tvAddressDetail, "field 'tvAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivLocation, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = Utils.castView(view, R.id.ivLocation, "field 'ivLocation'", ImageView.class);
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.llSelectAddressDetail, "field 'llSelectAddressDetail' and method 'onViewClicked'");
    target.llSelectAddressDetail = Utils.castView(view, R.id.llSelectAddressDetail, "field 'llSelectAddressDetail'", ConstraintLayout.class);
    llSelectAddressDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.glLoadUpload = Utils.findRequiredViewAsType(source, R.id.glLoadUpload, "field 'glLoadUpload'", GridLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAddAddress, "field 'btnAddAddress' and method 'onViewClicked'");
    target.btnAddAddress = Utils.castView(view, R.id.btnAddAddress, "field 'btnAddAddress'", TextView.class);
    btnAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CoInvoiceAddressAddEditActivity target = this.target;
    // A second unbind throws, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Removing the listeners from the saved views stops them from referencing the activity after
    // unbind.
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
