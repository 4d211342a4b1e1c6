/*
 * Connects CoAddressAddEditActivity's @BindView fields to views in the given source hierarchy, and
 * sends clicks on the six clickable views to its onViewClicked. The constructor looks up each view
 * by id and fails when a required one is missing or of the wrong type. unbind clears the
 * activity's fields and the click listeners, and it may be called only once.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoAddressAddEditActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which also marks the binding as cleared.
   */
  public CoAddressAddEditActivity target;

  /**
   * The clickable views are kept here so unbind can remove their listeners after the activity's
   * fields are cleared.
   */
  public View tvAddressView;
  public View ivLocationView;
  public View llSelectAddressDetailView;
  public View btnAddAddressView;
  public View llLoadTypeView;
  public View llUploadTypeView;

  public CoAddressAddEditActivity_ViewBinding(final CoAddressAddEditActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up, cast into the activity field, stored here,
    // then given a listener.
    View view;
    target.tvNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_name_label, "field 'tvNameLabel'", TextView.class);
    target.evName = Utils.findRequiredViewAsType(source, R.id.ev_name, "field 'evName'", EditText.class);
    target.evPhone = Utils.findRequiredViewAsType(source, R.id.ev_phone, "field 'evPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // Butter Knife's debouncing listener ignores a tap that follows another too quickly, so a fast
    // double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    ivLocationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_address_detail, "field 'llSelectAddressDetail' and method 'onViewClicked'");
    target.llSelectAddressDetail = Utils.castView(view, R.id.ll_select_address_detail, "field 'llSelectAddressDetail'", RelativeLayout.class);
    llSelectAddressDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'onViewClicked'");
    target.btnAddAddress = Utils.castView(view, R.id.btn_add_address, "field 'btnAddAddress'", TextView.class);
    btnAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivLoadType = Utils.findRequiredViewAsType(source, R.id.iv_load_type, "field 'ivLoadType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_load_type, "field 'llLoadType' and method 'onViewClicked'");
    target.llLoadType = Utils.castView(view, R.id.ll_load_type, "field 'llLoadType'", LinearLayout.class);
    llLoadTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivUploadType = Utils.findRequiredViewAsType(source, R.id.iv_upload_type, "field 'ivUploadType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload_type, "field 'llUploadType' and method 'onViewClicked'");
    target.llUploadType = Utils.castView(view, R.id.ll_upload_type, "field 'llUploadType'", LinearLayout.class);
    llUploadTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTypeLoad = Utils.findRequiredViewAsType(source, R.id.tv_type_load, "field 'tvTypeLoad'", TextView.class);
    target.tvTypeUpload = Utils.findRequiredViewAsType(source, R.id.tv_type_upload, "field 'tvTypeUpload'", TextView.class);
  }

  @Override
  public void unbind() {
    CoAddressAddEditActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameLabel = null;
    target.evName = null;
    target.evPhone = null;
    target.tvAddress = null;
    target.tvAddressDetail = null;
    target.ivLocation = null;
    target.llSelectAddressDetail = null;
    target.btnAddAddress = null;
    target.ivLoadType = null;
    target.llLoadType = null;
    target.ivUploadType = null;
    target.llUploadType = null;
    target.tvTypeLoad = null;
    target.tvTypeUpload = null;

    // Detaching the listeners stops these views from holding the activity through the anonymous
    // click listeners.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    ivLocationView.setOnClickListener(null);
    ivLocationView = null;
    llSelectAddressDetailView.setOnClickListener(null);
    llSelectAddressDetailView = null;
    btnAddAddressView.setOnClickListener(null);
    btnAddAddressView = null;
    llLoadTypeView.setOnClickListener(null);
    llLoadTypeView = null;
    llUploadTypeView.setOnClickListener(null);
    llUploadTypeView = null;
  }
}
