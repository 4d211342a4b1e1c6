/*
 * Fills the six view fields of an AuthStatusAdapter row holder from its item view, and nulls them
 * again on unbind. Each lookup requires the id to exist with the given view type; otherwise the
 * constructor throws, and unbind may be called only once.
 */
package com.solmetix.logistics.common.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class AuthStatusAdapter$AuthStatusVH_ViewBinding implements Unbinder {
  public AuthStatusAdapter.AuthStatusVH target;

  public AuthStatusAdapter$AuthStatusVH_ViewBinding(AuthStatusAdapter.AuthStatusVH target,
      View source) {
    this.target = target;

    // The quoted field names only label the error raised when a view is missing or has the wrong
    // type.
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvGoAuth = Utils.findRequiredViewAsType(source, R.id.tv_go_auth, "field 'tvGoAuth'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.iv_status, "field 'ivStatus'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNoPass = Utils.findRequiredViewAsType(source, R.id.tv_no_pass, "field 'tvNoPass'", TextView.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthStatusAdapter.AuthStatusVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImg = null;
    target.tvGoAuth = null;
    target.ivStatus = null;
    target.tvTitle = null;
    target.tvNoPass = null;
    target.tvInfo = null;
  }
}
