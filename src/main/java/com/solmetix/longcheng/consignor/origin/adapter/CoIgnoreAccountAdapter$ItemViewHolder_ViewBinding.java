/*
 * ButterKnife binding for one CoIgnoreAccountAdapter row. It fills the holder's check icon, text
 * and root layout fields, and nulls them on unbind.
 */
package com.solmetix.longcheng.consignor.origin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoIgnoreAccountAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private CoIgnoreAccountAdapter.ItemViewHolder target;

  public CoIgnoreAccountAdapter$ItemViewHolder_ViewBinding(
      CoIgnoreAccountAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row layout lacks the id or the view has another type.
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_root_layout, "field 'llRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoIgnoreAccountAdapter.ItemViewHolder target = this.target;
    // Only the first unbind works; a later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCheck = null;
    target.tvContent = null;
    target.llRootLayout = null;
  }
}
