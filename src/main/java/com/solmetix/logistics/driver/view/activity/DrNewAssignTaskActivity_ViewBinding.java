/*
 * Binds every view field of DrNewAssignTaskActivity from a root view, wires five clickable views
 * to its onViewClicked, and undoes both in unbind, following ButterKnife's Unbinder form. The
 * constructor looks up each id in source. Each clickable view is stored both in the activity field
 * and in a field here, so unbind can detach its listener later. Each listener is a
 * DebouncingOnClickListener that forwards the tapped view to target.onViewClicked, which switches
 * on the view's id. unbind works once; a second call throws because target is already null.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrNewAssignTaskActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; unbind sets it to null, which is how a repeat call is
   * detected.
   */
  public DrNewAssignTaskActivity target;

  /**
   * Kept only so unbind can clear its listener, as are the four view fields below.
   */
  public View tvSuggestAdrView;

  public View ivCompanyView;

  public View ivCompanyPhoneView;

  public View tvCancelView;

  public View tvCheckView;

  public DrNewAssignTaskActivity_ViewBinding(final DrNewAssignTaskActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the field in the quoted text, when the id is missing
    // or the view is not of the given class, so layout and fields must stay in step.
    target.stGrabbingMode = Utils.findRequiredViewAsType(source, R.id.st_grabbing_mode, "field 'stGrabbingMode'", Switch.class);
    target.textGrabbingMode = Utils.findRequiredViewAsType(source, R.id.text_grabbing_mode, "field 'textGrabbingMode'", TextView.class);
    target.ivOrderQianshouStatus = Utils.findRequiredViewAsType(source, R.id.iv_order_qianshou_status, "field 'ivOrderQianshouStatus'", ImageView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_allMoney, "field 'tvAllMoney'", TextView.class);
    target.tvTimeAndStatus = Utils.findRequiredViewAsType(source, R.id.tv_time_and_status, "field 'tvTimeAndStatus'", TextView.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.tv_usedTime, "field 'tvUsedTime'", TextView.class);
    target.tvUpGoodsAdress = Utils.findRequiredViewAsType(source, R.id.tv_upGoodsAdress, "field 'tvUpGoodsAdress'", TextView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvLastStatus = Utils.findRequiredViewAsType(source, R.id.tv_last_status, "field 'tvLastStatus'", TextView.class);
    // Clickable views are found as plain Views, then castView checks the type for the field; the
    // uncast view is kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_suggest_adr, "field 'tvSuggestAdr' and method 'onViewClicked'");
    target.tvSuggestAdr = Utils.castView(view, R.id.tv_suggest_adr, "field 'tvSuggestAdr'", TextView.class);
    tvSuggestAdrView = view;
    // Debounced so rapid repeated taps do not each reach onViewClicked; p0 is the tapped view,
    // whose id selects the case there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDownGoodsAdress = Utils.findRequiredViewAsType(source, R.id.tv_downGoodsAdress, "field 'tvDownGoodsAdress'", TextView.class);
    target.tvLingdan = Utils.findRequiredViewAsType(source, R.id.tv_lingdan, "field 'tvLingdan'", TextView.class);
    target.tvGoodsType = Utils.findRequiredViewAsType(source, R.id.tv_goodsType, "field 'tvGoodsType'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goodsWeight, "field 'tvGoodsWeight'", TextView.class);
    target.tvGaolan = Utils.findRequiredViewAsType(source, R.id.tv_gaolan, "field 'tvGaolan'", TextView.class);
    target.tvChechang = Utils.findRequiredViewAsType(source, R.id.tv_chechang, "field 'tvChechang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_company, "field 'ivCompany' and method 'onViewClicked'");
    target.ivCompany = Utils.castView(view, R.id.iv_company, "field 'ivCompany'", ImageView.class);
    ivCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tvCompanyName'", TextView.class);
    target.tvJiaoyiCount = Utils.findRequiredViewAsType(source, R.id.tv_jiaoyi_count, "field 'tvJiaoyiCount'", TextView.class);
    target.tvFabuTime = Utils.findRequiredViewAsType(source, R.id.tv_fabu_time, "field 'tvFabuTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_company_phone, "field 'ivCompanyPhone' and method 'onViewClicked'");
    target.ivCompanyPhone = Utils.castView(view, R.id.iv_company_phone, "field 'ivCompanyPhone'", ImageView.class);
    ivCompanyPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check, "field 'tvCheck' and method 'onViewClicked'");
    target.tvCheck = Utils.castView(view, R.id.tv_check, "field 'tvCheck'", TextView.class);
    tvCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last and given no listener.
    target.tvRoleType = Utils.findRequiredViewAsType(source, R.id.tv_role_type, "field 'tvRoleType'", TextView.class);
  }

  @Override
  public void unbind() {
    DrNewAssignTaskActivity target = this.target;
    // Throws on a second call instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these stops the activity from holding its views after unbinding.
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

    // Removing the listeners drops the anonymous listeners' references to the target.
    tvSuggestAdrView.setOnClickListener(null);
    tvSuggestAdrView = null;
    ivCompanyView.setOnClickListener(null);
    ivCompanyView = null;
    ivCompanyPhoneView.setOnClickListener(null);
    ivCompanyPhoneView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvCheckView.setOnClickListener(null);
    tvCheckView = null;
  }
}
