/*
 * Binds the delete icon and the two text views of a search history row to its view holder, and
 * releases them. Each view is found by id and cast; a missing or mistyped view fails in the
 * constructor. unbind works once, then throws on repeat.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoBillSearchHistoryAdapter$SearchHistoryVH_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a second unbind sees this and throws.
   */
  public CoBillSearchHistoryAdapter.SearchHistoryVH target;

  @UiThread
  public CoBillSearchHistoryAdapter$SearchHistoryVH_ViewBinding(
      CoBillSearchHistoryAdapter.SearchHistoryVH target, View source) {
    this.target = target;

    target.idDelete = Utils.findRequiredViewAsType(source, R.id.id_delete, "field 'idDelete'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDeliver = Utils.findRequiredViewAsType(source, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoBillSearchHistoryAdapter.SearchHistoryVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped first so the cleared state holds even while the fields are being nulled.
    this.target = null;

    target.idDelete = null;
    target.tvName = null;
    target.tvDeliver = null;
  }
}
