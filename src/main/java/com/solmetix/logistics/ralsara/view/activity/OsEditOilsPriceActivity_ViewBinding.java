/*
 * Connects the edit-price layout to OsEditOilsPriceActivity. Each annotated field is assigned its
 * view, and the five clickable views get listeners that forward to onViewClicked. Views are looked
 * up as required, so a layout lacking one of these ids fails here instead of later with a null
 * field. Each clickable view is also kept in its own field, because unbind must detach those
 * listeners after the activity's fields are cleared. unbind works once per instance; a second call
 * throws IllegalStateException.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OsEditOilsPriceActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, which also serves as the marker that the bindings
   * are gone.
   */
  public OsEditOilsPriceActivity target;

  public View view2131297016;

  public View view2131299264;

  public View view2131299265;

  public View view2131297554;

  public View view2131299114;

  public OsEditOilsPriceActivity_ViewBinding(final OsEditOilsPriceActivity target, View source) {
    this.target = target;

    View view;
    // Views that only need a field are found and cast in one call. The quoted text names the field
    // in the error raised when the view is missing or has the wrong type.
    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
    target.etOilsAmount = Utils.findRequiredViewAsType(source, R.id.et_oils_amount, "field 'etOilsAmount'", EditText.class);
    // For clickable views, lookup and cast are separate steps so that the uncast View can be
    // stored and given a listener.
    view = Utils.findRequiredView(source, R.id.iv_back_white, "field 'ivBackWhite' and method 'onViewClicked'");
    target.ivBackWhite = Utils.castView(view, R.id.iv_back_white, "field 'ivBackWhite'", ImageView.class);
    view2131297016 = view;
    // The debouncing listener filters rapid repeat clicks before forwarding. onViewClicked then
    // picks its branch from the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_effect_time_now, "field 'tvEffectTimeNow' and method 'onViewClicked'");
    target.tvEffectTimeNow = Utils.castView(view, R.id.tv_effect_time_now, "field 'tvEffectTimeNow'", TextView.class);
    view2131299264 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_effect_time_setting, "field 'tvEffectTimeSetting' and method 'onViewClicked'");
    target.tvEffectTimeSetting = Utils.castView(view, R.id.tv_effect_time_setting, "field 'tvEffectTimeSetting'", TextView.class);
    view2131299265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvEffectTime gets no listener; only a click on llEffectTime opens the picker.
    target.tvEffectTime = Utils.findRequiredViewAsType(source, R.id.tv_effect_time, "field 'tvEffectTime'", TextView.class);
    target.llEffectTimeTitle = Utils.findRequiredViewAsType(source, R.id.ll_effect_time_title, "field 'llEffectTimeTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_effect_time, "field 'llEffectTime' and method 'onViewClicked'");
    target.llEffectTime = Utils.castView(view, R.id.ll_effect_time, "field 'llEffectTime'", LinearLayout.class);
    view2131297554 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCurrentOils = Utils.findRequiredViewAsType(source, R.id.tv_current_oils, "field 'tvCurrentOils'", TextView.class);
    target.tvCurrentPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tvCurrentPrice'", TextView.class);
    target.tvPricingType = Utils.findRequiredViewAsType(source, R.id.tv_pricing_type, "field 'tvPricingType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", TextView.class);
    view2131299114 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OsEditOilsPriceActivity target = this.target;
    // A second unbind on the same instance fails here, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusBar = null;
    target.etOilsAmount = null;
    target.ivBackWhite = null;
    target.tvEffectTimeNow = null;
    target.tvEffectTimeSetting = null;
    target.tvEffectTime = null;
    target.llEffectTimeTitle = null;
    target.llEffectTime = null;
    target.tvCurrentOils = null;
    target.tvCurrentPrice = null;
    target.tvPricingType = null;
    target.btnConfirm = null;

    // After the activity's fields are cleared, the listeners are removed through the stored views,
    // so those views no longer reference the activity.
    view2131297016.setOnClickListener(null);
    view2131297016 = null;
    view2131299264.setOnClickListener(null);
    view2131299264 = null;
    view2131299265.setOnClickListener(null);
    view2131299265 = null;
    view2131297554.setOnClickListener(null);
    view2131297554 = null;
    view2131299114.setOnClickListener(null);
    view2131299114 = null;
  }
}
