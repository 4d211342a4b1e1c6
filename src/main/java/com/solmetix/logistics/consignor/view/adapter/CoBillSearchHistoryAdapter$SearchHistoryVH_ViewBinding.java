/*
 * Binds the delete icon, the name text and the deliver text of one search history row to its view
 * holder by resource id. Unbind clears them again and throws if it is called a second time.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoBillSearchHistoryAdapter$SearchHistoryVH_ViewBinding implements Unbinder {
   public CoBillSearchHistoryAdapter.SearchHistoryVH target;

   public CoBillSearchHistoryAdapter$SearchHistoryVH_ViewBinding(CoBillSearchHistoryAdapter.SearchHistoryVH target, View source) {
      this.target = target;
      // A missing id or a view of the wrong type stops the binding with the quoted field
      // description.
      target.idDelete = Utils.findRequiredViewAsType(source, R.id.id_delete, "field 'idDelete'", ImageView.class);
      target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
      target.tvDeliver = Utils.findRequiredViewAsType(source, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
   }

   @Override
   public void unbind() {
      CoBillSearchHistoryAdapter.SearchHistoryVH target = this.target;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.idDelete = null;
         target.tvName = null;
         target.tvDeliver = null;
      }
   }
}
