/*
 * Connects a DrAuthenticationActivity to its layout: it stores the name field, the plate view and
 * the submit button, and sends clicks on the last two to `onViewClicked`. The two clickable views
 * are kept in this object so `unbind` can remove their listeners after clearing the activity's
 * fields.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrAuthenticationActivity_ViewBinding implements Unbinder {
  public DrAuthenticationActivity target;

  /**
   * Kept separately from the activity field so its listener can still be removed in `unbind` after
   * the field is set to null.
   */
  public View etInputCarNumView;

  public View tvAuthBtnView;

  public DrAuthenticationActivity_ViewBinding(final DrAuthenticationActivity target,
      View source) {
    this.target = target;

    View view;
    target.etInputName = Utils.findRequiredViewAsType(source, R.id.et_input_name, "field 'etInputName'", EditText.class);
    // One lookup serves both the field and the click method; `findRequiredView` fails at once if
    // the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.et_input_carNum, "field 'etInputCarNum' and method 'onViewClicked'");
    target.etInputCarNum = Utils.castView(view, R.id.et_input_carNum, "field 'etInputCarNum'", TextView.class);
    etInputCarNumView = view;
    // A DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_authBtn, "field 'tvAuthBtn' and method 'onViewClicked'");
    target.tvAuthBtn = Utils.castView(view, R.id.tv_authBtn, "field 'tvAuthBtn'", TextView.class);
    tvAuthBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DrAuthenticationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInputName = null;
    target.etInputCarNum = null;
    target.tvAuthBtn = null;

    // Removing the listener drops its reference to the activity through `target`.
    etInputCarNumView.setOnClickListener(null);
    etInputCarNumView = null;
    tvAuthBtnView.setOnClickListener(null);
    tvAuthBtnView = null;
  }
}
