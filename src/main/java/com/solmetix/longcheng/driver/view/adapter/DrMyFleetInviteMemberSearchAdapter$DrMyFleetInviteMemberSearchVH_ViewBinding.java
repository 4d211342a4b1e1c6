/*
 * Fills the view fields of a DrMyFleetInviteMemberSearchAdapter row holder from its row view, and
 * clears them again. The constructor looks up seventeen ids under the given source view and stores
 * each view in the holder field of the same name. unbind nulls those same seventeen fields and
 * drops its reference to the holder, so each binding can be unbound only once.
 */
package com.solmetix.longcheng.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrMyFleetInviteMemberSearchAdapter$DrMyFleetInviteMemberSearchVH_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  public DrMyFleetInviteMemberSearchAdapter.DrMyFleetInviteMemberSearchVH target;

  /**
   * Each lookup throws an exception naming the quoted field if the id is missing under source or
   * the view is not of the requested class, so a row layout lacking any of these ids cannot be
   * bound. Only ivHead is fetched as an ImageView; btnJoin is fetched as a TextView like the rest.
   */
  public DrMyFleetInviteMemberSearchAdapter$DrMyFleetInviteMemberSearchVH_ViewBinding(
      DrMyFleetInviteMemberSearchAdapter.DrMyFleetInviteMemberSearchVH target, View source) {
    this.target = target;

    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvRole = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tvRole'", TextView.class);
    target.tvCancelInvite = Utils.findRequiredViewAsType(source, R.id.tv_cancel_invite, "field 'tvCancelInvite'", TextView.class);
    target.tvRegisterTime = Utils.findRequiredViewAsType(source, R.id.tv_register_time, "field 'tvRegisterTime'", TextView.class);
    target.textCreateJoinTime = Utils.findRequiredViewAsType(source, R.id.text_create_join_time, "field 'textCreateJoinTime'", TextView.class);
    target.tvCreateJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_create_join_time, "field 'tvCreateJoinTime'", TextView.class);
    target.textLicenseNum = Utils.findRequiredViewAsType(source, R.id.text_license_num, "field 'textLicenseNum'", TextView.class);
    target.tvLicenseNum = Utils.findRequiredViewAsType(source, R.id.tv_license_num, "field 'tvLicenseNum'", TextView.class);
    target.tvAgree = Utils.findRequiredViewAsType(source, R.id.tv_agree, "field 'tvAgree'", TextView.class);
    target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.tv_refuse, "field 'tvRefuse'", TextView.class);
    target.textFleetNumber = Utils.findRequiredViewAsType(source, R.id.text_fleet_number, "field 'textFleetNumber'", TextView.class);
    target.tvFleetMemberCount = Utils.findRequiredViewAsType(source, R.id.tv_fleet_member_count, "field 'tvFleetMemberCount'", TextView.class);
    target.textFleetCarCount = Utils.findRequiredViewAsType(source, R.id.text_fleet_car_count, "field 'textFleetCarCount'", TextView.class);
    target.tvFleetCarCount = Utils.findRequiredViewAsType(source, R.id.tv_fleet_car_count, "field 'tvFleetCarCount'", TextView.class);
    target.btnJoin = Utils.findRequiredViewAsType(source, R.id.btn_join, "field 'btnJoin'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local and the field is cleared before any view is nulled, so a
    // repeat call finds null and throws IllegalStateException instead of clearing twice.
    DrMyFleetInviteMemberSearchAdapter.DrMyFleetInviteMemberSearchVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the holder keeps no references to the row's views.
    target.ivHead = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvRole = null;
    target.tvCancelInvite = null;
    target.tvRegisterTime = null;
    target.textCreateJoinTime = null;
    target.tvCreateJoinTime = null;
    target.textLicenseNum = null;
    target.tvLicenseNum = null;
    target.tvAgree = null;
    target.tvRefuse = null;
    target.textFleetNumber = null;
    target.tvFleetMemberCount = null;
    target.textFleetCarCount = null;
    target.tvFleetCarCount = null;
    target.btnJoin = null;
  }
}
