/*
 * Finds the five views of a parent header row by id inside source and assigns them to the
 * DrMainParentVH2 holder's fields, and unbind nulls the same fields again. A lookup fails when an
 * id is absent or the view has a different class. Calling unbind twice throws, because the first
 * call clears target.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrOrderListBaseAdapter$DrMainParentVH2_ViewBinding implements Unbinder {
  public DrOrderListBaseAdapter.DrMainParentVH2 target;

  @UiThread
  public DrOrderListBaseAdapter$DrMainParentVH2_ViewBinding(
      DrOrderListBaseAdapter.DrMainParentVH2 target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    target.clContainer = Utils.findRequiredViewAsType(source, R.id.cl_container, "field 'clContainer'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    DrOrderListBaseAdapter.DrMainParentVH2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call fail the check above.
    this.target = null;

    target.ivLeft = null;
    target.tvText = null;
    target.ivRight = null;
    target.tvCount = null;
    target.clContainer = null;
  }
}
