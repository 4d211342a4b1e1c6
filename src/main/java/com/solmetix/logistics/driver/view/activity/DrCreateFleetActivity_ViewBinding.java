/*
 * Binds the create-fleet screen's join button. The constructor finds the required btn_join view in
 * source, stores it in the activity's btnJoin field, and routes debounced clicks to the activity's
 * no-argument onViewClicked. unbind clears the field and the listener, and throws if it is called
 * a second time.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrCreateFleetActivity_ViewBinding implements Unbinder {
  public DrCreateFleetActivity target;

  /**
   * Kept so that unbind can detach the click listener after target has been cleared.
   */
  public View viewBtnJoin;

  public DrCreateFleetActivity_ViewBinding(final DrCreateFleetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btnJoin' and method 'onViewClicked'");
    target.btnJoin = Utils.castView(view, R.id.btn_join, "field 'btnJoin'", TextView.class);
    viewBtnJoin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    DrCreateFleetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnJoin = null;

    viewBtnJoin.setOnClickListener(null);
    viewBtnJoin = null;
  }
}
