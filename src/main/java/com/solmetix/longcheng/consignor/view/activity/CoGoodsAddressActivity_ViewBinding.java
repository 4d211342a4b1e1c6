/*
 * Connects a CoGoodsAddressActivity to its layout. The constructor looks up each view by resource
 * id under the given root and stores it in the matching activity field. Five of these views also
 * get a debounced click listener, and each listener forwards the click to the activity's
 * onViewClicked. unbind reverses this by clearing the activity's view fields and detaching those
 * listeners. It may run only once per binding, because a second call finds target already null and
 * throws.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoGoodsAddressActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the activity's fields. Setting it to null also marks this binding as
   * already unbound.
   */
  public CoGoodsAddressActivity target;

  /**
   * Keeps its own reference to each clickable view so unbind can remove the listener even after
   * the activity's field for that view has been cleared.
   */
  public View viewTvAddress;

  public View viewIvLocation;

  public View viewLlSelectAddressDetail;

  public View viewLlSelectTime;

  public View viewBtnLoadUploadGoods;

  public CoGoodsAddressActivity_ViewBinding(final CoGoodsAddressActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: looked up once with findRequiredView, cast into the typed
    // field, remembered in its own field, then given a listener.
    View view;
    // findRequiredViewAsType throws, naming the field, when the id is missing from the layout or
    // the view has a different type. The layout and the field types must therefore agree.
    target.tvNameLabel = Utils.findRequiredViewAsType(source, R.id.tv_name_label, "field 'tvNameLabel'", TextView.class);
    target.evName = Utils.findRequiredViewAsType(source, R.id.ev_name, "field 'evName'", EditText.class);
    target.evPhone = Utils.findRequiredViewAsType(source, R.id.ev_phone, "field 'evPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    viewTvAddress = view;
    // The debouncing listener filters out rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same onViewClicked, so the activity must tell them apart by
        // the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvAddressDetail = Utils.findRequiredViewAsType(source, R.id.tv_address_detail, "field 'tvAddressDetail'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onViewClicked'");
    target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
    viewIvLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_select_address_detail, "field 'llSelectAddressDetail' and method 'onViewClicked'");
    target.llSelectAddressDetail = Utils.castView(view, R.id.ll_select_address_detail, "field 'llSelectAddressDetail'", RelativeLayout.class);
    viewLlSelectAddressDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_label, "field 'tvTimeLabel'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_select_time, "field 'llSelectTime' and method 'onViewClicked'");
    target.llSelectTime = Utils.castView(view, R.id.ll_select_time, "field 'llSelectTime'", RelativeLayout.class);
    viewLlSelectTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_load_upload_goods, "field 'btnLoadUploadGoods' and method 'onViewClicked'");
    // The upload button is bound as a TextView, so its layout element must be a TextView or a
    // subclass of it.
    target.btnLoadUploadGoods = Utils.castView(view, R.id.btn_load_upload_goods, "field 'btnLoadUploadGoods'", TextView.class);
    viewBtnLoadUploadGoods = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copying to a local before nulling this.target lets the method keep clearing the activity's
    // fields while the binding already reads as unbound.
    CoGoodsAddressActivity target = this.target;
    // This check is what makes a second unbind call fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNameLabel = null;
    target.evName = null;
    target.evPhone = null;
    target.tvAddress = null;
    target.tvAddressDetail = null;
    target.ivLocation = null;
    target.llSelectAddressDetail = null;
    target.tvTimeLabel = null;
    target.tvTime = null;
    target.ivArrow = null;
    target.llSelectTime = null;
    target.btnLoadUploadGoods = null;

    // Detaching the listeners drops their references to the activity, so the views no longer keep
    // it reachable through a click callback.
    viewTvAddress.setOnClickListener(null);
    viewTvAddress = null;
    viewIvLocation.setOnClickListener(null);
    viewIvLocation = null;
    viewLlSelectAddressDetail.setOnClickListener(null);
    viewLlSelectAddressDetail = null;
    viewLlSelectTime.setOnClickListener(null);
    viewLlSelectTime = null;
    viewBtnLoadUploadGoods.setOnClickListener(null);
    viewBtnLoadUploadGoods = null;
  }
}
