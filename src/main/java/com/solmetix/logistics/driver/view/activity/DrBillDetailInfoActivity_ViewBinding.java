/*
 * Connects a detail screen's layout to its activity. The constructor looks up each view by its
 * layout ID, casts it, and stores it in a field of the target activity. For 16 of those views it
 * also installs a debounced click listener, and every one of those listeners forwards to the same
 * target.onViewClicked(View). A reference to each clickable view is kept in this object so that
 * unbind() can remove its listener. unbind() is the single teardown call: it nulls the activity's
 * view fields, then detaches and drops the listeners, and it refuses to run twice.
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

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solmetix.logistics.R;

/**
 * Implements Unbinder so the activity can hold this object and call unbind() when its views go
 * away. Every assignment here writes straight into DrBillDetailInfoActivity fields, so each bound
 * field there must be visible from this package. Each field must also have a type the cast view
 * can be assigned to. Renaming or making a field private breaks this class at build time.
 */
public class DrBillDetailInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind(). A null value here is what marks the bindings
   * as already released, and unbind() checks it to reject a second call.
   */
  public DrBillDetailInfoActivity target;

  /**
   * This field and the fifteen like it below hold only the views that received a click listener.
   * unbind() can reach them after the activity's own fields are nulled. Each is set once in the
   * constructor, right after its listener is attached.
   */
  public View viewIvClose;

  public View viewIvShare;

  public View viewTvBottomPhone;

  public View viewTvBottomReceive;

  public View viewTvBottomFefuse;

  public View viewTvBottomAgree;

  public View viewTvBottomRobbing;

  public View viewTvGoUpAdress;

  public View viewTvPathReference;

  public View viewLlDrTransportCost;

  public View viewRlConsignorDetail;

  public View viewTvCopyOriginShippingNum;

  public View viewTvCopy;

  public View viewTvCopyOrigin;

  public View viewIvFleetTips;

  public View viewIvFleetTips1;

  /**
   * The source is the root view to search, typically the activity's window decor or content view.
   * Lookups run in the order written, and a missing or wrongly typed view throws at that point.
   * Views bound before the failure keep their fields and listeners, while later ones stay unset.
   */
  public DrBillDetailInfoActivity_ViewBinding(DrBillDetailInfoActivity target, View source) {
    this.target = target;

    // Scratch variable reused for every clickable view. It carries the found view from the lookup
    // to the cast, to the saved field, and to the listener setup.
    View view;
    // findRequiredView throws if the ID is absent under source rather than returning null. The
    // description string names both the field and the click method so the error shows which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout declares a different widget type. The raw view is still kept for listener
    // cleanup.
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // Saved separately from target.ivClose because unbind() nulls the activity's field before it
    // removes listeners.
    viewIvClose = view;
    // The anonymous listener captures the constructor's target parameter, not this.target. Clicks
    // therefore keep reaching the activity until unbind() removes the listener, even after
    // this.target is null. DebouncingOnClickListener drops a tap that comes too soon after one it
    // just handled and then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view in this class routes here with itself as v. For example, tapping
        // the share icon calls onViewClicked with the view whose getId() is R.id.iv_share, so the
        // activity must branch on the view's ID to tell the buttons apart.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
    target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
    viewIvShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that only need a typed reference and no listener use findRequiredViewAsType, which
    // does the lookup and the cast in one step. Missing or mistyped views throw the same way as
    // for the clickable ones. No extra field is kept for these, since there is no listener to
    // undo.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.llInsureStatusAlready = Utils.findRequiredViewAsType(source, R.id.ll_insure_status_already, "field 'llInsureStatusAlready'", LinearLayout.class);
    target.llTopParent = Utils.findRequiredViewAsType(source, R.id.ll_top_parent, "field 'llTopParent'", LinearLayout.class);
    // The bottom-bar actions bound here and below (phone, receive, fefuse, agree, robbing) all
    // share the single onViewClicked handler. Their container layouts are bound without listeners,
    // which gives the activity handles to show or hide each group.
    view = Utils.findRequiredView(source, R.id.tv_bottom_phone, "field 'tvBottomPhone' and method 'onViewClicked'");
    target.tvBottomPhone = Utils.castView(view, R.id.tv_bottom_phone, "field 'tvBottomPhone'", TextView.class);
    viewTvBottomPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_receive, "field 'tvBottomReceive' and method 'onViewClicked'");
    target.tvBottomReceive = Utils.castView(view, R.id.tv_bottom_receive, "field 'tvBottomReceive'", TextView.class);
    viewTvBottomReceive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llReceiveBottom = Utils.findRequiredViewAsType(source, R.id.ll_receive_bottom, "field 'llReceiveBottom'", LinearLayout.class);
    // The field and ID are spelled tvBottomFefuse and tv_bottom_fefuse. Any rename must change the
    // layout ID, this lookup and the activity field together, or the lookup fails at runtime.
    view = Utils.findRequiredView(source, R.id.tv_bottom_fefuse, "field 'tvBottomFefuse' and method 'onViewClicked'");
    target.tvBottomFefuse = Utils.castView(view, R.id.tv_bottom_fefuse, "field 'tvBottomFefuse'", TextView.class);
    viewTvBottomFefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bottom_agree, "field 'tvBottomAgree' and method 'onViewClicked'");
    target.tvBottomAgree = Utils.castView(view, R.id.tv_bottom_agree, "field 'tvBottomAgree'", TextView.class);
    viewTvBottomAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llAbnormalBottom = Utils.findRequiredViewAsType(source, R.id.ll_abnormal_bottom, "field 'llAbnormalBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_bottom_robbing, "field 'tvBottomRobbing' and method 'onViewClicked'");
    target.tvBottomRobbing = Utils.castView(view, R.id.tv_bottom_robbing, "field 'tvBottomRobbing'", TextView.class);
    viewTvBottomRobbing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llRobbingBottom = Utils.findRequiredViewAsType(source, R.id.ll_robbing_bottom, "field 'llRobbingBottom'", LinearLayout.class);
    // Barrier is a ConstraintLayout helper, not a drawn widget. It is still looked up and cast
    // like any view, so the layout must keep an element with this ID of that exact class.
    target.barrier1 = Utils.findRequiredViewAsType(source, R.id.barrier1, "field 'barrier1'", Barrier.class);
    target.textTitlePath = Utils.findRequiredViewAsType(source, R.id.text_title_path, "field 'textTitlePath'", TextView.class);
    // The RecyclerView is only stored here. Setting its adapter and layout manager is left to the
    // activity after binding.
    target.recycleAdress = Utils.findRequiredViewAsType(source, R.id.recycle_adress, "field 'recycleAdress'", RecyclerView.class);
    target.textDivider = Utils.findRequiredViewAsType(source, R.id.text_divider, "field 'textDivider'", TextView.class);
    // Clickable TextView handled by the shared onViewClicked. The capital U in the ID
    // tv_goUp_adress must match the layout resource name exactly.
    view = Utils.findRequiredView(source, R.id.tv_goUp_adress, "field 'tvGoUpAdress' and method 'onViewClicked'");
    target.tvGoUpAdress = Utils.castView(view, R.id.tv_goUp_adress, "field 'tvGoUpAdress'", TextView.class);
    viewTvGoUpAdress = view;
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
    // Clickable view whose ID is tv_pathReference, bound next to the plain text_path_reference and
    // tv_path_reference_distance labels that follow. Only this one receives clicks.
    view = Utils.findRequiredView(source, R.id.tv_pathReference, "field 'tvPathReference' and method 'onViewClicked'");
    target.tvPathReference = Utils.castView(view, R.id.tv_pathReference, "field 'tvPathReference'", TextView.class);
    viewTvPathReference = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textPathReference = Utils.findRequiredViewAsType(source, R.id.text_path_reference, "field 'textPathReference'", TextView.class);
    target.tvPathReferenceDistance = Utils.findRequiredViewAsType(source, R.id.tv_path_reference_distance, "field 'tvPathReferenceDistance'", TextView.class);
    // Field llDrTransportCost is filled from the view with ID ll_original_dr_transport_cost, so
    // field name and ID differ. When tracing a click in onViewClicked, compare against
    // R.id.ll_original_dr_transport_cost, not an ID derived from the field name.
    view = Utils.findRequiredView(source, R.id.ll_original_dr_transport_cost, "field 'llDrTransportCost' and method 'onViewClicked'");
    target.llDrTransportCost = Utils.castView(view, R.id.ll_original_dr_transport_cost, "field 'llDrTransportCost'", LinearLayout.class);
    viewLlDrTransportCost = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.consTransMileage = Utils.findRequiredViewAsType(source, R.id.cons_trans_mileage, "field 'consTransMileage'", ConstraintLayout.class);
    target.textTitleCar = Utils.findRequiredViewAsType(source, R.id.text_title_car, "field 'textTitleCar'", TextView.class);
    target.textCar = Utils.findRequiredViewAsType(source, R.id.text_car, "field 'textCar'", TextView.class);
    target.tvLingdan = Utils.findRequiredViewAsType(source, R.id.tv_lingdan, "field 'tvLingdan'", TextView.class);
    target.tvCarLength = Utils.findRequiredViewAsType(source, R.id.tv_car_length, "field 'tvCarLength'", TextView.class);
    target.tvCarType = Utils.findRequiredViewAsType(source, R.id.tv_car_type, "field 'tvCarType'", TextView.class);
    target.tvTotalBills = Utils.findRequiredViewAsType(source, R.id.tv_total_bills, "field 'tvTotalBills'", TextView.class);
    target.tvTotalAppointedBills = Utils.findRequiredViewAsType(source, R.id.tv_total_appointed_bills, "field 'tvTotalAppointedBills'", TextView.class);
    target.tvTotalRemainBills = Utils.findRequiredViewAsType(source, R.id.tv_total_remain_bills, "field 'tvTotalRemainBills'", TextView.class);
    target.llBillCountNum = Utils.findRequiredViewAsType(source, R.id.ll_bill_count_num, "field 'llBillCountNum'", LinearLayout.class);
    target.textGoods = Utils.findRequiredViewAsType(source, R.id.text_goods, "field 'textGoods'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsWeight = Utils.findRequiredViewAsType(source, R.id.tv_goods_weight, "field 'tvGoodsWeight'", TextView.class);
    target.barrier2 = Utils.findRequiredViewAsType(source, R.id.barrier2, "field 'barrier2'", Barrier.class);
    target.textBeizhu = Utils.findRequiredViewAsType(source, R.id.text_beizhu, "field 'textBeizhu'", TextView.class);
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.textTitlePay = Utils.findRequiredViewAsType(source, R.id.text_title_pay, "field 'textTitlePay'", TextView.class);
    target.tvPayDanjia = Utils.findRequiredViewAsType(source, R.id.tv_pay_danjia, "field 'tvPayDanjia'", TextView.class);
    target.tvWbHideContent = Utils.findRequiredViewAsType(source, R.id.tv_wb_hide_content, "field 'tvWbHideContent'", TextView.class);
    target.clWbFeeContent = Utils.findRequiredViewAsType(source, R.id.cl_wb_fee_content, "field 'clWbFeeContent'", ConstraintLayout.class);
    target.llDanjia = Utils.findRequiredViewAsType(source, R.id.ll_danjia, "field 'llDanjia'", LinearLayout.class);
    target.tvPayYunfei = Utils.findRequiredViewAsType(source, R.id.tv_pay_yunfei, "field 'tvPayYunfei'", TextView.class);
    target.llPayType = Utils.findRequiredViewAsType(source, R.id.ll_pay_type, "field 'llPayType'", LinearLayout.class);
    target.tvPayOther = Utils.findRequiredViewAsType(source, R.id.tv_pay_other, "field 'tvPayOther'", TextView.class);
    target.tvZhuangxie = Utils.findRequiredViewAsType(source, R.id.tv_zhuangxie, "field 'tvZhuangxie'", TextView.class);
    target.llTotalOtherFee = Utils.findRequiredViewAsType(source, R.id.ll_total_other_fee, "field 'llTotalOtherFee'", LinearLayout.class);
    target.tvPayReal = Utils.findRequiredViewAsType(source, R.id.tv_pay_real, "field 'tvPayReal'", TextView.class);
    target.tvPayYouka = Utils.findRequiredViewAsType(source, R.id.tv_pay_youka, "field 'tvPayYouka'", TextView.class);
    target.tvPayYoukaType = Utils.findRequiredViewAsType(source, R.id.tv_pay_youka_type, "field 'tvPayYoukaType'", TextView.class);
    target.llOilReward = Utils.findRequiredViewAsType(source, R.id.ll_oil_reward, "field 'llOilReward'", LinearLayout.class);
    target.tvOilReward = Utils.findRequiredViewAsType(source, R.id.tv_oil_reward, "field 'tvOilReward'", TextView.class);
    // llBillFeeParent is cast to ConstraintLayout despite its ll prefix. The activity field must
    // be declared as ConstraintLayout or a supertype for this assignment to compile.
    target.llBillFeeParent = Utils.findRequiredViewAsType(source, R.id.ll_bill_fee_parent, "field 'llBillFeeParent'", ConstraintLayout.class);
    target.textTitleOrigin = Utils.findRequiredViewAsType(source, R.id.text_title_origin, "field 'textTitleOrigin'", TextView.class);
    target.tvBillPrice = Utils.findRequiredViewAsType(source, R.id.tv_bill_price, "field 'tvBillPrice'", TextView.class);
    target.tvOriginPayYouka = Utils.findRequiredViewAsType(source, R.id.tv_origin_pay_youka, "field 'tvOriginPayYouka'", TextView.class);
    target.llBillPrice = Utils.findRequiredViewAsType(source, R.id.ll_bill_price, "field 'llBillPrice'", LinearLayout.class);
    target.tvSingleBillFee = Utils.findRequiredViewAsType(source, R.id.tv_single_bill_fee, "field 'tvSingleBillFee'", TextView.class);
    target.llSingleBillFee = Utils.findRequiredViewAsType(source, R.id.ll_single_bill_fee, "field 'llSingleBillFee'", LinearLayout.class);
    target.tvOriginTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_origin_total_fee, "field 'tvOriginTotalFee'", TextView.class);
    target.tvOilAward = Utils.findRequiredViewAsType(source, R.id.tv_oil_award, "field 'tvOilAward'", TextView.class);
    // Like llBillFeeParent, this container is typed ConstraintLayout. The type passed to
    // findRequiredViewAsType decides the runtime check, not the name.
    target.llOriginBillFeeParent = Utils.findRequiredViewAsType(source, R.id.ll_origin_bill_fee_parent, "field 'llOriginBillFeeParent'", ConstraintLayout.class);
    target.clOriginFeeContent = Utils.findRequiredViewAsType(source, R.id.cl_origin_fee_content, "field 'clOriginFeeContent'", ConstraintLayout.class);
    target.tvOriginHideContent = Utils.findRequiredViewAsType(source, R.id.tv_origin_hide_content, "field 'tvOriginHideContent'", TextView.class);
    target.textTitleHuozhu = Utils.findRequiredViewAsType(source, R.id.text_title_huozhu, "field 'textTitleHuozhu'", TextView.class);
    target.ivHuozhuJiantou = Utils.findRequiredViewAsType(source, R.id.iv_huozhu_jiantou, "field 'ivHuozhuJiantou'", ImageView.class);
    target.ivHuozhuImg = Utils.findRequiredViewAsType(source, R.id.iv_huozhu_img, "field 'ivHuozhuImg'", ImageView.class);
    target.tvCompName = Utils.findRequiredViewAsType(source, R.id.tv_comp_name, "field 'tvCompName'", TextView.class);
    target.tvHuozhuJiayiCount = Utils.findRequiredViewAsType(source, R.id.tv_huozhu_jiayi_count, "field 'tvHuozhuJiayiCount'", TextView.class);
    // The field rlConsignorDetail is bound to ID tv_companyDetail and cast to ConstraintLayout.
    // None of these three agree on naming, so the layout element with that ID must be a
    // ConstraintLayout for the cast to pass. Clicks on it reach onViewClicked with
    // R.id.tv_companyDetail.
    view = Utils.findRequiredView(source, R.id.tv_companyDetail, "field 'rlConsignorDetail' and method 'onViewClicked'");
    target.rlConsignorDetail = Utils.castView(view, R.id.tv_companyDetail, "field 'rlConsignorDetail'", ConstraintLayout.class);
    viewRlConsignorDetail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.textTitleBaoxian = Utils.findRequiredViewAsType(source, R.id.text_title_baoxian, "field 'textTitleBaoxian'", TextView.class);
    target.textBaoxianJine = Utils.findRequiredViewAsType(source, R.id.text_baoxian_jine, "field 'textBaoxianJine'", TextView.class);
    target.tvBaoxianJine = Utils.findRequiredViewAsType(source, R.id.tv_baoxian_jine, "field 'tvBaoxianJine'", TextView.class);
    target.textBaoxianNum = Utils.findRequiredViewAsType(source, R.id.text_baoxian_num, "field 'textBaoxianNum'", TextView.class);
    // First of the copy actions. This one sits inside layout_copy_origin_shipping_num, next to the
    // tv_origin_shipping_num text it goes with. Only the copy button gets a listener, and the
    // shared handler must tell it apart from tv_copy and tv_copy_parent by ID.
    view = Utils.findRequiredView(source, R.id.tv_copy_origin_shipping_num, "field 'tvCopyOriginShippingNum' and method 'onViewClicked'");
    target.tvCopyOriginShippingNum = Utils.castView(view, R.id.tv_copy_origin_shipping_num, "field 'tvCopyOriginShippingNum'", TextView.class);
    viewTvCopyOriginShippingNum = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOriginShippingNum = Utils.findRequiredViewAsType(source, R.id.tv_origin_shipping_num, "field 'tvOriginShippingNum'", TextView.class);
    target.layoutCopyOriginShippingNum = Utils.findRequiredViewAsType(source, R.id.layout_copy_origin_shipping_num, "field 'layoutCopyOriginShippingNum'", RelativeLayout.class);
    // Copy button for the tv_bill_num text bound just after it, inside the layout_copy container.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    viewTvCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBillNum = Utils.findRequiredViewAsType(source, R.id.tv_bill_num, "field 'tvBillNum'", TextView.class);
    target.layoutCopy = Utils.findRequiredViewAsType(source, R.id.layout_copy, "field 'layoutCopy'", RelativeLayout.class);
    target.llBillNumberParent = Utils.findRequiredViewAsType(source, R.id.ll_bill_number_parent, "field 'llBillNumberParent'", LinearLayout.class);
    // Field tvCopyOrigin is bound to ID tv_copy_parent, while a separate field
    // tvCopyOriginShippingNum covers tv_copy_origin_shipping_num. The click handler sees
    // R.id.tv_copy_parent for this button.
    view = Utils.findRequiredView(source, R.id.tv_copy_parent, "field 'tvCopyOrigin' and method 'onViewClicked'");
    target.tvCopyOrigin = Utils.castView(view, R.id.tv_copy_parent, "field 'tvCopyOrigin'", TextView.class);
    viewTvCopyOrigin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvOriginBillNum = Utils.findRequiredViewAsType(source, R.id.tv_origin_bill_num, "field 'tvOriginBillNum'", TextView.class);
    target.llOriginBillNumberParent = Utils.findRequiredViewAsType(source, R.id.ll_origin_bill_number_parent, "field 'llOriginBillNumberParent'", LinearLayout.class);
    target.tvBillTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_title, "field 'tvBillTitle'", TextView.class);
    target.tvIgnoreFee = Utils.findRequiredViewAsType(source, R.id.tv_ignore_fee, "field 'tvIgnoreFee'", TextView.class);
    target.llOtherFeeName = Utils.findRequiredViewAsType(source, R.id.ll_other_fee_name, "field 'llOtherFeeName'", LinearLayout.class);
    target.tvFleetFee = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee, "field 'tvFleetFee'", TextView.class);
    target.llFleetFee = Utils.findRequiredViewAsType(source, R.id.ll_fleet_fee, "field 'llFleetFee'", LinearLayout.class);
    // Two fleet-tip icons, iv_fleetTips and iv_fleetTips_1, each pair with their own fee rows
    // (ll_fleet_fee and ll_fleet_fee1). Both send clicks to the same handler, which can tell them
    // apart only by these IDs.
    view = Utils.findRequiredView(source, R.id.iv_fleetTips, "field 'ivFleetTips' and method 'onViewClicked'");
    target.ivFleetTips = Utils.castView(view, R.id.iv_fleetTips, "field 'ivFleetTips'", ImageView.class);
    viewIvFleetTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_fleetTips_1, "field 'ivFleetTips1' and method 'onViewClicked'");
    target.ivFleetTips1 = Utils.castView(view, R.id.iv_fleetTips_1, "field 'ivFleetTips1'", ImageView.class);
    viewIvFleetTips1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the end of the constructor only non-clickable fee and road-loss views are
    // bound, so no further entries are added to the listener fields.
    target.tvFleetFee1 = Utils.findRequiredViewAsType(source, R.id.tv_fleet_fee1, "field 'tvFleetFee1'", TextView.class);
    target.llFleetFee1 = Utils.findRequiredViewAsType(source, R.id.ll_fleet_fee1, "field 'llFleetFee1'", LinearLayout.class);
    // Road-loss detail text and its container are bound separately from the road-loss fee pair
    // below. This lets the activity toggle each row on its own.
    target.tvRoadLossDetail = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_detail, "field 'tvRoadLossDetail'", TextView.class);
    target.llRoadLoss = Utils.findRequiredViewAsType(source, R.id.ll_road_loss, "field 'llRoadLoss'", LinearLayout.class);
    target.tvRoadLossFee = Utils.findRequiredViewAsType(source, R.id.tv_road_loss_fee, "field 'tvRoadLossFee'", TextView.class);
    target.llRoadLossFee = Utils.findRequiredViewAsType(source, R.id.ll_road_loss_fee, "field 'llRoadLossFee'", LinearLayout.class);
  }

  /**
   * Must be called at most once, after which the activity must not touch any of the bound fields.
   * Each one is null afterwards, and reading it would throw NullPointerException.
   */
  @Override
  public void unbind() {
    // Copies the field into a local before clearing it. The nulling below can then proceed through
    // the local, while any later call sees this.target as null.
    DrBillDetailInfoActivity target = this.target;
    // A second unbind() ends here with IllegalStateException before touching any view. A repeat
    // call cannot run setOnClickListener on view fields that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so the binding no longer refers to the activity even while the remaining
    // steps run.
    this.target = null;

    // Nulls every activity field the constructor assigned, in the same order, including the
    // clickable ones. Views added to the constructor need a matching line here, or the activity
    // keeps a reference to them after teardown.
    target.ivClose = null;
    target.ivShare = null;
    target.rlTop = null;
    target.llInsureStatusAlready = null;
    target.llTopParent = null;
    target.tvBottomPhone = null;
    target.tvBottomReceive = null;
    target.llReceiveBottom = null;
    target.tvBottomFefuse = null;
    target.tvBottomAgree = null;
    target.llAbnormalBottom = null;
    target.tvBottomRobbing = null;
    target.llRobbingBottom = null;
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
    target.llDrTransportCost = null;
    target.consTransMileage = null;
    target.textTitleCar = null;
    target.textCar = null;
    target.tvLingdan = null;
    target.tvCarLength = null;
    target.tvCarType = null;
    target.tvTotalBills = null;
    target.tvTotalAppointedBills = null;
    target.tvTotalRemainBills = null;
    target.llBillCountNum = null;
    target.textGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsWeight = null;
    target.barrier2 = null;
    target.textBeizhu = null;
    target.tvBeizhu = null;
    target.textTitlePay = null;
    target.tvPayDanjia = null;
    target.tvWbHideContent = null;
    target.clWbFeeContent = null;
    target.llDanjia = null;
    target.tvPayYunfei = null;
    target.llPayType = null;
    target.tvPayOther = null;
    target.tvZhuangxie = null;
    target.llTotalOtherFee = null;
    target.tvPayReal = null;
    target.tvPayYouka = null;
    target.tvPayYoukaType = null;
    target.llOilReward = null;
    target.tvOilReward = null;
    target.llBillFeeParent = null;
    target.textTitleOrigin = null;
    target.tvBillPrice = null;
    target.tvOriginPayYouka = null;
    target.llBillPrice = null;
    target.tvSingleBillFee = null;
    target.llSingleBillFee = null;
    target.tvOriginTotalFee = null;
    target.tvOilAward = null;
    target.llOriginBillFeeParent = null;
    target.clOriginFeeContent = null;
    target.tvOriginHideContent = null;
    target.textTitleHuozhu = null;
    target.ivHuozhuJiantou = null;
    target.ivHuozhuImg = null;
    target.tvCompName = null;
    target.tvHuozhuJiayiCount = null;
    target.rlConsignorDetail = null;
    target.textTitleBaoxian = null;
    target.textBaoxianJine = null;
    target.tvBaoxianJine = null;
    target.textBaoxianNum = null;
    target.tvCopyOriginShippingNum = null;
    target.tvOriginShippingNum = null;
    target.layoutCopyOriginShippingNum = null;
    target.tvCopy = null;
    target.tvBillNum = null;
    target.layoutCopy = null;
    target.llBillNumberParent = null;
    target.tvCopyOrigin = null;
    target.tvOriginBillNum = null;
    target.llOriginBillNumberParent = null;
    target.tvBillTitle = null;
    target.tvIgnoreFee = null;
    target.llOtherFeeName = null;
    target.tvFleetFee = null;
    target.llFleetFee = null;
    target.ivFleetTips = null;
    target.ivFleetTips1 = null;
    target.tvFleetFee1 = null;
    target.llFleetFee1 = null;
    target.tvRoadLossDetail = null;
    target.llRoadLoss = null;
    target.tvRoadLossFee = null;
    target.llRoadLossFee = null;

    // Detaching listeners happens after the activity's fields are cleared. It works only because
    // the view references were kept in this object's own fields. Each listener captures the
    // activity, so removing it breaks the chain from view to listener to activity.
    viewIvClose.setOnClickListener(null);
    // Dropping the saved view after detaching it means this object no longer holds any part of the
    // layout once unbind() returns.
    viewIvClose = null;
    viewIvShare.setOnClickListener(null);
    viewIvShare = null;
    viewTvBottomPhone.setOnClickListener(null);
    viewTvBottomPhone = null;
    viewTvBottomReceive.setOnClickListener(null);
    viewTvBottomReceive = null;
    viewTvBottomFefuse.setOnClickListener(null);
    viewTvBottomFefuse = null;
    viewTvBottomAgree.setOnClickListener(null);
    viewTvBottomAgree = null;
    viewTvBottomRobbing.setOnClickListener(null);
    viewTvBottomRobbing = null;
    viewTvGoUpAdress.setOnClickListener(null);
    viewTvGoUpAdress = null;
    viewTvPathReference.setOnClickListener(null);
    viewTvPathReference = null;
    viewLlDrTransportCost.setOnClickListener(null);
    viewLlDrTransportCost = null;
    viewRlConsignorDetail.setOnClickListener(null);
    viewRlConsignorDetail = null;
    viewTvCopyOriginShippingNum.setOnClickListener(null);
    viewTvCopyOriginShippingNum = null;
    viewTvCopy.setOnClickListener(null);
    viewTvCopy = null;
    viewTvCopyOrigin.setOnClickListener(null);
    viewTvCopyOrigin = null;
    viewIvFleetTips.setOnClickListener(null);
    viewIvFleetTips = null;
    // Last of the 16 listener removals. It matches the 16 calls to setOnClickListener in the
    // constructor, and a new clickable binding needs both its own saved-view field and a pair of
    // lines here.
    viewIvFleetTips1.setOnClickListener(null);
    viewIvFleetTips1 = null;
  }
}
