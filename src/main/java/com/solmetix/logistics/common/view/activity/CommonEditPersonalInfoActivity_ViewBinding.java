/*
 * Binds the personal-info edit screen's views to CommonEditPersonalInfoActivity and wires up its
 * clickable rows. The constructor looks up each view by id in the given root, casts it to the
 * field's type and stores it on the activity. Seven views also get a listener that forwards the
 * tapped view to target.onViewClicked: the head, real-name, driver-licence, vehicle-licence and
 * company-auth rows, the submit button and the switch-account row. That single method tells them
 * apart by the view it receives. Those seven views are also kept in this object's own fields so
 * unbind can detach their listeners. unbind may run only once.
 */
package com.solmetix.logistics.common.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class CommonEditPersonalInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null once unbind has run, which is how a second unbind
   * call is detected.
   */
  public CommonEditPersonalInfoActivity target;

  /**
   * Each view* field keeps the clickable view for one row so unbind can remove the listener set on
   * it. Only these seven views get listeners.
   */
  public View viewRlHead;

  public View viewRlRealName;

  public View viewRlDriverLicense;

  public View viewRlVehicleLicense;

  public View viewRlCompanyAuth;

  public View viewBtnSubmit;

  public View viewRlSwitchAccount;

  public CommonEditPersonalInfoActivity_ViewBinding(final CommonEditPersonalInfoActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the quoted field if the id is missing
    // from the layout or the view has another type. This makes a layout change show up at binding
    // time rather than as a later null.
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    // Rows that are also click targets are found as plain Views first and then cast. The same
    // reference is needed both for the activity field and for the listener.
    view = Utils.findRequiredView(source, R.id.rl_head, "field 'rlHead' and method 'onViewClicked'");
    target.rlHead = Utils.castView(view, R.id.rl_head, "field 'rlHead'", RelativeLayout.class);
    viewRlHead = view;
    // The debouncing listener drops rapid repeated clicks. It passes the view itself on so the
    // shared onViewClicked can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_realName, "field 'rlRealName' and method 'onViewClicked'");
    target.rlRealName = Utils.castView(view, R.id.rl_realName, "field 'rlRealName'", RelativeLayout.class);
    viewRlRealName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDriverLicense = Utils.findRequiredViewAsType(source, R.id.tv_driver_license, "field 'tvDriverLicense'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_driverLicense, "field 'rlDriverLicense' and method 'onViewClicked'");
    target.rlDriverLicense = Utils.castView(view, R.id.rl_driverLicense, "field 'rlDriverLicense'", RelativeLayout.class);
    viewRlDriverLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVehicleLicense = Utils.findRequiredViewAsType(source, R.id.tv_vehicle_license, "field 'tvVehicleLicense'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_vehicleLicense, "field 'rlVehicleLicense' and method 'onViewClicked'");
    target.rlVehicleLicense = Utils.castView(view, R.id.rl_vehicleLicense, "field 'rlVehicleLicense'", RelativeLayout.class);
    viewRlVehicleLicense = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The company person-name field and its row are bound without a listener. Only the
    // company-auth row below is clickable.
    target.etCompanyAuthPersonName = Utils.findRequiredViewAsType(source, R.id.et_company_auth_person_name, "field 'etCompanyAuthPersonName'", EditText.class);
    target.rlCompanyAuthPersonName = Utils.findRequiredViewAsType(source, R.id.rl_company_auth_person_name, "field 'rlCompanyAuthPersonName'", RelativeLayout.class);
    target.tvCompanyAuth = Utils.findRequiredViewAsType(source, R.id.tv_company_auth, "field 'tvCompanyAuth'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_companyAuth, "field 'rlCompanyAuth' and method 'onViewClicked'");
    target.rlCompanyAuth = Utils.castView(view, R.id.rl_companyAuth, "field 'rlCompanyAuth'", RelativeLayout.class);
    viewRlCompanyAuth = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.rlCompanyName = Utils.findRequiredViewAsType(source, R.id.rl_company_name, "field 'rlCompanyName'", RelativeLayout.class);
    target.tvAccountType = Utils.findRequiredViewAsType(source, R.id.tv_account_type, "field 'tvAccountType'", TextView.class);
    // The submit control is cast to TextView, so the layout may put any TextView subclass there,
    // such as a Button.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    viewBtnSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlAccountType = Utils.findRequiredViewAsType(source, R.id.rl_account_type, "field 'rlAccountType'", RelativeLayout.class);
    target.tvCoProject = Utils.findRequiredViewAsType(source, R.id.tv_co_project, "field 'tvCoProject'", TextView.class);
    target.rlCoProject = Utils.findRequiredViewAsType(source, R.id.rl_co_project, "field 'rlCoProject'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_switchAccount, "field 'rlSwitchAccount' and method 'onViewClicked'");
    target.rlSwitchAccount = Utils.castView(view, R.id.rl_switchAccount, "field 'rlSwitchAccount'", RelativeLayout.class);
    viewRlSwitchAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvSwitchCompany is bound last and has no listener of its own.
    target.tvSwitchCompany = Utils.findRequiredViewAsType(source, R.id.tv_switch_company, "field 'tvSwitchCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    CommonEditPersonalInfoActivity target = this.target;
    // Reading and clearing target before touching the views means a second unbind throws here
    // instead of failing later on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view field the constructor set is nulled, so the activity no longer holds view
    // references after unbinding.
    target.ivHead = null;
    target.rlHead = null;
    target.tvRealName = null;
    target.rlRealName = null;
    target.tvDriverLicense = null;
    target.rlDriverLicense = null;
    target.tvVehicleLicense = null;
    target.rlVehicleLicense = null;
    target.etCompanyAuthPersonName = null;
    target.rlCompanyAuthPersonName = null;
    target.tvCompanyAuth = null;
    target.rlCompanyAuth = null;
    target.tvCompanyName = null;
    target.rlCompanyName = null;
    target.tvAccountType = null;
    target.btnSubmit = null;
    target.rlAccountType = null;
    target.tvCoProject = null;
    target.rlCoProject = null;
    target.rlSwitchAccount = null;
    target.tvSwitchCompany = null;

    // Listeners are removed before the stored views are dropped. Each listener captures the
    // activity and would otherwise keep it reachable from the view.
    viewRlHead.setOnClickListener(null);
    viewRlHead = null;
    viewRlRealName.setOnClickListener(null);
    viewRlRealName = null;
    viewRlDriverLicense.setOnClickListener(null);
    viewRlDriverLicense = null;
    viewRlVehicleLicense.setOnClickListener(null);
    viewRlVehicleLicense = null;
    viewRlCompanyAuth.setOnClickListener(null);
    viewRlCompanyAuth = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
    viewRlSwitchAccount.setOnClickListener(null);
    viewRlSwitchAccount = null;
  }
}
