/*
 * Looks up the four views of a push-scope row in the inflated item view and stores them in the row
 * holder's public fields, then clears them again on unbind. ButterKnife.bind in the holder's
 * constructor creates this binding, so the lookups run once per holder rather than on every bind.
 */
package com.solmetix.logistics.widget.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoChoosePushScopeAdapter$OSListVH_ViewBinding implements Unbinder {
  public CoChoosePushScopeAdapter.OSListVH target;

  public CoChoosePushScopeAdapter$OSListVH_ViewBinding(CoChoosePushScopeAdapter.OSListVH target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, when the id is missing from the layout
    // or belongs to a view of another type.
    target.rlScope = Utils.findRequiredViewAsType(source, R.id.item_av_rl_scope, "field 'rlScope'", RelativeLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_av_tv_name, "field 'tvName'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.item_av_tv_tips, "field 'tvTips'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.item_av_iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoChoosePushScopeAdapter.OSListVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlScope = null;
    target.tvName = null;
    target.tvTips = null;
    target.ivCheck = null;
  }
}
