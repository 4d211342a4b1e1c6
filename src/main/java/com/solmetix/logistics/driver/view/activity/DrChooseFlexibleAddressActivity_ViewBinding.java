/*
 * Connects the activity's views and click handlers to a root view, and undoes that on unbind. The
 * constructor looks up each bound view by id and stores it in the activity's field. Three of those
 * views also get a debounced click listener that forwards to onViewClicked, and they are kept here
 * so that unbind can remove their listeners. unbind clears target first, so a second call throws.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class DrChooseFlexibleAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public DrChooseFlexibleAddressActivity target;

  public View resetView;

  public View deleteView;

  public View goBackView;

  public DrChooseFlexibleAddressActivity_ViewBinding(final DrChooseFlexibleAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // The field description passed to each findRequired call goes into Butterknife's error message
    // when the id is missing from the layout.
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    deleteView = view;
    // A debounced listener, so rapid repeat taps do not reach onViewClicked more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
    target.recycleAddress = Utils.findRequiredViewAsType(source, R.id.recycle_address, "field 'recycleAddress'", RecyclerView.class);
    target.tvSelectAddress = Utils.findRequiredViewAsType(source, R.id.tv_select_address, "field 'tvSelectAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_reset, "field 'tvReset' and method 'onViewClicked'");
    target.tvReset = Utils.castView(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
    resetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_go_back, "field 'tvGoBack' and method 'onViewClicked'");
    target.tvGoBack = Utils.castView(view, R.id.tv_go_back, "field 'tvGoBack'", TextView.class);
    goBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    DrChooseFlexibleAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's view references so that the views can be released after unbind.
    target.etSearch = null;
    target.ivDelete = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.emptyView = null;
    target.recycleAddress = null;
    target.tvSelectAddress = null;
    target.tvReset = null;
    target.tvGoBack = null;

    // Removes the listeners, because each one holds a reference back to the activity.
    deleteView.setOnClickListener(null);
    deleteView = null;
    resetView.setOnClickListener(null);
    resetView = null;
    goBackView.setOnClickListener(null);
    goBackView = null;
  }
}
