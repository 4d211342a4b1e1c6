/*
 * Binds the logout button of LogoutActivity and routes its debounced clicks to onViewClicked,
 * which takes no view argument; unbind clears the field and the listener.
 */
package com.solmetix.longcheng.login.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class LogoutActivity_ViewBinding implements Unbinder {
  private LogoutActivity target;

  private View viewLogout;

  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    // The same view is stored both in the activity's tvLogout field and here, so that unbind can
    // detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    LogoutActivity target = this.target;
    // The first unbind sets target to null, so a second call detects this and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogout = null;

    viewLogout.setOnClickListener(null);
    viewLogout = null;
  }
}
