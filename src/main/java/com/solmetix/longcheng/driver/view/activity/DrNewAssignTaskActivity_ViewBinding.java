/*
 * Binds 24 views of DrNewAssignTaskActivity to its public fields and wires five of them to its
 * onViewClicked through debouncing click listeners. The five clickable views are also kept in this
 * class's own fields. That lets unbind detach their listeners after it has nulled the activity's
 * fields.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

public class DrNewAssignTaskActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity being bound. unbind nulls it, which marks the binding as cleared.
   */
  public DrNewAssignTaskActivity target;

  /**
   * This reference to the suggest-address view and the four fields below it are kept only so
   * unbind can remove their click listeners.
   */
  public View viewSuggestAdr;

  public View viewCompany;

  public View viewCompanyPhone;

  public View viewCancel;

  public View viewCheck;

  public DrNewAssignTaskActivity_ViewBinding(final DrNewAssignTaskActivity target, View source) {
    this.target = target;

    // This local is reused for each clickable lookup, so each view is found once and then used
    // both for the field and for the listener.
    View view;
    // Non-clickable views are found and cast in one required lookup, which fails at bind time when
    // the id is missing or the type does not match.
    target.stGrabbingMode = Utils.findRequiredViewAsType(source, R.id.st_grabbing_mode, "field 'stGrabbingMode'", Switch.class);
    target.textGrabbingMode = Utils.findRequiredViewAsType(source, R.id.text_grabbing_mode, "field 'textGrabbingMode'", TextView.class);
    target.ivOrderQianshouStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_qianshou_status, "field 'ivOrderQianshouStatus'", ImageView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvTimeAndStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_and_status, "field 'tvTimeAndStatus'", TextView.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_used_time, "field 'tvUsedTime'", TextView.class);
    target.tvUpGoodsAdress = Utils.findRequiredViewAsType(source, R.id.tv_up_goods_adress, "field 'tvUpGoodsAdress'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvLastStatus = Utils.findRequiredViewAsType(source, R.id.tv_last_status, "field 'tvLastStatus'", TextView.class);
    // A clickable view is first found untyped and then cast. The message names both the field and
    // onViewClicked, so a failure shows which one needed the view.
    view = Utils.findRequiredView(source, R.id.tv_suggest_adr, "field 'tvSuggestAdr' and method 'onViewClicked'");
    target.tvSuggestAdr = Utils.castView(view, R.id.tv_suggest_adr, "field 'tvSuggestAdr'", TextView.class);
    viewSuggestAdr = view;
    // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick, so a double
    // tap on confirm or cancel is not delivered twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener forwards to the same onViewClicked, which picks the action by view id.
        target.onViewClicked(v);
      }
    });
    target.tvDownGoodsAdress = Utils.findRequiredViewAsType(source, R.id.tv_down_goods_adress, "field 'tvDownGoodsAdress'", TextView.class);
    target.tvLingdan = Utils.findRequiredViewAsType(source, R.id.tv_lingdan, "field 'tvLingdan'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goods_type, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.tvGaolan = Utils.findRequiredViewAsType(source, R.id.tv_gaolan, "field 'tvGaolan'", TextView.class);
    target.tvChechang = Utils.findRequiredViewAsType(source, R.id.tv_chechang, "field 'tvChechang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_company, "field 'ivCompany' and method 'onViewClicked'");
    target.ivCompany = Utils.castView(view, R.id.iv_company, "field 'ivCompany'", ImageView.class);
    viewCompany = view;
    // The company avatar gets its own listener, which still routes to the shared onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tvJiaoyiCount = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_count, "field 'tvJiaoyiCount'", TextView.class);
    target.tvFabuTime = Utils.findRequiredViewAsType(source, R.id.tv_fabu_time, "field 'tvFabuTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_company_phone, "field 'ivCompanyPhone' and method 'onViewClicked'");
    target.ivCompanyPhone = Utils.castView(view, R.id.iv_company_phone, "field 'ivCompanyPhone'", ImageView.class);
    viewCompanyPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    viewCancel = view;
    // The cancel view is wired like the others. Its case in onViewClicked only finishes the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    viewCheck = view;
    // The confirm view goes through the same debounced path and starts the receive-order flow in
    // the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRoleType = Utils.findRequiredViewAsType(source, R.id.tv_role_type, "field 'tvRoleType'", TextView.class);
  }

  @Override
  public void unbind() {
    DrNewAssignTaskActivity target = this.target;
    // A second unbind throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Every bound activity field is set back to null, so the activity no longer holds its views
    // after unbind.
    target.stGrabbingMode = null;
    target.textGrabbingMode = null;
    target.ivOrderQianshouStatus = null;
    target.tvAllMoney = null;
    target.tvTimeAndStatus = null;
    target.tvUsedTime = null;
    target.tvUpGoodsAdress = null;
    target.tvLocation = null;
    target.tvLastStatus = null;
    target.tvSuggestAdr = null;
    target.tvDownGoodsAdress = null;
    target.tvLingdan = null;
    target.tvGoodsType = null;
    target.tvGoodsWeight = null;
    target.tvGaolan = null;
    target.tvChechang = null;
    target.ivCompany = null;
    target.tvCompanyName = null;
    target.tvJiaoyiCount = null;
    target.tvFabuTime = null;
    target.ivCompanyPhone = null;
    target.tvCancel = null;
    target.tvCheck = null;
    target.tvRoleType = null;

    // The anonymous listeners capture target. Removing them stops the kept views from holding the
    // activity after unbind.
    viewSuggestAdr.setOnClickListener(null);
    viewSuggestAdr = null;
    viewCompany.setOnClickListener(null);
    viewCompany = null;
    viewCompanyPhone.setOnClickListener(null);
    viewCompanyPhone = null;
    viewCancel.setOnClickListener(null);
    viewCancel = null;
    viewCheck.setOnClickListener(null);
    viewCheck = null;
  }
}
