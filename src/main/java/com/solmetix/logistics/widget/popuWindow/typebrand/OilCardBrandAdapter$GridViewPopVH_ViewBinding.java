/*
 * Attaches the tv_name TextView of a brand cell to OilCardBrandAdapter.GridViewPopVH.tvName when
 * ButterKnife.bind runs, and fails if the view is missing or is not a TextView. Unbind nulls the
 * target first, so a second call throws.
 */
package com.solmetix.logistics.widget.popuWindow.typebrand;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OilCardBrandAdapter$GridViewPopVH_ViewBinding implements Unbinder {
  public OilCardBrandAdapter.GridViewPopVH target;

  public OilCardBrandAdapter$GridViewPopVH_ViewBinding(OilCardBrandAdapter.GridViewPopVH target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    OilCardBrandAdapter.GridViewPopVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
