/*
 * Fills the check icon, content text and root layout fields of
 * CoIgnoreAccountAdapter.ItemViewHolder with the required views of the row layout. unbind nulls
 * the three fields and throws if it is called a second time.
 */
package com.solmetix.logistics.consignor.origin.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoIgnoreAccountAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public CoIgnoreAccountAdapter.ItemViewHolder target;

  public CoIgnoreAccountAdapter$ItemViewHolder_ViewBinding(
      CoIgnoreAccountAdapter.ItemViewHolder target, View source) {
    // Kept so that unbind can reach the holder; setting it to null marks the binding as released.
    this.target = target;

    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llRootLayout = Utils.findRequiredViewAsType(source, R.id.ll_root_layout, "field 'llRootLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CoIgnoreAccountAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // A null target means unbind has already run, so a second call throws.
    this.target = null;

    target.ivCheck = null;
    target.tvContent = null;
    target.llRootLayout = null;
  }
}
