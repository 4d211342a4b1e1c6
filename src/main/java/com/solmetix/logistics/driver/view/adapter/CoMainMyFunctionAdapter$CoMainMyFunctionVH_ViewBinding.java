/*
 * Connects a CoMainMyFunctionAdapter row holder to its views. The constructor finds the icon
 * ImageView and the name TextView in the row and stores them in the holder, failing at once if
 * either is missing or of another type. unbind drops both references and the holder, and rejects a
 * second call with an IllegalStateException.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoMainMyFunctionAdapter$CoMainMyFunctionVH_ViewBinding implements Unbinder {
  public CoMainMyFunctionAdapter.CoMainMyFunctionVH holder;

  public CoMainMyFunctionAdapter$CoMainMyFunctionVH_ViewBinding(
      CoMainMyFunctionAdapter.CoMainMyFunctionVH holder, View source) {
    this.holder = holder;

    holder.ivFunctionIcon = Utils.findRequiredViewAsType(source, R.id.iv_function_icon, "field 'ivFunctionIcon'", ImageView.class);
    holder.tvFunctionName = Utils.findRequiredViewAsType(source, R.id.tv_function_name, "field 'tvFunctionName'", TextView.class);
  }

  @Override
  public void unbind() {
    CoMainMyFunctionAdapter.CoMainMyFunctionVH holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.ivFunctionIcon = null;
    holder.tvFunctionName = null;
  }
}
