/*
 * Wires CoAddAndEditUserActivity's annotated fields and its click handler to views in the inflated
 * layout. The constructor looks up each id, assigns the typed view to the target, and attaches
 * click forwarders on the four clickable rows. Those four rows are also kept in their own fields
 * so unbind can detach them. unbind then clears every field so neither side keeps the other alive.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CoAddAndEditUserActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is what makes a second unbind call fail.
   */
  public CoAddAndEditUserActivity target;

  /**
   * Kept only so unbind can remove the listeners they were given.
   */
  public View saveView;
  public View companyDataView;
  public View projectDataView;
  public View personDataView;


  /**
   * Each lookup throws, with the quoted field text in its message, if the id is missing or the
   * view has the wrong type, so a layout change fails here instead of later.
   */
  public CoAddAndEditUserActivity_ViewBinding(CoAddAndEditUserActivity target, View source) {
    this.target = target;

    View view;
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_userName, "field 'etUserName'", EditText.class);
    target.tvUserRole = Utils.findRequiredViewAsType(source, R.id.tv_userRole, "field 'tvUserRole'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    // The save row is looked up and cast in two steps because the same view also needs a listener
    // and is stored in saveView.
    view = Utils.findRequiredView(source, R.id.ll_save, "field 'llSave' and method 'onViewClicked'");
    target.llSave = Utils.castView(view, R.id.ll_save, "field 'llSave'", LinearLayout.class);
    saveView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding, and onViewClicked then
    // dispatches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvUserTitle = Utils.findRequiredViewAsType(source, R.id.tv_userTitle, "field 'tvUserTitle'", TextView.class);
    target.tvChildDirections = Utils.findRequiredViewAsType(source, R.id.tv_childDirections, "field 'tvChildDirections'", TextView.class);
    target.tvDirections1 = Utils.findRequiredViewAsType(source, R.id.tv_directions1, "field 'tvDirections1'", TextView.class);
    target.tvDirections2 = Utils.findRequiredViewAsType(source, R.id.tv_directions2, "field 'tvDirections2'", TextView.class);
    target.tvDirections3 = Utils.findRequiredViewAsType(source, R.id.tv_directions3, "field 'tvDirections3'", TextView.class);
    target.llRoleDirections1 = Utils.findRequiredViewAsType(source, R.id.ll_roleDirections1, "field 'llRoleDirections1'", LinearLayout.class);
    target.tvDirections4 = Utils.findRequiredViewAsType(source, R.id.tv_directions4, "field 'tvDirections4'", TextView.class);
    target.tvDirections5 = Utils.findRequiredViewAsType(source, R.id.tv_directions5, "field 'tvDirections5'", TextView.class);
    target.llRoleDirections2 = Utils.findRequiredViewAsType(source, R.id.ll_roleDirections2, "field 'llRoleDirections2'", LinearLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvDirections6 = Utils.findRequiredViewAsType(source, R.id.tv_directions6, "field 'tvDirections6'", TextView.class);
    target.tvDataTitle = Utils.findRequiredViewAsType(source, R.id.tv_dataTitle, "field 'tvDataTitle'", TextView.class);
    target.ivCompanyDataCheck = Utils.findRequiredViewAsType(source, R.id.iv_companyDataCheck, "field 'ivCompanyDataCheck'", ImageView.class);
    // Same pattern as the save row: a typed field, a stored view and a forwarding click listener.
    view = Utils.findRequiredView(source, R.id.ll_companyAllData, "field 'llCompanyAllData' and method 'onViewClicked'");
    target.llCompanyAllData = Utils.castView(view, R.id.ll_companyAllData, "field 'llCompanyAllData'", LinearLayout.class);
    companyDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivProjectDataCheck = Utils.findRequiredViewAsType(source, R.id.iv_projectDataCheck, "field 'ivProjectDataCheck'", ImageView.class);
    // The project option row is wired the same way, through onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_projectAllData, "field 'llProjectAllData' and method 'onViewClicked'");
    target.llProjectAllData = Utils.castView(view, R.id.ll_projectAllData, "field 'llProjectAllData'", LinearLayout.class);
    projectDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivPersonDataCheck = Utils.findRequiredViewAsType(source, R.id.iv_personDataCheck, "field 'ivPersonDataCheck'", ImageView.class);
    // The person option row is wired the same way.
    view = Utils.findRequiredView(source, R.id.ll_onlyPersonAllData, "field 'llOnlyPersonAllData' and method 'onViewClicked'");
    target.llOnlyPersonAllData = Utils.castView(view, R.id.ll_onlyPersonAllData, "field 'llOnlyPersonAllData'", LinearLayout.class);
    personDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The non-clickable containers and the list need only field assignment.
    target.llDataRole = Utils.findRequiredViewAsType(source, R.id.ll_dataRole, "field 'llDataRole'", RelativeLayout.class);
    target.rlProject = Utils.findRequiredViewAsType(source, R.id.rl_project, "field 'rlProject'", RelativeLayout.class);
    target.rvProject = Utils.findRequiredViewAsType(source, R.id.rv_project, "field 'rvProject'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CoAddAndEditUserActivity target = this.target;
    // A second unbind throws. The target reference is cleared before the fields so the binding no
    // longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.tvUserRole = null;
    target.etPhone = null;
    target.llSave = null;
    target.tvUserTitle = null;
    target.tvChildDirections = null;
    target.tvDirections1 = null;
    target.tvDirections2 = null;
    target.tvDirections3 = null;
    target.llRoleDirections1 = null;
    target.tvDirections4 = null;
    target.tvDirections5 = null;
    target.llRoleDirections2 = null;
    target.tvLine = null;
    target.tvDirections6 = null;
    target.tvDataTitle = null;
    target.ivCompanyDataCheck = null;
    target.llCompanyAllData = null;
    target.ivProjectDataCheck = null;
    target.llProjectAllData = null;
    target.ivPersonDataCheck = null;
    target.llOnlyPersonAllData = null;
    target.llDataRole = null;
    target.rlProject = null;
    target.rvProject = null;

    // Removing the listeners breaks the path from these views back to the target, which the
    // anonymous listeners would otherwise keep alive.
    saveView.setOnClickListener(null);
    saveView = null;
    companyDataView.setOnClickListener(null);
    companyDataView = null;
    projectDataView.setOnClickListener(null);
    projectDataView = null;
    personDataView.setOnClickListener(null);
    personDataView = null;
  }
}
