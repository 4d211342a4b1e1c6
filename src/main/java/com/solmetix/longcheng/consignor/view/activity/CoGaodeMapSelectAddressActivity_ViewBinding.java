/*
 * Binds the activity's views from a root view in the constructor and clears them in unbind. Each
 * lookup is required, so a missing id or a wrong view type throws during construction. The four
 * clickable views (tvCancel, ivDelete, tvConfirm, ivCancel) are also kept in fields so unbind can
 * detach their debounced listeners, all of which call onViewClicked with the clicked view. unbind
 * may run only once.
 */
package com.solmetix.longcheng.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

/**
 * Binds the map, the search row, the result list and the confirm row; the four buttons forward
 * their clicks to onViewClicked.
 */
public class CoGaodeMapSelectAddressActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target marks the bindings as cleared.
   */
  public CoGaodeMapSelectAddressActivity target;

  /**
   * Kept apart from the target's fields so unbind can still reach the views after it has nulled
   * those fields.
   */
  public View viewIvCancel;
  public View viewTvConfirm;
  public View viewIvDelete;
  public View viewTvCancel;

  public CoGaodeMapSelectAddressActivity_ViewBinding(final CoGaodeMapSelectAddressActivity target,
      View source) {
    this.target = target;

    // Reused for each clickable view: looked up, cast into the target field, stored, then given
    // its listener.
    View view;
    // This class writes the target's fields directly, so those fields cannot be private or final.
    target.mapViewAddress = Utils.findRequiredViewAsType(source, R.id.mapView_address, "field 'mapViewAddress'", MapView.class);
    target.mSearchView = Utils.findRequiredViewAsType(source, R.id.search_view, "field 'mSearchView'", EditText.class);
    target.layoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'layoutSearch'", LinearLayout.class);
    target.commonExceptionImg = Utils.findRequiredViewAsType(source, R.id.common_exception_img, "field 'commonExceptionImg'", ImageView.class);
    target.commonExceptionTv = Utils.findRequiredViewAsType(source, R.id.common_exception_tv, "field 'commonExceptionTv'", TextView.class);
    target.commonExceptionView = Utils.findRequiredViewAsType(source, R.id.common_exception_view, "field 'commonExceptionView'", LinearLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    // Fetched as a plain View first so the same instance can be stored and given a listener. The
    // description string appears in the exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewTvCancel = view;
    // The debouncing listener lets rapid repeated taps through only once. It calls the final
    // constructor parameter rather than this.target, so clicks still reach the activity until
    // unbind removes the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share this handler, so the activity tells them apart by the view it
        // receives.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    viewIvDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutConfirm = Utils.findRequiredViewAsType(source, R.id.layout_confirm, "field 'layoutConfirm'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    viewTvConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    viewIvCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CoGaodeMapSelectAddressActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding counts as cleared even if a later step throws.
    this.target = null;

    // After this, the activity holds no references to these views; any later use of them meets
    // null.
    target.mapViewAddress = null;
    target.mSearchView = null;
    target.layoutSearch = null;
    target.commonExceptionImg = null;
    target.commonExceptionTv = null;
    target.commonExceptionView = null;
    target.ivSearch = null;
    target.recycleView = null;
    target.refreshLayout = null;
    target.tvCancel = null;
    target.ivDelete = null;
    target.layoutConfirm = null;
    target.tvConfirm = null;
    target.ivCancel = null;

    // Each listener is detached through the stored view before that reference is dropped. The
    // stored views are still set here because unbind runs only once per binding.
    viewTvCancel.setOnClickListener(null);
    viewTvCancel = null;
    viewIvDelete.setOnClickListener(null);
    viewIvDelete = null;
    viewTvConfirm.setOnClickListener(null);
    viewTvConfirm = null;
    viewIvCancel.setOnClickListener(null);
    viewIvCancel = null;
  }
}
