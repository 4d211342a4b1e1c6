/*
 * Finds the order list fragment's recycler view, refresh layout, no-data scroll view and the
 * exception image and text in the inflated layout, casting each to its field's type, and sets all
 * five fields back to null on unbind.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrNormalOrderListFragment_ViewBinding implements Unbinder {
  public DrNormalOrderListFragment target;

  public DrNormalOrderListFragment_ViewBinding(DrNormalOrderListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is absent or the
    // view has another type.
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.nsNoData = Utils.findRequiredViewAsType(source, R.id.ns_no_data, "field 'nsNoData'", NestedScrollView.class);
  }

  @Override
  public void unbind() {
    DrNormalOrderListFragment target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycleView = null;
    target.commonExceptionImg = null;
    target.commonExceptionTv = null;
    target.refreshLayout = null;
    target.nsNoData = null;
  }
}
