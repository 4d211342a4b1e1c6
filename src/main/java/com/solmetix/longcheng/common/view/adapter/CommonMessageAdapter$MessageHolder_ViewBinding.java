/*
 * Looks up the message row's four views inside the item view and stores them in a
 * CommonMessageAdapter.MessageHolder. unbind clears those fields again, so the holder no longer
 * refers to the views.
 */
package com.solmetix.longcheng.common.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CommonMessageAdapter$MessageHolder_ViewBinding implements Unbinder {
  public CommonMessageAdapter.MessageHolder target;

  public CommonMessageAdapter$MessageHolder_ViewBinding(CommonMessageAdapter.MessageHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view is not of the given class;
    // the quoted field name only labels that error.
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tv_msg_content, "field 'tvMsgContent'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivRead = Utils.findRequiredViewAsType(source, R.id.iv_read, "field 'ivRead'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommonMessageAdapter.MessageHolder target = this.target;
    // A second unbind call fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgContent = null;
    target.tvLook = null;
    target.tvTime = null;
    target.ivRead = null;
  }
}
