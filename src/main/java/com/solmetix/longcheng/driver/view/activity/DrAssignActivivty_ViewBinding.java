/*
 * Looks up the search box, the list and the empty-state view in `source` and stores them on a
 * DrAssignActivivty; `unbind` later clears all three.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

public class DrAssignActivivty_ViewBinding implements Unbinder {
  public DrAssignActivivty target;

  public DrAssignActivivty_ViewBinding(DrAssignActivivty target, View source) {
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerViewEmptySupport.class);
    target.emptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'emptyView'");
  }

  @Override
  public void unbind() {
    DrAssignActivivty target = this.target;
    // Calling `unbind` a second time fails here, because the first call has already set `target`
    // to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.recycleView = null;
    target.emptyView = null;
  }
}
