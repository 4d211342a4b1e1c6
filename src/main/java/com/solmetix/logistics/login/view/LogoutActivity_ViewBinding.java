/*
 * Connects LogoutActivity's tvLogout field to the R.id.tv_logout view under the given root. It
 * routes that view's clicks to onViewClicked through ButterKnife's debouncing listener; unbind
 * undoes both and can run only once.
 */
package com.solmetix.logistics.login.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class LogoutActivity_ViewBinding implements Unbinder {
  public LogoutActivity target;

  public View tvLogoutView;

  public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_logout, "field 'tvLogout' and method 'onViewClicked'");
    target.tvLogout = Utils.castView(view, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    tvLogoutView = view;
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
    // Clearing target first makes a second unbind throw; afterwards neither the activity field nor
    // the view's listener is left set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogout = null;

    tvLogoutView.setOnClickListener(null);
    tvLogoutView = null;
  }
}
