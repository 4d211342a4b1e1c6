/*
 * Shows the detail screen for one consignor waybill. reloadData reads the bill from the intent
 * extra "bill" (or uses an empty bean), the cached user info and the currency symbol, then
 * fillBillInfo writes every field into the ButterKnife-bound views. A matching EventBus code asks
 * the presenter to reload, and orderData swaps in the new bill and runs fillBillInfo again, so
 * that method first restores every title and visibility it may change. The insurance block comes
 * from the bill's status and purchase flag. One throttled click handler serves phone, fee, copy
 * and insurance rows, using values that fillBillInfo stored in view tags.
 */
package com.solmetix.logistics.consignor.origin.activity;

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
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.widget.dialog.CoBillFeeDetailDialog;
import com.solmetix.logistics.widget.dialog.CoBillPremiumsFeeDetailDialog;
import com.solmetix.logistics.widget.dialog.CoGoodsEntrustInsureInfoDialog;

import app.config.CommonConfigHelper;
import api.callback.OrderDataApi;
import app.consignor.presenter.WaybillDetailPresenter;
import app.event.CodeHolder;
import app.util.NumberUtils;
import app.util.PhoneCaller;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.DistanceFormatter;
import app.util.StatusBarHelper;
import app.util.CacheUtil;
import app.util.PhoneFormatter;

import com.solmetix.logistics.base.BasePresenter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements OrderDataApi so that orderData can hand a freshly loaded bill back to this screen.
 */
public class CoWayBillDetailInfoActivityNew extends BaseActivity implements OrderDataApi {

    /**
     * The four phone icons carry their stop's contact phone as a view tag, set in fillBillInfo and
     * read by onViewClicked to place the call.
     */
    @BindView(R.id.iv_load_goods_1_owner_phone)
    public ImageView ivLoadGoods1OwnerPhone;
    @BindView(R.id.iv_load_goods_2_owner_phone)
    public ImageView ivLoadGoods2OwnerPhone;
    @BindView(R.id.iv_unload_goods_1_owner_phone)
    public ImageView ivUnloadGoods1OwnerPhone;
    @BindView(R.id.iv_unload_goods_2_owner_phone)
    public ImageView ivUnloadGoods2OwnerPhone;

    @BindView(R.id.tv_total_bills)
    public TextView tvTotalBills;
    @BindView(R.id.tv_total_appointed_bills)
    public TextView tvTotalAppointedBills;
    @BindView(R.id.tv_total_remain_bills)
    public TextView tvTotalRemainBills;

    @BindView(R.id.tv_load_1_title)
    public TextView tvLoad1Title;
    @BindView(R.id.tv_mileage_title)
    public TextView tvMileageTitle;
    @BindView(R.id.tv_mileage_distance)
    public TextView tvMileageDistance;

    @BindView(R.id.tv_loadGoods_1_address)
    public TextView tvLoadGoods1Address;
    @BindView(R.id.tv_load_goods_1_time)
    public TextView tvLoadGoods1Time;
    @BindView(R.id.tv_load_goods_1_owner)
    public TextView tvLoadGoods1Owner;

    @BindView(R.id.tv_load_upload_1_title)
    public TextView tvUpload1Title;
    @BindView(R.id.tv_unload_goods_1_address)
    public TextView tvUnloadGoods1Address;
    @BindView(R.id.tv_unload_goods_1_time)
    public TextView tvUnloadGoods1Time;
    @BindView(R.id.tv_unload_goods_1_owner)
    public TextView tvUnloadGoods1Owner;

    // 装货2
    @BindView(R.id.tv_load_goods_2_address)
    public TextView tvLoadGoods2Address;
    @BindView(R.id.tv_load_goods_2_time)
    public TextView tvLoadGoods2Time;
    @BindView(R.id.tv_load_goods_2_owner)
    public TextView tvLoadGoods2Owner;

    // 卸货2
    @BindView(R.id.tv_unload_goods_2_adress)
    public TextView tvUnloadGoods2Address;
    @BindView(R.id.tv_unload_goods_2_time)
    public TextView tvUnloadGoods2Time;
    @BindView(R.id.tv_unload_goods_2_owner)
    public TextView tvUnloadGoods2Owner;

    // 车辆信息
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
    @BindView(R.id.tv_goods_item_number)
    public TextView tvGoodsItemNumber;

    @BindView(R.id.tv_road_loss_detail)
    public TextView tvRoadLossDetail;
    /**
     * Its visibility and the detail text are both decided inside OrderFormatter.showRoadLossText,
     * not here.
     */
    @BindView(R.id.ll_road_loss)
    public LinearLayout llRoadLoss;

    // 备注
    @BindView(R.id.tv_remark)
    public TextView tvRemark;

    // 费用
    @BindView(R.id.ll_fee_info)
    public LinearLayout llFeeInfo;
    @BindView(R.id.tv_fee_title)
    public TextView tvFeeTitle;
    @BindView(R.id.tv_bill_fee)
    public TextView tvBillFee;

    @BindView(R.id.tv_origin_shipping_num)
    public TextView tvOriginShippingNum;
    @BindView(R.id.tv_bill_count)
    public TextView tvBillCount;

    @BindView(R.id.ll_bill_count_num)
    public LinearLayout llBillCountNum;
    @BindView(R.id.ll_bill_fee)
    public RelativeLayout llBillFee;

    @BindView(R.id.tv_oil_car_fee)
    public TextView tvOilCarFee;
    @BindView(R.id.ll_oil_car_fee)
    public LinearLayout llOilCarFee;
    @BindView(R.id.ll_oil_parent)
    public RelativeLayout llOilParent;

    /**
     * Hidden only when fillBillInfo runs with no bill at all.
     */
    @BindView(R.id.co_waitParentLayout)
    public LinearLayout coWaitParentLayout;

    @BindView(R.id.ll_co_goods_info)
    public LinearLayout llCoGoodsInfo;
    /**
     * These four second-stop containers, together with the dashed line below the first unload
     * stop, are shown or hidden by load type in fillBillInfo.
     */
    @BindView(R.id.ll_loadGoods_2_title)
    public LinearLayout llLoadGoods2Title;
    @BindView(R.id.ll_loadGoods_2_address)
    public LinearLayout llLoadGoods2Address;
    @BindView(R.id.ll_unloadGoods_2_title)
    public LinearLayout llUnloadGoods2title;
    @BindView(R.id.ll_unloadGoods_2_address)
    public LinearLayout llUnloadGoods2Address;
    @BindView(R.id.tv_unload_goods_1_xuxian)
    public TextView tvUnloadGoods1Xuxian;

    @BindView(R.id.tv_insured_vehicle_num)
    public TextView tvInsuredVehicleNum;
    @BindView(R.id.layout_copy)
    public RelativeLayout layoutCopy;
    @BindView(R.id.tv_copy)
    public TextView tvCopy;
    @BindView(R.id.layout_copy_origin_shipping_num)
    public RelativeLayout layoutCopyOriginShippingNum;
    @BindView(R.id.tv_copy_origin)
    public TextView tvCopyOrigin;
    /**
     * Hidden by fillBillInfo whatever the pay status is.
     */
    @BindView(R.id.ll_paid_status)
    public LinearLayout llPaidStatus;
    @BindView(R.id.ll_project)
    public LinearLayout llCoProject;
    @BindView(R.id.tv_project_name)
    public TextView tvProjectName;
    @BindView(R.id.ll_car_goods_info)
    public LinearLayout llCarGoodsInfo;

    @BindView(R.id.ll_load_goods_1_title)
    public LinearLayout llLoadGoods1Title;
    @BindView(R.id.ll_load_goods_1_address)
    public LinearLayout llLoadGoods1Address;

    @BindView(R.id.ll_unload_goods_1_title)
    public LinearLayout llUnloadGoods1Title;
    @BindView(R.id.ll_unload_goods_1_address)
    public LinearLayout llUnloadGoods1Address;

    /**
     * Made visible by updateInsureLayout on every fill, whatever the bill holds.
     */
    @BindView(R.id.ll_insure)
    public LinearLayout llInsure;
    @BindView(R.id.ll_insure_fee)
    public LinearLayout llInsureFee;
    @BindView(R.id.tv_insure_fee)
    public TextView tvInsureFee;
    /**
     * Shown only for a bill already insured; clicking it opens the premium fee dialog for
     * currentBill.
     */
    @BindView(R.id.ll_insure_check_info)
    public LinearLayout llInsureCheckInfo;
    @BindView(R.id.tv_click_buy_insure)
    public TextView tvClickBuyInsure;
    /**
     * Shown only for an uninsured bill when buying is allowed and the insurance feature is enabled
     * in CommonConfigHelper.
     */
    @BindView(R.id.ll_click_buy_insure)
    public RelativeLayout llClickBuyInsure;
    @BindView(R.id.iv_insure_status)
    public ImageView ivInsureStatus;
    @BindView(R.id.tv_insure_status)
    public TextView tvInsureStatus;

    /**
     * Set by reloadData and orderData, both of which swap a null for an empty bean. The insurance
     * methods and the click handler read it without a null check, so one of those two must run
     * first.
     */
    public CoOrderBean.DataBean currentBill;
    /**
     * Read from the cache key "user_info"; it may be null, and updateProjectView treats null as
     * "do not show the project row".
     */
    public UserInfoBean userInfo;
    /**
     * The currency symbol from resources, placed in front of the total fee text.
     */
    public String currencyUnit;

    @Override
    public void initViews() {
        setTitleText("运单详情");
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true enrolls this screen in EventBus delivery, which the @Subscribe method
        // refresData relies on.
        return true;
    }

    /**
     * Copies the given text and reports the boolean result of PhoneFormatter.copyToClipboard as a
     * success or error toast. Callers pass the text currently on screen, so the copy always
     * matches the last fill.
     */
    public final void showCopyResult(String text) {

        if (PhoneFormatter.copyToClipboard(activity, text)) {
            showToast(getResources().getString(R.string.copy_success));
        } else {
            showToast(getResources().getString(R.string.copy_error));
        }

    }

    /**
     * Joins goods type and detail with two spaces only when both are non-empty, e.g. "Steel" and
     * "coils" give "Steel  coils", while "Steel" and "" give "Steel". A null part counts as empty.
     */
    public final String buildGoodsDescription(CoOrderBean.DataBean dataBean) {
        String goodsType = dataBean.getGoods_type();
        String goodsDetail = dataBean.getGoods_detail();
        if (!TextUtils.isEmpty(goodsType) && !TextUtils.isEmpty(goodsDetail))
            return goodsType + "  " + goodsDetail;
        else
            return StringUtils.nullToEmpty(goodsType) + StringUtils.nullToEmpty(goodsDetail);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must happen before any code touches the annotated views; until then every
        // @BindView field is null.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_waybill_detail_info_activity_new;
    }

    @Override
    public void onResume() {
        // Re-applies the transparent status bar with dark text each time the screen returns to the
        // foreground.
        super.onResume();
        //状态栏文字颜色
        StatusBarHelper.applyStatusBar(this, "#00000000", true, true);
    }

    /**
     * Runs on the main thread. Only the code "event_receive_refresh_bill_detail" triggers a
     * reload; every other code is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(CodeHolder holder) {
        if ("event_receive_refresh_bill_detail".equals(holder.getCode()))
            requestBillDetail();
    }

    /**
     * 刷新详情
     */
    public final void requestBillDetail() {
        // Does nothing without a presenter or a bill. Otherwise it asks the presenter to reload
        // using the bill's vehicle waybill id.
        if (null != presenter && null != currentBill)
            ((WaybillDetailPresenter) presenter).loadWaybillInfo(currentBill.getVehicle_waybill_id());
    }

    /**
     * The text colour is reset to black first because fillBillInfo runs again on refresh; only the
     * insured branch switches to the highlight colour. For example, with flag 0, enableBuyInsure
     * true and insurance enabled in config, the buy row shows with the check-detail text and the
     * check-info row hides. With flag 1, the check-info row shows and the buy row hides, whatever
     * the argument.
     */
    public final void updateInsureStatus(boolean enableBuyInsure) {
        tvInsureStatus.setTextColor(activity.getResources().getColor(R.color.black));
        // Only the value 1 counts as insured; any other value takes the uninsured branch.
        if (currentBill.getIs_buy_insurance() == 1) {
            tvInsureStatus.setTextColor(activity.getResources().getColor(R.color.co_insure_status));
            llInsureCheckInfo.setVisibility(View.VISIBLE);
            llClickBuyInsure.setVisibility(View.GONE);
            ivInsureStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_insure_ok));
            tvInsureStatus.setText(activity.getString(R.string.insurance_ed));
        } else {
            if (enableBuyInsure && CommonConfigHelper.isWaybillInsuranceEnabled()) {
                llClickBuyInsure.setVisibility(View.VISIBLE);
                tvClickBuyInsure.setText(getString(R.string.insurance_check_detail));
            } else {
                llClickBuyInsure.setVisibility(View.GONE);
            }
            tvInsureStatus.setText(activity.getString(R.string.insurance_not));
            ivInsureStatus.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_insure_not));
            llInsureCheckInfo.setVisibility(View.GONE);
        }
    }

    public final void updateInsureLayout() {
        llInsure.setVisibility(View.VISIBLE);
        // Buying is allowed when the status is 0 or the detail status is 11. For example, status 3
        // with detail 11 passes true, and status 3 with detail 5 passes false.
        if (currentBill.getStatus() == 0 || currentBill.getDetail_status() == 11) {
            updateInsureStatus(true);
            return;
        }
        updateInsureStatus(false);

    }

    public final void updateProjectView() {

        // The row is shown only when a cached user exists with is_show_project equal to 1. A null
        // project name leaves whatever text the row already had.
        if (userInfo != null && userInfo.getIs_show_project() == 1) {
            llCoProject.setVisibility(View.VISIBLE);
            if (currentBill.getProject_name() != null) {
                tvProjectName.setText(currentBill.getProject_name());
            }
        } else {
            llCoProject.setVisibility(View.GONE);
        }
    }

    /**
     * 填充数据
     */
    public final void fillBillInfo() {
        // The titles and the four second-stop containers are reset to their two-stop defaults
        // first, because a refresh can bring a different load type than the one that hid rows last
        // time.
        if (null != currentBill) {

            tvLoad1Title.setText(activity.getString(R.string.co_loadGoods1));
            tvUpload1Title.setText(activity.getString(R.string.co_upload1));

            llLoadGoods2Title.setVisibility(View.VISIBLE);
            llLoadGoods2Address.setVisibility(View.VISIBLE);
            llUnloadGoods2title.setVisibility(View.VISIBLE);
            llUnloadGoods2Address.setVisibility(View.VISIBLE);
            tvUnloadGoods1Xuxian.setVisibility(View.VISIBLE);

            // Load type 1 hides both second stops and the dashed line and uses the single-stop
            // titles. Type 2 hides only the second load stop. Type 3 hides the second unload stop
            // and the dashed line. Any other value keeps all four stops visible.
            int loadType = currentBill.getLoad_type();
            if (loadType == 1) {
                llLoadGoods2Title.setVisibility(View.GONE);
                llLoadGoods2Address.setVisibility(View.GONE);
                llUnloadGoods2title.setVisibility(View.GONE);
                llUnloadGoods2Address.setVisibility(View.GONE);
                tvUnloadGoods1Xuxian.setVisibility(View.GONE);

                tvLoad1Title.setText(activity.getString(R.string.co_loadGoods));
                tvUpload1Title.setText(activity.getString(R.string.co_unloadGoods));
            } else if (loadType == 2) {
                llLoadGoods2Title.setVisibility(View.GONE);
                llLoadGoods2Address.setVisibility(View.GONE);
            } else if (loadType == 3) {
                llUnloadGoods2title.setVisibility(View.GONE);
                llUnloadGoods2Address.setVisibility(View.GONE);
                tvUnloadGoods1Xuxian.setVisibility(View.GONE);
            }

            // The cast drops the fraction before formatting, so a mileage of 123.9 is passed as
            // 123.
            tvMileageDistance.setText(DistanceFormatter.formatDistance((int) (currentBill.getTotal_mileage())));

            // City, county and location are joined with no separator between them.
            tvLoadGoods1Address.setText(currentBill.getLoad_goods_1_city() + currentBill.getLoad_goods_1_county() + currentBill.getLoad_goods_1_location());
            tvLoadGoods1Time.setText(OrderFormatter.formatDateRange(currentBill.getLoad_goods_1_start_time(), currentBill.getLoad_goods_1_end_time()));
            tvLoadGoods1Owner.setText(currentBill.getLoad_goods_1_contact_name() + "  " + currentBill.getLoad_goods_1_contact_phone());

            // The tag holds the raw phone for the click handler. The icon is hidden when the phone
            // is empty, so an empty number never reaches the dialer.
            ivLoadGoods1OwnerPhone.setTag(currentBill.getLoad_goods_1_contact_phone());
            ivLoadGoods1OwnerPhone.setVisibility(StringUtils.isEmpty(currentBill.getLoad_goods_1_contact_phone()) ? View.GONE : View.VISIBLE);

            tvUnloadGoods1Address.setText(currentBill.getUpload_goods_1_city() + currentBill.getUpload_goods_1_county() + currentBill.getUpload_goods_1_location());
            tvUnloadGoods1Time.setText(OrderFormatter.formatDateRange(currentBill.getUpload_goods_1_start_time(), currentBill.getUpload_goods_1_end_time()));
            tvUnloadGoods1Owner.setText(currentBill.getUpload_goods_1_contact_name() + "  " + currentBill.getUpload_goods_1_contact_phone());
            ivUnloadGoods1OwnerPhone.setTag(currentBill.getUpload_goods_1_contact_phone());
            ivUnloadGoods1OwnerPhone.setVisibility(StringUtils.isEmpty(currentBill.getUpload_goods_1_contact_phone()) ? View.GONE : View.VISIBLE);

            tvLoadGoods2Address.setText(currentBill.getLoad_goods_2_city() + currentBill.getLoad_goods_2_county() + currentBill.getLoad_goods_2_location());
            tvLoadGoods2Time.setText(OrderFormatter.formatDateRange(currentBill.getLoad_goods_2_start_time(), currentBill.getLoad_goods_2_end_time()));
            tvLoadGoods2Owner.setText(currentBill.getLoad_goods_2_contact_name() + "  " + currentBill.getLoad_goods_2_contact_phone());
            ivLoadGoods2OwnerPhone.setTag(currentBill.getLoad_goods_2_contact_phone());
            ivLoadGoods2OwnerPhone.setVisibility(StringUtils.isEmpty(currentBill.getLoad_goods_2_contact_phone()) ? View.GONE : View.VISIBLE);

            tvUnloadGoods2Address.setText(currentBill.getUpload_goods_2_city() + currentBill.getUpload_goods_2_county() + currentBill.getUpload_goods_2_location());
            tvUnloadGoods2Time.setText(OrderFormatter.formatDateRange(currentBill.getUpload_goods_2_start_time(), currentBill.getUpload_goods_2_end_time()));
            tvUnloadGoods2Owner.setText(currentBill.getUpload_goods_2_contact_name() + "  " + currentBill.getUpload_goods_2_contact_phone());
            ivUnloadGoods2OwnerPhone.setTag(currentBill.getUpload_goods_2_contact_phone());
            ivUnloadGoods2OwnerPhone.setVisibility(StringUtils.isEmpty(currentBill.getUpload_goods_2_contact_phone()) ? View.GONE : View.VISIBLE);

            // 车辆信息
            tvVehicleUsedType.setText(currentBill.getVehicle_used_type());
            // The vehicle length goes into the meter_number format resource.
            tvCarCardLength.setText(String.format(activity.getString(R.string.meter_number),
                    currentBill.getVehicle_length()));
            tvCarCardType.setText(currentBill.getRequired_vehicle_type());

            // 货品信息
            tvGoodsType.setText(buildGoodsDescription(currentBill));
            // The weight is always shown, even when it is zero, while volume and piece count below
            // are left blank for zero or negative values.
            tvGoodsWeight.setText(String.format(activity.getString(R.string.ton_number),
                    String.valueOf(currentBill.getTotal_weight())));
            // For example, a volume of 0 shows an empty text, while 12.5 is passed as "12.5" into
            // the cube_number format.
            if (!NumberUtils.isZero(currentBill.getTotal_volume()))
                tvGoodsVolume.setText(String.format(activity.getString(R.string.cube_number),
                        String.valueOf(currentBill.getTotal_volume())));
            else
                tvGoodsVolume.setText("");
            // The piece count is shown only when it is above 0; a count of 0 or less leaves the
            // text blank.
            if (currentBill.getPiece_num() > 0)
                tvGoodsItemNumber.setText(getString(R.string.text_goods_item_number, currentBill.getPiece_num()));
            else
                tvGoodsItemNumber.setText("");

            // Shows or hides the road-loss row from the bill's own data.
            OrderFormatter.showRoadLossText(currentBill, llRoadLoss, tvRoadLossDetail);

            // The project row depends on both userInfo and the bill, so it is refreshed on every
            // fill.
            updateProjectView();
            tvRemark.setText(currentBill.getRemark());

            // 费用
            tvBillFee.setText(currencyUnit + currentBill.getTotal_fee());

            // These two texts are what the copy rows later put on the clipboard.
            tvOriginShippingNum.setText(currentBill.getParent_note_number());
            tvBillCount.setText(currentBill.getShipping_note_number());

            if (currentBill.getPay_status() == 1) {
                llPaidStatus.setVisibility(View.GONE);
            } else {
                llPaidStatus.setVisibility(View.GONE);
            }

            // Each fee row stores the bill as it was at this fill, and the click handler reads it
            // back from the tag.
            llOilCarFee.setTag(currentBill);
            llFeeInfo.setTag(currentBill);
            llInsureFee.setTag(currentBill);

        } else {
            coWaitParentLayout.setVisibility(View.GONE);
        }
        // The insurance block is recomputed after every fill, in both branches.
        updateInsureLayout();
    }


    @Override
    public void reloadData() {
        // The bill arrives as a Serializable extra under "bill". An empty bean replaces a missing
        // extra so that later field reads have an object to work on.
        currentBill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        if (currentBill == null) currentBill = new CoOrderBean.DataBean();
        userInfo = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        currencyUnit = getString(R.string.renminbi);
        fillBillInfo();
    }

    @Override
    public BasePresenter createPresenter() {
        // The presenter created here is cast to WaybillDetailPresenter in requestBillDetail, so
        // the two types must stay matched.
        return new WaybillDetailPresenter();
    }

    @Override
    public void orderById(String orderId) {

    }

    @Override
    public void orderData(String orderId, CoOrderBean.DataBean dataBean) {
        // The orderId argument is not used. userInfo and currencyUnit keep the values set in
        // reloadData, and only the bill is replaced before refilling.
        currentBill = dataBean;
        if (currentBill == null) currentBill = new CoOrderBean.DataBean();
        fillBillInfo();
    }

    /**
     * Every listed view goes through the rapid-click check first, so a second tap that arrives too
     * soon is dropped.
     */
    @OnClick({R.id.iv_load_goods_1_owner_phone, R.id.iv_load_goods_2_owner_phone,
            R.id.iv_unload_goods_1_owner_phone, R.id.iv_unload_goods_2_owner_phone,
            R.id.ll_oil_car_fee, R.id.ll_fee_info, R.id.ll_insure_fee,
            R.id.layout_copy, R.id.layout_copy_origin_shipping_num, R.id.ll_click_buy_insure, R.id.ll_insure_check_info})
    public void onViewClicked(View view) {
        //防止快速点击
        if (!OrderFormatter.isNotRapidClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_load_goods_1_owner_phone:
            case R.id.iv_load_goods_2_owner_phone:
            case R.id.iv_unload_goods_1_owner_phone:
            case R.id.iv_unload_goods_2_owner_phone:
                // The phone comes from the tag set in fillBillInfo; appending "" turns the tag
                // into a string before it is passed to callPhone.
                String mobile = (String) view.getTag();
                new PhoneCaller(activity).callPhone(mobile + "");
                break;
            case R.id.ll_oil_car_fee: {
                CoOrderBean.DataBean currentBill = (CoOrderBean.DataBean) view.getTag();
            }
            break;
            case R.id.ll_fee_info:
                // Uses the bill stored in the row's tag at fill time, not the currentBill field.
                CoOrderBean.DataBean bean = (CoOrderBean.DataBean) view.getTag();
                CoBillFeeDetailDialog dialog = new CoBillFeeDetailDialog(activity, bean);
                dialog.show();
                break;
            case R.id.ll_insure_check_info:
                // Uses the currentBill field directly; this row is visible only for insured bills.
                CoBillPremiumsFeeDetailDialog dialogFee = new CoBillPremiumsFeeDetailDialog(activity, currentBill);
                dialogFee.show();
                break;
            case R.id.layout_copy:
                // Copies the text shown in the view, not a field of the bean, so it matches what
                // the user sees.
                showCopyResult(tvBillCount.getText().toString());
                break;

            case R.id.layout_copy_origin_shipping_num:
                showCopyResult(tvOriginShippingNum.getText().toString());
                break;

            case R.id.ll_click_buy_insure:
                // The purchase flag is checked again on click. An insured bill opens the premium
                // fee dialog; any other bill opens the entrust-insure dialog with true as its
                // third argument.
                if (currentBill.getIs_buy_insurance() == 1) {
                    new CoBillPremiumsFeeDetailDialog(activity, currentBill).show();
                } else
                    new CoGoodsEntrustInsureInfoDialog(activity, currentBill, true).show();
                break;
        }
    }
}
