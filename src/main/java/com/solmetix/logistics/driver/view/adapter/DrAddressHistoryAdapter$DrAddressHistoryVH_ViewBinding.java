/*
 * Connects a DrAddressHistoryAdapter row holder to its single text view, finding it in the row
 * when constructed and failing at once if it is absent. unbind nulls the holder's field and its
 * own reference, and throws on a second call.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrAddressHistoryAdapter$DrAddressHistoryVH_ViewBinding implements Unbinder {
  public DrAddressHistoryAdapter.DrAddressHistoryVH holder;

  public DrAddressHistoryAdapter$DrAddressHistoryVH_ViewBinding(
      DrAddressHistoryAdapter.DrAddressHistoryVH holder, View source) {
    this.holder = holder;

    holder.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    DrAddressHistoryAdapter.DrAddressHistoryVH holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvInfo = null;
  }
}
