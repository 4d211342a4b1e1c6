/*
 * Looks up the views of the activity's inflated layout by resource id and assigns each one to a
 * field on the activity. Eleven of those views also get click listeners, and every listener
 * forwards to the activity's single onViewClicked method. The binding holds the activity in target
 * and keeps its own reference to each clickable view. The constructor must run before unbind, and
 * unbind can succeed only once: it clears the activity's view fields, detaches the listeners and
 * drops its own references.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.solmetix.logistics.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the state needed to undo one binding. A new instance is needed for every inflation of the
 * layout, because the constructor resolves the views only once.
 */
public class DrWaybillOrOrderDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind. Its null value is the marker that makes a second
   * unbind call throw instead of silently doing nothing.
   */
  public DrWaybillOrOrderDetailActivity target;

  /**
   * Kept as a plain View and separate from target.ivClose so unbind can still remove the click
   * listener after it has nulled the activity's field. The other ten View fields below follow the
   * same pattern.
   */
  public View ivCloseView;

  public View ivShareView;

  public View tvBottomPhoneView;

  public View tvBottomReceiveView;

  public View tvBottomFefuseView;

  public View tvBottomAgreeView;

  public View tvBottomRobbingView;

  public View tvGoUpAdressView;

  public View tvPathReferenceView;

  public View tvCopyView;

  public View rlConsignorDetailView;

  /**
   * The source must be the root of a hierarchy that contains every id referenced here. If any id
   * is absent, or is bound to a view of an incompatible class, the library throws
   * IllegalStateException during construction, quoting the description string, and the binding is
   * left half-filled.
   */
  public DrWaybillOrOrderDetailActivity_ViewBinding(final DrWaybillOrOrderDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Clickable views are looked up as untyped Views first, so the same reference can be cast for
    // the field, stored for unbind and given a listener. The description names both the field and
    // the method, so an error says which binding failed.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // castView checks the looked-up view against ImageView before assigning it. If a layout edit
    // changes the widget class, this line fails at bind time rather than later at a use site.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores a rapid repeat tap, so a double tap calls onViewClicked
    // once. The anonymous class captures the final target parameter, which is why unbind has to
    // remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view passes itself as v, so the activity must tell actions apart by v's
        // id. For example, tapping iv_close calls onViewClicked with a view whose id is
        // R.id.iv_close.
        target.onViewClicked(v);
      }
    });
    // Same find, cast, store and listen sequence as the close button, applied to iv_share.
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling use findRequiredViewAsType, which does the lookup and type
    // check in one call and keeps no local reference, since unbind only has to null the field.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_phone, "field 'tvBottomPhone' and method 'onViewClicked'");
    target.tvBottomPhone = Utils.castView(view, R.id.tv_bottom_phone, "field 'tvBottomPhone'", TextView.class);
    tvBottomPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_receive, "field 'tvBottomReceive' and method 'onViewClicked'");
    target.tvBottomReceive = Utils.castView(view, R.id.tv_bottom_receive, "field 'tvBottomReceive'", TextView.class);
    tvBottomReceiveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three LinearLayout containers, llReceiveBottom, llAbnormalBottom and llRobbingBottom,
    // are bound as fields only. Clicks inside them come from the separately bound TextViews within
    // them.
    target.llReceiveBottom = Utils.findRequiredViewAsType(source, R.id.ll_receive_bottom, "field 'llReceiveBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_fefuse, "field 'tvBottomFefuse' and method 'onViewClicked'");
    target.tvBottomFefuse = Utils.castView(view, R.id.tv_bottom_fefuse, "field 'tvBottomFefuse'", TextView.class);
    tvBottomFefuseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_agree, "field 'tvBottomAgree' and method 'onViewClicked'");
    target.tvBottomAgree = Utils.castView(view, R.id.tv_bottom_agree, "field 'tvBottomAgree'", TextView.class);
    tvBottomAgreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAbnormalBottom = Utils.findRequiredViewAsType(source, R.id.ll_abnormal_bottom, "field 'llAbnormalBottom'", LinearLayout.class);
    target.llRobbingBottom = Utils.findRequiredViewAsType(source, R.id.ll_robbing_bottom, "field 'llRobbingBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_robbing, "field 'tvBottomRobbing' and method 'onViewClicked'");
    target.tvBottomRobbing = Utils.castView(view, R.id.tv_bottom_robbing, "field 'tvBottomRobbing'", TextView.class);
    tvBottomRobbingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Barrier views are bound like any other widget, so removing barrier1 or barrier2 from the
    // layout would also break construction.
    target.barrier1 = Utils.findRequiredViewAsType(source, R.id.barrier1, "field 'barrier1'", Barrier.class);
    target.textTitlePath = Utils.findRequiredViewAsType(source, R.id.text_title_path, "field 'textTitlePath'", TextView.class);
    // The RecyclerView is only assigned here. Setting its adapter and layout manager is left to
    // the activity.
    target.recycleAdress = Utils.findRequiredViewAsType(source, R.id.recycle_adress, "field 'recycleAdress'", RecyclerView.class);
    target.textDivider = Utils.findRequiredViewAsType(source, R.id.text_divider, "field 'textDivider'", TextView.class);
    // tv_go_up_adress is one of the clickable TextViews, routed to the same shared handler as the
    // rest.
    view = Utils.findRequiredView(source, R.id.tv_go_up_adress, "field 'tvGoUpAdress' and method 'onViewClicked'");
    target.tvGoUpAdress = Utils.castView(view, R.id.tv_go_up_adress, "field 'tvGoUpAdress'", TextView.class);
    tvGoUpAdressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textPathDistance = Utils.findRequiredViewAsType(source, R.id.text_path_distance, "field 'textPathDistance'", TextView.class);
    target.tvPathDistance = Utils.findRequiredViewAsType(source, R.id.tv_path_distance, "field 'tvPathDistance'", TextView.class);
    target.consDistance = Utils.findRequiredViewAsType(source, R.id.cons_distance, "field 'consDistance'", ConstraintLayout.class);
    target.textDivider1 = Utils.findRequiredViewAsType(source, R.id.text_divider1, "field 'textDivider1'", TextView.class);
    // tv_path_reference is clickable, while the neighbouring text_path_reference and
    // tv_path_reference_distance below are bound as fields only.
    view = Utils.findRequiredView(source, R.id.tv_path_reference, "field 'tvPathReference' and method 'onViewClicked'");
    target.tvPathReference = Utils.castView(view, R.id.tv_path_reference, "field 'tvPathReference'", TextView.class);
    tvPathReferenceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textPathReference = Utils.findRequiredViewAsType(source, R.id.text_path_reference, "field 'textPathReference'", TextView.class);
    target.tvPathReferenceDistance = Utils.findRequiredViewAsType(source, R.id.tv_path_reference_distance, "field 'tvPathReferenceDistance'", TextView.class);
    target.consTransMileage = Utils.findRequiredViewAsType(source, R.id.cons_trans_mileage, "field 'consTransMileage'", ConstraintLayout.class);
    target.textTitleCar = Utils.findRequiredViewAsType(source, R.id.text_title_car, "field 'textTitleCar'", TextView.class);
    target.textCar = Utils.findRequiredViewAsType(source, R.id.text_car, "field 'textCar'", TextView.class);
    target.tvLingdan = Utils.findRequiredViewAsType(source, R.id.tv_lingdan, "field 'tvLingdan'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.textGoods = Utils.findRequiredViewAsType(source, R.id.text_goods, "field 'textGoods'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.barrier2 = Utils.findRequiredViewAsType(source, R.id.barrier2, "field 'barrier2'", Barrier.class);
    target.textBeizhu = Utils.findRequiredViewAsType(source, R.id.text_beizhu, "field 'textBeizhu'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.textTitlePay = Utils.findRequiredViewAsType(source, R.id.text_title_pay, "field 'textTitlePay'", TextView.class);
    target.tvPayDanjia = Utils.findRequiredViewAsType(source, R.id.tv_pay_danjia, "field 'tvPayDanjia'", TextView.class);
    target.tvZhuangxie = Utils.findRequiredViewAsType(source, R.id.tv_zhuangxie, "field 'tvZhuangxie'", TextView.class);
    target.tvPayOther = Utils.findRequiredViewAsType(source, R.id.tv_pay_other, "field 'tvPayOther'", TextView.class);
    target.tvPayYunfei = Utils.findRequiredViewAsType(source, R.id.tv_pay_yunfei, "field 'tvPayYunfei'", TextView.class);
    target.tvPayYouka = Utils.findRequiredViewAsType(source, R.id.tv_pay_youka, "field 'tvPayYouka'", TextView.class);
    target.tvPayReal = Utils.findRequiredViewAsType(source, R.id.tv_pay_real, "field 'tvPayReal'", TextView.class);
    target.textTitleHuozhu = Utils.findRequiredViewAsType(source, R.id.text_title_huozhu, "field 'textTitleHuozhu'", TextView.class);
    target.ivHuozhuImg = Utils.findRequiredViewAsType(source, R.id.iv_huozhu_img, "field 'ivHuozhuImg'", ImageView.class);
    target.ivHuozhuJiantou = Utils.findRequiredViewAsType(source, R.id.iv_huozhu_jiantou, "field 'ivHuozhuJiantou'", ImageView.class);
    target.tvHuozhuName = Utils.findRequiredViewAsType(source, R.id.tv_huozhu_name, "field 'tvHuozhuName'", TextView.class);
    target.tvCompName = Utils.findRequiredViewAsType(source, R.id.tv_comp_name, "field 'tvCompName'", TextView.class);
    target.tvHuozhuJiayiCount = Utils.findRequiredViewAsType(source, R.id.tv_huozhu_jiayi_count, "field 'tvHuozhuJiayiCount'", TextView.class);
    target.textTitleBaoxian = Utils.findRequiredViewAsType(source, R.id.text_title_baoxian, "field 'textTitleBaoxian'", TextView.class);
    target.textBaoxianJine = Utils.findRequiredViewAsType(source, R.id.text_baoxian_jine, "field 'textBaoxianJine'", TextView.class);
    target.tvBaoxianJine = Utils.findRequiredViewAsType(source, R.id.tv_baoxian_jine, "field 'tvBaoxianJine'", TextView.class);
    target.textBaoxianNum = Utils.findRequiredViewAsType(source, R.id.text_baoxian_num, "field 'textBaoxianNum'", TextView.class);
    target.tvBaoxianNum = Utils.findRequiredViewAsType(source, R.id.tv_baoxian_num, "field 'tvBaoxianNum'", TextView.class);
    // tv_copy sits among the insurance and payment fields but is wired to the shared click handler
    // like the buttons at the top.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPayComplete = Utils.findRequiredViewAsType(source, R.id.tv_pay_complete, "field 'tvPayComplete'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_consignor_detail, "field 'rlConsignorDetail' and method 'onViewClicked'");
    // The type check here is against ConstraintLayout. If the layout declares this id with another
    // container class, the cast throws at bind time.
    target.rlConsignorDetail = Utils.castView(view, R.id.rl_consignor_detail, "field 'rlConsignorDetail'", ConstraintLayout.class);
    rlConsignorDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Binding ends with tv_role_type. Every field assigned in this constructor has a matching null
    // assignment in unbind.
    target.tvRoleType = Utils.findRequiredViewAsType(source, R.id.tv_role_type, "field 'tvRoleType'", TextView.class);
  }

  /**
   * Reads target into a local before clearing the field, so the rest of the method can still reach
   * the activity. Calling it a second time finds null and throws "Bindings already cleared."
   */
  @Override
  public void unbind() {
    DrWaybillOrOrderDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the per-field work, so if anything below throws, later calls still report the
    // binding as cleared and do not retry.
    this.target = null;

    // Nulling each view field stops the activity from pointing into the old view hierarchy after
    // teardown. The activity must not touch these fields after unbind, or it will get a
    // NullPointerException.
    target.ivClose = null;
    target.ivShare = null;
    target.rlTop = null;
    target.tvBottomPhone = null;
    target.tvBottomReceive = null;
    target.llReceiveBottom = null;
    target.tvBottomFefuse = null;
    target.tvBottomAgree = null;
    target.llAbnormalBottom = null;
    target.llRobbingBottom = null;
    target.tvBottomRobbing = null;
    target.barrier1 = null;
    target.textTitlePath = null;
    target.recycleAdress = null;
    target.textDivider = null;
    target.tvGoUpAdress = null;
    target.textPathDistance = null;
    target.tvPathDistance = null;
    target.consDistance = null;
    target.textDivider1 = null;
    target.tvPathReference = null;
    target.textPathReference = null;
    target.tvPathReferenceDistance = null;
    target.consTransMileage = null;
    target.textTitleCar = null;
    target.textCar = null;
    target.tvLingdan = null;
    target.tvCarLength = null;
    target.tvCarType = null;
    target.textGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsWeight = null;
    target.barrier2 = null;
    target.textBeizhu = null;
    target.tvBeizhu = null;
    target.textTitlePay = null;
    target.tvPayDanjia = null;
    target.tvZhuangxie = null;
    target.tvPayOther = null;
    target.tvPayYunfei = null;
    target.tvPayYouka = null;
    target.tvPayReal = null;
    target.textTitleHuozhu = null;
    target.ivHuozhuImg = null;
    target.ivHuozhuJiantou = null;
    target.tvHuozhuName = null;
    target.tvCompName = null;
    target.tvHuozhuJiayiCount = null;
    target.textTitleBaoxian = null;
    target.textBaoxianJine = null;
    target.tvBaoxianJine = null;
    target.textBaoxianNum = null;
    target.tvBaoxianNum = null;
    target.tvCopy = null;
    target.tvPayComplete = null;
    target.rlConsignorDetail = null;
    target.tvRoleType = null;

    // Removing the listener breaks the link from the view back to the binding and the captured
    // activity. Dropping the stored reference afterwards releases the view from the binding
    // itself. Each of the eleven clickable views gets this same two-step treatment, in the order
    // they were bound.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
    tvBottomPhoneView.setOnClickListener(null);
    tvBottomPhoneView = null;
    tvBottomReceiveView.setOnClickListener(null);
    tvBottomReceiveView = null;
    tvBottomFefuseView.setOnClickListener(null);
    tvBottomFefuseView = null;
    tvBottomAgreeView.setOnClickListener(null);
    tvBottomAgreeView = null;
    tvBottomRobbingView.setOnClickListener(null);
    tvBottomRobbingView = null;
    tvGoUpAdressView.setOnClickListener(null);
    tvGoUpAdressView = null;
    tvPathReferenceView.setOnClickListener(null);
    tvPathReferenceView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    // rlConsignorDetailView is the last stored view. After this line the binding holds no
    // references to views or to the activity.
    rlConsignorDetailView.setOnClickListener(null);
    rlConsignorDetailView = null;
  }
}
