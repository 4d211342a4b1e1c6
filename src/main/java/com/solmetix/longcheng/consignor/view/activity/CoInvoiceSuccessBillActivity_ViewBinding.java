/*
 * Binding for CoInvoiceSuccessBillActivity. The constructor finds the list, the empty view and the
 * refresh layout by id and stores them in the activity. unbind nulls them once and throws if
 * called again. No click listeners are set here, so unbind has only fields to clear.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class CoInvoiceSuccessBillActivity_ViewBinding implements Unbinder {
  public CoInvoiceSuccessBillActivity target;

  public CoInvoiceSuccessBillActivity_ViewBinding(CoInvoiceSuccessBillActivity target,
      View source) {
    this.target = target;

    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerViewEmptySupport.class);
    // The empty view is looked up without a type check, which matches its plain View field.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CoInvoiceSuccessBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.emptyView = null;
    target.refreshLayout = null;
  }
}
