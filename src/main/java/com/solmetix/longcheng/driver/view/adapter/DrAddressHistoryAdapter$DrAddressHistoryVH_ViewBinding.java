/*
 * Connects the address-history row holder to the tv_info TextView found in its row view. On unbind
 * it clears that field and its own target, so the holder no longer keeps the view, and a second
 * unbind throws because target is already null.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrAddressHistoryAdapter$DrAddressHistoryVH_ViewBinding implements Unbinder {
  public DrAddressHistoryAdapter.DrAddressHistoryVH target;

  @UiThread
  public DrAddressHistoryAdapter$DrAddressHistoryVH_ViewBinding(
      DrAddressHistoryAdapter.DrAddressHistoryVH target, View source) {
    this.target = target;

    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrAddressHistoryAdapter.DrAddressHistoryVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvInfo = null;
  }
}
