/*
 * Shows a consignor's waybill detail screen, filling address, cargo, fee and insurance views from
 * a CoOrderBean.DataBean held in the shared field bill. onRetry takes the bean from the intent
 * extra "bill" and calls bindBillDetail, which lays out the pickup and unloading sections by
 * load_type and then runs updateInsureState and updateInsureView. A ContentHolder event carrying
 * "event_receive_refresh_bill_detail" makes requestBillDetail ask WaybillInfoPresenter to reload
 * by waybill id. onOrderDataLoaded, the OrderDataView callback, replaces bill and binds again.
 * Click handling reads phone numbers and the bean back from view tags that bindBillDetail sets, so
 * those tags exist only after a bind.
 */
package com.solmetix.longcheng.consignor.view.activity;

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
import com.solmetix.longcheng.widget.dialog.CoBillFeeDetailDialog;
import com.solmetix.longcheng.widget.dialog.CoBillPremiumsFeeDetailDialog;
import com.solmetix.longcheng.widget.dialog.CoGoodsEntrustInsureInfoDialog;

import app.config.CommonConfigHelper;
import app.ui.callback.OrderDataView;
import app.consignor.presenter2.WaybillInfoPresenter;
import app.event2.ContentHolder;
import app.mvp.BasePresenter;
import app.util2.CallHelper;
import app.util2.NumberUtils;
import app.util2.DistanceFormatter;
import app.util2.OrderFormatUtils;
import app.util.PhoneFormatter;
import app.util2.StatusBarUtil;
import app.util.StringUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *  货主 运单详情
 */
public class CoBillDetailInfoActivity extends BaseActivity implements OrderDataView {

    /**
     * Wrapper that bindBillDetail hides only in its branch for a null bill.
     */
    @BindView(R.id.coWaitParentLayout)
    public LinearLayout coWaitParentLayout;
    @BindView(R.id.tvCopy)
    public TextView tvCopy;
    @BindView(R.id.tvBillNum)
    public TextView tvBillNum;
    @BindView(R.id.llPaidStatus)
    public LinearLayout llPaidStatus;

    @BindView(R.id.tvLoad1Title)
    public TextView tvLoad1Title;//发货点1
    @BindView(R.id.tvLoadGoods1Address)
    public TextView tvLoadGoods1Address;
    @BindView(R.id.tvLoadGoods1Time)
    public TextView tvLoadGoods1Time;
    @BindView(R.id.tvLoadGoods1Owner)
    public TextView tvLoadGoods1Owner;
    @BindView(R.id.ivLoadGoods1OwnerPhone)
    public ImageView ivLoadGoods1OwnerPhone;
    @BindView(R.id.llLoadGoods1Title)
    public LinearLayout llLoadGoods1Title;//发货点1 头部 布局
    @BindView(R.id.llLoadGoods1Address)
    public LinearLayout llLoadGoods1Address;//发货点1 地址 布局


    @BindView(R.id.tvUpload1Title)
    public TextView tvUpload1Title;//卸货点1
    @BindView(R.id.tvUnloadGoods1Address)
    public TextView tvUnloadGoods1Address;
    @BindView(R.id.tvUnloadGoods1Time)
    public TextView tvUnloadGoods1Time;
    @BindView(R.id.tvUnloadGoods1Owner)
    public TextView tvUnloadGoods1Owner;
    @BindView(R.id.ivUnloadGoods1OwnerPhone)
    public ImageView ivUnloadGoods1OwnerPhone;
    @BindView(R.id.llUnloadGoods1Title)
    public LinearLayout llUnloadGoods1Title;//卸货点1头部 布局
    @BindView(R.id.llUnloadGoods1Address)
    public LinearLayout llUnloadGoods1Address;//卸货点1 地址 布局
    /**
     * Separator under the first unloading point; it is hidden together with the second unloading
     * section when load_type is 1 or 3.
     */
    @BindView(R.id.tvUnloadGoods1Xuxian)
    public TextView tvUnloadGoods1Xuxian;



    @BindView(R.id.llLoadGoods2Title)
    public LinearLayout llLoadGoods2Title;//发货点2 头部 布局 可隐藏
    @BindView(R.id.llLoadGoods2Address)
    public LinearLayout llLoadGoods2Address;//发货点2 地址 布局 可隐藏

    @BindView(R.id.llUnloadGoods2title)
    public LinearLayout llUnloadGoods2title;//卸货点2 头部 布局 可隐藏
    @BindView(R.id.llUnloadGoods2Address)
    public LinearLayout llUnloadGoods2Address;//卸货点2 地址布局 可隐藏
    @BindView(R.id.tvLoadGoods2Address)
    public TextView tvLoadGoods2Address;
    @BindView(R.id.tvLoadGoods2Time)
    public TextView tvLoadGoods2Time;
    @BindView(R.id.tvLoadGoods2Owner)
    public TextView tvLoadGoods2Owner;
    @BindView(R.id.ivLoadGoods2OwnerPhone)
    public ImageView ivLoadGoods2OwnerPhone;
    @BindView(R.id.tvUnloadGoods2Address)
    public TextView tvUnloadGoods2Address;
    @BindView(R.id.tvUnloadGoods2Time)
    public TextView tvUnloadGoods2Time;
    @BindView(R.id.tvUnloadGoods2Owner)
    public TextView tvUnloadGoods2Owner;
    @BindView(R.id.ivUnloadGoods2OwnerPhone)
    public ImageView ivUnloadGoods2OwnerPhone;
    @BindView(R.id.tvMileageTitle)
    public TextView tvMileageTitle;
    @BindView(R.id.tvMileageDistance)
    public TextView tvMileageDistance;

    @BindView(R.id.tvCarCardLength)
    public TextView tvCarCardLength;
    @BindView(R.id.tvCarCardType)
    public TextView tvCarCardType;
    @BindView(R.id.tvGoodsType)
    public TextView tvGoodsType;
    @BindView(R.id.tvGoodsWeight)
    public TextView tvGoodsWeight;
    @BindView(R.id.tvGoodsVolume)
    public TextView tvGoodsVolume;
    @BindView(R.id.tvRoadLossDetail)
    public TextView tvRoadLossDetail;
    @BindView(R.id.llRoadLoss)
    public LinearLayout llRoadLoss;

    @BindView(R.id.tvGoodsItemNumber)
    public TextView tvGoodsItemNumber;//件数
    @BindView(R.id.tvVehicleUsedType)
    public TextView tvVehicleUsedType;

    @BindView(R.id.tvBillFee)
    public TextView tvBillFee;

    @BindView(R.id.coGoodsInfoParent)
    public LinearLayout llCoGoodsInfo;
    @BindView(R.id.billParent)
    public LinearLayout llCarGoodsInfo;
    @BindView(R.id.tvRemark)
    public TextView tvRemark;

    @BindView(R.id.llBillFee)
    public RelativeLayout llBillFee;

    @BindView(R.id.oilParent)
    public RelativeLayout llOilParent;
    @BindView(R.id.llOilCarFee)
    public LinearLayout llOilCarFee;
    @BindView(R.id.tvOilCarFee)
    public TextView tvOilCarFee;

    @BindView(R.id.feeParent)
    public LinearLayout llFeeInfo;

    //保费
    @BindView(R.id.llInsureFee)
    public LinearLayout llInsureFee;
    @BindView(R.id.tvInsureFee)
    public TextView tvInsureFee;


    @BindView(R.id.tvInsureTitle)
    public TextView tvInsureTitle;//投，保 title
    @BindView(R.id.tvInsureStatus)
    public TextView tvInsureStatus;//已，未  投保
    @BindView(R.id.tvBuyTitle)
    public TextView tvBuyTitle;//购买投保
    @BindView(R.id.ivInsureStatus)
    public ImageView ivInsureStatus;
    @BindView(R.id.ivInsureArrow24)
    public ImageView ivInsureArrow24;
    @BindView(R.id.ivInsureArrow16)
    public ImageView ivInsureArrow16;
    @BindView(R.id.tvInsureInfo)
    public TextView tvInsureInfo;//保费

    @BindView(R.id.llClickBuyInsure)
    public RelativeLayout llClickBuyInsure;

    @BindView(R.id.llInsure)
    public LinearLayout llInsure;
    /**
     * Set by onRetry and onOrderDataLoaded, both of which put an empty bean in place of null, so
     * the binding and click code can call its getters directly.
     */
    public CoOrderBean.DataBean bill;
    /**
     * Resolved in onRetry and put in front of the total fee in bindBillDetail.
     */
    public String currencySymbol;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_detail_h5;
    }

    @Override
    public void initView4() {
        setTitleText("运单详情");
    }

    /**
     * requestBillDetail casts presenter to WaybillInfoPresenter, so this must keep returning that
     * type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new WaybillInfoPresenter();
    }

    @Override
    public void onCreate(Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        // Fills every @BindView field and wires onViewClicked; any code that touches those fields
        // before this call would find them null.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the transparent status bar style is applied again after
        // returning from dialogs or other screens.
        StatusBarUtil.initStatusBar(this, "#00000000", true, true);
    }

    @Override
    public void onRetry() {

        // The detail is expected to arrive as a serialized bean under the key "bill"; when it is
        // missing, an empty bean is bound so the screen still lays out.
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        if (bill == null) {
            bill = new CoOrderBean.DataBean();
        }
        currencySymbol = getString(R.string.app_currency_symbol);

        bindBillDetail();
    }

    @OnClick({R.id.ivLoadGoods1OwnerPhone, R.id.ivLoadGoods2OwnerPhone, R.id.ivUnloadGoods1OwnerPhone, R.id.ivUnloadGoods2OwnerPhone, R.id.llOilCarFee, R.id.feeParent, R.id.llInsureFee, R.id.tvCopy, R.id.llClickBuyInsure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ivLoadGoods1OwnerPhone:
            case R.id.ivLoadGoods2OwnerPhone:
            case R.id.ivUnloadGoods1OwnerPhone:
            case R.id.ivUnloadGoods2OwnerPhone:
                // The tag is the contact phone that bindBillDetail stored on the icon; the icon is
                // hidden when that phone is empty, so a visible icon always carries a non-empty
                // tag.
                String phone = (String) view.getTag();
                CallHelper helper = new CallHelper(currentActivity);
                helper.callPhone("" + phone);
                break;
            case R.id.llOilCarFee:
                CoOrderBean.DataBean tag = (CoOrderBean.DataBean) view.getTag();

                break;
            case R.id.feeParent:
                // feeParent is the view bound to llFeeInfo, whose tag bindBillDetail sets to the
                // current bill.
                CoOrderBean.DataBean tags = (CoOrderBean.DataBean) view.getTag();
                new CoBillFeeDetailDialog(currentActivity,tags).show();
                break;
            case R.id.llClickBuyInsure:
                // An insured bill (flag 1) opens the premium detail dialog; any other value opens
                // the insurance entry dialog with true as its third argument.
                if (bill.getIs_buy_insurance() == 1) {
                    new CoBillPremiumsFeeDetailDialog(currentActivity, bill).show();
                } else {
                    new CoGoodsEntrustInsureInfoDialog(currentActivity, bill, true).show();
                }
                break;
            case R.id.tvCopy:
                // Copies the number as currently displayed, and the toast reports whether the copy
                // helper returned true.
                if (PhoneFormatter.copyText(currentActivity, tvBillNum.getText().toString())) {
                    showToast(getResources().getString(R.string.app_copy_succeeded));
                } else {
                    showToast(getResources().getString(R.string.app_copy_failed));
                }
                break;
        }
    }


    /**
     * Can run several times, from onRetry and again from onOrderDataLoaded, so every view it may
     * hide is first put back into its default state before the load_type rules apply.
     */
    public final void bindBillDetail() {
        if (bill != null) {
            tvLoad1Title.setText(currentActivity.getString(R.string.app_consignment_address));
            tvUpload1Title.setText(currentActivity.getString(R.string.app_delivery_address));
            // Show both second-point sections and the separator first; without this reset, a
            // layout hidden by an earlier load_type would stay hidden after a refresh with a
            // different type.
            llLoadGoods2Title.setVisibility(View.VISIBLE);
            llLoadGoods2Address.setVisibility(View.VISIBLE);

            llUnloadGoods2title.setVisibility(View.VISIBLE);
            llUnloadGoods2Address.setVisibility(View.VISIBLE);
            tvUnloadGoods1Xuxian.setVisibility(View.VISIBLE);

            // load_type 1 leaves one pickup and one unloading point and swaps both titles; 2 hides
            // only the second pickup; 3 hides the second unloading point and its separator. Any
            // other value, 0 for example, shows all four sections.
            int load_type = bill.getLoad_type();
            if (load_type == 1) {
                llLoadGoods2Title.setVisibility(View.GONE);
                llLoadGoods2Address.setVisibility(View.GONE);

                llUnloadGoods2title.setVisibility(View.GONE);
                llUnloadGoods2Address.setVisibility(View.GONE);
                tvUnloadGoods1Xuxian.setVisibility(View.GONE);

                tvLoad1Title.setText(currentActivity.getString(R.string.app_consigned_address));
                tvUpload1Title.setText(currentActivity.getString(R.string.app_unloaded_goods));
            } else if (load_type == 2) {


                llLoadGoods2Title.setVisibility(View.GONE);
                llLoadGoods2Address.setVisibility(View.GONE);

            } else if (load_type == 3) {

                llUnloadGoods2title.setVisibility(View.GONE);
                llUnloadGoods2Address.setVisibility(View.GONE);
                tvUnloadGoods1Xuxian.setVisibility(View.GONE);

            }

            // The cast to int drops any fraction before formatting, so a mileage of 12.9 is
            // formatted as 12.
            tvMileageDistance.setText(DistanceFormatter.formatDistance(((int) bill.getTotal_mileage())));
            // City, county and location are joined with no separator, so the display depends on
            // each part already carrying its own spacing.
            tvLoadGoods1Address.setText(bill.getLoad_goods_city() + bill.getLoad_goods_county() + bill.getLoad_goods_location());
            tvLoadGoods1Time.setText(OrderFormatUtils.formatTimeRange(bill.getLoad_goods_start_time(), bill.getLoad_goods_end_time()));
            tvLoadGoods1Owner.setText(bill.getLoad_goods_contact_name() + "  " + bill.getLoad_goods_contact_phone());
            // onViewClicked reads this tag when dialing; the icon is shown by default and hidden
            // again just below when the phone is empty.
            ivLoadGoods1OwnerPhone.setTag(bill.getLoad_goods_contact_phone());
            ivLoadGoods1OwnerPhone.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(bill.getLoad_goods_contact_phone())) {
                ivLoadGoods1OwnerPhone.setVisibility(View.GONE);
            }


            tvUnloadGoods1Address.setText(bill.getUpload_goods_1_city() + bill.getUpload_goods_1_county() + bill.getUpload_goods_1_location());
            tvUnloadGoods1Time.setText(OrderFormatUtils.formatTimeRange(bill.getUpload_goods_1_start_time(), bill.getUpload_goods_1_end_time()));
            tvUnloadGoods1Owner.setText(bill.getUpload_goods_1_contact_name() + "  " + bill.getUpload_goods_1_contact_phone());
            ivUnloadGoods1OwnerPhone.setTag(bill.getUpload_goods_1_contact_phone());
            ivUnloadGoods1OwnerPhone.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(bill.getUpload_goods_1_contact_phone())) {
                ivUnloadGoods1OwnerPhone.setVisibility(View.GONE);
            }


            tvLoadGoods2Address.setText(bill.getLoad_goods_2_city() + bill.getLoad_goods_2_county() + bill.getLoad_goods_2_location());
            tvLoadGoods2Time.setText(OrderFormatUtils.formatTimeRange(bill.getLoad_goods_2_start_time(), bill.getLoad_goods_2_end_time()));
            tvLoadGoods2Owner.setText(bill.getLoad_goods_2_contact_name() + "  " + bill.getLoad_goods_2_contact_phone());
            ivLoadGoods2OwnerPhone.setTag(bill.getLoad_goods_2_contact_phone());
            ivLoadGoods2OwnerPhone.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(bill.getLoad_goods_2_contact_phone())) {
                ivLoadGoods2OwnerPhone.setVisibility(View.GONE);
            }


            tvUnloadGoods2Address.setText(bill.getUpload_goods_2_city() + bill.getUpload_goods_2_county() + bill.getUpload_goods_2_location());
            tvUnloadGoods2Time.setText(OrderFormatUtils.formatTimeRange(bill.getUpload_goods_2_start_time(), bill.getUpload_goods_2_end_time()));
            tvUnloadGoods2Owner.setText(bill.getUpload_goods_2_contact_name() + "  " + bill.getUpload_goods_2_contact_phone());
            ivUnloadGoods2OwnerPhone.setTag(bill.getUpload_goods_2_contact_phone());
            ivUnloadGoods2OwnerPhone.setVisibility(View.VISIBLE);
            if (StringUtils.isEmpty(bill.getUpload_goods_2_contact_phone())) {
                ivUnloadGoods2OwnerPhone.setVisibility(View.GONE);
            }


            tvVehicleUsedType.setText(bill.getVehicle_used_type());

            tvCarCardLength.setText(String.format(currentActivity.getString(R.string.arg_car_length_m), bill.getVehicle_length()));
            tvCarCardType.setText(bill.getRequired_vehicle_type());
            tvGoodsType.setText(buildGoodsDesc(bill));


            // Weight is always shown, but volume is written only when NumberUtils reports it as
            // non-zero; otherwise the text is cleared so old text from an earlier bind does not
            // remain.
            tvGoodsWeight.setText(String.format(currentActivity.getString(R.string.app_thing_weight_ton), String.valueOf(bill.getTotal_weight())));
            if (!NumberUtils.isZero(bill.getTotal_volume())) {
                tvGoodsVolume.setText(String.format(currentActivity.getString(R.string.app_total_volume), String.valueOf(bill.getTotal_volume())));

            } else {
                tvGoodsVolume.setText("");
            }

            // A piece count of zero or less clears the field instead of showing "0".
            if (bill.getPiece_num() > 0) {
                tvGoodsItemNumber.setText(getString(R.string.arg_piece_num, bill.getPiece_num()));

            } else {
                tvGoodsItemNumber.setText("");
            }
            //货损范围
            OrderFormatUtils.showRoadLoss(bill, llRoadLoss, tvRoadLossDetail);

            tvRemark.setText(bill.getRemark());

            tvBillFee.setText(currencySymbol + bill.getTotal_fee());

            tvBillNum.setText(bill.getShipping_note_number());

            if (bill.getPay_status() == 1) {
                llPaidStatus.setVisibility(View.GONE);
            } else {
                llPaidStatus.setVisibility(View.GONE);
            }

            // These tags let onViewClicked get the bill from the clicked view; they are set again
            // on each bind, so they follow the latest bill.
            llOilCarFee.setTag(bill);
            llFeeInfo.setTag(bill);
            llInsureFee.setTag(bill);
        } else {
            // coWaitParentLayout is hidden only here; both onRetry and onOrderDataLoaded replace
            // null with an empty bean before binding.
            coWaitParentLayout.setVisibility(View.GONE);
        }

        //投，保
        updateInsureState();
    }


    //保险状态
    public final void updateInsureState() {

            // The llInsure section is hidden on every call, while the views inside it are still
            // updated by updateInsureView.
            llInsure.setVisibility(View.GONE);

        // Buying insurance is suggested when status is 0 or detail_status is 11; for example,
        // status 2 with detail_status 11 still passes true, and status 2 with detail_status 5
        // passes false.
        if (bill.getStatus() == 0 || bill.getDetail_status() == 11) {
            updateInsureView(true);
        } else {
            updateInsureView(false);
        }
    }

    /**
     * Hides the title and both arrows, then shows only the views that match the insurance flag; an
     * already insured bill keeps its tappable row whatever advice says.
     */
    public final void updateInsureView(boolean advice) {
        tvInsureTitle.setVisibility(View.GONE);
        ivInsureArrow24.setVisibility(View.GONE);
        ivInsureArrow16.setVisibility(View.GONE);
        if (bill.getIs_buy_insurance() == 1) {//已投保
            tvBuyTitle.setVisibility(View.INVISIBLE);
            tvInsureInfo.setVisibility(View.VISIBLE);
            llClickBuyInsure.setVisibility(View.VISIBLE);
            tvInsureStatus.setText(currentActivity.getString(R.string.app_have_charge_insurance));
            ivInsureStatus.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.co_insure_selected));
            ivInsureArrow16.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.co_goods_77));


        } else {//未投保
            // The buy entry needs both a suggesting state and insurance enabled in CommonConfigHelper; if
            // either is missing, the whole clickable row is removed.
            if (advice && CommonConfigHelper.isInsureEnabled()) {
                llClickBuyInsure.setVisibility(View.VISIBLE);
                tvBuyTitle.setVisibility(View.VISIBLE);
                ivInsureArrow16.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.ico_goods_home_arrow_right));
            } else {
                llClickBuyInsure.setVisibility(View.GONE);
            }

            tvInsureStatus.setText(currentActivity.getString(R.string.app_charge_insurance_no));
            ivInsureStatus.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.co_insure_unselect));
            tvInsureInfo.setVisibility(View.GONE);
        }
    }

    /**
     * Joins goods type and detail with two spaces only when both are non-empty. For example,
     * "Steel" and "rolls" give "Steel  rolls", "Steel" with null gives "Steel", and two nulls give
     * an empty string.
     */
    public final String buildGoodsDesc(CoOrderBean.DataBean bill) {
        String selectedGoodsTypeName = bill.getGoods_type();//分类
        String goods_detail = bill.getGoods_detail();//描述

        if (TextUtils.isEmpty(selectedGoodsTypeName) || TextUtils.isEmpty(goods_detail)) {
            // Each part is checked for null on its own, so an empty string or null part adds
            // nothing, rather than the word "null".
            return (selectedGoodsTypeName == null ? "" : selectedGoodsTypeName) + (goods_detail == null ? "" : goods_detail);
        } else {
            return selectedGoodsTypeName + "  " + goods_detail;
        }
    }

    @Override
    public void onOrderDataLoaded(String error, CoOrderBean.DataBean order) {
        // A null order is replaced by an empty bean and bound anyway, so the screen is rebuilt
        // from blank values instead of keeping the earlier detail.
        this.bill = order;
        if (this.bill == null) {
            this.bill = new CoOrderBean.DataBean();
        }
        bindBillDetail();
    }

    //更新运单信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(ContentHolder event) {
        String content = event.getContent();
        // Calling equals on the literal means a null content value simply doesn't match; any other
        // event content is ignored.
        if ("event_receive_refresh_bill_detail".equals(content)) {
            requestBillDetail();
        }
    }

    //请求订单信息
    public final void requestBillDetail() {
        // The reload needs both a presenter and a bill, because the waybill id comes from the bill
        // that is currently bound.
        if (presenter != null && bill != null) {
            ((WaybillInfoPresenter) presenter).loadInfo(bill.getVehicle_waybill_id());
        }
    }
}
