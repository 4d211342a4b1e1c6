/*
 * Binds the five text views of an oil record row's holder and later releases them. The constructor
 * looks up each id in the row view and stores the view on the holder's public fields. unbind nulls
 * this binding's own reference before clearing the fields, so a second call throws
 * IllegalStateException instead of running twice.
 */
package com.solmetix.logistics.ralsara.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class OSOilRecorderListAdapter$OSListVH_ViewBinding implements Unbinder {
  public OSOilRecorderListAdapter.OSListVH target;

  public OSOilRecorderListAdapter$OSListVH_ViewBinding(OSOilRecorderListAdapter.OSListVH target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not a TextView, so a row
    // layout missing any of these ids fails while the holder is being built.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    OSOilRecorderListAdapter.OSListVH target = this.target;
    // The guard relies on the target being nulled on the next line, which makes unbind a one-time
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvPrice = null;
    target.tvPhone = null;
    target.tvState = null;
    target.tvTime = null;
  }
}
