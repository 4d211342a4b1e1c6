/*
 * Binds the vehicle chooser's search box, list and empty view to fields on DrChooseCarActivity;
 * each lookup is required, and unbind clears those fields once, throwing if called again.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

public class DrChooseCarActivity_ViewBinding implements Unbinder {
  public DrChooseCarActivity target;

  public DrChooseCarActivity_ViewBinding(DrChooseCarActivity target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    // Fetched as a plain View with no cast, so any view type in the layout is accepted for this
    // id.
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    DrChooseCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recycleView = null;
    target.emptyView = null;
  }
}
