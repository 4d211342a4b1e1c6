/*
 * Connects one message row's views to a CommonMessageAdapter.MessageHolder. The constructor looks
 * up four child views by id and stores them on the holder, and unbind clears them again. Each
 * binding can be released only once.
 */
package com.solmetix.logistics.common.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonMessageAdapter$MessageHolder_ViewBinding implements Unbinder {
  public CommonMessageAdapter.MessageHolder target;

  @UiThread
  public CommonMessageAdapter$MessageHolder_ViewBinding(CommonMessageAdapter.MessageHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field if the id is absent from the row
    // or the view is not of the given class, so a layout without any of these four ids fails at
    // bind time.
    target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tvMsgContent, "field 'tvMsgContent'", TextView.class);
    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tvLook, "field 'tvLook'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tvTime, "field 'tvTime'", TextView.class);
    target.ivRead = Utils.findRequiredViewAsType(source, R.id.ivRead, "field 'ivRead'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonMessageAdapter.MessageHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of quietly doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMsgContent = null;
    target.tvLook = null;
    target.tvTime = null;
    target.ivRead = null;
  }
}
