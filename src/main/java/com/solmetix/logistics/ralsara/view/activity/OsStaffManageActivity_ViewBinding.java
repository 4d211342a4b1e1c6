/*
 * Connects an OsStaffManageActivity to its views. The constructor finds each required view, stores
 * it in the matching activity field, and forwards clicks on the back icon and add button to
 * onViewClicked through debouncing listeners. The status-bar view, list, empty view and refresh
 * layout are bound without listeners. unbind clears the target first, so a second call throws,
 * then nulls the bound fields and detaches the two listeners.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class OsStaffManageActivity_ViewBinding implements Unbinder {
  public OsStaffManageActivity target;

  /**
   * Kept so that unbind can remove the listener after the activity field is nulled.
   */
  public View ivBackBlackView;

  public View tvAddView;

  public OsStaffManageActivity_ViewBinding(OsStaffManageActivity target, View source) {
    this.target = target;

    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_statusBar, "field 'tvStatusBar'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.iv_back_black, "field 'ivBackBlack' and method 'onViewClicked'");
    target.ivBackBlack = Utils.castView(view, R.id.iv_back_black, "field 'ivBackBlack'", ImageView.class);
    ivBackBlackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerViewEmptySupport.class);
    // Bound as a plain View, so any view type in the layout can act as the list's empty
    // placeholder.
    target.emptyView = Utils.findRequiredView(source, R.id.emptyView, "field 'emptyView'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    OsStaffManageActivity target = this.target;
    // Reading and clearing the target first makes a repeated unbind fail immediately.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatusBar = null;
    target.ivBackBlack = null;
    target.tvAdd = null;
    target.recyclerView = null;
    target.emptyView = null;
    target.refreshLayout = null;

    ivBackBlackView.setOnClickListener(null);
    ivBackBlackView = null;
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
