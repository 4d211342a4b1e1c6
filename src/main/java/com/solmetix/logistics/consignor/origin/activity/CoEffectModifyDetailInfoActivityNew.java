/*
 * Shows a waybill that is waiting for a modification and lets the consignor withdraw that
 * modification. reloadData reads the "bill" intent extra, hides the content and asks
 * DelayEditPresenter to fetch the detail by waybill id. onOrderDataLoaded then stores the result
 * in billData, and bindBillDetail fills the views from it. Tapping the right title text opens a
 * confirm dialog; confirming calls undoDelayEdit, and onOrdersLoaded then shows a toast, posts a
 * list-refresh event and closes the screen. EventBus events can also close the screen or trigger a
 * fresh fetch.
 */
package com.solmetix.logistics.consignor.origin.activity;

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import app.waybill.contract.BillOrderDataCallback;
import app.waybill.presenter.DelayEditPresenter;
import app.event.ValueHolder;
import app.event.CodeHolder;
import app.util.OrderFormatter;
import app.util.DateUtils;
import app.util.NumberUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.util.DistanceFormatter;
import app.util.StatusBarHelper;
import app.util.PhoneCaller;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 特殊状态: 等待修改
 */
public class CoEffectModifyDetailInfoActivityNew extends BaseActivity implements BillOrderDataCallback {


    /**
     * ButterKnife.bind(this) in onCreate assigns all of these view fields, so they stay null until
     * that call has run.
     */
    @BindView(R2.id.tv_open_status_bottom_bg)
    public TextView tvOpenStatusBottomBg;
    @BindView(R2.id.ll_gotoEffectStatus)
    public LinearLayout llGotoEffectStatus;
    @BindView(R2.id.ll_platformStatus)
    public LinearLayout llPlatformStatus;
    @BindView(R2.id.iv_driver_name_platform)
    public ImageView ivDriverNamePlatform;
    @BindView(R2.id.tv_car_num_platform)
    public TextView tvCarNumPlatform;
    @BindView(R2.id.tv_driver_order_status_platform)
    public TextView tvDriverOrderStatusPlatform;
    @BindView(R2.id.tv_totalRemainBills)
    public TextView tvTotalRemainBills;
    @BindView(R2.id.tvTotalAppointedBills)
    public TextView tvTotalAppointedBills;
    @BindView(R2.id.tv_totalBills)
    public TextView tvTotalBills;
    @BindView(R2.id.tv_appointBtn)
    public TextView tvAppointBtn;
    @BindView(R2.id.ll_CoShareAppoint)
    public LinearLayout llCoShareAppoint;
    @BindView(R2.id.tv_effectDate)
    public TextView tvEffectDate;
    @BindView(R2.id.tv_loadGoods1Address)
    public TextView tvLoadGoods1Address;
    @BindView(R2.id.tv_loadGoods1Title)
    public TextView tvLoad1Title;
    @BindView(R2.id.ll_loadGoods1Title)
    public LinearLayout llLoadGoods1Title;
    @BindView(R2.id.tv_loadGoods1Time)
    public TextView tvLoadGoods1Time;
    @BindView(R2.id.tv_loadGoods1Owner)
    public TextView tvLoadGoods1Owner;
    @BindView(R2.id.iv_loadGoods1_owner_phone)
    public ImageView ivLoadGoods1OwnerPhone;
    @BindView(R2.id.ll_loadGoods1Address)
    public LinearLayout llLoadGoods1Address;
    @BindView(R2.id.tv_mileageTitle)
    public TextView tvMileageTitle;
    @BindView(R2.id.tv_mileageDistance)
    public TextView tvMileageDistance;
    @BindView(R2.id.tv_loadGoods2Address)
    public TextView tvLoadGoods2Address;
    @BindView(R2.id.ll_loadGoods2Title)
    public LinearLayout llLoadGoods2Title;
    @BindView(R2.id.tv_loadGoods2Time)
    public TextView tvLoadGoods2Time;
    @BindView(R2.id.tv_loadGoods2Owner)
    public TextView tvLoadGoods2Owner;
    @BindView(R2.id.iv_loadGoods2_owner_phone)
    public ImageView ivLoadGoods2OwnerPhone;
    @BindView(R2.id.ll_loadGoods2Address)
    public LinearLayout llLoadGoods2Address;
    @BindView(R2.id.tv_unloadGoods1Address)
    public TextView tvUnloadGoods1Address;
    @BindView(R2.id.tv_upload1Title)
    public TextView tvUpload1Title;
    @BindView(R2.id.ll_unloadGoods1Title)
    public LinearLayout llUnloadGoods1Title;
    @BindView(R2.id.tv_unloadGoods1Xuxian)
    public TextView tvUnloadGoods1Xuxian;
    @BindView(R2.id.tv_unloadGoods1Time)
    public TextView tvUnloadGoods1Time;
    @BindView(R2.id.tv_unloadGoods1Owner)
    public TextView tvUnloadGoods1Owner;
    @BindView(R2.id.iv_unloadGoods1_owner_phone)
    public ImageView ivUnloadGoods1OwnerPhone;
    @BindView(R2.id.ll_unloadGoods1Address)
    public LinearLayout llUnloadGoods1Address;
    @BindView(R2.id.tv_unloadGoods2Address)
    public TextView tvUnloadGoods2Address;
    @BindView(R2.id.ll_unloadGoods2title)
    public LinearLayout llUnloadGoods2title;
    @BindView(R2.id.tv_unloadGoods2Time)
    public TextView tvUnloadGoods2Time;
    @BindView(R2.id.tv_unloadGoods2Owner)
    public TextView tvUnloadGoods2Owner;
    @BindView(R2.id.iv_unloadGoods2_owner_phone)
    public ImageView ivUnloadGoods2OwnerPhone;
    @BindView(R2.id.ll_unloadGoods2Address)
    public LinearLayout llUnloadGoods2Address;
    @BindView(R2.id.tv_vehicleUsedType)
    public TextView tvVehicleUsedType;
    @BindView(R2.id.tv_carCardLength)
    public TextView tvCarCardLength;
    @BindView(R2.id.tv_carCardType)
    public TextView tvCarCardType;
    @BindView(R2.id.ll_carGoodsInfo)
    public LinearLayout llCarGoodsInfo;
    @BindView(R2.id.tv_goodsType)
    public TextView tvGoodsType;
    @BindView(R2.id.tv_goodsItemNumber)
    public TextView tvGoodsItemNumber;
    @BindView(R2.id.tv_goodsWeight)
    public TextView tvGoodsWeight;
    @BindView(R2.id.tv_goodsVolume)
    public TextView tvGoodsVolume;
    @BindView(R2.id.ll_roadLoss)
    public LinearLayout llRoadLoss;
    @BindView(R2.id.tv_roadLossDetail)
    public TextView tvRoadLossDetail;
    @BindView(R2.id.ll_coGoodsInfo)
    public LinearLayout llCoGoodsInfo;
    @BindView(R2.id.tv_remark)
    public TextView tvRemark;
    @BindView(R2.id.ll_billCountNum)
    public LinearLayout llBillCountNum;
    @BindView(R2.id.ll_feeDetail)
    public LinearLayout llFeeDetail;
    @BindView(R2.id.tv_unitPrice)
    public TextView tvUnitPrice;
    @BindView(R2.id.tv_unitPriceUnit)
    public TextView tvUnitPriceUnit;
    @BindView(R2.id.tv_otherFeeTitle)
    public TextView tvOtherFeeTitle;
    @BindView(R2.id.tv_otherFeeValue)
    public TextView tvOtherFeeValue;
    @BindView(R2.id.co_wait_parent_layout)
    public LinearLayout coWaitParentLayout;
    @BindView(R2.id.tv_openOriginBillBtn)
    public TextView tvOpenOriginBillBtn;
    @BindView(R2.id.tv_payOriginBillBtn)
    public TextView tvPayOriginBillBtn;
    @BindView(R2.id.ll_shareBtn)
    public LinearLayout llShareBtn;
    @BindView(R2.id.tv_otherFeeName)
    public TextView tvOtherFeeName;

    /**
     * Holds the waybill currently shown, first from the intent and then replaced by the fetched
     * detail; reloadData and onOrderDataLoaded swap null for an empty bean, so later code can call
     * its getters.
     */
    public CoOrderBean.DataBean billData;

    @Override
    public BasePresenter createPresenter() {
        // loadBillDetail and submitDelayEdit cast the presenter to DelayEditPresenter, so
        // returning any other type here would make those casts throw.
        return new DelayEditPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ValueHolder holder) {
        // Comparing with the literal first means a holder whose value is null simply does nothing
        // instead of throwing.
        if ("event_receive_finish_activity".equals(holder.getValue())) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_coeffect_modify_detail;
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returns true so the base class treats this screen as an EventBus subscriber;
        // finishActivity and refresData depend on that to receive their events.
        return true;
    }

    @Override
    public void initViews() {
        setLeftIcon(R.drawable.black_back);
        setTitleTextAndColor(getString(R.string.flower_text_modify_detail), R.color.global_font_black);
        // The right title text does not undo anything at once: a rapid-click guard drops repeated
        // taps, then a confirm dialog must be accepted first.
        setRightTextResWithColor(R.string.flower_text_modify_de, R.color.global_CC6932, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (OrderFormatter.isNotRapidClick()) {
                    showEditConfirm(CoEffectModifyDetailInfoActivityNew.this);
                }
            }
        });
        // Fake bold and a size of 16 (sp, the default unit of setTextSize) make the action text
        // stand out from the title.
        rightText.getPaint().setFakeBoldText(true);
        rightText.setTextSize(16);
    }


    @Override
    public void reloadData() {
        // The extra is only needed for its waybill id, since the shown fields come from the fetch;
        // if the extra is missing, an empty bean still lets getWaybill_id be called.
        billData = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        if (billData == null) {
            billData = new CoOrderBean.DataBean();
        }
        // Content stays hidden until bindBillDetail makes it visible, so partly filled or stale
        // views are never shown while the request runs.
        coWaitParentLayout.setVisibility(View.GONE);
        loadBillDetail();
    }

    /**
     * Joins type and detail with two spaces only when both are present, e.g. "Steel" and "coils"
     * give "Steel  coils"; if only one is set, that one is returned alone.
     */
    public final String getGoodsDescription(CoOrderBean.DataBean billDatas) {
        String goodsType = billDatas.getGoods_type();
        String goodsDetail = billDatas.getGoods_detail();
        if (!TextUtils.isEmpty(goodsType) && !TextUtils.isEmpty(goodsDetail)) {
            return goodsType + "  " + goodsDetail;
        }
        return StringUtils.nullToEmpty(goodsType) + StringUtils.nullToEmpty(goodsDetail);
    }

    public final void loadBillDetail() {
        // Both guards avoid a NullPointerException if the presenter has not been created yet; the
        // result arrives later through onOrderDataLoaded or onFail.
        if (presenter != null && billData != null) {
            ((DelayEditPresenter) presenter).fetchDelayEditDetail(billData.getWaybill_id());
        }
    }

    /**
     * 显示订单信息
     */
    public final void bindBillDetail() {
        if (billData != null) {
            coWaitParentLayout.setVisibility(View.VISIBLE);
            String effectDateStr = DateUtils.toMonthDayMinute(billData.getDelay_work_time());

            tvEffectDate.setText(activity.getString(R.string.flow_str_percent_startLoad, effectDateStr));

            // The bold span starts at character 4, so it covers the date only if the formatted
            // resource string has a four-character prefix before it; a date string of length 11
            // gives the span 4 to 15.
            OrderFormatter.setBoldColorSpan(4, 4 + effectDateStr.length(), tvEffectDate, R.color.global_232323);
            // Titles are first set for the two-trip wording; the load_type 1 branch below replaces
            // them with the single-trip wording.
            tvLoad1Title.setText(activity.getString(R.string.flower_loadFirst));
            tvUpload1Title.setText(activity.getString(R.string.flower_upload_goods_1));

            // Every second-trip row is made visible again before load_type hides some of them, so
            // a rebind after a refresh event does not keep rows that an earlier type had hidden.
            llLoadGoods2Title.setVisibility(View.VISIBLE);
            llLoadGoods2Address.setVisibility(View.VISIBLE);
            llUnloadGoods2title.setVisibility(View.VISIBLE);
            llUnloadGoods2Address.setVisibility(View.VISIBLE);
            tvUnloadGoods1Xuxian.setVisibility(View.VISIBLE);

            // Type 1 hides both second-trip rows and the divider text; type 2 hides only the
            // second load; type 3 hides the second unload and the divider; any other value leaves
            // all four stops visible.
            int load_type = billData.getLoad_type();
            if (load_type == 1) { //只装一次的
                llLoadGoods2Title.setVisibility(View.GONE);
                llLoadGoods2Address.setVisibility(View.GONE);
                llUnloadGoods2title.setVisibility(View.GONE);
                llUnloadGoods2Address.setVisibility(View.GONE);
                tvUnloadGoods1Xuxian.setVisibility(View.GONE);

                tvLoad1Title.setText(activity.getString(R.string.flower_loadGoods));
                tvUpload1Title.setText(activity.getString(R.string.flower_unload_goods));
            } else if (load_type == 2) {
                llLoadGoods2Title.setVisibility(View.GONE);
                llLoadGoods2Address.setVisibility(View.GONE);
            } else if (load_type == 3) {
                llUnloadGoods2title.setVisibility(View.GONE);
                llUnloadGoods2Address.setVisibility(View.GONE);
                tvUnloadGoods1Xuxian.setVisibility(View.GONE);
            }

            // The cast drops the fraction before formatting, so a mileage of 12.9 is shown as 12.
            tvMileageDistance.setText(DistanceFormatter.formatDistance((int) billData.getTotal_mileage()));

            //第1趟装货地址
            tvLoadGoods1Address.setText(billData.getLoad_goods_1_city() + billData.getLoad_goods_1_county() + billData.getLoad_goods_1_location());

            tvLoadGoods1Time.setText(OrderFormatter.formatDateRange(billData.getLoad_goods_1_start_time(), billData.getLoad_goods_1_end_time()));

            tvLoadGoods1Owner.setText(billData.getLoad_goods_1_contact_name() + "  " + billData.getLoad_goods_1_contact_phone());
            // The tag carries the phone number that onViewClicked reads; the icon is hidden when
            // there is no number, so there is nothing to tap.
            ivLoadGoods1OwnerPhone.setTag(billData.getLoad_goods_1_contact_phone());
            ivLoadGoods1OwnerPhone.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(billData.getLoad_goods_1_contact_phone())) {
                ivLoadGoods1OwnerPhone.setVisibility(View.GONE);
            }

            //第1趟卸货地址
            tvUnloadGoods1Address.setText(billData.getUpload_goods_1_city() + billData.getUpload_goods_1_county() + billData.getUpload_goods_1_location());

            tvUnloadGoods1Time.setText(OrderFormatter.formatDateRange(billData.getUpload_goods_1_start_time(), billData.getUpload_goods_1_end_time()));

            tvUnloadGoods1Owner.setText(billData.getUpload_goods_1_contact_name() + "  " + billData.getUpload_goods_1_contact_phone());
            ivUnloadGoods1OwnerPhone.setTag(billData.getUpload_goods_1_contact_phone());
            ivUnloadGoods1OwnerPhone.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(billData.getUpload_goods_1_contact_phone())) {
                ivUnloadGoods1OwnerPhone.setVisibility(View.GONE);
            }


            // The second-trip fields are filled even when load_type has hidden their rows, so the
            // hidden views still hold this bill's values.
            tvLoadGoods2Address.setText(billData.getLoad_goods_2_city() + billData.getLoad_goods_2_county() + billData.getLoad_goods_2_location());
            tvLoadGoods2Time.setText(OrderFormatter.formatDateRange(billData.getLoad_goods_2_start_time(), billData.getLoad_goods_2_end_time()));
            tvLoadGoods2Owner.setText(billData.getLoad_goods_2_contact_name() + "  " + billData.getLoad_goods_2_contact_phone());
            ivLoadGoods2OwnerPhone.setTag(billData.getLoad_goods_2_contact_phone());
            ivLoadGoods2OwnerPhone.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(billData.getLoad_goods_2_contact_phone())) {
                ivLoadGoods2OwnerPhone.setVisibility(View.GONE);
            }

            tvUnloadGoods2Address.setText(billData.getUpload_goods_2_city() + billData.getUpload_goods_2_county() + billData.getUpload_goods_2_location());
            tvUnloadGoods2Time.setText(OrderFormatter.formatDateRange(billData.getUpload_goods_2_start_time(), billData.getUpload_goods_2_end_time()));
            tvUnloadGoods2Owner.setText(billData.getUpload_goods_2_contact_name() + "  " + billData.getUpload_goods_2_contact_phone());
            ivUnloadGoods2OwnerPhone.setTag(billData.getUpload_goods_2_contact_phone());
            ivUnloadGoods2OwnerPhone.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(billData.getUpload_goods_2_contact_phone())) {
                ivUnloadGoods2OwnerPhone.setVisibility(View.GONE);
            }

            tvVehicleUsedType.setText(billData.getVehicle_used_type());
            tvCarCardLength.setText(String.format(activity.getString(R.string.flow_vehicle_length), billData.getVehicle_length()));
            tvCarCardType.setText(billData.getRequired_vehicle_type());
            tvGoodsType.setText(getGoodsDescription(billData));
            // Weight, and volume below, are formatted against the bill's remaining vehicle count
            // rather than a fixed total.
            tvGoodsWeight.setText(OrderFormatter.formatUnitWeight(activity, billData, billData.getRemainderVehicleNum()));

            // A zero total volume leaves the volume text blank instead of showing a zero amount.
            if (!NumberUtils.isZero(billData.getTotal_volume())) {
                tvGoodsVolume.setText(OrderFormatter.formatUnitVolume(activity, billData, billData.getRemainderVehicleNum()));
            } else {
                tvGoodsVolume.setText("");
            }

            OrderFormatter.showRoadLossText(billData, llRoadLoss, tvRoadLossDetail);

            tvRemark.setText(billData.getRemark());
            // The unit price is shown with a scale of two decimals.
            tvUnitPrice.setText(NumberUtils.formatScale(billData.getUnit_price(), 2));

            // Pricing type 2 shows the weight unit and 1 the volume unit; any other value,
            // including 0, falls back to the per-vehicle unit.
            int pricing_type = billData.getPricing_type();
            if (pricing_type == 2) {
                tvUnitPriceUnit.setText(activity.getString(R.string.flower_unit_weight));
            } else if (pricing_type == 1) {
                tvUnitPriceUnit.setText(activity.getString(R.string.flower_unit_volume));
            } else {
                tvUnitPriceUnit.setText(activity.getString(R.string.flower_unit_vehicle));
            }

            // Other fees use the same two-decimal scale, wrapped in the yuan-each resource string.
            tvOtherFeeValue.setText(getString(R.string.flow_str_yuan_each, NumberUtils.formatScale(billData.getOther_fee(), 2)));

            String otherFeeName = billData.getOther_fee_name();
            // The fee name view is hidden when the name is empty, so no blank label takes up
            // space.
            if (StringUtils.isEmpty(otherFeeName)) {
                tvOtherFeeName.setVisibility(View.GONE);
            } else {
                tvOtherFeeName.setVisibility(View.VISIBLE);
                tvOtherFeeName.setText(otherFeeName);
            }
        } else {
            // A null bill keeps the whole content area hidden rather than showing empty fields.
            coWaitParentLayout.setVisibility(View.GONE);
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding has to follow super.onCreate so that the layout from getLayoutId exists when the
        // R2 ids are looked up.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The status bar is set to a fully transparent colour on each resume, so it is applied
        // again after returning from other screens.
        StatusBarHelper.applyStatusBar(this, "#00000000", true, true);
    }

    @OnClick({R.id.iv_loadGoods1_owner_phone, R.id.iv_loadGoods2_owner_phone, R.id.iv_unloadGoods1_owner_phone, R.id.iv_unloadGoods2_owner_phone})
    public void onViewClicked(View view) {
        // Fast repeated taps are dropped so that one tap does not start several calls.
        if (!OrderFormatter.isNotRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_loadGoods1_owner_phone:
            case R.id.iv_loadGoods2_owner_phone:
            case R.id.iv_unloadGoods1_owner_phone:
            case R.id.iv_unloadGoods2_owner_phone:
                // The number is the tag that bindBillDetail set on the tapped icon, so the same
                // handler serves all four contact icons.
                String phone = (String) view.getTag();
                PhoneCaller phoneCaller = new PhoneCaller(activity);
                phoneCaller.callPhone(phone + "");
                break;

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(CodeHolder holder) {
        // A refresh event only fetches the detail again; the new data reaches the screen through
        // onOrderDataLoaded.
        if ("event_receive_refresh_bill_detail".equals(holder.getCode())) {
            //加载运单信息
            loadBillDetail();
        }
    }

    /**
     * 撤销修改
     */
    public static void showEditConfirm(CoEffectModifyDetailInfoActivityNew coEffectModifyDetailInfoActivityNew) {
        // These static helpers just forward to the instance, keeping the click listener and the
        // dialog callback free of direct instance calls.
        coEffectModifyDetailInfoActivityNew.showConfirmDialog();
    }

    public static void onEditConfirmed(CoEffectModifyDetailInfoActivityNew coEffectModifyDetailInfoActivityNew) {
        coEffectModifyDetailInfoActivityNew.submitDelayEdit();
    }


    /**
     * Sends the undo request for the shown waybill; success is handled in onOrdersLoaded and
     * failure in onFail.
     */
    public final void submitDelayEdit() {
        if (presenter != null && billData != null) {
            ((DelayEditPresenter) presenter).undoDelayEdit(billData.getWaybill_id());
        }
    }

    public final void showConfirmDialog() {
        String msg = activity.getString(R.string.flow_str_wait_modify);
        // Request code 0 is not read by either callback; cancel does nothing, so the modification
        // stays pending and the screen stays open.
        CoConfirmDialog dialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {

            @Override
            public void onDialogConfirm(int requestCode) {
                onEditConfirmed(CoEffectModifyDetailInfoActivityNew.this);
            }

            @Override
            public void onDialogCancel(int requestCode) {
            }

        });
        dialog.setContent(msg);
        dialog.setCancelText(activity.getString(R.string.flow_str_keep_watting));
        dialog.show();
    }

    @Override
    public void onOrdersLoaded(String url, List<String> ordersNo) {
        // After a successful undo, the list-refresh event lets subscribed screens reload before
        // this one closes.
        ToastUtils.showCenterToast(activity, getString(R.string.flow_str_cancel_wait_modify));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        finish();
    }

    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);
        // Only a failed detail fetch closes the screen, since there is nothing to show; other
        // failures, such as the undo, leave it open so the user can try again.
        if ("api/v1/consignor/waybill/delay_edit_detail".equals(url)) {
            finish();
        }
    }

    @Override
    public void onOrderDataLoaded(String url, CoOrderBean.DataBean data) {
        // The null check here means bindBillDetail always receives a bean, so its hidden-content
        // branch is not reached from this path.
        billData = data;
        if (billData == null) {
            billData = new CoOrderBean.DataBean();
        }
        bindBillDetail();
    }
}
