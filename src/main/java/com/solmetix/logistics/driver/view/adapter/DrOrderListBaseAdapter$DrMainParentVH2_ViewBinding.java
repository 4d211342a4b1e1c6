/*
 * Butter Knife binding for the DrMainParentVH2 header row. The constructor fills its five view
 * fields from the row's source view and throws if an id is missing or has the wrong class.
 * unbind() nulls the fields once and throws on a second call.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solmetix.logistics.R;

public class DrOrderListBaseAdapter$DrMainParentVH2_ViewBinding implements Unbinder {
  public DrOrderListBaseAdapter.DrMainParentVH2 target;

  public DrOrderListBaseAdapter$DrMainParentVH2_ViewBinding(DrOrderListBaseAdapter.DrMainParentVH2 target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    // clContainer must be a ConstraintLayout in the header layout, or the cast fails when the
    // holder is built.
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DrOrderListBaseAdapter.DrMainParentVH2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.tvText = null;
    target.ivRight = null;
    target.tvCount = null;
    target.clContainer = null;
  }
}
