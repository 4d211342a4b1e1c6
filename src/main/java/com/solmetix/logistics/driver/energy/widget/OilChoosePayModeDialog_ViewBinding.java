/*
 * Finds the close icon, pay-mode list and confirm text of OilChoosePayModeDialog by id and assigns
 * them to the dialog's fields. On unbind it nulls them, so the dialog no longer holds its views.
 */
package com.solmetix.logistics.driver.energy.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OilChoosePayModeDialog_ViewBinding implements Unbinder {
  public OilChoosePayModeDialog target;

  public OilChoosePayModeDialog_ViewBinding(OilChoosePayModeDialog target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // The list view is cast to RecyclerView, so a view of another type under this id fails the
    // lookup.
    target.rvPayMode = Utils.findRequiredViewAsType(source, R.id.rv_pay_mode, "field 'rvPayMode'", RecyclerView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    OilChoosePayModeDialog target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.rvPayMode = null;
    target.tvConfirm = null;
  }
}
