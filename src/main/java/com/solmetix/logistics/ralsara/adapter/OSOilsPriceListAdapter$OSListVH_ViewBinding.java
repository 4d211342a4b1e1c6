/*
 * Binds five text views and one LinearLayout of a fuel price row's holder, and clears them again
 * on unbind. Lookups happen once, in the constructor. unbind drops this binding's reference first,
 * so a second call throws IllegalStateException.
 */
package com.solmetix.logistics.ralsara.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSOilsPriceListAdapter$OSListVH_ViewBinding implements Unbinder {
  public OSOilsPriceListAdapter.OSListVH target;

  public OSOilsPriceListAdapter$OSListVH_ViewBinding(OSOilsPriceListAdapter.OSListVH target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the row layout or has the wrong view type, so
    // every id here must exist in the inflated layout.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvEditRecently = Utils.findRequiredViewAsType(source, R.id.tv_edit_recently, "field 'tvEditRecently'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_more, "field 'tvMore'", TextView.class);
    target.tvChangePrice = Utils.findRequiredViewAsType(source, R.id.tv_change_price, "field 'tvChangePrice'", TextView.class);
    // The container is found as a LinearLayout, so changing its type in the layout breaks this
    // lookup.
    target.llUpdate = Utils.findRequiredViewAsType(source, R.id.ll_update, "field 'llUpdate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OSOilsPriceListAdapter.OSListVH target = this.target;
    // A null target means unbind already ran once, and the throw keeps the field clearing from
    // being repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvEditRecently = null;
    target.tvMore = null;
    target.tvChangePrice = null;
    target.llUpdate = null;
  }
}
