/*
 * Binds tvLook into DrReceiveSucessActivity and sends its debounced clicks to the no-argument
 * onViewClicked. Unbind clears the activity field, then detaches the listener through the kept
 * tvLookView reference, and throws IllegalStateException if called twice.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrReceiveSucessActivity_ViewBinding implements Unbinder {
  public DrReceiveSucessActivity target;
  public View tvLookView;

  public DrReceiveSucessActivity_ViewBinding(final DrReceiveSucessActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tvLook, "field 'tvLook' and method 'onViewClicked'");
    target.tvLook = Utils.castView(view, R.id.tvLook, "field 'tvLook'", TextView.class);
    tvLookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Calls the no-argument handler to match the activity's onViewClicked() signature, so v is
        // not passed on.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DrReceiveSucessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLook = null;

    tvLookView.setOnClickListener(null);
    tvLookView = null;
  }
}
