/*
 * Finds the fourteen child views of an address row, stores them in the fields of a
 * CoLoadUpLoadInfoAdapter$LoadInfoViewHolder, and clears them again on unbind. The holder's
 * constructor reaches this class through ButterKnife.bind, so the two must stay in step. Each
 * @BindView field in the holder needs a lookup here and a null assignment in unbind, and a field
 * without a lookup stays null.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.R;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CoLoadUpLoadInfoAdapter$LoadInfoViewHolder_ViewBinding implements Unbinder {
   /**
    * Set until unbind; its null value marks the binding as cleared.
    */
   public CoLoadUpLoadInfoAdapter$LoadInfoViewHolder target;

   @UiThread
   public CoLoadUpLoadInfoAdapter$LoadInfoViewHolder_ViewBinding(CoLoadUpLoadInfoAdapter$LoadInfoViewHolder target, View source) {
      this.target = target;

      // Each lookup throws when source lacks the id or the view is not of the given class, naming
      // the field from the description string. So after a successful bind the holder never holds a
      // null view.
      target.loadIcon = Utils.findRequiredViewAsType(source, R.id.load_icon, "field 'loadIcon'", ImageView.class);
      target.loadTitleTv = Utils.findRequiredViewAsType(source, R.id.load_title_tv, "field 'loadTitleTv'", TextView.class);
      target.deleteTitleTv = Utils.findRequiredViewAsType(source, R.id.delete_title_tv, "field 'deleteTitleTv'", TextView.class);
      target.titleLayout = Utils.findRequiredViewAsType(source, R.id.title_layout, "field 'titleLayout'", LinearLayout.class);
      target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
      target.itemAddLayout = Utils.findRequiredViewAsType(source, R.id.item_add_layout, "field 'itemAddLayout'", RelativeLayout.class);
      target.loadOwnerTv = Utils.findRequiredViewAsType(source, R.id.load_owner_tv, "field 'loadOwnerTv'", TextView.class);
      target.loadTelTv = Utils.findRequiredViewAsType(source, R.id.load_tel_tv, "field 'loadTelTv'", TextView.class);
      target.ownerLayout = Utils.findRequiredViewAsType(source, R.id.owner_layout, "field 'ownerLayout'", LinearLayout.class);
      target.loadAddressTv = Utils.findRequiredViewAsType(source, R.id.load_address_tv, "field 'loadAddressTv'", TextView.class);
      target.loadDateTv = Utils.findRequiredViewAsType(source, R.id.load_date_tv, "field 'loadDateTv'", TextView.class);
      target.dateLayout = Utils.findRequiredViewAsType(source, R.id.date_layout, "field 'dateLayout'", LinearLayout.class);
      target.addAddressTv = Utils.findRequiredViewAsType(source, R.id.add_address_tv, "field 'addAddressTv'", TextView.class);
      target.addAddressLayout = Utils.findRequiredViewAsType(source, R.id.add_address_layout, "field 'addAddressLayout'", LinearLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      CoLoadUpLoadInfoAdapter$LoadInfoViewHolder target = this.target;
      // Unbinding twice is an error, not a no-op.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // target is cleared before the view fields, which drops this binding's link to the
         // holder. The holder then drops its references to the row's views.
         this.target = null;
         target.loadIcon = null;
         target.loadTitleTv = null;
         target.deleteTitleTv = null;
         target.titleLayout = null;
         target.rightIcon = null;
         target.itemAddLayout = null;
         target.loadOwnerTv = null;
         target.loadTelTv = null;
         target.ownerLayout = null;
         target.loadAddressTv = null;
         target.loadDateTv = null;
         target.dateLayout = null;
         target.addAddressTv = null;
         target.addAddressLayout = null;
      }
   }
}
