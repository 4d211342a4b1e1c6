/*
 * Finds the user row's avatar and edit images, the modify container, and the name, role and phone
 * text views in a given view by resource id, and assigns them to the holder's fields. unbind sets
 * all six back to null. Each lookup passes the field name for the error text raised when the view
 * is missing or of another class.
 */
package com.solmetix.logistics.consignor.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoUserManagerAdapter$UserVH_ViewBinding implements Unbinder {
  private CoUserManagerAdapter.UserVH target;

  public CoUserManagerAdapter$UserVH_ViewBinding(CoUserManagerAdapter.UserVH target, View source) {
    this.target = target;

    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    target.ivEdit = Utils.findRequiredViewAsType(source, R.id.iv_edit, "field 'ivEdit'", ImageView.class);
    target.llModify = Utils.findRequiredViewAsType(source, R.id.ll_modify, "field 'llModify'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserRole = Utils.findRequiredViewAsType(source, R.id.tv_user_role, "field 'tvUserRole'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    CoUserManagerAdapter.UserVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeated unbind fails at the check above instead of clearing
    // the fields twice.
    this.target = null;

    target.ivUserHead = null;
    target.ivEdit = null;
    target.llModify = null;
    target.tvUserName = null;
    target.tvUserRole = null;
    target.tvPhone = null;
  }
}
