/*
 * Displays one cargo-source order (CoOrderBean.DataBean) and the actions that can be taken on it.
 * onRetry reads the order from the launching intent's "bill" extra, draws it at once through
 * bindBillData, then asks WaybillInfoPresenter for the latest copy by waybill id.
 * showSingleOrderData is the OrderDataSingleView callback: it replaces originBill and draws the
 * screen again. originBill is the state shared by every click handler, the title-bar menu and both
 * status helpers. EventBus messages either close the screen or start another fetch, and clicks
 * lead to calls, clipboard copy, dialogs, and the freight-payment or insurance screens.
 */
package com.solmetix.longcheng.consignor.origin.activity;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.consignor.view.activity.CoPayFreightActivity;
import com.solmetix.longcheng.manager.CoOperateManager;
import com.solmetix.longcheng.widget.dialog.CoOriginBillFeeDetailDialog;
import com.solmetix.longcheng.widget.dialog.CoOriginBillPremiumsFeeDetailDialog;
import com.solmetix.longcheng.widget.dialog.CoShareWeiXinDialog;

import app.config.CommonConfigHelper;
import app.event2.ContentHolder;
import app.event2.RemarkHolder;
import app.core.main.consignor.bill.view.OrderDataSingleView;
import app.waybill.presenter2.WaybillInfoPresenter;
import app.mvp.BasePresenter;
import app.util2.CallHelper;
import app.util2.NumberUtils;
import app.util2.DistanceFormatter;
import app.util2.OrderFormatUtils;
import app.util.PhoneFormatter;
import app.util2.StatusBarUtil;
import app.util2.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 货源订单详情界面
 */
public class CoOriginBillDetailInfoActivityNew extends BaseActivity implements OrderDataSingleView {

    @BindView(R.id.tv_open_status)
    public TextView tvOpenStatus;
    @BindView(R.id.iv_insure_status)
    public ImageView ivInsureStatus;
    @BindView(R.id.tv_insure_status)
    public TextView tvInsureStatus;
    @BindView(R.id.iv_open_status)
    public ImageView ivOpenStatus;
    @BindView(R.id.ll_bill_open_status)
    public LinearLayout llBillOpenStatus;
    /**
     * Root content container: bindBillData shows it when originBill is non-null and hides it
     * otherwise.
     */
    @BindView(R.id.co_wait_parent_layout)
    public LinearLayout coWaitParentLayout;

    /**
     * Each of the four contact-phone icons carries its raw phone string as the view tag, set in
     * bindBillData and read back in onViewClicked to dial. An icon is hidden when its phone is
     * empty.
     */
    @BindView(R.id.iv_load_goods_1_owner_phone)
    public ImageView ivLoadGoods1OwnerPhone;
    @BindView(R.id.iv_load_goods_2_owner_phone)
    public ImageView ivLoadGoods2OwnerPhone;

    @BindView(R.id.tv_upload_1_title)
    public TextView tvUpload1Title;
    @BindView(R.id.tv_vehicle_used_type)
    public TextView tvVehicleUsedType;
    @BindView(R.id.tv_car_card_length)
    public TextView tvCarCardLength;
    @BindView(R.id.tv_car_card_type)
    public TextView tvCarCardType;
    @BindView(R.id.tv_goods_type)
    public TextView tvGoodsType;
    @BindView(R.id.tv_goods_weight)
    public TextView tvGoodsWeight;
    @BindView(R.id.tv_goods_volume)
    public TextView tvGoodsVolume;

    @BindView(R.id.ll_road_loss)
    public LinearLayout llRoadLoss;
    @BindView(R.id.tv_road_loss_detail)
    public TextView tvRoadLossDetail;

    @BindView(R.id.tv_remark)
    public TextView tvRemark;


    @BindView(R.id.tv_bill_fee)
    public TextView tvBillFee;

    @BindView(R.id.tv_bill_num)
    public TextView tvBillNum;

    @BindView(R.id.iv_unload_goods_1_owner_phone)
    public ImageView ivUnloadGoods1OwnerPhone;
    /**
     * Connector under the first unloading stop. It is hidden for load types 1 and 3, where no
     * second unloading stop is shown.
     */
    @BindView(R.id.tv_unload_goods_1_xuxian)
    public TextView tvUnloadGoods1Xuxian;
    @BindView(R.id.tv_unload_goods_1_address)
    public TextView tvUnloadGoods1Address;
    @BindView(R.id.tv_unload_goods_1_time)
    public TextView tvUnloadGoods1Time;
    @BindView(R.id.tv_unload_goods_1_owner)
    public TextView tvUnloadGoods1Owner;
    @BindView(R.id.ll_unload_goods_1_title)
    public LinearLayout llUnloadGoods1Title;


    @BindView(R.id.iv_unload_goods_2_owner_phone)
    public ImageView ivUnloadGoods2OwnerPhone;
    @BindView(R.id.tv_unload_goods_2_address)
    public TextView tvUnloadGoods2Address;
    @BindView(R.id.tv_unload_goods_2_time)
    public TextView tvUnloadGoods2Time;
    @BindView(R.id.tv_unload_goods_2_owner)
    public TextView tvUnloadGoods2Owner;

    @BindView(R.id.tv_copy)
    public TextView tvCopy;

    @BindView(R.id.tv_driver_order_status_platform)
    public TextView tvDriverOrderStatusPlatform;
    @BindView(R.id.tv_car_num_platform)
    public TextView tvCarNumPlatform;
    @BindView(R.id.iv_driver_name_platform)
    public ImageView ivDriverNamePlatform;

    @BindView(R.id.ll_car_goods_info)
    public LinearLayout llCarGoodsInfo;


    @BindView(R.id.ll_fee_info)
    public LinearLayout llFeeInfo;
    @BindView(R.id.ll_share_btn)
    public LinearLayout llShareBtn;
    @BindView(R.id.tv_fee_title)
    public TextView tvFeeTitle;


    @BindView(R.id.ll_bill_fee)
    public RelativeLayout llBillFee;
    @BindView(R.id.ll_oil_car_fee)
    public LinearLayout llOilCarFee;
    @BindView(R.id.tv_oil_car_fee)
    public TextView tvOilCarFee;


    @BindView(R.id.ll_unload_goods_2_address)
    public LinearLayout llUnloadGoods2Address;

    @BindView(R.id.ll_oil_parent)
    public RelativeLayout llOilParent;
    @BindView(R.id.ll_load_goods_1_title)
    public LinearLayout llLoadGoods1Title;

    @BindView(R.id.tv_load_1_title)
    public TextView tvLoad1Title;

    @BindView(R.id.ll_load_goods_1_address)
    public LinearLayout llLoadGoods1Address;
    @BindView(R.id.tv_load_goods_1_address)
    public TextView tvLoadGoods1Address;
    @BindView(R.id.tv_load_goods_1_time)
    public TextView tvLoadGoods1Time;
    @BindView(R.id.tv_load_goods_1_owner)
    public TextView tvLoadGoods1Owner;
    @BindView(R.id.tv_load_goods_2_address)
    public TextView tvLoadGoods2Address;
    @BindView(R.id.tv_load_goods_2_time)
    public TextView tvLoadGoods2Time;
    @BindView(R.id.tv_load_goods_2_owner)
    public TextView tvLoadGoods2Owner;
    @BindView(R.id.ll_load_goods_2_address)
    public LinearLayout llLoadGoods2Address;
    @BindView(R.id.ll_load_goods_2_title)
    public LinearLayout llLoadGoods2Title;
    @BindView(R.id.ll_unload_goods_2title)
    public LinearLayout llUnloadGoods2title;
    @BindView(R.id.ll_unload_goods_1_address)
    public LinearLayout llUnloadGoods1Address;
    @BindView(R.id.ll_total_goods_info)
    public LinearLayout llCoGoodsInfo;
    /**
     * Row holding the required, appointed and remaining vehicle counts, which bindBillData always
     * makes visible.
     */
    @BindView(R.id.ll_total_status_info)
    public LinearLayout llBillCountNum;

    @BindView(R.id.ll_paid_status)
    public LinearLayout llPaidStatus;

    @BindView(R.id.ll_insure_fee_info)
    public LinearLayout llInsureFee;
    @BindView(R.id.tv_insured_vehicle_num)
    public TextView tvInsuredVehicleNum;
    @BindView(R.id.ll_insure_check_info)
    public LinearLayout llInsureCheckInfo;
    @BindView(R.id.ll_insure)
    public LinearLayout llInsure;
    @BindView(R.id.ll_click_buy_insure)
    public RelativeLayout llClickBuyInsure;
    @BindView(R.id.tv_click_buy_insure)
    public TextView tvClickBuyInsure;

    @BindView(R.id.tv_total_bills)
    public TextView tvTotalBills;
    @BindView(R.id.tv_total_appointed_bills)
    public TextView tvTotalAppointedBills;
    @BindView(R.id.tv_total_remain_bills)
    public TextView tvTotalRemainBills;

    /**
     * Shown only for an opened order whose show_place is 2 (see updateOpenStatus).
     */
    @BindView(R.id.ll_platform_status)
    public LinearLayout llPlatformStatus;

    /**
     * Order currently on screen. onRetry and showSingleOrderData both put an empty DataBean here
     * in place of null, so after either has run it is non-null.
     */
    public CoOrderBean.DataBean originBill;
    @BindView(R.id.tv_mileage_distance)
    public TextView tvMileageDistance;

    @BindView(R.id.tv_insure_fee)
    public TextView tvInsureFee;

    /**
     * Share and appoint row, made visible only in the opened-order branch of updateOpenStatus.
     */
    @BindView(R.id.ll_co_share_appoint)
    public LinearLayout llCoShareAppoint;

    @BindView(R.id.tv_appoint_btn)
    public TextView tvAppointBtn;

    @BindView(R.id.tv_mileage_title)
    public TextView tvMileageTitle;

    /**
     * Coloured strip that matches the open status. The opened and not-opened branches of
     * updateOpenStatus set its colour; the unpaid branch leaves whatever colour it already had.
     */
    @BindView(R.id.tv_open_status_bottom_bg)
    public TextView tvOpenStatusBottomBg;

    @BindView(R.id.tv_open_origin_bill_btn)//开单
    public TextView tvOpenOriginBillBtn;


    @BindView(R.id.tv_pay_origin_bill_btn)//支付运费
    public TextView tvPayOriginBillBtn;


    /**
     * loadBillDetail casts the presenter back to WaybillInfoPresenter, so this must keep returning
     * that type or the cast throws ClassCastException.
     */
    @Override
    public BasePresenter createPresenter() {
        return new WaybillInfoPresenter();
    }

    /**
     * Closes the screen when an EventBus RemarkHolder arrives whose remark is exactly
     * "event_receive_finish_activity"; any other remark is ignored. ThreadMode.MAIN delivers the
     * event on the UI thread, where finish() must be called.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(RemarkHolder finish) {
        String remark = finish.getRemark();
        if ("event_receive_finish_activity".equals(remark)) {
            finish();
        }
    }

    /**
     * Draws the cached order from the intent before the request, so the screen is filled without
     * waiting for the presenter. A missing extra becomes an empty DataBean, so bindBillData
     * renders blank and zero values rather than hiding the layout.
     */
    @Override
    public void onRetry() {
        originBill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        if (originBill == null) {
            originBill = new CoOrderBean.DataBean();
        }
        this.bindBillData();
        this.loadBillDetail();
    }

    /**
     * Builds the title bar: a back icon, the title, and a "more" text that opens the operation
     * dialog for the order.
     */
    @Override
    public void initView() {
        setLeftImage(R.drawable.icon_back_for_title);
        setTitleText(getString(R.string.asked_goods_bill_detail));
        setRightTextResWithColor(R.string.lbl_btn_more, R.color.DarkBlue, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same OrderFormatUtils.canTriggerClick() gate as onViewClicked, so a
                // click is ignored whenever that check returns false.
                if (OrderFormatUtils.canTriggerClick()) {
                    // getBill reads originBill at click time, so the dialog gets the order from
                    // the most recent fetch, not the one from the intent.
                    CoOperateManager.getInstance().showOriginBillOperateDialog(CoOriginBillDetailInfoActivityNew.this, getBill(CoOriginBillDetailInfoActivityNew.this));
                }
            }
        });
    }

    /**
     * Returns the activity's own originBill reference; callers see later changes the activity
     * makes to that object.
     */
    public static CoOrderBean.DataBean getBill(CoOriginBillDetailInfoActivityNew currentActivity) {
        return currentActivity.originBill;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_original_bill_detail_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // @BindView fields stay null until this bind call, so any code that reads them must run
        // after onCreate.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied on every resume. "#00000000" is a fully transparent ARGB colour, which lets
        // the layout draw under the status bar.
        StatusBarUtil.initStatusBar(this, "#00000000", true, true);
    }

    /**
     * One handler for every clickable view, dispatched by view id.
     */
    @OnClick({R.id.iv_load_goods_1_owner_phone,
            R.id.iv_load_goods_2_owner_phone,
            R.id.iv_unload_goods_1_owner_phone,
            R.id.iv_unload_goods_2_owner_phone,
            R.id.ll_oil_car_fee,
            R.id.ll_fee_info,
            R.id.ll_insure_check_info,
            R.id.tv_copy,
            R.id.ll_click_buy_insure,
            R.id.tv_open_origin_bill_btn,
            R.id.tv_appoint_btn,
            R.id.ll_share_btn,
            R.id.tv_pay_origin_bill_btn

    })
    public void onViewClicked(View view) {
        // A click that OrderFormatUtils.canTriggerClick() rejects is dropped before any branch
        // runs.
        if (!OrderFormatUtils.canTriggerClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_load_goods_1_owner_phone:
            case R.id.iv_load_goods_2_owner_phone:
            case R.id.iv_unload_goods_1_owner_phone:
            case R.id.iv_unload_goods_2_owner_phone://拨打联系人电话
                // The tag is the phone string that bindBillData set on the icon. Concatenating
                // with "" turns a null tag into the text "null", but icons whose phone is empty
                // are hidden and normally cannot be clicked.
                String contactPhone = (String) view.getTag();
                new CallHelper(currentActivity).callPhone("" + contactPhone);
                break;
            case R.id.tv_copy://复制
                // Copies the waybill number as it appears in tvBillNum, not the field from
                // originBill, and shows a success or failure toast depending on the result of the
                // copy.
                if (PhoneFormatter.copyToClipboard(currentActivity, tvBillNum.getText().toString())) {
                    showToast(getResources().getString(R.string.copy_success));

                } else {
                    showToast(getResources().getString(R.string.copy_fail));
                }
                break;
            case R.id.tv_open_origin_bill_btn:
                CoOperateManager.getInstance().openOriginBill((BaseActivity) currentActivity, originBill, 15);

                break;
            case R.id.tv_appoint_btn:
                CoOperateManager.getInstance().appointOriginBill((BaseActivity) currentActivity, originBill, 1);
                break;
            case R.id.tv_pay_origin_bill_btn:
                // The payment screen receives the waybill id, the whole order, and a "from" marker
                // naming this entry path.
                Intent intent = new Intent(currentActivity, CoPayFreightActivity.class);
                intent.putExtra("waybill_id", originBill.getWaybill_id());
                intent.putExtra("bill", originBill);
                intent.putExtra("from", "pay_fee_from_wait_publish");//过来的方式
                startActivity(intent);
                break;
            case R.id.ll_oil_car_fee:
                CoOrderBean.DataBean mBill = (CoOrderBean.DataBean) view.getTag();

                break;
            case R.id.ll_share_btn:
                // The share dialog is built from the current originBill.
                new CoShareWeiXinDialog(currentActivity, originBill).show();
                break;
            case R.id.ll_fee_info:
                // The tag is the order that bindBillData stored on this view during its most
                // recent call.
                mBill = (CoOrderBean.DataBean) view.getTag();
                CoOriginBillFeeDetailDialog originBillFeeDetailDialog = new CoOriginBillFeeDetailDialog(currentActivity, mBill);
                originBillFeeDetailDialog.show();
                break;
            case R.id.ll_insure_check_info:
                // Unlike the fee dialog, the premiums dialog reads originBill directly rather than
                // a view tag.
                CoOriginBillPremiumsFeeDetailDialog originBillPremiumsFeeDetailDialog = new CoOriginBillPremiumsFeeDetailDialog(currentActivity, originBill);
                originBillPremiumsFeeDetailDialog.show();
                break;
            case R.id.ll_click_buy_insure:
                // Opens the insurance list for this order, passing the order under the "bill"
                // extra.
                Intent intent1 = new Intent(currentActivity, CoOriginEntrustInsureBillListActivity.class);
                intent1.putExtra("bill", originBill);
                startActivity(intent1);
                break;
            default:
                break;
        }
    }

    /**
     * Only the content "event_receive_refresh_bill_detail" starts a fetch. The screen is redrawn
     * later, when showSingleOrderData receives the result.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(ContentHolder refresh) {
        if ("event_receive_refresh_bill_detail".equals(refresh.getContent())) {
            loadBillDetail();
        }
    }

    /**
     * Fills every section from originBill. Titles and the visibility of the optional second load
     * and unload rows are first reset to their defaults, then narrowed by load_type, so redrawing
     * after a load type changes never leaves rows hidden by an earlier call.
     */
    private void bindBillData() {
        if (originBill != null) {
            coWaitParentLayout.setVisibility(View.VISIBLE);
            tvLoad1Title.setText(currentActivity.getString(R.string.send_goods_address1));
            tvUpload1Title.setText(currentActivity.getString(R.string.end_point_title));

            llLoadGoods2Title.setVisibility(View.VISIBLE);
            llLoadGoods2Address.setVisibility(View.VISIBLE);
            llUnloadGoods2title.setVisibility(View.VISIBLE);
            llUnloadGoods2Address.setVisibility(View.VISIBLE);
            tvUnloadGoods1Xuxian.setVisibility(View.VISIBLE);

            // Type 1 hides both second stops and the connector and uses the alternate titles. Type
            // 2 hides only the second loading stop, and type 3 hides the second unloading stop and
            // the connector. Any other value keeps all four stops.
            int load_type = originBill.getLoad_type();

            if (load_type == 1) {//单装卸
                llLoadGoods2Title.setVisibility(View.GONE);
                llLoadGoods2Address.setVisibility(View.GONE);
                llUnloadGoods2title.setVisibility(View.GONE);
                llUnloadGoods2Address.setVisibility(View.GONE);
                tvUnloadGoods1Xuxian.setVisibility(View.GONE);

                tvLoad1Title.setText(currentActivity.getString(R.string.send_goods_address2));
                tvUpload1Title.setText(currentActivity.getString(R.string.end_point_title2));

            } else if (load_type == 2) {
                llLoadGoods2Title.setVisibility(View.GONE);
                llLoadGoods2Address.setVisibility(View.GONE);
            } else if (load_type == 3) {
                llUnloadGoods2title.setVisibility(View.GONE);
                llUnloadGoods2Address.setVisibility(View.GONE);
                tvUnloadGoods1Xuxian.setVisibility(View.GONE);
            }

            // The (int) cast drops any fractional part before formatting, so 123.9 becomes 123.
            tvMileageDistance.setText(DistanceFormatter.formatDistance((int) originBill.getTotal_mileage()));

            // City, county and location are joined with no separator between them.
            tvLoadGoods1Address.setText(originBill.getLoad_goods_city() + originBill.getLoad_goods_county() + originBill.getLoad_goods_location());//装货地址1
            tvLoadGoods1Time.setText(OrderFormatUtils.formatTimeRange(originBill.getLoad_goods_start_time(), originBill.getLoad_goods_end_time()));//装货时间1
            // The contact name and phone are joined by two spaces.
            tvLoadGoods1Owner.setText(originBill.getLoad_goods_contact_name() + "  " + originBill.getLoad_goods_contact_phone());//装货联系人1
            ivLoadGoods1OwnerPhone.setTag(originBill.getLoad_goods_contact_phone());
            ivLoadGoods1OwnerPhone.setVisibility(StringUtils.isEmpty(originBill.getLoad_goods_contact_phone()) ? View.GONE : View.VISIBLE);

            tvUnloadGoods1Address.setText(originBill.getUpload_goods_1_city() + originBill.getUpload_goods_1_county() + originBill.getUpload_goods_1_location());//卸货地址1
            tvUnloadGoods1Time.setText(OrderFormatUtils.formatTimeRange(originBill.getUpload_goods_1_start_time(), originBill.getUpload_goods_1_end_time()));//卸货时间1
            tvUnloadGoods1Owner.setText(originBill.getUpload_goods_1_contact_name() + "  " + originBill.getUpload_goods_1_contact_phone());//卸货联系人1
            ivUnloadGoods1OwnerPhone.setTag(originBill.getUpload_goods_1_contact_phone());

            ivUnloadGoods1OwnerPhone.setVisibility(StringUtils.isEmpty(originBill.getUpload_goods_1_contact_phone()) ? View.GONE : View.VISIBLE);

            // The second load and unload rows are filled even when load_type has hidden them, so
            // their views always hold this order's values.
            tvLoadGoods2Address.setText(originBill.getLoad_goods_2_city() + originBill.getLoad_goods_2_county() + originBill.getLoad_goods_2_location());//装货地址2
            tvLoadGoods2Time.setText(OrderFormatUtils.formatTimeRange(originBill.getLoad_goods_2_start_time(), originBill.getLoad_goods_2_end_time()));//装货时间2
            tvLoadGoods2Owner.setText(originBill.getLoad_goods_2_contact_name() + "  " + originBill.getLoad_goods_2_contact_phone());//装货联系人2
            ivLoadGoods2OwnerPhone.setTag(originBill.getLoad_goods_2_contact_phone());
            ivLoadGoods2OwnerPhone.setVisibility(StringUtils.isEmpty(originBill.getLoad_goods_2_contact_phone()) ? View.GONE : View.VISIBLE);

            tvUnloadGoods2Address.setText(originBill.getUpload_goods_2_city() + originBill.getUpload_goods_2_county() + originBill.getUpload_goods_2_location());//卸货地址2
            tvUnloadGoods2Time.setText(OrderFormatUtils.formatTimeRange(originBill.getUpload_goods_2_start_time(), originBill.getUpload_goods_2_end_time()));//卸货时间2
            tvUnloadGoods2Owner.setText(originBill.getUpload_goods_2_contact_name() + "  " + originBill.getUpload_goods_2_contact_phone());//卸货联系人2
            ivUnloadGoods2OwnerPhone.setTag(originBill.getUpload_goods_2_contact_phone());

            ivUnloadGoods2OwnerPhone.setVisibility(StringUtils.isEmpty(originBill.getUpload_goods_2_contact_phone()) ? View.GONE : View.VISIBLE);

            tvVehicleUsedType.setText(originBill.getVehicle_used_type());
            // The vehicle length is inserted into the lbl_car_card_length format string.
            tvCarCardLength.setText(String.format(currentActivity.getString(R.string.lbl_car_card_length), originBill.getVehicle_length()));// 车长
            tvCarCardType.setText(originBill.getRequired_vehicle_type());

            tvGoodsType.setText(getGoodsDesc(originBill));// 货物描述
            // Weight, volume and the total fee are each formatted with
            // originBill.getRemainderVehicleNum() as an argument.
            tvGoodsWeight.setText(OrderFormatUtils.formatUnitWeight(currentActivity, originBill, originBill.getRemainderVehicleNum()));

            // When NumberUtils.isZero reports a zero total volume, the field is left blank instead
            // of showing a formatted zero.
            if (!NumberUtils.isZero(originBill.getTotal_volume())) {
                tvGoodsVolume.setText(OrderFormatUtils.formatUnitVolume(currentActivity, originBill, originBill.getRemainderVehicleNum()));
            } else {
                tvGoodsVolume.setText("");
            }

            OrderFormatUtils.showRoadLoss(originBill, llRoadLoss, tvRoadLossDetail);

            tvRemark.setText(originBill.getRemark());

            tvFeeTitle.setText(getString(R.string.freight_unit_price));
            // The title always reads as the freight unit price. The amount comes from calcTotalFee
            // and is passed to setRoundedAmount for display.
            OrderFormatUtils.setRoundedAmount(tvBillFee, OrderFormatUtils.calcTotalFee(originBill, originBill.getRemainderVehicleNum()));

            tvBillNum.setText(originBill.getSource_note_number());//运单号

            // The paid-status row is always hidden on this screen.
            llPaidStatus.setVisibility(View.GONE);

            // These tags are read back by the oil-fee and fee-info click branches.
            llOilCarFee.setTag(originBill);
            llFeeInfo.setTag(originBill);
            llInsureFee.setTag(originBill);

            // Both helpers read originBill fields without a null check of their own, so they rely
            // on the check at the top of this method.
            updateInsureStatus();
            updateOpenStatus();

            llBillCountNum.setVisibility(View.VISIBLE);
            tvTotalBills.setText(StringUtils.toSafeString(originBill.getRequired_vehicle_num()));
            tvTotalAppointedBills.setText(StringUtils.toSafeString(originBill.getAssigned_vehicle_num()));
            // The remaining count is required minus assigned: 5 required and 2 assigned shows 3.
            tvTotalRemainBills.setText(StringUtils.toSafeString(originBill.getRequired_vehicle_num() - originBill.getAssigned_vehicle_num()));

        } else {
            coWaitParentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * The two parts are separated by two spaces only when both are non-empty. For example, "Steel"
     * with "Coils" gives "Steel  Coils", while "Steel" with "" gives "Steel". A null part counts as
     * empty, so null with "Coils" gives "Coils".
     */
    private String getGoodsDesc(CoOrderBean.DataBean originBill) {
        String goodsType = originBill.getGoods_type();
        String goodsDetail = originBill.getGoods_detail();
        if (TextUtils.isEmpty(goodsType) || TextUtils.isEmpty(goodsDetail)) {
            return (goodsType == null ? "" : goodsType) + (goodsDetail == null ? "" : goodsDetail);
        } else {
            return goodsType + "  " + goodsDetail;
        }
    }

    /**
     * Does nothing until both the presenter and originBill exist. The result comes back through
     * showSingleOrderData.
     */
    private void loadBillDetail() {
        if (presenter != null && originBill != null) {
            ((WaybillInfoPresenter) presenter).loadWaybillInfo(originBill.getWaybill_id());
        }
    }

    /**
     * The tag argument is not used. Null data becomes an empty DataBean, so the screen redraws
     * with blank values rather than keeping the previous order.
     */
    @Override
    public void showSingleOrderData(String tag, CoOrderBean.DataBean data) {
        originBill = data;
        if (originBill == null) {
            originBill = new CoOrderBean.DataBean();
        }
        bindBillData();
    }

    /**
     * Even when a branch asks for the button, it is shown only if CommonConfigHelper enables insurance. res
     * is the label string resource.
     */
    private void showInsureButton(int res) {
        if (CommonConfigHelper.isInsureEnabled()) {
            llClickBuyInsure.setVisibility(View.VISIBLE);
            tvClickBuyInsure.setText(getString(res));
        } else {
            llClickBuyInsure.setVisibility(View.GONE);
        }
    }

    /**
     * Waybill status 0 is the unpaid state, as labelled in updateOpenStatus. llInsure is set to
     * GONE in both branches; the else branch still updates the label, dot, count and button inside
     * it.
     */
    private void updateInsureStatus() {
        if (originBill.getWaybill_status() == 0) {
            llInsure.setVisibility(View.GONE);
        } else {
            llInsure.setVisibility(View.GONE);
            int insuredNum = originBill.getInsured_vehicle_num();
            int vehicleNum = originBill.getRequired_vehicle_num();
            int canInsurance = originBill.getIs_can_insurance();
            // With nothing insured: an orange "not insured" label, the "insure now" button
            // (subject to the config check), and the detail row hidden.
            if (insuredNum == 0) {
                tvInsureStatus.setTextColor(currentActivity.getResources().getColor(R.color.Orange));
                tvInsureStatus.setText(currentActivity.getString(R.string.lbl_un_insure));
                ivInsureStatus.setImageDrawable(currentActivity.getResources().getDrawable(R.drawable.orange_dot_bg));
                showInsureButton(R.string.now_insure);
                llInsureCheckInfo.setVisibility(View.GONE);
            } else {
                // With at least one vehicle insured, the detail row and count are shown. For
                // example, insuredNum 2 is passed into the insured_num format string.
                llInsureCheckInfo.setVisibility(View.VISIBLE);

                ivInsureStatus.setImageDrawable(currentActivity.getResources().getDrawable(R.drawable.blue_dot_bg));
                tvInsureStatus.setText(currentActivity.getString(R.string.has_insured));
                tvInsureStatus.setTextColor(currentActivity.getResources().getColor(R.color.FontColor666));
                tvInsuredVehicleNum.setVisibility(View.VISIBLE);
                tvInsuredVehicleNum.setText(getString(R.string.insured_num, insuredNum));
                // The "continue insuring" button appears only when is_can_insurance is exactly 1;
                // any other value hides it.
                if (canInsurance == 1) {//可保
                    showInsureButton(R.string.lbl_continue_insure);
                } else {
                    llClickBuyInsure.setVisibility(View.GONE);
                }

            }
        }
    }

    /**
     * 刷新订单开单状态
     */
    private void updateOpenStatus() {
        int openStatus = originBill.getOpen_status();
        int billStatus = originBill.getWaybill_status();

        // Every optional action view is reset to GONE first, so each branch only has to show what
        // it needs and a redraw never keeps a button from the previous status.
        llPlatformStatus.setVisibility(View.GONE);
        llCoShareAppoint.setVisibility(View.GONE);

        tvOpenOriginBillBtn.setVisibility(View.GONE);
        tvPayOriginBillBtn.setVisibility(View.GONE);
        // Waybill status is checked before open status: status 0 with open_status 1 still shows
        // the unpaid branch and the pay button.
        if (billStatus == 0) {//待支付
            tvPayOriginBillBtn.setVisibility(View.VISIBLE);
            llBillOpenStatus.setBackground(currentActivity.getResources().getDrawable(R.drawable.shape_ff533d_ring_6dp));
            ivOpenStatus.setImageDrawable(currentActivity.getResources().getDrawable(R.drawable.ic_status_paystatus_red));
            tvOpenStatus.setText(currentActivity.getString(R.string.lbl_co_waybill_pay_freight));
            tvOpenStatus.setTextColor(currentActivity.getResources().getColor(R.color.FF533D));

        } else if (openStatus == 1) {//已开单
            llBillOpenStatus.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_4f5361_ring_6dp));
            tvOpenStatusBottomBg.setBackgroundColor(currentActivity.getResources().getColor(R.color.color_4f5361));
            ivOpenStatus.setImageDrawable(currentActivity.getResources().getDrawable(R.drawable.ic_dib));
            tvOpenStatus.setText(currentActivity.getString(R.string.co_already_open));
            tvOpenStatus.setTextColor(currentActivity.getResources().getColor(R.color.color_4F5361));
            tvOpenOriginBillBtn.setVisibility(View.GONE);
            // Only show_place 2 makes the platform status row visible.
            if (originBill.getShow_place() == 2) {
                llPlatformStatus.setVisibility(View.VISIBLE);
            } else {
                llPlatformStatus.setVisibility(View.GONE);
            }
            llCoShareAppoint.setVisibility(View.VISIBLE);
        } else {
            // Any open status other than 1 for a paid order is treated as not opened, which shows
            // the open-bill button and keeps the share and appoint row hidden.
            llBillOpenStatus.setBackground(currentActivity.getResources().getDrawable(R.drawable.bg_00c39c_ring_6dp));
            tvOpenStatusBottomBg.setBackgroundColor(currentActivity.getResources().getColor(R.color.color_00C39C));
            ivOpenStatus.setImageDrawable(currentActivity.getResources().getDrawable(R.drawable.ic_status_need_open));
            tvOpenStatus.setText(currentActivity.getString(R.string.lbl_no_open));
            tvOpenStatus.setTextColor(currentActivity.getResources().getColor(R.color.DarkBlue));

            tvOpenOriginBillBtn.setVisibility(View.VISIBLE);
            llCoShareAppoint.setVisibility(View.GONE);
        }
    }

}
