/*
 * Binds DrFleetEntrustAgreeActivity's eight view fields in the constructor, and gives the refuse
 * and agree buttons debouncing listeners that pass the clicked view to onViewClicked(View). unbind
 * nulls the fields, detaches both listeners, and throws if the binding was already released.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrFleetEntrustAgreeActivity_ViewBinding implements Unbinder {
  public DrFleetEntrustAgreeActivity target;

  /**
   * Held, like viewTvAgreeBtn, only so that unbind can clear the button's listener.
   */
  public View viewTvRefuseBtn;

  public View viewTvAgreeBtn;

  public DrFleetEntrustAgreeActivity_ViewBinding(final DrFleetEntrustAgreeActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: findRequiredView returns a plain View, castView checks its
    // type, and that same instance is stored and given the listener.
    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvIdNumber = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tvIdNumber'", TextView.class);
    target.llAgreementContent = Utils.findRequiredViewAsType(source, R.id.ll_agreement_content, "field 'llAgreementContent'", LinearLayout.class);
    target.scrollLayout = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollLayout'", NestedScrollView.class);
    // If tv_refuse_btn is absent from the layout, the lookup throws an exception whose message
    // names the field and onViewClicked.
    view = Utils.findRequiredView(source, R.id.tv_refuse_btn, "field 'tvRefuseBtn' and method 'onViewClicked'");
    target.tvRefuseBtn = Utils.castView(view, R.id.tv_refuse_btn, "field 'tvRefuseBtn'", TextView.class);
    viewTvRefuseBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons forward to the same handler, which tells them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_btn, "field 'tvAgreeBtn' and method 'onViewClicked'");
    target.tvAgreeBtn = Utils.castView(view, R.id.tv_agree_btn, "field 'tvAgreeBtn'", TextView.class);
    viewTvAgreeBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAgreementRoot = Utils.findRequiredViewAsType(source, R.id.ll_agreement_root, "field 'llAgreementRoot'", RelativeLayout.class);
    target.llBottomBtn = Utils.findRequiredViewAsType(source, R.id.ll_bottom_btn, "field 'llBottomBtn'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DrFleetEntrustAgreeActivity target = this.target;
    // Because the guard checks the captured target, a second unbind throws before any listener is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvIdNumber = null;
    target.llAgreementContent = null;
    target.scrollLayout = null;
    target.tvRefuseBtn = null;
    target.tvAgreeBtn = null;
    target.llAgreementRoot = null;
    target.llBottomBtn = null;

    // Removing the listeners drops the anonymous classes that hold target, which would otherwise
    // stay reachable from these views.
    viewTvRefuseBtn.setOnClickListener(null);
    viewTvRefuseBtn = null;
    viewTvAgreeBtn.setOnClickListener(null);
    viewTvAgreeBtn = null;
  }
}
