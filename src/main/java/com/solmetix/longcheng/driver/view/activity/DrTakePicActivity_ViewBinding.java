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

/**
 * Binds the activity's view fields from a source view and clears them again in unbind(). It keeps
 * its own references to the four clickable views so their listeners can still be removed after the
 * activity's fields are nulled.
 */
public class DrTakePicActivity_ViewBinding implements Unbinder {
  public DrTakePicActivity activity;

  public View llTakePicView;

  public View ivExampleCarView;

  public View btnTakePicView;

  public View tvLocationRetryView;

  /**
   * Every lookup is required, so a missing view or a view of the wrong type throws here and names
   * the field from the description string.
   */
  public DrTakePicActivity_ViewBinding(final DrTakePicActivity activity, View source) {
    this.activity = activity;

    View view;
    activity.ivPhoto = Utils.findRequiredViewAsType(source, 2131297228, "field 'ivPhoto'", ImageView.class);
    // The untyped view is kept so the same instance can take the click listener and be stored for
    // unbind().
    view = Utils.findRequiredView(source, 2131297839, "field 'llTakePic' and method 'onViewClicked'");
    activity.llTakePic = Utils.castView(view, 2131297839, "field 'llTakePic'", ConstraintLayout.class);
    llTakePicView = view;
    // All four clickable views call the same onViewClicked, so the activity must tell them apart
    // by the view passed in. The debouncing listener drops a repeat click that arrives right after
    // an earlier one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, 2131297113, "field 'ivExampleCar' and method 'onViewClicked'");
    activity.ivExampleCar = Utils.castView(view, 2131297113, "field 'ivExampleCar'", ImageView.class);
    ivExampleCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.tvRule = Utils.findRequiredViewAsType(source, 2131299846, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, 2131296501, "field 'btnTakePic' and method 'onViewClicked'");
    activity.btnTakePic = Utils.castView(view, 2131296501, "field 'btnTakePic'", TextView.class);
    btnTakePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.rlGoodsValue = Utils.findRequiredViewAsType(source, 2131298412, "field 'rlGoodsValue'", RelativeLayout.class);
    activity.textGoodsValue = Utils.findRequiredViewAsType(source, 2131298706, "field 'textGoodsValue'", TextView.class);
    activity.etGoodsValue = Utils.findRequiredViewAsType(source, 2131296759, "field 'etGoodsValue'", EditText.class);
    activity.tvLocationIng = Utils.findRequiredViewAsType(source, 2131299512, "field 'tvLocationIng'", TextView.class);
    activity.tvLocationSuccessInfo = Utils.findRequiredViewAsType(source, 2131299516, "field 'tvLocationSuccessInfo'", TextView.class);
    activity.llLocationSuccess = Utils.findRequiredViewAsType(source, 2131297655, "field 'llLocationSuccess'", LinearLayout.class);
    view = Utils.findRequiredView(source, 2131299514, "field 'tvLocationRetry' and method 'onViewClicked'");
    activity.tvLocationRetry = Utils.castView(view, 2131299514, "field 'tvLocationRetry'", TextView.class);
    tvLocationRetryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        activity.onViewClicked(clickedView);
      }
    });
    activity.llLocationFailed = Utils.findRequiredViewAsType(source, 2131297653, "field 'llLocationFailed'", LinearLayout.class);
    activity.textRule = Utils.findRequiredViewAsType(source, 2131298758, "field 'textRule'", TextView.class);
    activity.tvLocationAddress = Utils.findRequiredViewAsType(source, 2131299508, "field 'tvLocationAddress'", TextView.class);
  }

  @Override
  public void unbind() {
    DrTakePicActivity activity = this.activity;
    // A second unbind() call always throws, because the first call nulls this.activity.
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

    // The listeners capture the activity, so they are detached to stop the views from keeping it
    // reachable.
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
