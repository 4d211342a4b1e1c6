/*
 * Connects LoginActivity's fields and click handling to its layout. The constructor finds each
 * required view in source, casts it to the field's type and assigns it on the target. For the
 * eleven clickable views it also keeps the view in a field of its own and attaches a debouncing
 * listener that forwards to target.onViewClicked. unbind reverses all of this: it clears the
 * target's fields, detaches each listener and drops the kept views. unbind can succeed only once,
 * because a second call throws IllegalStateException. The phone input and the test panel get no
 * listener, so this class keeps no view fields for them.
 */
package com.solmetix.longcheng.login.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where it also serves as the already-unbound marker.
   */
  public LoginActivity target;

  /**
   * These views are kept apart from the target's fields so that unbind can still remove their
   * listeners after those fields are nulled.
   */
  public View btnAddTruckPointView;
  public View btnLoginView;
  public View btnDriverLoginView;
  public View btnCodeView;
  public View btnCoPersonalLoginView;
  public View phoneLoginView;
  public View btnDiaoduView;
  public View btnCaiwuView;
  public View btnChildView;
  public View btnCoLoginView;
  public View btnPersonDriverView;

  /**
   * If an id is missing or its view has the wrong type, findRequiredView or castView throws, and
   * the description string names the field and method in the error.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // view is reused for each clickable id: it is found, cast into the target field, saved in its
    // matching View field, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_add_truck_point, "field 'btnAddTruckPoint' and method 'onViewClicked'");
    target.btnAddTruckPoint = Utils.castView(view, R.id.btn_add_truck_point, "field 'btnAddTruckPoint'", Button.class);
    btnAddTruckPointView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread after the first, so a quick double tap does not start two logins.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // v is the clicked view itself, which lets onViewClicked switch on v.getId().
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    btnLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_driver_login, "field 'btnDriverLogin' and method 'onViewClicked'");
    target.btnDriverLogin = Utils.castView(view, R.id.btn_driver_login, "field 'btnDriverLogin'", Button.class);
    btnDriverLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_code, "field 'btnCode' and method 'onViewClicked'");
    target.btnCode = Utils.castView(view, R.id.btn_code, "field 'btnCode'", Button.class);
    btnCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_co_personal_login, "field 'btn_co_personal_login' and method 'onViewClicked'");
    target.btn_co_personal_login = Utils.castView(view, R.id.btn_co_personal_login, "field 'btn_co_personal_login'", Button.class);
    btnCoPersonalLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // No listener is attached here, so findRequiredViewAsType finds and casts in one step and no
    // View field is kept.
    target.etPhoneInput = Utils.findRequiredViewAsType(source, R.id.et_phone_input, "field 'etPhoneInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.phone_login, "field 'phoneLogin' and method 'onViewClicked'");
    target.phoneLogin = Utils.castView(view, R.id.phone_login, "field 'phoneLogin'", Button.class);
    phoneLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_diaodu, "field 'btnDiaodu' and method 'onViewClicked'");
    target.btnDiaodu = Utils.castView(view, R.id.btn_diaodu, "field 'btnDiaodu'", Button.class);
    btnDiaoduView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_caiwu, "field 'btnCaiwu' and method 'onViewClicked'");
    target.btnCaiwu = Utils.castView(view, R.id.btn_caiwu, "field 'btnCaiwu'", Button.class);
    btnCaiwuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_child, "field 'btnChild' and method 'onViewClicked'");
    target.btnChild = Utils.castView(view, R.id.btn_child, "field 'btnChild'", Button.class);
    btnChildView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_co_login, "field 'btnCoLogin' and method 'onViewClicked'");
    target.btnCoLogin = Utils.castView(view, R.id.btn_co_login, "field 'btnCoLogin'", Button.class);
    btnCoLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_person_driver, "field 'btnPersonDriver' and method 'onViewClicked'");
    target.btnPersonDriver = Utils.castView(view, R.id.btn_person_driver, "field 'btnPersonDriver'", Button.class);
    btnPersonDriverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // initView4 reads this field to show or hide the test panel.
    target.llTestParent = Utils.findRequiredViewAsType(source, R.id.ll_test_parent, "field 'llTestParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // target is copied to a local first, so its fields can still be cleared after this.target is
    // nulled.
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these fields are null, the activity no longer holds its views; any later use of them
    // meets null.
    target.btnAddTruckPoint = null;
    target.btnLogin = null;
    target.btnDriverLogin = null;
    target.btnCode = null;
    target.btn_co_personal_login = null;
    target.etPhoneInput = null;
    target.phoneLogin = null;
    target.btnDiaodu = null;
    target.btnCaiwu = null;
    target.btnChild = null;
    target.btnCoLogin = null;
    target.btnPersonDriver = null;
    target.llTestParent = null;

    // The anonymous listeners capture target, so each view's listener is removed before the kept
    // view is dropped; otherwise the views would keep the activity reachable.
    btnAddTruckPointView.setOnClickListener(null);
    btnAddTruckPointView = null;
    btnLoginView.setOnClickListener(null);
    btnLoginView = null;
    btnDriverLoginView.setOnClickListener(null);
    btnDriverLoginView = null;
    btnCodeView.setOnClickListener(null);
    btnCodeView = null;
    btnCoPersonalLoginView.setOnClickListener(null);
    btnCoPersonalLoginView = null;
    phoneLoginView.setOnClickListener(null);
    phoneLoginView = null;
    btnDiaoduView.setOnClickListener(null);
    btnDiaoduView = null;
    btnCaiwuView.setOnClickListener(null);
    btnCaiwuView = null;
    btnChildView.setOnClickListener(null);
    btnChildView = null;
    btnCoLoginView.setOnClickListener(null);
    btnCoLoginView = null;
    btnPersonDriverView.setOnClickListener(null);
    btnPersonDriverView = null;
  }
}
