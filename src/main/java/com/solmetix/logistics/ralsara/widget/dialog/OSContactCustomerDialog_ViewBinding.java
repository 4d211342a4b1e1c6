/*
 * Attaches OSContactCustomerDialog to its layout. It stores the close icon and phone text in the
 * dialog's fields and sends clicks from the close icon and confirm view to onViewClicked. The
 * close and confirm views are kept so unbind can clear their listeners after nulling the dialog's
 * fields. A second unbind throws because target is already null.
 */
package com.solmetix.logistics.ralsara.widget.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSContactCustomerDialog_ViewBinding implements Unbinder {
  public OSContactCustomerDialog target;

  public View confirmView;

  public View closeView;

  @UiThread
  public OSContactCustomerDialog_ViewBinding(final OSContactCustomerDialog target, View source) {
    this.target = target;

    View view;
    // iv_close is both a field and a click target, so one lookup serves both roles. castView
    // checks that it is an ImageView, and the same view then gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCustomPhone = Utils.findRequiredViewAsType(source, R.id.tv_custom_phone, "field 'tvCustomPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
    // Debounced like the close icon, so a fast double tap calls onContact once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    OSContactCustomerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvCustomPhone = null;

    // Both listeners are removed so neither view keeps the dialog reachable after unbind.
    closeView.setOnClickListener(null);
    closeView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
