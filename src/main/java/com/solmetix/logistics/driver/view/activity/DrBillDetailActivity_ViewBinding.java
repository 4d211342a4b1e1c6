/*
 * Binds the bill detail screen's views to fields on DrBillDetailActivity and sends their clicks to
 * the activity's single onViewClicked handler. The constructor looks up each view by id under the
 * given source and stores it on the activity. Clickable views also get a debouncing listener and a
 * copy kept in a holder field here. unbind must run at most once after construction: it nulls the
 * activity's view fields, then uses the holders to detach every listener, and a second call
 * throws.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

public class DrBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null value here is what marks the
   * bindings as already cleared.
   */
  public DrBillDetailActivity target;

  /**
   * Holder fields like this one keep the clickable views for unbind, which nulls the activity's
   * own fields before it detaches the listeners and so cannot reach the views through them.
   */
  public View viewBtnCancel;

  public View viewBtnFenpei;

  public View viewBtnPhoto;

  public View viewBtnRemind;

  public View viewBtCancelAppoint;

  public View viewTvBottomFefuse;

  public View viewTvBottomAgree;

  public View viewRlOrderDetail;

  public View viewTvOriginCopy;

  public View viewTvCopy;

  public View viewIvCompanyHead;

  /**
   * ll_bill_fee_arrow has no field on the target, so this holder is the only reference used to
   * detach its listener.
   */
  public View viewLlBillFeeArrow;

  /**
   * Every lookup is required, so the layout under source must contain all of these ids. Each
   * description string names the field and/or method and appears in the error if an id is missing
   * or the cast fails.
   */
  public DrBillDetailActivity_ViewBinding(final DrBillDetailActivity target, View source) {
    this.target = target;

    // One local is reused for every clickable view; its value is copied into a holder field before
    // the next lookup overwrites it.
    View view;
    // Clickable views are found as plain View first so the same reference can be cast into the
    // field, kept in the holder and given a listener.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    viewBtnCancel = view;
    // The debouncing listener drops a click that arrives before its re-enable post has run, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click goes to this one method, which receives the tapped view and has to
        // tell the buttons apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fenpei, "field 'btnFenpei' and method 'onViewClicked'");
    target.btnFenpei = Utils.castView(view, R.id.btn_fenpei, "field 'btnFenpei'", TextView.class);
    viewBtnFenpei = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_photo, "field 'btnPhoto' and method 'onViewClicked'");
    target.btnPhoto = Utils.castView(view, R.id.btn_photo, "field 'btnPhoto'", TextView.class);
    viewBtnPhoto = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are looked up and cast in one call and get no holder, since
    // unbind has no listener to remove from them.
    target.llDriverningBottom = Utils.findRequiredViewAsType(source, R.id.ll_driverning_bottom, "field 'llDriverningBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_remind, "field 'btnRemind' and method 'onViewClicked'");
    target.btnRemind = Utils.castView(view, R.id.btn_remind, "field 'btnRemind'", TextView.class);
    viewBtnRemind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clSettBottom = Utils.findRequiredViewAsType(source, R.id.cl_sett_bottom, "field 'clSettBottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_cancel_appoint, "field 'btCancelAppoint' and method 'onViewClicked'");
    target.btCancelAppoint = Utils.castView(view, R.id.bt_cancel_appoint, "field 'btCancelAppoint'", TextView.class);
    viewBtCancelAppoint = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.clCaptainBottom = Utils.findRequiredViewAsType(source, R.id.cl_captain_bottom, "field 'clCaptainBottom'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_fefuse, "field 'tvBottomFefuse' and method 'onViewClicked'");
    target.tvBottomFefuse = Utils.castView(view, R.id.tv_bottom_fefuse, "field 'tvBottomFefuse'", TextView.class);
    viewTvBottomFefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_agree, "field 'tvBottomAgree' and method 'onViewClicked'");
    target.tvBottomAgree = Utils.castView(view, R.id.tv_bottom_agree, "field 'tvBottomAgree'", TextView.class);
    viewTvBottomAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llAbnormalBottom = Utils.findRequiredViewAsType(source, R.id.ll_abnormal_bottom, "field 'llAbnormalBottom'", LinearLayout.class);
    // The field name and the layout id differ here: llBottom is bound to R.id.linearLayout, so
    // renaming that id in the layout breaks this lookup.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.linearLayout, "field 'llBottom'", LinearLayout.class);
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycle_view, "field 'recycleView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_order_detail, "field 'rlOrderDetail' and method 'onViewClicked'");
    target.rlOrderDetail = Utils.castView(view, R.id.rl_order_detail, "field 'rlOrderDetail'", RelativeLayout.class);
    viewRlOrderDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOriginBillNumTitle = Utils.findRequiredViewAsType(source, R.id.tvOriginBillNumTitle, "field 'tvOriginBillNumTitle'", TextView.class);
    target.tvOriginBillNum = Utils.findRequiredViewAsType(source, R.id.tvOriginBillNum, "field 'tvOriginBillNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_origin_copy, "field 'tvOriginCopy' and method 'onViewClicked'");
    target.tvOriginCopy = Utils.castView(view, R.id.tv_origin_copy, "field 'tvOriginCopy'", TextView.class);
    viewTvOriginCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvBillNumTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_num_title, "field 'tvBillNumTitle'", TextView.class);
    target.tvDrivingOrderNum = Utils.findRequiredViewAsType(source, R.id.tvDrivingOrderNum, "field 'tvDrivingOrderNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFeeTitle = Utils.findRequiredViewAsType(source, R.id.tvFeeTitle, "field 'tvFeeTitle'", TextView.class);
    target.tvShouldMoney = Utils.findRequiredViewAsType(source, R.id.tvShouldMoney, "field 'tvShouldMoney'", TextView.class);
    // The arrow image itself has no listener; taps on the fee row are handled through
    // ll_bill_fee_arrow, bound at the end of the constructor.
    target.ivBillFeeArrow = Utils.findRequiredViewAsType(source, R.id.iv_bill_fee_arrow, "field 'ivBillFeeArrow'", ImageView.class);
    target.ivInsureStatus = Utils.findRequiredViewAsType(source, R.id.ivInsureStatus, "field 'ivInsureStatus'", ImageView.class);
    target.tvInsureStatus = Utils.findRequiredViewAsType(source, R.id.tvInsureStatus, "field 'tvInsureStatus'", TextView.class);
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tvAccountName, "field 'tvAccountName'", TextView.class);
    target.llAccount = Utils.findRequiredViewAsType(source, R.id.llAccount, "field 'llAccount'", LinearLayout.class);
    target.textConsignor = Utils.findRequiredViewAsType(source, R.id.text_consignor, "field 'textConsignor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_company_head, "field 'ivCompanyHead' and method 'onViewClicked'");
    target.ivCompanyHead = Utils.castView(view, R.id.iv_company_head, "field 'ivCompanyHead'", ImageView.class);
    viewIvCompanyHead = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    // Only a method is bound to this id, so there is no cast and no activity field, and the
    // description names the method alone.
    view = Utils.findRequiredView(source, R.id.ll_bill_fee_arrow, "method 'onViewClicked'");
    viewLlBillFeeArrow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is read into a local and the field cleared before any work, so a second unbind
    // fails fast on the null check instead of clearing twice.
    DrBillDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block, activity code that reads these fields sees null, so it must not touch
    // views once the binding has been released.
    target.btnCancel = null;
    target.btnFenpei = null;
    target.btnPhoto = null;
    target.llDriverningBottom = null;
    target.btnRemind = null;
    target.clSettBottom = null;
    target.btCancelAppoint = null;
    target.clCaptainBottom = null;
    target.tvBottomFefuse = null;
    target.tvBottomAgree = null;
    target.llAbnormalBottom = null;
    target.llBottom = null;
    target.recycleView = null;
    target.rlOrderDetail = null;
    target.tvOriginBillNumTitle = null;
    target.tvOriginBillNum = null;
    target.tvOriginCopy = null;
    target.tvBillNumTitle = null;
    target.tvDrivingOrderNum = null;
    target.tvCopy = null;
    target.tvFeeTitle = null;
    target.tvShouldMoney = null;
    target.ivBillFeeArrow = null;
    target.ivInsureStatus = null;
    target.tvInsureStatus = null;
    target.tvAccountName = null;
    target.llAccount = null;
    target.textConsignor = null;
    target.ivCompanyHead = null;
    target.tvCompanyName = null;

    // Each anonymous listener holds the activity, so removing them stops the views from keeping it
    // reachable. Every holder is assigned in the constructor, so none is null on the first unbind.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnFenpei.setOnClickListener(null);
    viewBtnFenpei = null;
    viewBtnPhoto.setOnClickListener(null);
    viewBtnPhoto = null;
    viewBtnRemind.setOnClickListener(null);
    viewBtnRemind = null;
    viewBtCancelAppoint.setOnClickListener(null);
    viewBtCancelAppoint = null;
    viewTvBottomFefuse.setOnClickListener(null);
    viewTvBottomFefuse = null;
    viewTvBottomAgree.setOnClickListener(null);
    viewTvBottomAgree = null;
    viewRlOrderDetail.setOnClickListener(null);
    viewRlOrderDetail = null;
    viewTvOriginCopy.setOnClickListener(null);
    viewTvOriginCopy = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewIvCompanyHead.setOnClickListener(null);
    viewIvCompanyHead = null;
    viewLlBillFeeArrow.setOnClickListener(null);
    viewLlBillFeeArrow = null;
  }
}
