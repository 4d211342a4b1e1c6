/*
 * Attaches the one image view of an image-show row to its view holder and detaches it again. The
 * constructor finds the view, and unbind clears it; unbind may run only once for each binding.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoImageShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  public CoImageShowAdapter.ViewHolder target;

  public CoImageShowAdapter$ViewHolder_ViewBinding(CoImageShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // If the item layout lacks this id, or holds a view of another type there, ButterKnife fails
    // with an error that quotes this field description.
    target.ivImgShow = Utils.findRequiredViewAsType(source, R.id.ivImgShow, "field 'ivImgShow'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoImageShowAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivImgShow = null;
  }
}
