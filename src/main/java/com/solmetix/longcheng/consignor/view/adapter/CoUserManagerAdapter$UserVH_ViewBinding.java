/*
 * Binds the six row views of a user-manager list holder to its fields and releases them again. The
 * constructor fills each field from the row view by id, and unbind clears them along with the
 * stored holder; this object is created through ButterKnife.bind in the holder's constructor.
 */
package com.solmetix.longcheng.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class CoUserManagerAdapter$UserVH_ViewBinding implements Unbinder {
   public CoUserManagerAdapter.UserVH holder;

   /**
    * Each lookup fails with an exception naming the field if the id is absent from the row view or
    * the view has another type, so the row layout must contain all six ids.
    */
   public CoUserManagerAdapter$UserVH_ViewBinding(CoUserManagerAdapter.UserVH target, View view) {
      this.holder = target;
      target.ivUserHead = Utils.findRequiredViewAsType(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
      target.ivEdit = Utils.findRequiredViewAsType(view, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
      target.llModify = Utils.findRequiredViewAsType(view, R.id.ll_modify, "field 'llModify'", LinearLayout.class);
      target.tvUserName = Utils.findRequiredViewAsType(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
      target.tvUserRole = Utils.findRequiredViewAsType(view, R.id.tv_user_role, "field 'tvUserRole'", TextView.class);
      target.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
   }

   @Override
   public void unbind() {
      // The first unbind nulls the holder, so reading it first lets any later call be detected and
      // throw.
      CoUserManagerAdapter.UserVH target = this.holder;
      if(target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.holder = null;
         target.ivUserHead = null;
         target.ivEdit = null;
         target.llModify = null;
         target.tvUserName = null;
         target.tvUserRole = null;
         target.tvPhone = null;
      }
   }
}
