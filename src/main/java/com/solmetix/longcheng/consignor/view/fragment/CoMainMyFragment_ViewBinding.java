/*
 * Binds the fragment's inflated layout to its fields and wires eighteen clickable views to the
 * fragment's single onViewClicked(View) handler, which tells them apart by the view it is passed.
 * The constructor looks up each id in source, casts the view to the field's type, and keeps a
 * second reference to every clickable view in one of its own fields. unbind() later clears the
 * fragment's fields and uses those references to detach the listeners. The constructor runs once
 * after inflation and unbind() at most once after that; a second unbind() throws.
 */
package com.solmetix.longcheng.consignor.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.longcheng.R;

/**
 * Implements ButterKnife's Unbinder, so the fragment can hold this object and release every
 * binding with one unbind() call.
 */
public class CoMainMyFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind() sets it to null, which is how a later unbind()
   * call detects that the bindings were already cleared.
   */
  public CoMainMyFragment target;

  /**
   * The ...ClickView fields exist only so unbind() can remove each listener. The fragment's
   * matching field, such as ivMsg, is nulled separately.
   */
  public View msgClickView;

  public View settingClickView;

  public View personInfoClickView;

  public View receiveStatusClickView;

  public View waitReceiverClickView;

  public View transportingClickView;

  public View waitSignClickView;

  public View waitSettleClickView;

  public View staffManageClickView;

  public View billManageClickView;

  public View addressManageClickView;

  public View waybillCountClickView;

  public View commonVehicleClickView;

  public View evaluateClickView;

  public View insureClickView;

  public View contactClickView;

  public View contactPhoneClickView;

  public View addressManage2ClickView;

  /**
   * Every lookup here is required. ButterKnife's Utils throws IllegalStateException, naming the
   * field from the quoted description, when an id is absent from source or the view has the wrong
   * class. A layout missing any of these ids therefore fails here rather than with a later
   * NullPointerException.
   */
  public CoMainMyFragment_ViewBinding(final CoMainMyFragment target, View source) {
    this.target = target;

    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
    // Reused for each clickable view: findRequiredView returns the plain View, castView checks its
    // type for the fragment field, and the same instance is stored in the matching ...ClickView
    // field.
    View view;
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'ivMsg' and method 'onViewClicked'");
    target.ivMsg = Utils.castView(view, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    msgClickView = view;
    // DebouncingOnClickListener ignores any click, on this or any other debounced view, until the
    // main thread has run the re-enable posted by the previous click. A fast double tap therefore
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view itself, so the fragment's handler has to switch on its id. All
        // eighteen listeners call this same method.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onViewClicked'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    settingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // clSetting gets no listener. Only views bound together with a method name are also kept in a
    // ...ClickView field.
    target.clSetting = Utils.findRequiredViewAsType(source, R.id.cl_setting, "field 'clSetting'", ConstraintLayout.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    target.ivIdentificationStatus = Utils.findRequiredViewAsType(source, R.id.iv_identification_status, "field 'ivIdentificationStatus'", ImageView.class);
    target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
    target.tvRoleType = Utils.findRequiredViewAsType(source, R.id.tv_role_type, "field 'tvRoleType'", TextView.class);
    target.ivPersonInfoArrow = Utils.findRequiredViewAsType(source, R.id.iv_person_info_arrow, "field 'ivPersonInfoArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.cl_person_info, "field 'clPersonInfo' and method 'onViewClicked'");
    // Found as a plain View and then cast to RelativeLayout. If the layout declares another type
    // at cl_person_info, castView throws.
    target.clPersonInfo = Utils.castView(view, R.id.cl_person_info, "field 'clPersonInfo'", RelativeLayout.class);
    personInfoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMyWallet = Utils.findRequiredViewAsType(source, R.id.iv_my_wallet, "field 'ivMyWallet'", ImageView.class);
    target.tvMyWallet = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet, "field 'tvMyWallet'", TextView.class);
    target.tvMyWalletBalance = Utils.findRequiredViewAsType(source, R.id.tv_my_wallet_balance, "field 'tvMyWalletBalance'", TextView.class);
    target.ivWalletArrow = Utils.findRequiredViewAsType(source, R.id.iv_wallet_arrow, "field 'ivWalletArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_receive_status, "field 'rlReceiveStatus' and method 'onViewClicked'");
    target.rlReceiveStatus = Utils.castView(view, R.id.rl_receive_status, "field 'rlReceiveStatus'", RelativeLayout.class);
    receiveStatusClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMyBill = Utils.findRequiredViewAsType(source, R.id.tv_my_bill, "field 'tvMyBill'", TextView.class);
    // The four bill-status entries that follow share the one handler; the fragment distinguishes
    // them only by id.
    view = Utils.findRequiredView(source, R.id.ll_wait_receiver, "field 'llWaitReceiver' and method 'onViewClicked'");
    target.llWaitReceiver = Utils.castView(view, R.id.ll_wait_receiver, "field 'llWaitReceiver'", LinearLayout.class);
    waitReceiverClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_transporting, "field 'llTransporting' and method 'onViewClicked'");
    target.llTransporting = Utils.castView(view, R.id.ll_transporting, "field 'llTransporting'", LinearLayout.class);
    transportingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_sign, "field 'llWaitSign' and method 'onViewClicked'");
    target.llWaitSign = Utils.castView(view, R.id.ll_wait_sign, "field 'llWaitSign'", LinearLayout.class);
    waitSignClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wait_settle, "field 'llWaitSettle' and method 'onViewClicked'");
    target.llWaitSettle = Utils.castView(view, R.id.ll_wait_settle, "field 'llWaitSettle'", LinearLayout.class);
    waitSettleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Section containers such as coMainMyBill are bound without a listener, so they are not kept
    // for unbind() to detach.
    target.coMainMyBill = Utils.findRequiredViewAsType(source, R.id.co_main_my_bill, "field 'coMainMyBill'", ConstraintLayout.class);
    target.tvMyManage = Utils.findRequiredViewAsType(source, R.id.tv_my_manage, "field 'tvMyManage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_my_staff_manage, "field 'llMyStaffManage' and method 'onViewClicked'");
    target.llMyStaffManage = Utils.castView(view, R.id.ll_my_staff_manage, "field 'llMyStaffManage'", LinearLayout.class);
    staffManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_bill_manage, "field 'llMyBillManage' and method 'onViewClicked'");
    target.llMyBillManage = Utils.castView(view, R.id.ll_my_bill_manage, "field 'llMyBillManage'", LinearLayout.class);
    billManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_address_manage, "field 'llMyAddressManage' and method 'onViewClicked'");
    target.llMyAddressManage = Utils.castView(view, R.id.ll_my_address_manage, "field 'llMyAddressManage'", LinearLayout.class);
    addressManageClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coMainMyManage = Utils.findRequiredViewAsType(source, R.id.co_main_my_manage, "field 'coMainMyManage'", ConstraintLayout.class);
    target.tvMyCommonUse = Utils.findRequiredViewAsType(source, R.id.tv_my_common_use, "field 'tvMyCommonUse'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_waybill_count, "field 'llWaybillCount' and method 'onViewClicked'");
    target.llWaybillCount = Utils.castView(view, R.id.ll_waybill_count, "field 'llWaybillCount'", LinearLayout.class);
    waybillCountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id is ll_my_common_vehicle while the field is llCommonVehicle. The description string
    // uses the field name, so an error message points at the Java field.
    view = Utils.findRequiredView(source, R.id.ll_my_common_vehicle, "field 'llCommonVehicle' and method 'onViewClicked'");
    target.llCommonVehicle = Utils.castView(view, R.id.ll_my_common_vehicle, "field 'llCommonVehicle'", LinearLayout.class);
    commonVehicleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_evaluate, "field 'llEvaluate' and method 'onViewClicked'");
    target.llEvaluate = Utils.castView(view, R.id.ll_evaluate, "field 'llEvaluate'", LinearLayout.class);
    evaluateClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_insure, "field 'llInsure' and method 'onViewClicked'");
    target.llInsure = Utils.castView(view, R.id.ll_insure, "field 'llInsure'", LinearLayout.class);
    insureClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.coMainMyCommonUse = Utils.findRequiredViewAsType(source, R.id.co_main_my_common_use, "field 'coMainMyCommonUse'", ConstraintLayout.class);
    // tv_contact and tv_phone are text views but still clickable, and they go through the same
    // handler as the layouts.
    view = Utils.findRequiredView(source, R.id.tv_contact, "field 'textContact' and method 'onViewClicked'");
    target.textContact = Utils.castView(view, R.id.tv_contact, "field 'textContact'", TextView.class);
    contactClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvContactPhone' and method 'onViewClicked'");
    target.tvContactPhone = Utils.castView(view, R.id.tv_phone, "field 'tvContactPhone'", TextView.class);
    contactPhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cl_my_manage is looked up as a LinearLayout despite its prefix. The class passed here must
    // match both the fragment field and the inflated view.
    target.clMyManage = Utils.findRequiredViewAsType(source, R.id.cl_my_manage, "field 'clMyManage'", LinearLayout.class);
    target.llRole = Utils.findRequiredViewAsType(source, R.id.ll_role, "field 'llRole'", LinearLayout.class);
    target.ivIdentificationStatusSuper = Utils.findRequiredViewAsType(source, R.id.iv_identification_status_super, "field 'ivIdentificationStatusSuper'", ImageView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    target.tv12 = Utils.findRequiredViewAsType(source, R.id.tv12, "field 'tv12'", TextView.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
    // Bound after the non-clickable header views. Lookup order does not matter here, because each
    // call searches source on its own.
    view = Utils.findRequiredView(source, R.id.ll_address_manage2, "field 'llMyAddressManage2' and method 'onViewClicked'");
    target.llMyAddressManage2 = Utils.castView(view, R.id.ll_address_manage2, "field 'llMyAddressManage2'", LinearLayout.class);
    addressManage2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method can still reach the
    // fragment while any repeated call sees null.
    CoMainMyFragment target = this.target;
    // A second call arrives here with null and fails loudly instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every bound field drops the fragment's references to these views. Fragment code
    // that reads these fields after unbind() gets null.
    target.tvStatusBar = null;
    target.ivMsg = null;
    target.ivSetting = null;
    target.clSetting = null;
    target.ivHead = null;
    target.tvPersonName = null;
    target.ivIdentificationStatus = null;
    target.llName = null;
    target.tvRoleType = null;
    target.ivPersonInfoArrow = null;
    target.clPersonInfo = null;
    target.ivMyWallet = null;
    target.tvMyWallet = null;
    target.tvMyWalletBalance = null;
    target.ivWalletArrow = null;
    target.rlReceiveStatus = null;
    target.tvMyBill = null;
    target.llWaitReceiver = null;
    target.llTransporting = null;
    target.llWaitSign = null;
    target.llWaitSettle = null;
    target.coMainMyBill = null;
    target.tvMyManage = null;
    target.llMyStaffManage = null;
    target.llMyBillManage = null;
    target.llMyAddressManage = null;
    target.coMainMyManage = null;
    target.tvMyCommonUse = null;
    target.llWaybillCount = null;
    target.llCommonVehicle = null;
    target.llEvaluate = null;
    target.llInsure = null;
    target.coMainMyCommonUse = null;
    target.textContact = null;
    target.tvContactPhone = null;
    target.clMyManage = null;
    target.llRole = null;
    target.ivIdentificationStatusSuper = null;
    target.tvCompanyName = null;
    target.llCompany = null;
    target.tv12 = null;
    target.llHead = null;
    target.llMyAddressManage2 = null;

    // Each listener captures target, so removing it from the view drops that reference. These
    // fields are non-null here because the constructor either assigns all of them or throws.
    msgClickView.setOnClickListener(null);
    msgClickView = null;
    settingClickView.setOnClickListener(null);
    settingClickView = null;
    personInfoClickView.setOnClickListener(null);
    personInfoClickView = null;
    receiveStatusClickView.setOnClickListener(null);
    receiveStatusClickView = null;
    waitReceiverClickView.setOnClickListener(null);
    waitReceiverClickView = null;
    transportingClickView.setOnClickListener(null);
    transportingClickView = null;
    waitSignClickView.setOnClickListener(null);
    waitSignClickView = null;
    waitSettleClickView.setOnClickListener(null);
    waitSettleClickView = null;
    staffManageClickView.setOnClickListener(null);
    staffManageClickView = null;
    billManageClickView.setOnClickListener(null);
    billManageClickView = null;
    addressManageClickView.setOnClickListener(null);
    addressManageClickView = null;
    waybillCountClickView.setOnClickListener(null);
    waybillCountClickView = null;
    commonVehicleClickView.setOnClickListener(null);
    commonVehicleClickView = null;
    evaluateClickView.setOnClickListener(null);
    evaluateClickView = null;
    insureClickView.setOnClickListener(null);
    insureClickView = null;
    contactClickView.setOnClickListener(null);
    contactClickView = null;
    contactPhoneClickView.setOnClickListener(null);
    contactPhoneClickView = null;
    addressManage2ClickView.setOnClickListener(null);
    addressManage2ClickView = null;
  }
}
