/*
 * Shows the detail screen for one consignor goods-source order and the actions a user can take on
 * it. reloadData takes the order from the launching Intent (or an empty bean), reads cached user
 * info, draws the order through bindBillView, then asks WaybillInfoPresenter for fresh data. The
 * presenter answers through onOrderDetail, which replaces the shared bill field and redraws the
 * screen. bindBillView hands off to refreshProjectName, refreshInsureStatus and refreshOpenStatus,
 * which may call refreshPushScope; all of them read the same bill field. Taps go through one
 * ButterKnife handler, and EventBus messages on the main thread either close the screen or start a
 * new detail request.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CoPushScopeBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.consignor.view.activity.CoPayFreightActivity;
import com.solmetix.logistics.manager.CoOperateManager;
import com.solmetix.logistics.widget.dialog.CoOriginBillFeeDetailDialog;
import com.solmetix.logistics.widget.dialog.CoOriginBillPremiumsFeeDetailDialog;
import com.solmetix.logistics.widget.dialog.CoShareWeiXinDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.config.CommonConfigHelper;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.dialog.DialogManager;
import app.waybill.contract.OrderDetailCallback;
import app.waybill.presenter.WaybillInfoPresenter;
import app.util.CacheUtil;
import app.util.DistanceFormatter;
import app.util.GsonUtils;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.PhoneCaller;
import app.util.PhoneFormatter;
import app.util.StatusBarHelper;
import app.util.StringUtils;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OrderDetailCallback so the presenter created in createPresenter can deliver a fetched
 * order back through onOrderDetail.
 */
public class CoOriginBillDetailInfoActivityNew extends BaseActivity implements OrderDetailCallback{

    @BindView(R.id.co_wait_parent_layout)
    public LinearLayout coWaitParentLayout;//货源订单的整体图层

    @BindView(R.id.tv_appoint_btn)
    public TextView tvAppointBtn;

    @BindView(R.id.ll_load_goods_1_title)
    public LinearLayout llLoadGoods1Title;

    @BindView(R.id.tv_load_1_title)
    public TextView tvLoad1Title;

    @BindView(R.id.tv_load_goods_1_address)
    public TextView tvLoadGoods1Address;

    @BindView(R.id.tv_load_goods_1_time)
    public TextView tvLoadGoods1Time;

    @BindView(R.id.tv_load_goods_1_owner)
    public TextView tvLoadGoods1Owner;

    /**
     * Each phone icon carries its contact number as the view tag, set in bindBillView, and
     * onViewClicked reads it back when dialling.
     */
    @BindView(R.id.iv_load_goods_1_owner_phone)
    public ImageView ivLoadGoods1OwnerPhone;

    @BindView(R.id.ll_load_goods_1_address)
    public LinearLayout llLoadGoods1Address;

    @BindView(R.id.ll_load2_goods_title)
    public LinearLayout llLoadGoods2Title;

    @BindView(R.id.ll_load2_goods_address)
    public LinearLayout llLoadGoods2Address;

    @BindView(R.id.tv_load2_goods_address)
    public TextView tvLoadGoods2Address;

    @BindView(R.id.tv_load2_goods_time)
    public TextView tvLoadGoods2Time;

    @BindView(R.id.tv_load2_goods_owner)
    public TextView tvLoadGoods2Owner;

    @BindView(R.id.iv_load_goods_2_owner_phone)
    public ImageView ivLoadGoods2OwnerPhone;

    @BindView(R.id.ll_mileage)
    public LinearLayout llMileage;

    @BindView(R.id.tv_upload_1_title)
    public TextView tvUpload1Title;

    @BindView(R.id.rl_flexible)
    public RelativeLayout rlFlexible;//灵活货源信息

    @BindView(R.id.ll_unload_goods_1_title)
    public LinearLayout llUnloadGoods1Title;

    @BindView(R.id.ll_unload_goods_1_address)
    public LinearLayout llUnloadGoods1Address;

    @BindView(R.id.tv_unload_goods_1_address)
    public TextView tvUnloadGoods1Address;

    @BindView(R.id.tv_unload_goods_1_time)
    public TextView tvUnloadGoods1Time;

    @BindView(R.id.tv_unload_goods_1_owner)
    public TextView tvUnloadGoods1Owner;

    @BindView(R.id.iv_unload_goods_1_owner_phone)
    public ImageView ivUnloadGoods1OwnerPhone;

    @BindView(R.id.ll_unload_goods_title)
    public LinearLayout llUnloadGoods2title;

    @BindView(R.id.ll_unload_goods_2_address)
    public LinearLayout llUnloadGoods2Address;

    @BindView(R.id.tv_unload_goods_2_address)
    public TextView tvUnloadGoods2Address;

    @BindView(R.id.tv_unload_goods_2_time)
    public TextView tvUnloadGoods2Time;

    @BindView(R.id.tv_unload_goods_2_owner)
    public TextView tvUnloadGoods2Owner;

    @BindView(R.id.iv_unload_goods_2_owner_phone)
    public ImageView ivUnloadGoods2OwnerPhone;

    @BindView(R.id.tv_car_need_info)
    public TextView tvVehicleUsedType;//车源需求信息：用车类型

    @BindView(R.id.tv_car_card_length)
    public TextView tvCarCardLength;//车源需求信息：车长

    @BindView(R.id.tv_car_card_type)
    public TextView tvCarCardType;//车源需求信息：车型

    @BindView(R.id.tv_mileage_title)
    public TextView tvMileageTitle;//总里程

    @BindView(R.id.tv_mileage_distance)
    public TextView tvMileageDistance;

    @BindView(R.id.tv_goods_type)
    public TextView tvGoodsType;//货品需求信息：货品类型

    @BindView(R.id.tv_goods_weight)
    public TextView tvGoodsWeight;//货品需求信息：货品重量

    @BindView(R.id.tv_goods_volume)
    public TextView tvGoodsVolume;//货品需求信息：货品体积

    @BindView(R.id.tv_remark)
    public TextView tvRemark;//备注信息

    @BindView(R.id.ll_road_loss)
    public LinearLayout llRoadLoss;//公里损耗总里程

    @BindView(R.id.tv_road_loss_detail)
    public TextView tvRoadLossDetail;//公里损耗描述

    @BindView(R.id.ll_co_goods_info)
    public LinearLayout llCoGoodsInfo;//货源需求信息外层布局

    @BindView(R.id.ll_car_goods_info)
    public LinearLayout llCarGoodsInfo;//货品信息外层布局

    @BindView(R.id.iv_open_status)
    public ImageView ivOpenStatus;//订单开票状态

    @BindView(R.id.tv_bill_fee_title)
    public TextView tvFeeTitle;//一口价标题

    @BindView(R.id.tv_bill_fee)
    public TextView tvBillFee;//该订单单车报价

    @BindView(R.id.tv_bill_opentext_bg)
    public TextView tvOpenStatusBottomBg;//开票状态背景

    @BindView(R.id.ll_bill_open_status)
    public LinearLayout llBillOpenStatus;


    /**
     * Besides showing the number, this view is the source of the text that the tv_copy click puts
     * on the clipboard.
     */
    @BindView(R.id.tv_bill_num)
    public TextView tvBillNum;//装货明细单号

    @BindView(R.id.tv_copy)
    public TextView tvCopy;

    @BindView(R.id.tv_open_status)
    public TextView tvOpenStatus;//开票状态

    @BindView(R.id.tv_open_infotext)
    public TextView tvOpenOriginBillBtn;//开票按钮

    @BindView(R.id.tv_pay_origin_bill_btn)
    public TextView tvPayOriginBillBtn;//去支付按钮

    @BindView(R.id.ll_co_share)
    public LinearLayout llCoShareAppoint;//分享和发布人account

    @BindView(R.id.ll_share_btn)
    public LinearLayout llShareBtn;

    @BindView(R.id.tv_car_num_platform)
    public TextView tvCarNumPlatform;

    @BindView(R.id.iv_driver_name_platform)
    public ImageView ivDriverNamePlatform;

    @BindView(R.id.tv_driver_order_status_platform)
    public TextView tvDriverOrderStatusPlatform;

    /**
     * Only refreshOpenStatus and refreshPushScope change this row's visibility; bindBillView
     * leaves it alone.
     */
    @BindView(R.id.ll_push)
    public LinearLayout llPush;//推送位置

    @BindView(R.id.iv_push_scope)
    public ImageView ivPushScope;//推送位置图片

    @BindView(R.id.tv_push_scope)
    public TextView tvPushScope;//推送位置文字
    /**
     * The three counts inside are filled at the end of bindBillView, with the remaining count
     * computed there.
     */
    @BindView(R.id.ll_bill_count_num)
    public LinearLayout llBillCountNum;
    @BindView(R.id.tv_total_bills)
    public TextView tvTotalBills;
    @BindView(R.id.tv_total_appointed_bills)
    public TextView tvTotalAppointedBills;
    @BindView(R.id.tv_total_remain_bills)
    public TextView tvTotalRemainBills;

    @BindView(R.id.ll_paid_status)
    public LinearLayout llPaidStatus;//已支付状态

    @BindView(R.id.ll_oil_parent)
    public RelativeLayout llOilParent;//优惠卷部分

    /**
     * Tagged with the current bill in bindBillView, the same way as the fee-info and insurance-fee
     * rows.
     */
    @BindView(R.id.ll_oil_car_fee)
    public LinearLayout llOilCarFee;

    @BindView(R.id.tv_oil_car_fee)
    public TextView tvOilCarFee;

    @BindView(R.id.ll_fee_info)
    public LinearLayout llFeeInfo;

    @BindView(R.id.ll_bill_fee)
    public RelativeLayout llBillFee;

    @BindView(R.id.ll_platform_status)
    public LinearLayout llPlatformStatus;//共享运单状态
    @BindView(R.id.ll_insure)
    public LinearLayout llInsure;
    @BindView(R.id.ll_insure_fee)
    public LinearLayout llInsureFee;
    @BindView(R.id.tv_insure_fee)
    public TextView tvInsureFee;
    @BindView(R.id.ll_click_buy_insure)
    public RelativeLayout llClickBuyInsure;
    @BindView(R.id.tv_click_buy_insure)
    public TextView tvClickBuyInsure;
    @BindView(R.id.tv_insure_status)
    public TextView tvInsureStatus;
    @BindView(R.id.iv_insure_status)
    public ImageView ivInsureStatus;
    @BindView(R.id.ll_insure_check_info)
    public LinearLayout llInsureCheckInfo;
    @BindView(R.id.tv_insured_vehicle_num)
    public TextView tvInsuredVehicleNum;
    /**
     * Hidden for load types 1 and 3 and shown for every other type, together with the second
     * unload rows.
     */
    @BindView(R.id.tv_unload_goods_1_xuxian)
    public TextView tvUnloadGoods1Xuxian;

    @BindView(R.id.tv_project_name)
    public TextView tvProjectName;//项目名称
    @BindView(R.id.ll_co_project)
    public LinearLayout llCoProject;//项目名称布局


    @OnClick({R.id.iv_load_goods_1_owner_phone, R.id.iv_load_goods_2_owner_phone,
            R.id.iv_unload_goods_1_owner_phone, R.id.iv_unload_goods_2_owner_phone,
            R.id.rl_flexible, R.id.ll_oil_car_fee, R.id.ll_fee_info, R.id.ll_insure_check_info,
            R.id.tv_copy, R.id.ll_click_buy_insure, R.id.tv_open_infotext, R.id.tv_appoint_btn,
            R.id.ll_share_btn, R.id.tv_pay_origin_bill_btn})
    public void onViewClicked(View view) {
        // A rapid repeat tap makes isNotRapidClick return false, and the whole click is dropped
        // before any case runs.
        if (!OrderFormatter.isNotRapidClick()) {//防止快速点击
            return;
        }
        switch (view.getId()) {
            case R.id.iv_load_goods_1_owner_phone://第一趟联系人电话
            case R.id.iv_load_goods_2_owner_phone://第二趟联系人电话
            case R.id.iv_unload_goods_1_owner_phone:
            case R.id.iv_unload_goods_2_owner_phone:
                // The tag is the contact phone stored in bindBillView, and the icon is hidden when
                // that phone is empty, so a visible icon carries a number.
                String number = (String) view.getTag();
                PhoneCaller caller = new PhoneCaller(activity);
                caller.callPhone("" + number);
                break;
            case R.id.rl_flexible://灵活货源地址信息
                // The flexible-address screen gets only the waybill id and does its own loading.
                Intent intent = new Intent(activity, CoFlexibleWaybillAddressActivity.class);
                intent.putExtra("waybill_id", bill.getWaybill_id());
                startActivity(intent);
                break;
            case R.id.ll_oil_car_fee:
                CoOrderBean.DataBean datum = (CoOrderBean.DataBean) view.getTag();
                break;
            case R.id.ll_fee_info://运费明细

                // The tag holds the bill as it was at the last bind. A later onOrderDetail rebinds
                // and re-tags, so the dialog always gets the most recently drawn order.
                CoOrderBean.DataBean feeBill = (CoOrderBean.DataBean) view.getTag();
                new CoOriginBillFeeDetailDialog(activity, feeBill).show();
                break;
            case R.id.ll_insure_check_info:
                // Unlike the fee dialog, this one reads the bill field directly instead of a view
                // tag.
                new CoOriginBillPremiumsFeeDetailDialog(activity, bill).show();
                break;
            case R.id.tv_copy:
                // copyToClipboard reports success as a boolean, and the toast text depends on it.
                if (PhoneFormatter.copyToClipboard(activity, tvBillNum.getText().toString())) {
                    showToast(getResources().getString(R.string.text_success_to_copy));
                } else {
                    showToast(getResources().getString(R.string.text_fail_to_copy));
                }
                break;
            case R.id.ll_click_buy_insure:
                Intent intentInsure = new Intent(activity, CoOriginEntrustInsureBillListActivity.class);
                // The whole bill goes along as an Intent extra, so CoOrderBean.DataBean must stay
                // serializable for this and the pay screen.
                intentInsure.putExtra("bill", bill);
                startActivity(intentInsure);
                break;
            case R.id.tv_open_infotext://开票
                // Opening and appointing both go to the CoOperateManager singleton with this
                // screen and the current bill; the trailing numbers are passed as given.
                CoOperateManager.getInstance().openOriginBill((BaseActivity) activity, bill, 15);
                break;
            case R.id.tv_appoint_btn:
                CoOperateManager.getInstance().appointOriginBill((BaseActivity) activity, bill, 1);
                break;
            case R.id.ll_share_btn://分享货源单
                new CoShareWeiXinDialog(activity, bill).show();
                break;
            case R.id.tv_pay_origin_bill_btn://去支付按钮
                Intent intent2 = new Intent(activity, CoPayFreightActivity.class);
                intent2.putExtra("waybill_id", bill.getWaybill_id());
                intent2.putExtra("bill", bill);
                // Besides the id and the bill, the pay screen gets a fixed "from" string that
                // marks this entry point.
                intent2.putExtra("from", "pay_fee_from_wait_publish");
                startActivity(intent2);
                break;
            default:
                break;
        }
    }


    /**
     * Null when the cache has no entry, and refreshProjectName then hides the project row.
     */
    public UserInfoBean userInfo;//保存在本地的用户信息
    /**
     * Shared by every render method and click handler. reloadData and onOrderDetail both replace a
     * null with an empty bean, so the refresh methods can dereference it without checks.
     */
    public CoOrderBean.DataBean bill;


    @Override
    public void onOrderDetail(String orderNo, CoOrderBean.DataBean order) {
        // orderNo is not used; only the returned bean matters. A null result becomes an empty bean
        // so the redraw below cannot hit a null bill.
        this.bill = order;
        if (this.bill == null) {
            this.bill = new CoOrderBean.DataBean();
        }
        bindBillView();
    }
    //显示货源单详情
    public final void bindBillView() {
        // A local copy of the field. The null branch at the end hides the whole layout, but both
        // shown callers ensure bill is non-null first.
        final CoOrderBean.DataBean bill = this.bill;

        if (bill != null) {
            coWaitParentLayout.setVisibility(View.VISIBLE);
            tvLoad1Title.setText(activity.getString(R.string.load_fixation_goods));
            tvUpload1Title.setText(activity.getString(R.string.unload_fixation_goods));

            // Every second-stop row is made visible first, because a redraw may arrive with a
            // different load type. Each branch below then hides only what its type does not need.
            llLoadGoods2Title.setVisibility(View.VISIBLE);
            llLoadGoods2Address.setVisibility(View.VISIBLE);
            llUnloadGoods2title.setVisibility(View.VISIBLE);
            llUnloadGoods2Address.setVisibility(View.VISIBLE);
            tvUnloadGoods1Xuxian.setVisibility(View.VISIBLE);

            final int loadType = bill.getLoad_type();
            // Type 1 hides both second stops and renames the titles; type 2 keeps two unload
            // stops; type 3 keeps two load stops. Any other value keeps all four stops visible
            // with the default titles.
            if (loadType == 1) {//一装一卸
                llLoadGoods2Title.setVisibility(View.GONE);
                llLoadGoods2Address.setVisibility(View.GONE);
                llUnloadGoods2title.setVisibility(View.GONE);
                llUnloadGoods2Address.setVisibility(View.GONE);
                tvUnloadGoods1Xuxian.setVisibility(View.GONE);
                tvLoad1Title.setText(activity.getString(R.string.fixation_goods));
                tvUpload1Title.setText(activity.getString(R.string.flexible_goods));
            } else if (loadType == 2) {//一装2卸
                llLoadGoods2Title.setVisibility(View.GONE);
                llLoadGoods2Address.setVisibility(View.GONE);
            } else if (loadType == 3) {//2装一卸
                llUnloadGoods2title.setVisibility(View.GONE);
                llUnloadGoods2Address.setVisibility(View.GONE);
                tvUnloadGoods1Xuxian.setVisibility(View.GONE);
            }


            //发货信息1
            tvLoadGoods1Address.setText(bill.getLoad_goods_1_city() + bill.getLoad_goods_1_county() + bill.getLoad_goods_1_location());
            tvLoadGoods1Time.setText(OrderFormatter.formatDateRange(bill.getLoad_goods_1_start_time(), bill.getLoad_goods_1_end_time()));
            tvLoadGoods1Owner.setText(bill.getLoad_goods_1_contact_name() + "  " + bill.getLoad_goods_1_contact_phone());
            ivLoadGoods1OwnerPhone.setTag(bill.getLoad_goods_1_contact_phone());

            // An empty phone hides the dial icon, so a tap can never try to call an empty number.
            ivLoadGoods1OwnerPhone.setVisibility(StringUtils.isEmpty(bill.getLoad_goods_1_contact_phone()) ? View.GONE : View.VISIBLE);

            //灵活货源
            if (bill.getIs_flexible() == 1) {
                llMileage.setVisibility(View.INVISIBLE);
                rlFlexible.setVisibility(View.VISIBLE);
                llUnloadGoods1Address.setVisibility(View.GONE);
            } else {//非灵活货源
                llMileage.setVisibility(View.VISIBLE);
                rlFlexible.setVisibility(View.GONE);
                llUnloadGoods1Address.setVisibility(View.VISIBLE);
                // The (int) cast drops any fractional part of the mileage before formatting; for a
                // floating value, 12.9 becomes 12.
                tvMileageDistance.setText(DistanceFormatter.formatDistance((int) bill.getTotal_mileage()));
                //收货信息
                tvUnloadGoods1Address.setText(bill.getUpload_goods_1_city() + bill.getUpload_goods_1_county() + bill.getUpload_goods_1_location());
                tvUnloadGoods1Time.setText(OrderFormatter.formatDateRange(bill.getUpload_goods_1_start_time(), bill.getUpload_goods_1_end_time()));
                tvUnloadGoods1Owner.setText(bill.getUpload_goods_1_contact_name() + "  " + bill.getUpload_goods_1_contact_phone());
                ivUnloadGoods1OwnerPhone.setTag(bill.getUpload_goods_1_contact_phone());

                ivUnloadGoods1OwnerPhone.setVisibility(StringUtils.isEmpty(bill.getUpload_goods_1_contact_phone()) ? View.GONE : View.VISIBLE);

            }

            //发货信息2
            tvLoadGoods2Address.setText(bill.getLoad_goods_2_city() + bill.getLoad_goods_2_county() + bill.getLoad_goods_2_location());
            tvLoadGoods2Time.setText(OrderFormatter.formatDateRange(bill.getLoad_goods_2_start_time(), bill.getLoad_goods_2_end_time()));
            tvLoadGoods2Owner.setText(bill.getLoad_goods_2_contact_name() + "  " + bill.getLoad_goods_2_contact_phone());
            ivLoadGoods2OwnerPhone.setTag(bill.getLoad_goods_2_contact_phone());
            ivLoadGoods2OwnerPhone.setVisibility(StringUtils.isEmpty(bill.getLoad_goods_2_contact_phone()) ? View.GONE : View.VISIBLE);

            //收货2
            tvUnloadGoods2Address.setText(bill.getUpload_goods_2_city() + bill.getUpload_goods_2_county() + bill.getUpload_goods_2_location());
            tvUnloadGoods2Time.setText(OrderFormatter.formatDateRange(bill.getUpload_goods_2_start_time(), bill.getUpload_goods_2_end_time()));
            tvUnloadGoods2Owner.setText(bill.getUpload_goods_2_contact_name() + "  " + bill.getUpload_goods_2_contact_phone());
            ivUnloadGoods2OwnerPhone.setTag(bill.getUpload_goods_2_contact_phone());
            ivUnloadGoods2OwnerPhone.setVisibility(StringUtils.isEmpty(bill.getUpload_goods_2_contact_phone()) ? View.GONE : View.VISIBLE);

            //车源信息
            tvVehicleUsedType.setText(bill.getVehicle_used_type());//用车类型
            // The vehicle length is put into a format string taken from resources.
            tvCarCardLength.setText(String.format(activity.getString(R.string.car_card_length_shape), bill.getVehicle_length()));//车型要求
            tvCarCardType.setText(bill.getRequired_vehicle_type());//车型

            //货物信息
            tvGoodsType.setText(buildGoodsDesc(bill));

            // Both the weight and volume formatters receive the bill together with its remaining
            // vehicle count.
            tvGoodsWeight.setText(OrderFormatter.formatUnitWeight(activity, bill, bill.getRemainderVehicleNum()));
            // A total volume of zero leaves the field blank instead of showing a formatted zero.
            if (!NumberUtils.isZero(bill.getTotal_volume())) {
                tvGoodsVolume.setText(OrderFormatter.formatUnitVolume(activity, bill, bill.getRemainderVehicleNum()));
            } else {
                tvGoodsVolume.setText("");
            }

            // OrderFormatter decides whether llRoadLoss is shown and fills its text from the bill.
            OrderFormatter.showRoadLossText(bill, llRoadLoss, tvRoadLossDetail);


            // Depends on userInfo, which reloadData loads before its first call to bindBillView.
            refreshProjectName();


            //备注
            tvRemark.setText(bill.getRemark());

            //费用信息
            tvFeeTitle.setText(getString(R.string.waybill_detail_fee_title));
            // The displayed price comes from calcTotalAmount, using the same remaining vehicle
            // count as the weight and volume.
            OrderFormatter.setYuanMoney(tvBillFee, OrderFormatter.calcTotalAmount(bill, bill.getRemainderVehicleNum()));

            //装货单详情
            tvBillNum.setText(bill.getSource_note_number());//装货明细单号

            //支付状态
            llPaidStatus.setVisibility(View.GONE);


            //是否显示优惠卷详情/运费详情
            llOilCarFee.setTag(bill);
            llFeeInfo.setTag(bill);
            llInsureFee.setTag(bill);

            // Both methods read the bill field directly, not the local copy, which is the same
            // object here.
            refreshInsureStatus();
            refreshOpenStatus();

            llBillCountNum.setVisibility(View.VISIBLE);
            tvTotalBills.setText(StringUtils.objectToString(bill.getRequired_vehicle_num()));
            tvTotalAppointedBills.setText(StringUtils.objectToString(bill.getAssigned_vehicle_num()));
            // The remaining count is computed as required minus assigned, not read from the bill;
            // 10 required with 3 assigned shows 7.
            tvTotalRemainBills.setText(StringUtils.objectToString(bill.getRequired_vehicle_num() - bill.getAssigned_vehicle_num()));

        } else {
            coWaitParentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * With both parts present they are joined by two spaces ("Coal  Bulk"). Otherwise each part is
     * made null-safe and concatenated, so type "Coal" with a null detail gives "Coal", and two
     * empty parts give an empty result.
     */
    public final String buildGoodsDesc(CoOrderBean.DataBean bill) {
        String type = bill.getGoods_type();
        String detail = bill.getGoods_detail();
        if ((!TextUtils.isEmpty(type)) && (!TextUtils.isEmpty(detail))) {
            return type + "  " + detail;
        }
        return StringUtils.nullToEmpty(type) + StringUtils.nullToEmpty(detail);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The views are bound after super.onCreate, so the @BindView fields are usable only from
        // this point on.
        ButterKnife.bind(this);

    }

    @Override
    public void onResume() {
        super.onResume();
        // The transparent status bar is set again on every resume, not only once on creation.
        StatusBarHelper.applyStatusBar(this, "#00000000", true, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_origin_bill_detail_info_new;
    }

    @Override
    public void reloadData() {
        Intent intent = getIntent();
        // The launching screen passes the order as a Serializable "bill" extra. If it is missing,
        // an empty bean stands in, and the detail request uses that bean's waybill id.
        bill = (CoOrderBean.DataBean) intent.getSerializableExtra("bill");
        if (bill == null) {
            bill = new CoOrderBean.DataBean();
        }
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        bindBillView();
        // The Intent copy is drawn at once, then the network result redraws the screen through
        // onOrderDetail.
        requestBillDetail();

    }

    @Override
    public BasePresenter createPresenter() {
        // requestBillDetail casts the presenter to WaybillInfoPresenter, so this must keep
        // returning that type.
        return new WaybillInfoPresenter();
    }

    public final void requestBillDetail() {
        // A missing presenter or bill just skips the request without any error.
        if (presenter != null && bill != null) {
            ((WaybillInfoPresenter) presenter).fetchWaybillInfo(bill.getWaybill_id());
        }
    }




    public final int getMipmapResId(String id) {
        // Looks up a mipmap by name at runtime; Resources.getIdentifier returns 0 when no resource
        // has that name.
        return getResources().getIdentifier(id, "mipmap", getPackageName());
    }

    public final void refreshOpenStatus() {
        // The pay, open and share rows and the platform-status row are hidden first, and the
        // branches show what applies. Waybill status 0 is checked before the open status, so a
        // status-0 bill shows the pay state even when open_status is 1.
        final int is_open_bill = bill.getOpen_status();//开票状态
        final int status = bill.getWaybill_status();//运单状态
        llPlatformStatus.setVisibility(View.GONE);
        llCoShareAppoint.setVisibility(View.GONE);
        tvOpenOriginBillBtn.setVisibility(View.GONE);
        tvPayOriginBillBtn.setVisibility(View.GONE);
        if (status == 0) {//待支付
            tvPayOriginBillBtn.setVisibility(View.VISIBLE);
            llPush.setVisibility(View.GONE);
            llBillOpenStatus.setBackground(activity.getResources().getDrawable(R.drawable.ll_await_pay_stroke_shape));
            ivOpenStatus.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_wait_pay_clock));
            tvOpenStatus.setText(activity.getString(R.string.bill_open_status_not_pay));
            tvOpenStatus.setTextColor(activity.getResources().getColor(R.color.text_color_btn_cancel));

        } else if (is_open_bill == 1) {//订单已开票
            llBillOpenStatus.setBackground(activity.getResources().getDrawable(R.drawable.ll_await_appoint_stroke_shape));
            tvOpenStatusBottomBg.setBackgroundColor(activity.getResources().getColor(R.color.color_text_advance_def));
            ivOpenStatus.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_money_status_paid));
            tvOpenStatus.setText(activity.getString(R.string.already_opened));
            tvOpenStatus.setTextColor(activity.getResources().getColor(R.color.color_driver_done_btn));
            tvOpenOriginBillBtn.setVisibility(View.GONE);//不可开票
            // Show place 2 is the only value that shows the platform-status row.
            if (bill.getShow_place() == 2) {
                llPlatformStatus.setVisibility(View.VISIBLE);
            } else {
                llPlatformStatus.setVisibility(View.GONE);
            }
            // The share row appears only for an opened bill that is not flexible.
            llCoShareAppoint.setVisibility(bill.getIs_flexible() == 1 ? View.GONE : View.VISIBLE);
            // Only the opened branch decides the push row from the display range; the other two
            // branches hide it directly.
            refreshPushScope();
        } else {//未开票
            llBillOpenStatus.setBackground(activity.getResources().getDrawable(R.drawable.ll_await_open_bill_stroke_shape));
            tvOpenStatusBottomBg.setBackgroundColor(activity.getResources().getColor(R.color.color_him_origin_onekey_delegate));
            ivOpenStatus.setImageDrawable(activity.getResources().getDrawable(R.mipmap.icon_money_not_open));
            tvOpenStatus.setText(activity.getString(R.string.not_opened));
            tvOpenStatus.setTextColor(activity.getResources().getColor(R.color.dark_gray));
            tvOpenOriginBillBtn.setVisibility(View.VISIBLE);//可开票
            llCoShareAppoint.setVisibility(View.GONE);
            llPush.setVisibility(View.GONE);
        }


    }


    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initViews() {
        setLeftIcon(R.mipmap.back_icon);
        setTitleText(getString(R.string.bill));
        setRightTextResWithColor(R.string.operate, R.color.dark_gray, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (OrderFormatter.isNotRapidClick()) {
                    CoOperateManager.getInstance().showOriginBillOperateDialog(CoOriginBillDetailInfoActivityNew.this, bill);
                }
            }
        });
        DialogManager.getInstance().setTitle(getString(R.string.bill));
    }

    public final void refreshPushScope() {
        // Display range 1 hides the push row. Any other range scans the pushScopes string array,
        // where each entry is JSON parsed into a CoPushScopeBean, and the first entry with the
        // same display range sets the text.
        if (bill.getDisplay_range() != 1) {
            llPush.setVisibility(View.VISIBLE);
            List<String> pushScopes = Arrays.asList(getResources().getStringArray(R.array.pushScopes));
            for (int i = 0; i < pushScopes.size(); i++) {
                CoPushScopeBean coPushScopeBean = GsonUtils.fromJson(pushScopes.get(i), CoPushScopeBean.class);
                if (coPushScopeBean.getDisplay_range() == bill.getDisplay_range()) {
                    tvPushScope.setText(coPushScopeBean.getScope_name());
                    try {
                        // The image name is built from the range, so range 3 looks up
                        // img_co_push_scope_3. If no array entry matches, the text and image keep
                        // whatever they showed before.
                        int imgRes = getMipmapResId("img_co_push_scope_" + bill.getDisplay_range());
                        ivPushScope.setImageResource(imgRes);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }
            }

        } else {
            llPush.setVisibility(View.GONE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ValueHolder holder) {
        // Any ValueHolder with this value closes the screen, whichever screen posted it.
        if ("event_receive_finish_activity".equals(holder.getValue())) {
            finish();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(CodeHolder holder) {
        // Fetches again for the current bill, and the result comes back through onOrderDetail,
        // which redraws everything.
        if ("event_receive_refresh_bill_detail".equals(holder.getCode())) {
            requestBillDetail();
        }
    }


    public final void refreshInsureStatus() {
        // A bill with waybill status 0 shows no insurance section at all, matching the pay state
        // in refreshOpenStatus.
        if (bill.getWaybill_status() == 0) {
            llInsure.setVisibility(View.GONE);
        } else {
            llInsure.setVisibility(View.VISIBLE);
            final int insure = bill.getInsured_vehicle_num();
            final int req = bill.getRequired_vehicle_num();
            final int isCanInsure = bill.getIs_can_insurance();
            // With no insured vehicles the section shows the cannot-insure state and a buy button
            // with that text. With some insured vehicles it shows the count, and the buy button
            // appears only when is_can_insurance is 1.
            if (insure == 0) {
                tvInsureStatus.setTextColor(activity.getResources().getColor(R.color.text_color_basic_black));
                tvInsureStatus.setText(activity.getString(R.string.actual_cant_insure));
                ivInsureStatus.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_cant_insure));
                showBuyInsureButton(R.string.no_click_buy_insure);
                llInsureCheckInfo.setVisibility(View.GONE);
            } else {
                llInsureCheckInfo.setVisibility(View.VISIBLE);
                ivInsureStatus.setImageDrawable(activity.getResources().getDrawable(R.mipmap.ic_desc_bottom));
                tvInsureStatus.setText(activity.getString(R.string.have_check_insure));
                tvInsureStatus.setTextColor(activity.getResources().getColor(R.color.color_text_cantalking));
                tvInsuredVehicleNum.setVisibility(View.VISIBLE);
                // The insured vehicle count is put into the co_remain_bills format string.
                tvInsuredVehicleNum.setText(getString(R.string.co_remain_bills, insure));
                if (isCanInsure == 1) {
                    showBuyInsureButton(R.string.yes_click_buy_insure);
                } else {
                    llClickBuyInsure.setVisibility(View.GONE);
                }
            }
        }
    }

    public final void showBuyInsureButton(int textId) {
        // A global config switch overrides the caller: when waybill insurance is disabled the buy
        // button stays hidden whatever text was asked for.
        if (CommonConfigHelper.isWaybillInsuranceEnabled()) {
            llClickBuyInsure.setVisibility(View.VISIBLE);
            tvClickBuyInsure.setText(getString(textId));
        } else {
            llClickBuyInsure.setVisibility(View.GONE);
        }
    }


    public final void refreshProjectName() {
        // The project row needs both cached user info and its show-project flag set to 1. A null
        // project name leaves the previous text in place instead of clearing it.
        if (userInfo != null && userInfo.getIs_show_project() == 1) {
            llCoProject.setVisibility(View.VISIBLE);
            if (bill.getProject_name() != null) {
                tvProjectName.setText(bill.getProject_name());
            }
        } else {
            llCoProject.setVisibility(View.GONE);
        }
    }

}
