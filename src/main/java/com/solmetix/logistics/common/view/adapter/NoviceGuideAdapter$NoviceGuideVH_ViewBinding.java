/*
 * Fills the number circle, two connector lines, name and status TextViews of a
 * NoviceGuideAdapter.NoviceGuideVH row when ButterKnife.bind runs in the holder's constructor, and
 * sets them back to null on unbind. A lookup throws if its view is missing from the item layout or
 * is not a TextView.
 */
package com.solmetix.logistics.common.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class NoviceGuideAdapter$NoviceGuideVH_ViewBinding implements Unbinder {
  public NoviceGuideAdapter.NoviceGuideVH target;

  @UiThread
  public NoviceGuideAdapter$NoviceGuideVH_ViewBinding(NoviceGuideAdapter.NoviceGuideVH target,
      View source) {
    this.target = target;

    target.tvLeftNumber = Utils.findRequiredViewAsType(source, R.id.tv_left_number, "field 'tvLeftNumber'", TextView.class);
    target.tvLineTop = Utils.findRequiredViewAsType(source, R.id.tv_line_top, "field 'tvLineTop'", TextView.class);
    target.tvLineBottom = Utils.findRequiredViewAsType(source, R.id.tv_line_bottom, "field 'tvLineBottom'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoviceGuideAdapter.NoviceGuideVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, a second unbind throws at the check above instead of running again.
    this.target = null;

    target.tvLeftNumber = null;
    target.tvLineTop = null;
    target.tvLineBottom = null;
    target.tvName = null;
    target.tvStatus = null;
  }
}
