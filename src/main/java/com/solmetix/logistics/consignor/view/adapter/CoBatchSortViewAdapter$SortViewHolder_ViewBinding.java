/*
 * Finds the sort icon, the text and the clickable container of one sort option by resource id and
 * stores them in the holder, throwing if any is missing or of another class. unbind nulls the
 * fields and the target, and a second unbind throws IllegalStateException.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solmetix.logistics.R;

public class CoBatchSortViewAdapter$SortViewHolder_ViewBinding implements Unbinder {
   public CoBatchSortViewAdapter.SortViewHolder target;

   public CoBatchSortViewAdapter$SortViewHolder_ViewBinding(CoBatchSortViewAdapter.SortViewHolder target, View source) {
      this.target = target;
      target.ivSortTime = Utils.findRequiredViewAsType(source, R.id.iv_sort_time, "field 'ivSortTime'", ImageView.class);
      target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
      target.llSort = Utils.findRequiredViewAsType(source, R.id.ll_sort, "field 'llSort'", RelativeLayout.class);
   }

   @Override
   public void unbind() {
      CoBatchSortViewAdapter.SortViewHolder target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // The target is dropped first so that any later unbind call sees null and fails.
         this.target = null;
         target.ivSortTime = null;
         target.tvContent = null;
         target.llSort = null;
      }
   }
}
