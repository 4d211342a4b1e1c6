/*
 * Binds a PoiSearchResultVH row's name, distance and detail TextViews and its selection ImageView
 * into the holder's fields, and nulls them on unbind. Each lookup is required, so the row view
 * must contain all four ids with matching types or the constructor throws.
 */
package com.solmetix.longcheng.location;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class PoiSearchResultAdapter$PoiSearchResultVH_ViewBinding implements Unbinder {
  public PoiSearchResultAdapter.PoiSearchResultVH target;

  public PoiSearchResultAdapter$PoiSearchResultVH_ViewBinding(
      PoiSearchResultAdapter.PoiSearchResultVH target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'tvDetail'", TextView.class);
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", ImageView.class);
  }

  @Override
  public void unbind() {
    PoiSearchResultAdapter.PoiSearchResultVH target = this.target;
    // The first unbind sets target to null, so calling unbind again throws this exception instead
    // of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDistance = null;
    target.tvDetail = null;
    target.ivSelect = null;
  }
}
