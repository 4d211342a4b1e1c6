/*
 * Attaches OSEditOilsDialog to its layout. The current name and price labels and the price input
 * go into the dialog's fields, and the cancel and confirm views send clicks to onViewClicked.
 * unbind nulls the three fields, clears both click listeners and then the held views, and throws
 * if called a second time.
 */
package com.solmetix.logistics.ralsara.widget.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSEditOilsDialog_ViewBinding implements Unbinder {
  public OSEditOilsDialog target;

  public View cancelView;

  public View confirmView;

  @UiThread
  public OSEditOilsDialog_ViewBinding(final OSEditOilsDialog target, View source) {
    this.target = target;

    View view;
    target.tvCurrentOilsName = Utils.findRequiredViewAsType(source, R.id.tv_current_oils_name, "field 'tvCurrentOilsName'", TextView.class);
    target.tvCurrentOilsPrice = Utils.findRequiredViewAsType(source, R.id.tv_current_oils_price, "field 'tvCurrentOilsPrice'", TextView.class);
    // Requires an EditText. A different widget under et_oils_price makes the lookup throw.
    target.etOilsPrice = Utils.findRequiredViewAsType(source, R.id.et_oils_price, "field 'etOilsPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onViewClicked'");
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    // Debounced, so a repeat tap on confirm before clicks are re-enabled does not reach onSubmit
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OSEditOilsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the check above.
    this.target = null;

    target.tvCurrentOilsName = null;
    target.tvCurrentOilsPrice = null;
    target.etOilsPrice = null;

    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
