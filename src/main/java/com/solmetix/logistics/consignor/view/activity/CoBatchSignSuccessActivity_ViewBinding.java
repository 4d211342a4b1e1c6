/*
 * Attaches the sign-success screen's success icon, failure text, success text and complete button
 * to the activity's fields, failing if any required view is missing or has the wrong type. Only
 * the complete button gets a click handler. It is debounced and calls onViewClicked, and the
 * button is kept in signCompleteOkView. unbind nulls the four fields and detaches that handler.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoBatchSignSuccessActivity_ViewBinding implements Unbinder {
  public CoBatchSignSuccessActivity target;

  public View signCompleteOkView;

  public CoBatchSignSuccessActivity_ViewBinding(final CoBatchSignSuccessActivity target,
      View source) {
    this.target = target;

    View view;
    target.llSuccessIcon = Utils.findRequiredViewAsType(source, R.id.ll_success_icon, "field 'llSuccessIcon'", LinearLayout.class);
    target.tvSignFailed = Utils.findRequiredViewAsType(source, R.id.tv_sign_failed, "field 'tvSignFailed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_sign_complete_ok, "field 'tvSignCompleteOk' and method 'onViewClicked'");
    target.tvSignCompleteOk = Utils.castView(view, R.id.tv_sign_complete_ok, "field 'tvSignCompleteOk'", TextView.class);
    signCompleteOkView = view;
    // Only this button has a listener, which is why onViewClicked in the activity checks for no
    // other id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSignSuccess = Utils.findRequiredViewAsType(source, R.id.tv_sign_success, "field 'tvSignSuccess'", TextView.class);
  }

  @Override
  public void unbind() {
    CoBatchSignSuccessActivity target = this.target;
    // Nulling target before clearing the fields means a repeated unbind throws instead of touching
    // the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSuccessIcon = null;
    target.tvSignFailed = null;
    target.tvSignCompleteOk = null;
    target.tvSignSuccess = null;

    signCompleteOkView.setOnClickListener(null);
    signCompleteOkView = null;
  }
}
