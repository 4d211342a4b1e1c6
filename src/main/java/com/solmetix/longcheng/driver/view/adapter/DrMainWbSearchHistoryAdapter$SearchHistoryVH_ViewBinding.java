/*
 * Binds the search-history row's delete icon and name text by resource id from the row view, and
 * nulls them on unbind. Construction throws when either view is missing or has another type;
 * calling unbind twice throws because the target is already cleared.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrMainWbSearchHistoryAdapter$SearchHistoryVH_ViewBinding implements Unbinder {
  public DrMainWbSearchHistoryAdapter.SearchHistoryVH target;

  public DrMainWbSearchHistoryAdapter$SearchHistoryVH_ViewBinding(
      DrMainWbSearchHistoryAdapter.SearchHistoryVH target, View source) {
    this.target = target;

    target.idDelete = Utils.findRequiredViewAsType(source, R.id.id_delete, "field 'idDelete'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    DrMainWbSearchHistoryAdapter.SearchHistoryVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.idDelete = null;
    target.tvName = null;
  }
}
