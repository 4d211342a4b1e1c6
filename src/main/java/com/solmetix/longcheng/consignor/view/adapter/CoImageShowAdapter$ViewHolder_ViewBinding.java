/*
 * Finds the single image view of an image row by id for its holder and clears it in unbind. A
 * second call to unbind throws, since target is then already null.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoImageShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CoImageShowAdapter.ViewHolder target;

  @UiThread
  public CoImageShowAdapter$ViewHolder_ViewBinding(CoImageShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws an exception naming ivImgShow when the layout lacks this id or the view there is not
    // an ImageView.
    target.ivImgShow = Utils.findRequiredViewAsType(source, R.id.ivImgShow, "field 'ivImgShow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoImageShowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgShow = null;
  }
}
