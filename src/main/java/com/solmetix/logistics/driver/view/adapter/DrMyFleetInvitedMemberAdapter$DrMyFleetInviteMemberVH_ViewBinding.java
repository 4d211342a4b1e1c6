/*
 * Connects the row holder of DrMyFleetInvitedMemberAdapter to the views of one inflated row, and
 * releases them later. The constructor looks up each view by its resource id under the row's root
 * and stores it in the holder's public field of the same name. unbind reverses this by setting
 * those same fields to null. The two are meant to pair once: a second unbind, with no new
 * constructor call in between, fails because target is already null.
 */
package com.solmetix.logistics.driver.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrMyFleetInvitedMemberAdapter$DrMyFleetInviteMemberVH_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here; unbind sets it to null, which also marks the bindings as
   * released.
   */
  public DrMyFleetInvitedMemberAdapter.DrMyFleetInviteMemberVH target;

  @UiThread
  public DrMyFleetInvitedMemberAdapter$DrMyFleetInviteMemberVH_ViewBinding(DrMyFleetInvitedMemberAdapter.DrMyFleetInviteMemberVH target,
      View source) {
    this.target = target;

    // Each lookup throws, naming the field through the quoted description, when the id is absent
    // under source or the view is not of the requested class. A layout missing any of these ids
    // therefore fails when the row holder is created, not when a field is first used.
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
  @CallSuper
  public void unbind() {
    DrMyFleetInvitedMemberAdapter.DrMyFleetInviteMemberVH target = this.target;
    // Target is read into a local and nulled before the view fields are cleared, so a repeated
    // call throws here instead of touching the holder again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references leaves the holder pointing at no views of the row.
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
