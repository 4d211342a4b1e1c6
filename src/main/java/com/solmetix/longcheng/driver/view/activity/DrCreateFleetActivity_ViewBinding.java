/*
 * Binds DrCreateFleetActivity's join button: the constructor looks up btn_join in the source view,
 * stores it in the activity's btnJoin field and routes debounced clicks to onViewClicked, while
 * unbind clears the field and the listener. unbind may run once; a second call throws
 * IllegalStateException because target is already null.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrCreateFleetActivity_ViewBinding implements Unbinder {
  private DrCreateFleetActivity target;

  private View btnJoinView;

  public DrCreateFleetActivity_ViewBinding(final DrCreateFleetActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_join, "field 'btnJoin' and method 'onViewClicked'");
    target.btnJoin = Utils.castView(view, R.id.btn_join, "field 'btnJoin'", TextView.class);
    btnJoinView = view;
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

    btnJoinView.setOnClickListener(null);
    btnJoinView = null;
  }
}
