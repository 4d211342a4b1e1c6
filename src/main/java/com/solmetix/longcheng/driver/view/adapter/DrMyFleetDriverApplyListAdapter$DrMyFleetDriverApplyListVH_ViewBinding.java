/*
 * Fills a driver apply-list row holder by finding each of its views by resource id and casting it
 * to the field's type, then sets those fields back to null on unbind. ButterKnife.bind in the
 * holder's constructor creates this object once per holder. It keeps the holder so that unbind can
 * clear it, and unbind may be called only once.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.solmetix.longcheng.R;

public class DrMyFleetDriverApplyListAdapter$DrMyFleetDriverApplyListVH_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; a null value means the bindings were already cleared.
   */
  public DrMyFleetDriverApplyListAdapter.DrMyFleetDriverApplyListVH holder;

  public DrMyFleetDriverApplyListAdapter$DrMyFleetDriverApplyListVH_ViewBinding(DrMyFleetDriverApplyListAdapter.DrMyFleetDriverApplyListVH holder, View view) {
    this.holder = holder;
    // findRequiredViewAsType throws if the id is missing from the row layout or the view has
    // another type, and names the field in its message. Every row's views are therefore known to
    // exist before any data is bound.
    holder.ivHead = Utils.findRequiredViewAsType(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(view, R.id.tv_name_2, "field 'tvName'", TextView.class);
    holder.tvPhone = Utils.findRequiredViewAsType(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    holder.tvRole = Utils.findRequiredViewAsType(view, R.id.tv_role, "field 'tvRole'", TextView.class);
    holder.tvCancelInvite = Utils.findRequiredViewAsType(view, R.id.tv_cancel_invite, "field 'tvCancelInvite'", TextView.class);
    holder.tvRegisterTime = Utils.findRequiredViewAsType(view, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    holder.textCreateJoinTime = Utils.findRequiredViewAsType(view, R.id.text_create_join_time, "field 'textCreateJoinTime'", TextView.class);
    holder.tvCreateJoinTime = Utils.findRequiredViewAsType(view, R.id.tv_create_join_time, "field 'tvCreateJoinTime'", TextView.class);
    holder.textLicenseNum = Utils.findRequiredViewAsType(view, R.id.text_license_num, "field 'textLicenseNum'", TextView.class);
    holder.tvLicenseNum = Utils.findRequiredViewAsType(view, R.id.tv_license_num, "field 'tvLicenseNum'", TextView.class);
    holder.tvAgree = Utils.findRequiredViewAsType(view, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    holder.tvRefuse = Utils.findRequiredViewAsType(view, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    holder.textFleetNumber = Utils.findRequiredViewAsType(view, R.id.text_fleet_number, "field 'textFleetNumber'", TextView.class);
    holder.tvFleetMemberCount = Utils.findRequiredViewAsType(view, R.id.tv_fleet_member_count, "field 'tvFleetMemberCount'", TextView.class);
    holder.textFleetCarCount = Utils.findRequiredViewAsType(view, R.id.text_fleet_car_count, "field 'textFleetCarCount'", TextView.class);
    holder.tvFleetCarCount = Utils.findRequiredViewAsType(view, R.id.tv_fleet_car_count, "field 'tvFleetCarCount'", TextView.class);
    // btnJoin is bound as a TextView, so the layout's view with this id must be a TextView or one
    // of its subclasses.
    holder.btnJoin = Utils.findRequiredViewAsType(view, R.id.btn_join, "field 'btnJoin'", TextView.class);
  }

  @Override
  public void unbind() {
    DrMyFleetDriverApplyListAdapter.DrMyFleetDriverApplyListVH holder = this.holder;
    // A repeated unbind throws here instead of clearing fields twice.
    if(holder == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // The reference is dropped first, so any later unbind reaches the check above.
    this.holder = null;
    // After this the holder holds no views, and binding data into it again would throw a
    // NullPointerException.
    holder.ivHead = null;
    holder.tvName = null;
    holder.tvPhone = null;
    holder.tvRole = null;
    holder.tvCancelInvite = null;
    holder.tvRegisterTime = null;
    holder.textCreateJoinTime = null;
    holder.tvCreateJoinTime = null;
    holder.textLicenseNum = null;
    holder.tvLicenseNum = null;
    holder.tvAgree = null;
    holder.tvRefuse = null;
    holder.textFleetNumber = null;
    holder.tvFleetMemberCount = null;
    holder.textFleetCarCount = null;
    holder.tvFleetCarCount = null;
    holder.btnJoin = null;
  }
}
