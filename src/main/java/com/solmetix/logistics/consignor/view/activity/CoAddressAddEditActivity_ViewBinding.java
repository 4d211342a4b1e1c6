/*
 * Connects the add/edit address screen's views to fields of CoAddressAddEditActivity and sends
 * taps on six of them to its onViewClicked. The constructor looks up each view by id under the
 * source view and casts it to the field's type. For each tappable view it also keeps the view in a
 * field here and attaches a DebouncingOnClickListener. unbind undoes all of this exactly once: it
 * clears the activity's view fields, removes the six listeners and drops the kept views, and a
 * second call throws IllegalStateException.
 */
package com.solmetix.logistics.consignor.view.activity;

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

public class CoAddressAddEditActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  public CoAddressAddEditActivity target;

  /**
   * This and the next five fields each hold one tappable view only so that unbind can take its
   * click listener off again.
   */
  public View view2131298850;

  public View view2131297189;

  public View view2131297795;

  public View view2131296458;

  public View view2131297649;

  public View view2131297877;

  /**
   * Every lookup is required, so the constructor throws if an id is missing or its view has the
   * wrong class; the quoted description names the field in that error.
   */
  public CoAddressAddEditActivity_ViewBinding(final CoAddressAddEditActivity target, View source) {
    this.target = target;

    View view;
    target.tvNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_name_label, "field 'tvNameLabel'", TextView.class);
    target.evName = Utils.findRequiredViewAsType(source, R.id.ev_name, "field 'evName'", EditText.class);
    target.evPhone = Utils.findRequiredViewAsType(source, R.id.ev_phone, "field 'evPhone'", EditText.class);
    // A tappable view is fetched once without a type so the same object can be cast into the
    // activity field and also kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view2131298850 = view;
    // The debouncing listener suppresses rapid repeated taps, so a quick double tap does not open
    // two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All six listeners call the same method, so the activity must tell the taps apart by the
        // id of v.
        target.onViewClicked(v);
      }
    });
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    view2131297189 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_address_detail, "field 'llSelectAddressDetail' and method 'onViewClicked'");
    // castView fails unless the element with this id is really a RelativeLayout, whatever the
    // field name suggests.
    target.llSelectAddressDetail = Utils.castView(view, R.id.ll_select_address_detail, "field 'llSelectAddressDetail'", RelativeLayout.class);
    view2131297795 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress' and method 'onViewClicked'")
    ;
    target.btnAddAddress = Utils.castView(view, R.id.btn_add_address, "field 'btnAddAddress'", TextView.class);
    view2131296458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The icon gets no listener; taps are taken by the surrounding llLoadType row bound next.
    target.ivLoadType = Utils.findRequiredViewAsType(source, R.id.iv_load_type, "field 'ivLoadType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_load_type, "field 'llLoadType' and method 'onViewClicked'")
    ;
    target.llLoadType = Utils.castView(view, R.id.ll_load_type, "field 'llLoadType'", LinearLayout.class);
    view2131297649 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivUploadType = Utils.findRequiredViewAsType(source, R.id.iv_upload_type, "field 'ivUploadType'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_upload_type, "field 'llUploadType' and method 'onViewClicked'")
    ;
    target.llUploadType = Utils.castView(view, R.id.ll_upload_type, "field 'llUploadType'", LinearLayout.class);
    view2131297877 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The two type labels are bound for display only and get no listener.
    target.tvTypeLoad = Utils.findRequiredViewAsType(source, R.id.tv_type_load, "field 'tvTypeLoad'", TextView.class);
    target.tvTypeUpload = Utils.findRequiredViewAsType(source, R.id.tv_type_upload, "field 'tvTypeUpload'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied and then nulled before any other work, so a second call finds null and
    // throws instead of clearing twice.
    CoAddressAddEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to the bound views.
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

    // Each listener is removed before its view is dropped, so the view can no longer call back
    // into the activity.
    view2131298850.setOnClickListener(null);
    view2131298850 = null;
    view2131297189.setOnClickListener(null);
    view2131297189 = null;
    view2131297795.setOnClickListener(null);
    view2131297795 = null;
    view2131296458.setOnClickListener(null);
    view2131296458 = null;
    view2131297649.setOnClickListener(null);
    view2131297649 = null;
    view2131297877.setOnClickListener(null);
    view2131297877 = null;
  }
}
