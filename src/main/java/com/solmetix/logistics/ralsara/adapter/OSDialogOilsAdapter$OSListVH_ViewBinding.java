/*
 * Fills the four view fields of an OSDialogOilsAdapter row holder, namely the row container, the
 * fuel name, the price and the bottom edit area. unbind releases them. The holder's
 * ButterKnife.bind call constructs it.
 */
package com.solmetix.logistics.ralsara.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSDialogOilsAdapter$OSListVH_ViewBinding implements Unbinder {
  public OSDialogOilsAdapter.OSListVH target;

  public OSDialogOilsAdapter$OSListVH_ViewBinding(OSDialogOilsAdapter.OSListVH target, View source) {
    this.target = target;

    // Each lookup throws an exception with the quoted field description if the id is absent from
    // item_os_dialog_oils or the view is not of the given type.
    target.llOils = Utils.findRequiredViewAsType(source, R.id.ll_oils, "field 'llOils'", LinearLayout.class);
    target.tvOilsName = Utils.findRequiredViewAsType(source, R.id.tv_oils_name, "field 'tvOilsName'", TextView.class);
    target.tvOilsPrice = Utils.findRequiredViewAsType(source, R.id.tv_oils_price, "field 'tvOilsPrice'", TextView.class);
    target.llBottomEdit = Utils.findRequiredViewAsType(source, R.id.ll_bottom_edit, "field 'llBottomEdit'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OSDialogOilsAdapter.OSListVH target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row's views.
    target.llOils = null;
    target.tvOilsName = null;
    target.tvOilsPrice = null;
    target.llBottomEdit = null;
  }
}
