/*
 * Connects a guide step row holder to its layout. The constructor looks up five required text
 * views under the given root (the step number, the top and bottom connector lines, the step name
 * and its status) and stores them in the holder. unbind nulls them again.
 */
package com.solmetix.longcheng.common.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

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
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLeftNumber = null;
    target.tvLineTop = null;
    target.tvLineBottom = null;
    target.tvName = null;
    target.tvStatus = null;
  }
}
