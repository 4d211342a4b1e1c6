/*
 * Connects CommonSelectCoRoleActivity's two role areas to its fields and sends their clicks to
 * onViewClicked, which tells them apart by view id. The constructor finds each view by id and
 * casts it to a LinearLayout, failing at bind time if either is missing or of another type. unbind
 * nulls the fields and removes both listeners, and may run only once per binding object.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonSelectCoRoleActivity_ViewBinding implements Unbinder {
  public CommonSelectCoRoleActivity target;

  /**
   * Kept here so unbind can detach the listeners after the activity's fields are nulled.
   */
  public View llConsignorView;
  public View llDeliveryEnterpriseView;

  public CommonSelectCoRoleActivity_ViewBinding(final CommonSelectCoRoleActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ll_consignor, "field 'llConsignor' and method 'onViewClicked'");
    target.llConsignor = Utils.castView(view, R.id.ll_consignor, "field 'llConsignor'", LinearLayout.class);
    llConsignorView = view;
    // The debouncing listener filters rapid repeat clicks, so a quick double tap does not open two
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_delivery_enterprise, "field 'llDeliveryEnterprise' and method 'onViewClicked'");
    target.llDeliveryEnterprise = Utils.castView(view, R.id.ll_delivery_enterprise, "field 'llDeliveryEnterprise'", LinearLayout.class);
    llDeliveryEnterpriseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommonSelectCoRoleActivity target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llConsignor = null;
    target.llDeliveryEnterprise = null;

    // Removing the listeners drops their references back to the activity.
    llConsignorView.setOnClickListener(null);
    llConsignorView = null;
    llDeliveryEnterpriseView.setOnClickListener(null);
    llDeliveryEnterpriseView = null;
  }
}
