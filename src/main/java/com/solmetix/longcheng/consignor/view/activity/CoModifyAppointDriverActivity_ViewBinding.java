/*
 * Wires CoModifyAppointDriverActivity's my-car row and search bar: the constructor looks each up
 * by id, assigns the field and forwards debounced clicks to onViewClicked, keeping the views so
 * unbind can remove the listeners.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoModifyAppointDriverActivity_ViewBinding implements Unbinder {
  public CoModifyAppointDriverActivity target;

  public View llAppointMyCarView;
  public View tvSearchLayoutView;

  public CoModifyAppointDriverActivity_ViewBinding(final CoModifyAppointDriverActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_appoint_my_car, "field 'll_appoint_my_car' and method 'onViewClicked'");
    target.ll_appoint_my_car = Utils.castView(view, R.id.ll_appoint_my_car, "field 'll_appoint_my_car'", RelativeLayout.class);
    llAppointMyCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search_layout, "field 'tv_search_layout' and method 'onViewClicked'");
    target.tv_search_layout = Utils.castView(view, R.id.tv_search_layout, "field 'tv_search_layout'", TextView.class);
    tvSearchLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * A second unbind throws because target is cleared first; afterwards both fields and both
   * listeners are null.
   */
  @Override
  public void unbind() {
    CoModifyAppointDriverActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_appoint_my_car = null;
    target.tv_search_layout = null;

    llAppointMyCarView.setOnClickListener(null);
    llAppointMyCarView = null;
    tvSearchLayoutView.setOnClickListener(null);
    tvSearchLayoutView = null;
  }
}
