/*
 * Shows one waybill's details to the consignor and lets them dial stop contacts, open fee and
 * insurance dialogs and copy the shipping note number. reloadData takes the order passed in the
 * launching Intent under "bill", sets the currency symbol and calls bindOrderInfo, which fills the
 * stop, vehicle, goods, fee and insurance views. When the presenter hands back fresh data through
 * orderData, the bean is replaced and the same binding runs again. A bus event with code
 * "event_receive_refresh_bill_detail" asks the presenter to reload by waybill id. Click handling
 * reads phone numbers and the order from view tags written during binding, so it depends on
 * bindOrderInfo having run.
 */
package com.solmetix.logistics.consignor.view.activity;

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
import com.solmetix.logistics.widget.dialog.CoBillFeeDetailDialog;
import com.solmetix.logistics.widget.dialog.CoBillPremiumsFeeDetailDialog;
import com.solmetix.logistics.widget.dialog.CoGoodsEntrustInsureInfoDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.config.CommonConfigHelper;
import api.callback.OrderDataApi;
import app.consignor.presenter.WaybillDetailPresenter;
import app.event.CodeHolder;
import app.util.DistanceFormatter;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.PhoneCaller;
import app.util.PhoneFormatter;
import app.util.StatusBarHelper;
import app.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OrderDataApi so the presenter can deliver loaded order data through orderData; every
 * view field is public and filled by ButterKnife in onCreate.
 */
public class CoBillDetailInfoActivity extends BaseActivity implements OrderDataApi {
    @BindView(R.id.co_wait_parent_layout)
    public LinearLayout coWaitParentLayout;
    /*发货装货*/
    @BindView(R.id.ll_load_goods1_title)
    public LinearLayout llLoadGoods1Title;
    @BindView(R.id.ll_load_goods1_address)
    public LinearLayout llLoadGoods1Address;
    @BindView(R.id.tv_load_goods1_address)
    public TextView tvLoadGoods1Address;
    @BindView(R.id.tv_load_goods1_time)
    public TextView tvLoadGoods1Time;
    @BindView(R.id.tv_load_goods1_owner)
    public TextView tvLoadGoods1Owner;
    @BindView(R.id.iv_load_goods1_owner_phone)
    public ImageView ivLoadGoods1OwnerPhone;
    @BindView(R.id.ll_load_goods2_title)
    public LinearLayout llLoadGoods2Title;
    @BindView(R.id.ll_load_goods2_address)
    public LinearLayout llLoadGoods2Address;
    @BindView(R.id.tv_load_goods2_address)
    public TextView tvLoadGoods2Address;
    @BindView(R.id.tv_load_goods2_time)
    public TextView tvLoadGoods2Time;
    @BindView(R.id.tv_load_goods2_owner)
    public TextView tvLoadGoods2Owner;
    @BindView(R.id.iv_load_goods2_owner_phone)
    public ImageView ivLoadGoods2OwnerPhone;
    /*卸货装货*/
    @BindView(R.id.ll_unload_goods1_title)
    public LinearLayout llUnloadGoods1Title;
    @BindView(R.id.ll_unload_goods1_address)
    public LinearLayout llUnloadGoods1Address;
    @BindView(R.id.tv_unload_goods1_address)
    public TextView tvUnloadGoods1Address;
    @BindView(R.id.tv_unload_goods1_time)
    public TextView tvUnloadGoods1Time;
    @BindView(R.id.tv_unload_goods1_owner)
    public TextView tvUnloadGoods1Owner;
    @BindView(R.id.iv_unload_goods1_owner_phone)
    public ImageView ivUnloadGoods1OwnerPhone;
    @BindView(R.id.ll_unload_goods2title)
    public LinearLayout llUnloadGoods2title;
    @BindView(R.id.ll_unload_goods2_address)
    public LinearLayout llUnloadGoods2Address;
    @BindView(R.id.tv_unload_goods2_address)
    public TextView tvUnloadGoods2Address;
    @BindView(R.id.tv_unload_goods2_time)
    public TextView tvUnloadGoods2Time;
    @BindView(R.id.tv_unload_goods2_owner)
    public TextView tvUnloadGoods2Owner;
    @BindView(R.id.iv_unload_goods2_owner_phone)
    public ImageView ivUnloadGoods2OwnerPhone;
    /*车辆要求*/
    @BindView(R.id.tv_vehicle_used_type)
    public TextView tvVehicleUsedType;
    @BindView(R.id.tv_car_card_length)
    public TextView tvCarCardLength;
    @BindView(R.id.tv_car_card_type)
    public TextView tvCarCardType;
    /*货物详情*/
    @BindView(R.id.tv_goods_type)
    public TextView tvGoodsType;
    @BindView(R.id.tv_goods_weight)
    public TextView tvGoodsWeight;
    @BindView(R.id.tv_goods_volume)
    public TextView tvGoodsVolume;
    @BindView(R.id.tv_goods_item_number)
    public TextView tvGoodsItemNumber;
    @BindView(R.id.ll_road_loss)
    public LinearLayout llRoadLoss;
    @BindView(R.id.tv_road_loss_detail)
    public TextView tvRoadLossDetail;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    /*运费信息*/
    @BindView(R.id.tv_oil_car_fee)
    public TextView tvOilCarFee;
    @BindView(R.id.ll_oil_parent)
    public RelativeLayout llOilParent;
    @BindView(R.id.ll_oil_car_fee)
    public LinearLayout llOilCarFee;
    @BindView(R.id.ll_fee_info)
    public LinearLayout llFeeInfo;
    @BindView(R.id.tv_bill_fee)
    public TextView tvBillFee;
    @BindView(R.id.ll_bill_fee)
    public RelativeLayout llBillFee;
    @BindView(R.id.ll_co_goods_info)
    public LinearLayout llCoGoodsInfo;
    @BindView(R.id.ll_car_goods_info)
    public LinearLayout llCarGoodsInfo;
    @BindView(R.id.tv_bill_num)
    public TextView tvBillNum;
    /*货物保险*/
    @BindView(R.id.iv_insure_status)
    public ImageView ivInsureStatus;
    @BindView(R.id.tv_insure_status)
    public TextView tvInsureStatus;
    @BindView(R.id.tv_insure_info)
    public TextView tvInsureInfo;
    @BindView(R.id.iv_insure_arrow_16)
    public ImageView ivInsureArrow16;
    @BindView(R.id.ll_click_buy_insure)
    public RelativeLayout llClickBuyInsure;
    @BindView(R.id.ll_insure_fee)
    public LinearLayout llInsureFee;
    @BindView(R.id.iv_insure_arrow_24)
    public ImageView ivInsureArrow24;
    @BindView(R.id.tv_insure_title)
    public TextView tvInsureTitle;
    @BindView(R.id.tv_buy_title)
    public TextView tvBuyTitle;
    @BindView(R.id.tv_insure_fee)
    public TextView tvInsureFee;
    @BindView(R.id.tv_load_1_title)
    public TextView tvLoad1Title;
    @BindView(R.id.tv_upload_1_title)
    public TextView tvUpload1Title;
    @BindView(R.id.tv_copy)
    public TextView tvCopy;
    @BindView(R.id.ll_paid_status)
    public LinearLayout llPaidStatus;
    @BindView(R.id.tv_unload_goods_1_xuxian)
    public TextView tvUnloadGoods1Xuxian;
    /*货物保险*/
    @BindView(R.id.ll_insure)
    public LinearLayout llInsure;

    /**
     * Assigned only in reloadData and orderData, both of which put an empty DataBean in place of
     * null, so updateInsureStatus and the click handler read it without a null check.
     */
    public CoOrderBean.DataBean orderBean;
    /**
     * Filled from a string resource in reloadData and placed in front of the total fee in
     * bindOrderInfo.
     */
    public String currencySymbol;
    @BindView(R.id.tv_mileage_title)
    public TextView tvMileageTitle;

    @BindView(R.id.tv_mileage_distance)
    public TextView tvMileageDistance;
    /**
     * Joins type and detail with two spaces only when both are non-empty; otherwise it
     * concatenates them, treating null as "". For example "Steel" and "coils" give "Steel  coils",
     * "Steel" and null give "Steel", and "" and "coils" give "coils".
     */
    public final String formatGoodsText(CoOrderBean.DataBean item) {
        String goodsType = item.getGoods_type();
        String detail = item.getGoods_detail();
        if (!TextUtils.isEmpty(goodsType) && !TextUtils.isEmpty(detail)) {
            return goodsType + "  " + detail;
        }
        return (goodsType == null ? "" : goodsType) + (detail == null ? "" : detail);
    }
    /**
     * Does nothing while the presenter or the order is null; the cast relies on createPresenter
     * returning a WaybillDetailPresenter.
     */
    public final void loadBillDetail() {
        if (presenter != null && orderBean != null) {
            ((WaybillDetailPresenter) presenter).loadWaybillInfo(orderBean.getVehicle_waybill_id());
        }
    }

    /**
     * EventBus delivers this on the main thread; events with any other code are ignored, and
     * comparing from the literal side keeps a null code from throwing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(CodeHolder sm) {
        if ("event_receive_refresh_bill_detail".equals(sm.getCode())) {
            loadBillDetail();
        }


    }

    /**
     * Starts by hiding the insure title and both arrows so every call begins from the same state
     * whatever an earlier call showed. If the order is marked purchased, the row is shown with its
     * info text; otherwise the buy row appears only when the caller allows it and the global
     * waybill-insurance switch is on, and is hidden in every other case.
     */
    public final void updateInsureStatus(boolean showBuyInsureButton) {
        tvInsureTitle.setVisibility(View.GONE);
        ivInsureArrow24.setVisibility(View.GONE);
        ivInsureArrow16.setVisibility(View.GONE);
        // Only the value 1 counts as purchased; any other value, including the 0 an empty bean
        // carries, takes the not-purchased branch.
        if (orderBean.getIs_buy_insurance() == 1) {
            // INVISIBLE rather than GONE keeps the buy title's space in the layout, so the row
            // does not shift when insurance is already bought.
            tvBuyTitle.setVisibility(View.INVISIBLE);
            tvInsureInfo.setVisibility(View.VISIBLE);
            llClickBuyInsure.setVisibility(View.VISIBLE);
            tvInsureStatus.setText(activity.getString(R.string.acquired));
            ivInsureStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_insure_status));
            ivInsureArrow16.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_insure_arrrow_16));
        } else {
            // Both conditions must hold: showBuyInsureButton comes from updateInsureView, and the
            // config check can still hide the row when the caller allows it.
            if (showBuyInsureButton && CommonConfigHelper.isWaybillInsuranceEnabled()) {
                llClickBuyInsure.setVisibility(View.VISIBLE);
                tvBuyTitle.setVisibility(View.VISIBLE);
                ivInsureArrow16.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_insure_right_arrow_16));
            } else {
                llClickBuyInsure.setVisibility(View.GONE);
            }
            tvInsureStatus.setText(activity.getString(R.string.no));
            ivInsureStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_insure_status_no));
            tvInsureInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Always makes the insurance block visible, then allows the buy button when status is 0 or
     * detail_status is 11. For example status 2 with detail_status 11 passes true, while status 2
     * with detail_status 5 passes false.
     */
    public final void updateInsureView() {
        llInsure.setVisibility(View.VISIBLE);
        if (orderBean.getStatus() == 0 || orderBean.getDetail_status() == 11) {
            updateInsureStatus(true);
        } else {
            updateInsureStatus(false);
        }
    }

    /**
     * Rebinding every view from orderBean; it is called again for each new bean, so each view is
     * set on every call rather than only when data is present.
     */
    public final void bindOrderInfo() {
        if (orderBean != null) {
            tvLoad1Title.setText(activity.getString(R.string.load_good_1));
            tvUpload1Title.setText(activity.getString(R.string.unload_good_1));
            // Second stops and their separator are reset to visible, and titles to their numbered
            // strings, before the switch, so a rebind with a different load_type never keeps rows
            // hidden by an earlier call.
            llLoadGoods2Title.setVisibility(View.VISIBLE);
            llLoadGoods2Address.setVisibility(View.VISIBLE);
            llUnloadGoods2title.setVisibility(View.VISIBLE);
            llUnloadGoods2Address.setVisibility(View.VISIBLE);
            tvUnloadGoods1Xuxian.setVisibility(View.VISIBLE);
            // load_type 1 hides both second stops and switches to the unnumbered titles; 2 hides
            // only the second load stop; 3 hides the second unload stop and tvUnloadGoods1Xuxian;
            // any other value leaves all four stops showing.
            switch (orderBean.getLoad_type()) {
                case 1:
                    llLoadGoods2Title.setVisibility(View.GONE);
                    llLoadGoods2Address.setVisibility(View.GONE);
                    llUnloadGoods2title.setVisibility(View.GONE);
                    llUnloadGoods2Address.setVisibility(View.GONE);
                    tvUnloadGoods1Xuxian.setVisibility(View.GONE);
                    tvLoad1Title.setText(activity.getString(R.string.load_good));
                    tvUpload1Title.setText(activity.getString(R.string.unload_good));
                    break;
                case 2:
                    llLoadGoods2Title.setVisibility(View.GONE);
                    llLoadGoods2Address.setVisibility(View.GONE);
                    break;
                case 3:
                    llUnloadGoods2title.setVisibility(View.GONE);
                    llUnloadGoods2Address.setVisibility(View.GONE);
                    tvUnloadGoods1Xuxian.setVisibility(View.GONE);
                    break;
            }
            // The cast drops any fractional mileage before DistanceFormatter formats it.
            tvMileageDistance.setText(DistanceFormatter.formatDistance((int) orderBean.getTotal_mileage()));
            // City, county and location are concatenated with no separator between them.
            tvLoadGoods1Address.setText(orderBean.getLoad_goods_1_city() + orderBean.getLoad_goods_1_county() + orderBean.getLoad_goods_1_location());
            tvLoadGoods1Time.setText(OrderFormatter.formatDateRange(orderBean.getLoad_goods_1_start_time(), orderBean.getLoad_goods_1_end_time()));
            tvLoadGoods1Owner.setText(orderBean.getLoad_goods_1_contact_name() + "  " + orderBean.getLoad_goods_1_contact_phone());
            // The raw contact phone is kept as the icon's tag so onViewClicked can dial it; the
            // icon is shown by default and hidden when the number is empty, so there is nothing to
            // tap without a number.
            ivLoadGoods1OwnerPhone.setTag(orderBean.getLoad_goods_1_contact_phone());
            ivLoadGoods1OwnerPhone.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(orderBean.getLoad_goods_1_contact_phone())) {
                ivLoadGoods1OwnerPhone.setVisibility(View.GONE);
            }

            tvUnloadGoods1Address.setText(orderBean.getUpload_goods_1_city() + orderBean.getUpload_goods_1_county() + orderBean.getUpload_goods_1_location());
            tvUnloadGoods1Time.setText(OrderFormatter.formatDateRange(orderBean.getUpload_goods_1_start_time(), orderBean.getUpload_goods_1_end_time()));
            tvUnloadGoods1Owner.setText(orderBean.getUpload_goods_1_contact_name() + "  " + orderBean.getUpload_goods_1_contact_phone());
            ivUnloadGoods1OwnerPhone.setTag(orderBean.getUpload_goods_1_contact_phone());
            ivUnloadGoods1OwnerPhone.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(orderBean.getUpload_goods_1_contact_phone())) {
                ivUnloadGoods1OwnerPhone.setVisibility(View.GONE);
            }
            // Second-stop fields are filled even when load_type hides their rows, so only
            // visibility decides what the user sees.
            tvLoadGoods2Address.setText(orderBean.getLoad_goods_2_city() + orderBean.getLoad_goods_2_county() + orderBean.getLoad_goods_2_location());
            tvLoadGoods2Time.setText(OrderFormatter.formatDateRange(orderBean.getLoad_goods_2_start_time(), orderBean.getLoad_goods_2_end_time()));
            tvLoadGoods2Owner.setText(orderBean.getLoad_goods_2_contact_name() + "  " + orderBean.getLoad_goods_2_contact_phone());
            ivLoadGoods2OwnerPhone.setTag(orderBean.getLoad_goods_2_contact_phone());
            ivLoadGoods2OwnerPhone.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(orderBean.getLoad_goods_2_contact_phone())) {
                ivLoadGoods2OwnerPhone.setVisibility(View.GONE);
            }
            tvUnloadGoods2Address.setText(orderBean.getUpload_goods_2_city() + orderBean.getUpload_goods_2_county() + orderBean.getUpload_goods_2_location());
            tvUnloadGoods2Time.setText(OrderFormatter.formatDateRange(orderBean.getUpload_goods_2_start_time(), orderBean.getUpload_goods_2_end_time()));
            tvUnloadGoods2Owner.setText(orderBean.getUpload_goods_2_contact_name() + "  " + orderBean.getUpload_goods_2_contact_phone());
            ivUnloadGoods2OwnerPhone.setTag(orderBean.getUpload_goods_2_contact_phone());
            ivUnloadGoods2OwnerPhone.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(orderBean.getUpload_goods_2_contact_phone())) {
                ivUnloadGoods2OwnerPhone.setVisibility(View.GONE);
            }

            tvVehicleUsedType.setText(orderBean.getVehicle_used_type());

            // The vehicle length is substituted into a localized format resource rather than
            // appended as text.
            tvCarCardLength.setText(String.format(activity.getString(R.string.vehicle_length_meter), orderBean.getVehicle_length()));
            tvCarCardType.setText(orderBean.getRequired_vehicle_type());

            tvGoodsType.setText(formatGoodsText(orderBean));
            tvGoodsWeight.setText(String.format(activity.getString(R.string.goods_weight), String.valueOf(orderBean.getTotal_weight())));
            // Volume text appears only when NumberUtils reports it as non-zero; otherwise it is
            // cleared so a value from an earlier binding does not stay on screen.
            if (!NumberUtils.isZero(orderBean.getTotal_volume())) {
                tvGoodsVolume.setText(String.format(activity.getString(R.string.goods_volume_cubic_meter), String.valueOf(orderBean.getTotal_volume())));
            } else {
                tvGoodsVolume.setText("");
            }
            // A piece count of zero or less clears the field instead of showing a quantity.
            if (orderBean.getPiece_num() > 0) {
                tvGoodsItemNumber.setText(getString(com.solmetix.logistics.R.string.format_quantity_of_goods, orderBean.getPiece_num()));
            } else {
                tvGoodsItemNumber.setText("");
            }
            // OrderFormatter decides both the road-loss row's content and whether the row is
            // shown, given the row and its text view.
            OrderFormatter.showRoadLossText(orderBean, llRoadLoss, tvRoadLossDetail);

            tvRemark.setText(orderBean.getRemark());
            // The symbol must be set before this runs; reloadData assigns it before calling
            // bindOrderInfo.
            tvBillFee.setText(currencySymbol + orderBean.getTotal_fee());
            tvBillNum.setText(orderBean.getShipping_note_number());

            if (orderBean.getPay_status() == 1) {
                llPaidStatus.setVisibility(View.GONE);
            } else {
                //未支付，隐藏异常及赔偿
                llPaidStatus.setVisibility(View.GONE);
            }


            // The same order is stored on the fee and insurance rows so the click handler can pass
            // it to dialogs without reading the field.
            llOilCarFee.setTag(orderBean);

            llFeeInfo.setTag(orderBean);
            llInsureFee.setTag(orderBean);


        } else {
            // With no order the whole content layout is hidden.
            coWaitParentLayout.setVisibility(View.GONE);
        }
        // Runs after either branch, so the insurance block is refreshed on every binding.
        updateInsureView();
    }

    @Override
    public void orderData(String orderId, CoOrderBean.DataBean vehicleBean) {
        orderBean = vehicleBean;
        if (orderBean == null) {
            orderBean = new CoOrderBean.DataBean();
        }
        bindOrderInfo();
    }

    @Override
    public void orderById(String Id) {

    }

    @Override
    public BasePresenter createPresenter() {
        return new WaybillDetailPresenter();
    }

    @Override
    public void reloadData() {
        orderBean = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        if (orderBean == null) {
            orderBean = new CoOrderBean.DataBean();
        }
        currencySymbol = getString(R.string.currency_symbol_rmb);
        bindOrderInfo();
    }

    @Override
    public void initViews() {
        // The title is a fixed string rather than a string resource.
        setTitleText("运单详情");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }



    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the status bar styling returns whenever the screen comes
        // back to the foreground.
        StatusBarHelper.applyStatusBar(this, "#00000000", true, true);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_wait_for_info_layout;
    }

    @OnClick({R.id.iv_load_goods1_owner_phone, R.id.iv_load_goods2_owner_phone, R.id.iv_unload_goods1_owner_phone, R.id.iv_unload_goods2_owner_phone,  R.id.ll_oil_car_fee,  R.id.ll_fee_info, R.id.ll_insure_fee, R.id.tv_copy, R.id.ll_click_buy_insure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_oil_car_fee:
                CoOrderBean.DataBean tag1 = (CoOrderBean.DataBean) view.getTag();
                break;
            case R.id.ll_fee_info:
                CoOrderBean.DataBean tag2 = (CoOrderBean.DataBean) view.getTag();
                new CoBillFeeDetailDialog(activity, tag2).show();
                break;

            // All four contact icons share one path: the tag holds that stop's phone number, which
            // PhoneCaller then dials.
            case R.id.iv_load_goods1_owner_phone:
            case R.id.iv_load_goods2_owner_phone:
            case R.id.iv_unload_goods1_owner_phone:
            case R.id.iv_unload_goods2_owner_phone:
                String tag = (String) view.getTag();
                new PhoneCaller(activity).callPhone("" + tag);
                break;
            // A purchased order opens the premium fee details; otherwise the insurance entry
            // dialog opens, with its boolean argument set to true.
            case R.id.ll_click_buy_insure:
                if (orderBean.getIs_buy_insurance() == 1) {
                    new CoBillPremiumsFeeDetailDialog(activity, orderBean).show();
                } else {
                    new CoGoodsEntrustInsureInfoDialog(activity, orderBean, true).show();
                }
                break;
            // Copies the shown shipping note number and reports success or failure with a toast
            // according to the copy result.
            case R.id.tv_copy:
                if (PhoneFormatter.copyToClipboard(activity, tvBillNum.getText().toString())) {
                    showToast(getResources().getString(R.string.action_copy_success));
                } else {
                    showToast(getResources().getString(R.string.action_copy_fail));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }
}
