package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Fills the holder's fields from the row layout. This includes views the adapter only hides and
 * label views it never changes, so the layout must still contain them. findRequiredViewAsType
 * throws if an id is missing or the view has another type.
 */
public class DrMyFleetDriverApplyListAdapter$DrMyFleetDriverApplyListVH_ViewBinding implements Unbinder {
  public DrMyFleetDriverApplyListAdapter.DrMyFleetDriverApplyListVH holder;

  public DrMyFleetDriverApplyListAdapter$DrMyFleetDriverApplyListVH_ViewBinding(DrMyFleetDriverApplyListAdapter.DrMyFleetDriverApplyListVH holder, View view) {
    this.holder = holder;
    holder.ivHead = Utils.findRequiredViewAsType(view, 2131297134, "field 'ivHead'", ImageView.class);
    holder.tvName = Utils.findRequiredViewAsType(view, 2131299579, "field 'tvName'", TextView.class);
    holder.tvPhone = Utils.findRequiredViewAsType(view, 2131299730, "field 'tvPhone'", TextView.class);
    holder.tvRole = Utils.findRequiredViewAsType(view, 2131299827, "field 'tvRole'", TextView.class);
    holder.tvCancelInvite = Utils.findRequiredViewAsType(view, 2131298988, "field 'tvCancelInvite'", TextView.class);
    holder.tvRegisterTime = Utils.findRequiredViewAsType(view, 2131299799, "field 'tvRegisterTime'", TextView.class);
    holder.textCreateJoinTime = Utils.findRequiredViewAsType(view, 2131298677, "field 'textCreateJoinTime'", TextView.class);
    holder.tvCreateJoinTime = Utils.findRequiredViewAsType(view, 2131299144, "field 'tvCreateJoinTime'", TextView.class);
    holder.textLicenseNum = Utils.findRequiredViewAsType(view, 2131298721, "field 'textLicenseNum'", TextView.class);
    holder.tvLicenseNum = Utils.findRequiredViewAsType(view, 2131299458, "field 'tvLicenseNum'", TextView.class);
    holder.tvAgree = Utils.findRequiredViewAsType(view, 2131298859, "field 'tvAgree'", TextView.class);
    holder.tvRefuse = Utils.findRequiredViewAsType(view, 2131299795, "field 'tvRefuse'", TextView.class);
    holder.textFleetNumber = Utils.findRequiredViewAsType(view, 2131298699, "field 'textFleetNumber'", TextView.class);
    holder.tvFleetMemberCount = Utils.findRequiredViewAsType(view, 2131299331, "field 'tvFleetMemberCount'", TextView.class);
    holder.textFleetCarCount = Utils.findRequiredViewAsType(view, 2131298698, "field 'textFleetCarCount'", TextView.class);
    holder.tvFleetCarCount = Utils.findRequiredViewAsType(view, 2131299321, "field 'tvFleetCarCount'", TextView.class);
    holder.btnJoin = Utils.findRequiredViewAsType(view, 2131296483, "field 'btnJoin'", TextView.class);
  }

  @Override
  public void unbind() {
    // A local copy is taken so the field can be cleared first. A second unbind then finds null and
    // throws.
    DrMyFleetDriverApplyListAdapter.DrMyFleetDriverApplyListVH holder = this.holder;
    if(holder == null)
      throw new IllegalStateException("Bindings already cleared."); 
    // The holder reference is dropped before its fields, so every view reference is released even
    // though the holder may outlive this binding.
    this.holder = null;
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
