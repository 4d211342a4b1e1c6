/*
 * Wires a DrTakePicActivity to the views of its layout and tears that wiring down again, in the
 * ButterKnife binding style. The constructor looks up each view by id under the given root, stores
 * it in a field on the activity, and hooks four of them to the activity's onViewClicked handler
 * through debounced listeners. unbind reverses the binding exactly once: it clears the activity
 * fields and detaches the four listeners. The constructor must run after the activity's layout
 * exists, and unbind must not be called twice.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.solmetix.longcheng.R;

public class DrTakePicActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so it also marks whether the binding is still
   * live.
   */
  public DrTakePicActivity activity;

  /**
   * The four View fields keep the clickable views only so that unbind can remove their listeners
   * later.
   */
  public View llTakePicView;

  public View ivExampleCarView;

  public View btnTakePicView;

  public View tvLocationRetryView;

  /**
   * Each lookup searches under source and throws if the id is missing or the view has the wrong
   * type, so a layout without any of these ids fails here.
   */
  public DrTakePicActivity_ViewBinding(final DrTakePicActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.ivPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'ivPhoto'", ImageView.class);
    // The view is fetched untyped first, then cast for the field, so the same reference can also
    // receive the click listener.
    view = Utils.findRequiredView(source, R.id.ll_take_pic, "field 'llTakePic' and method 'onViewClicked'");
    activity.llTakePic = Utils.castView(view, R.id.ll_take_pic, "field 'llTakePic'", ConstraintLayout.class);
    llTakePicView = view;
    // Every clickable view forwards to the same onViewClicked, passing the clicked view so the
    // activity can tell them apart. The debouncing base class suppresses rapid repeat clicks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_example_car, "field 'ivExampleCar' and method 'onViewClicked'");
    activity.ivExampleCar = Utils.castView(view, R.id.iv_example_car, "field 'ivExampleCar'", ImageView.class);
    ivExampleCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_take_pic, "field 'btnTakePic' and method 'onViewClicked'");
    activity.btnTakePic = Utils.castView(view, R.id.btn_take_pic, "field 'btnTakePic'", TextView.class);
    btnTakePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    // From here on, views other than the retry text are only displayed or read and get no
    // listener.
    activity.rlGoodsValue = Utils.findRequiredViewAsType(source, R.id.rl_goods_value, "field 'rlGoodsValue'", RelativeLayout.class);
    activity.textGoodsValue = Utils.findRequiredViewAsType(source, R.id.text_goods_value, "field 'textGoodsValue'", TextView.class);
    activity.etGoodsValue = Utils.findRequiredViewAsType(source, R.id.et_goods_value, "field 'etGoodsValue'", EditText.class);
    activity.tvLocationIng = Utils.findRequiredViewAsType(source, R.id.tv_location_ing, "field 'tvLocationIng'", TextView.class);
    activity.tvLocationSuccessInfo = Utils.findRequiredViewAsType(source, R.id.tv_location_success_info, "field 'tvLocationSuccessInfo'", TextView.class);
    activity.llLocationSuccess = Utils.findRequiredViewAsType(source, R.id.ll_location_success, "field 'llLocationSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_location_retry, "field 'tvLocationRetry' and method 'onViewClicked'");
    activity.tvLocationRetry = Utils.castView(view, R.id.tv_location_retry, "field 'tvLocationRetry'", TextView.class);
    tvLocationRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.llLocationFailed = Utils.findRequiredViewAsType(source, R.id.ll_location_failed, "field 'llLocationFailed'", LinearLayout.class);
    activity.textRule = Utils.findRequiredViewAsType(source, R.id.text_rule, "field 'textRule'", TextView.class);
    activity.tvLocationAddress = Utils.findRequiredViewAsType(source, R.id.tv_location_address, "field 'tvLocationAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied and then nulled before any other work, so a second call finds null and
    // throws instead of running again.
    DrTakePicActivity activity = this.activity;
    if (activity == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    activity.ivPhoto = null;
    activity.llTakePic = null;
    activity.ivExampleCar = null;
    activity.tvRule = null;
    activity.btnTakePic = null;
    activity.rlGoodsValue = null;
    activity.textGoodsValue = null;
    activity.etGoodsValue = null;
    activity.tvLocationIng = null;
    activity.tvLocationSuccessInfo = null;
    activity.llLocationSuccess = null;
    activity.tvLocationRetry = null;
    activity.llLocationFailed = null;
    activity.textRule = null;
    activity.tvLocationAddress = null;

    // The anonymous listeners capture the activity. Removing them stops a view that outlives the
    // binding from keeping the activity reachable.
    llTakePicView.setOnClickListener(null);
    llTakePicView = null;
    ivExampleCarView.setOnClickListener(null);
    ivExampleCarView = null;
    btnTakePicView.setOnClickListener(null);
    btnTakePicView = null;
    tvLocationRetryView.setOnClickListener(null);
    tvLocationRetryView = null;
  }
}
