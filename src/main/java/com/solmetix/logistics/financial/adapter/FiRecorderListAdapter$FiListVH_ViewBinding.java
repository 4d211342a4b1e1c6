/*
 * Fills the view fields of a FiRecorderListAdapter row holder from its item view, and nulls them
 * in unbind. The holder's constructor creates it through ButterKnife.bind.
 */
package com.solmetix.logistics.financial.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class FiRecorderListAdapter$FiListVH_ViewBinding implements Unbinder {
  public FiRecorderListAdapter.FiListVH target;

  @UiThread
  public FiRecorderListAdapter$FiListVH_ViewBinding(FiRecorderListAdapter.FiListVH target,
      View source) {
    this.target = target;

    // Each field is found by id under the row's item view and cast to its declared type. A missing
    // id makes ButterKnife's required lookup throw, naming the field.
    target.ivProductLogo = Utils.findRequiredViewAsType(source, R.id.iv_product_logo, "field 'ivProductLogo'", ImageView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvApplyState = Utils.findRequiredViewAsType(source, R.id.tv_apply_state, "field 'tvApplyState'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvGoCheck = Utils.findRequiredViewAsType(source, R.id.tv_go_check, "field 'tvGoCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FiRecorderListAdapter.FiListVH target = this.target;
    // unbind can run only once. The second call finds target null and throws an
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivProductLogo = null;
    target.tvProductName = null;
    target.tvApplyState = null;
    target.tvApplyTime = null;
    target.tvGoCheck = null;
  }
}
