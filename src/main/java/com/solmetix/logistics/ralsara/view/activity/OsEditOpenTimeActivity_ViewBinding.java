/*
 * Wires OsEditOpenTimeActivity's three views, the start label, the end label and the confirm
 * button, as required views. Each view's click is forwarded through a debouncing listener to
 * onViewClicked. A missing id fails at construction. Each view is also kept in a field so that
 * unbind can clear the activity's references and then remove the listeners. Calling unbind twice
 * throws IllegalStateException.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OsEditOpenTimeActivity_ViewBinding implements Unbinder {
  public OsEditOpenTimeActivity target;

  public View view2131299916;

  public View view2131299272;

  public View view2131299114;

  public OsEditOpenTimeActivity_ViewBinding(final OsEditOpenTimeActivity target, View source) {
    this.target = target;

    View view;
    // All three views are clickable, so each uses the find-then-cast pattern that keeps the uncast
    // View for its listener.
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view2131299916 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view2131299272 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    OsEditOpenTimeActivity target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStartTime = null;
    target.tvEndTime = null;
    target.btnConfirm = null;

    // Listeners are removed only after the activity's fields are cleared, and the stored views are
    // then dropped.
    view2131299916.setOnClickListener(null);
    view2131299916 = null;
    view2131299272.setOnClickListener(null);
    view2131299272 = null;
    view2131299114.setOnClickListener(null);
    view2131299114 = null;
  }
}
