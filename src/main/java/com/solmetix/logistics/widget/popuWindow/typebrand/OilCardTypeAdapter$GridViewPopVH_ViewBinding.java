package com.solmetix.logistics.widget.popuWindow.typebrand;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Attaches the tv_name TextView of a card-type cell to OilCardTypeAdapter.GridViewPopVH.tvName
 * when ButterKnife.bind runs, and fails if the view is missing or is not a TextView. Unbind nulls
 * the target first, so a second call throws.
 */
public class OilCardTypeAdapter$GridViewPopVH_ViewBinding implements Unbinder {
  public OilCardTypeAdapter.GridViewPopVH target;

  public OilCardTypeAdapter$GridViewPopVH_ViewBinding(OilCardTypeAdapter.GridViewPopVH target,
      View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    OilCardTypeAdapter.GridViewPopVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
