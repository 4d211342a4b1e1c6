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

/**
 * Binds the fourteen LoadInfoViewHolder fields. The lookups run in a different order from the
 * field declarations, which is harmless because each lookup is independent.
 */
public class CoLoadUpLoadInfoAdapter$LoadInfoViewHolder_ViewBinding implements Unbinder {
   public CoLoadUpLoadInfoAdapter$LoadInfoViewHolder target;

   @UiThread
   public CoLoadUpLoadInfoAdapter$LoadInfoViewHolder_ViewBinding(CoLoadUpLoadInfoAdapter$LoadInfoViewHolder target, View source) {
      this.target = target;

      // Each id must equal the @BindView value on its field; a missing or differently typed view
      // makes the lookup throw while the binding is built.
      target.loadIcon = Utils.findRequiredViewAsType(source, 2131297906, "field 'loadIcon'", ImageView.class);
      target.loadTitleTv = Utils.findRequiredViewAsType(source, 2131297909, "field 'loadTitleTv'", TextView.class);
      target.deleteTitleTv = Utils.findRequiredViewAsType(source, 2131296668, "field 'deleteTitleTv'", TextView.class);
      target.titleLayout = Utils.findRequiredViewAsType(source, 2131298802, "field 'titleLayout'", LinearLayout.class);
      // This is the only lookup whose id comes from the R class instead of a numeric id.
      target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
      target.itemAddLayout = Utils.findRequiredViewAsType(source, 2131296982, "field 'itemAddLayout'", RelativeLayout.class);
      target.loadOwnerTv = Utils.findRequiredViewAsType(source, 2131297907, "field 'loadOwnerTv'", TextView.class);
      target.loadTelTv = Utils.findRequiredViewAsType(source, 2131297908, "field 'loadTelTv'", TextView.class);
      target.ownerLayout = Utils.findRequiredViewAsType(source, 2131298256, "field 'ownerLayout'", LinearLayout.class);
      target.loadAddressTv = Utils.findRequiredViewAsType(source, 2131297904, "field 'loadAddressTv'", TextView.class);
      target.loadDateTv = Utils.findRequiredViewAsType(source, 2131297905, "field 'loadDateTv'", TextView.class);
      target.dateLayout = Utils.findRequiredViewAsType(source, 2131296662, "field 'dateLayout'", LinearLayout.class);
      target.addAddressTv = Utils.findRequiredViewAsType(source, 2131296335, "field 'addAddressTv'", TextView.class);
      target.addAddressLayout = Utils.findRequiredViewAsType(source, 2131296334, "field 'addAddressLayout'", LinearLayout.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      CoLoadUpLoadInfoAdapter$LoadInfoViewHolder target = this.target;
      // Bindings can be cleared only once; a second call throws before any field is touched.
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // target is cleared before the fields, so this binding can never null them twice.
         // Afterwards the holder's views are null and must not be used.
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
