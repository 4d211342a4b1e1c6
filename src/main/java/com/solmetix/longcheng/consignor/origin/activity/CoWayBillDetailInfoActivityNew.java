/*
 * Shows a consignor's waybill in detail: stops, contacts, vehicle, goods, fee and insurance.
 * onRetry takes the bill from the launching Intent and calls bindBillData, which fills every view
 * from the shared bill field and feeLabel. bindBillData also stores phone numbers and the bill as
 * view tags, which onViewClicked reads back to dial, copy or open fee and insurance dialogs. A
 * ContentHolder event with a matching content string makes requestBillDetail ask
 * WaybillInfoPresenter to reload by vehicle waybill id. onOrderDataLoaded replaces bill and binds
 * again, so feeLabel must already be set by onRetry.
 */
package com.solmetix.longcheng.consignor.origin.activity;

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

import app.mvp.BasePresenter;
import app.ui.callback.OrderDataView;
import app.consignor.presenter2.WaybillInfoPresenter;
import app.event2.ContentHolder;
import app.util2.NumberUtils;
import app.util2.DistanceFormatter;
import app.util2.OrderFormatUtils;
import app.util.PhoneFormatter;
import app.util2.StatusBarUtil;
import app.util.StringUtils;
import app.util2.CallHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/****
 * 发货方货单详情
 */
public class CoWayBillDetailInfoActivityNew extends BaseActivity implements OrderDataView {

    /**
     * Waybill on screen, shared by every bind and click handler. onRetry and onOrderDataLoaded
     * both swap a null bill for an empty DataBean before binding.
     */
    public CoOrderBean.DataBean bill;

    /**
     * Hidden only by the null-bill branch of bindBillData.
     */
    @BindView(R.id.co_wait_parent_layout)
    public LinearLayout coWaitParentLayout;

    /**
     * Text put before the total fee in tvBillFee. It is read from a string resource in onRetry, so
     * it is null until then.
     */
    public String feeLabel;


    @BindView(R.id.jtd_origin_ll_goods_info)
    public LinearLayout llCoGoodsInfo;

    /**
     * Filled or hidden by OrderFormatUtils.showRoadLoss during each bind.
     */
    @BindView(R.id.llRoadLoss)
    public LinearLayout llRoadLoss;
    @BindView(R.id.tvRoadLossDetail)
    public TextView tvRoadLossDetail;

    /**
     * Tapping this row copies tvBillCount's text, which bindBillData fills with the shipping note
     * number.
     */
    @BindView(R.id.jtd_origin_rl_bill_count)
    public RelativeLayout layoutCopy;

    @BindView(R.id.jtd_origin_tv_copy)
    public TextView tvCopy;

    @BindView(R.id.jtd_origin_tv_number)
    public TextView tvBillCount;

    @BindView(R.id.jtd_origin_tv_remark)
    public TextView tvRemark;

    @BindView(R.id.jtd_origin_tv_shipping_fee)
    public TextView tvBillFee;

    /**
     * Tapping this row copies tvOriginShippingNum's text, which holds the parent note number.
     */
    @BindView(R.id.jtd_origin_rl_shipping_number)
    public RelativeLayout layoutCopyOriginShippingNum;
    @BindView(R.id.jtd_origin_tv_shipping_copy)
    public TextView tvCopyOrigin;
    @BindView(R.id.jtd_origin_tv_shipping_number)
    public TextView tvOriginShippingNum;
    @BindView(R.id.llPaidStatus)
    public LinearLayout llPaidStatus;

    /**
     * The four phone icons carry their stop's contact phone as a tag. onViewClicked dials that
     * tag.
     */
    @BindView(R.id.imageview_load_owner_telephone)
    public ImageView ivLoadGoods1OwnerPhone;

    @BindView(R.id.imageview_upload_owner_telephone1)
    public ImageView ivUnloadGoods1OwnerPhone;

    @BindView(R.id.imageview_load_two_owner_telephone)
    public ImageView ivLoadGoods2OwnerPhone;

    @BindView(R.id.imageview_upload_two_owner_telephone)
    public ImageView ivUnloadGoods2OwnerPhone;

    @BindView(R.id.textview_total_bills)
    public TextView tvTotalBills;

    @BindView(R.id.textview_total_appointed_bills)
    public TextView tvTotalAppointedBills;

    @BindView(R.id.textview_total_remain_bills)
    public TextView tvTotalRemainBills;

    /**
     * The first-stop titles switch between numbered and unnumbered strings, depending on
     * load_type.
     */
    @BindView(R.id.textview_loads_one_title)
    public TextView tvLoad1Title;

    @BindView(R.id.textview_upload_one_title)
    public TextView tvUpload1Title;

    @BindView(R.id.textview_loads_one_address)
    public TextView tvLoadGoods1Address;

    @BindView(R.id.textview_load_owner_name_and_telephone)
    public TextView tvLoadGoods1Owner;

    @BindView(R.id.textview_load_time_limit)
    public TextView tvLoadGoods1Time;

    @BindView(R.id.textview_upload_address)
    public TextView tvUnloadGoods1Address;

    @BindView(R.id.textview_upload_owner_name_and_telephone)
    public TextView tvUnloadGoods1Owner;

    @BindView(R.id.textview_upload_time_limit)
    public TextView tvUnloadGoods1Time;

    @BindView(R.id.textview_load_two_address)
    public TextView tvLoadGoods2Address;

    @BindView(R.id.textview_load_two_owner_name_and_telephone)
    public TextView tvLoadGoods2Owner;

    @BindView(R.id.textview_load_two_time_limit)
    public TextView tvLoadGoods2Time;


    @BindView(R.id.textview_upload_two_address)
    public TextView tvUnloadGoods2Address;

    @BindView(R.id.textview_upload_two_owner_name_and_telephone)
    public TextView tvUnloadGoods2Owner;

    @BindView(R.id.textview_upload_two_time_limit)
    public TextView tvUnloadGoods2Time;

    /**
     * Shown only while the second unloading stop is shown. It is hidden for load_type 1 and 3.
     */
    @BindView(R.id.textview_upload_one_xuxian)
    public TextView tvUnloadGoods1Xuxian;

    /**
     * These row pairs (title and address) are made visible at the start of each bind, then hidden
     * per load_type.
     */
    @BindView(R.id.llLoadGoods1Title)
    public LinearLayout llLoadGoods1Title;

    @BindView(R.id.llLoadGoods1Address)
    public LinearLayout llLoadGoods1Address;

    @BindView(R.id.llUnloadGoods1Title)
    public LinearLayout llUnloadGoods1Title;

    @BindView(R.id.llUnloadGoods1Address)
    public LinearLayout llUnloadGoods1Address;

    @BindView(R.id.llLoadGoods2Title)
    public LinearLayout llLoadGoods2Title;

    @BindView(R.id.llLoadGoods2Address)
    public LinearLayout llLoadGoods2Address;

    @BindView(R.id.llUnloadGoods2title)
    public LinearLayout llUnloadGoods2title;

    @BindView(R.id.llUnloadGoods2Address)
    public LinearLayout llUnloadGoods2Address;

    @BindView(R.id.jtd_origin_ll_bill_count_num)
    public LinearLayout llBillCountNum;

    @BindView(R.id.layout_bill_detail_jtd_origin_fee)
    public RelativeLayout llBillFee;

    /**
     * Its tag is the bill object. A tap opens CoBillFeeDetailDialog with it.
     */
    @BindView(R.id.llFeeInfo)
    public LinearLayout llFeeInfo;

    @BindView(R.id.tvFeeTitle)
    public TextView tvFeeTitle;

    @BindView(R.id.textview_mileage_title)
    public TextView tvMileageTitle;

    @BindView(R.id.textview_mileage_distance)
    public TextView tvMileageDistance;

    @BindView(R.id.textview_vehicle_used_type)
    public TextView tvVehicleUsedType;

    @BindView(R.id.textview_vehicle_length)
    public TextView tvCarCardLength;

    @BindView(R.id.textview_vehicle_required_type)
    public TextView tvCarCardType;

    @BindView(R.id.jtd_origin_tv_goods_number)
    public TextView tvGoodsItemNumber;

    @BindView(R.id.jtd_origin_tv_goods_weight)
    public TextView tvGoodsWeight;

    @BindView(R.id.jtd_origin_tv_goods_volume)
    public TextView tvGoodsVolume;

    @BindView(R.id.jtd_origin_tv_goods_type)
    public TextView tvGoodsType;

    /**
     * Visible only when the bill is not insured and buying is allowed (see updateInsureStatus).
     */
    @BindView(R.id.llClickBuyInsure)
    public RelativeLayout llClickBuyInsure;
    @BindView(R.id.tvClickBuyInsure)
    public TextView tvClickBuyInsure;
    @BindView(R.id.llInsure)
    public LinearLayout llInsure;

    /**
     * Visible only for an insured bill. A tap opens the premiums fee dialog.
     */
    @BindView(R.id.llInsureCheckInfo)
    public LinearLayout llInsureCheckInfo;
    @BindView(R.id.tvInsuredVehicleNum)
    public TextView tvInsuredVehicleNum;
    @BindView(R.id.ivInsureStatus)
    public ImageView ivInsureStatus;
    @BindView(R.id.tvInsureStatus)
    public TextView tvInsureStatus;
    @BindView(R.id.tvInsureFee)
    public TextView tvInsureFee;
    @BindView(R.id.llInsureFee)
    public LinearLayout llInsureFee;
    @BindView(R.id.llOilParent)
    public RelativeLayout llOilParent;
    @BindView(R.id.llOilCarFee)
    public LinearLayout llOilCarFee;
    @BindView(R.id.tvOilCarFee)
    public TextView tvOilCarFee;
    @BindView(R.id.llCarGoodsInfo)
    public LinearLayout llCarGoodsInfo;


    /**
     * One handler serves every clickable id and dispatches on view.getId(). Several branches
     * depend on tags set by bindBillData, so a tap before the first bind would see null tags.
     */
    @OnClick({R.id.imageview_load_owner_telephone,
            R.id.imageview_load_two_owner_telephone,
            R.id.imageview_upload_owner_telephone1,
            R.id.imageview_upload_two_owner_telephone,
            R.id.llOilCarFee,
            R.id.llFeeInfo,
            R.id.llInsureFee,
            R.id.jtd_origin_rl_bill_count,
            R.id.jtd_origin_rl_shipping_number,
            R.id.llClickBuyInsure,
            R.id.llInsureCheckInfo})
    public void onViewClicked(View view) {

        // Every tap first passes this check. When it returns false, the tap is dropped and nothing
        // happens.
        if (!OrderFormatUtils.canTriggerClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.imageview_load_owner_telephone:
            case R.id.imageview_load_two_owner_telephone:
            case R.id.imageview_upload_owner_telephone1:
            case R.id.imageview_upload_two_owner_telephone:
                // The tag is the stop's contact phone set in bindBillData. The "" + prefix turns
                // it into a String, giving "null" for a null tag.
                String contractPhone = (String) view.getTag();
                new CallHelper(currentActivity).callPhone("" + contractPhone);
                break;
            case R.id.llOilCarFee:
                CoOrderBean.DataBean oilBill = (CoOrderBean.DataBean) view.getTag();
                break;
            case R.id.llFeeInfo:
                // The tag is the bill as it was at the last bind, the same object held in the bill
                // field at that time.
                CoOrderBean.DataBean feeBill = (CoOrderBean.DataBean) view.getTag();

                new CoBillFeeDetailDialog(currentActivity, feeBill).show();

                break;
            case R.id.jtd_origin_rl_bill_count:
                copyText(tvBillCount.getText().toString());
                break;
            case R.id.jtd_origin_rl_shipping_number:
                copyText(tvOriginShippingNum.getText().toString());
                break;
            case R.id.llClickBuyInsure:
                // The same rule as updateInsureStatus: 1 means insured, so the premiums detail
                // shows. Any other value opens the entrust-insure dialog.
                if (bill.getIs_buy_insurance() == 1) {
                    new CoBillPremiumsFeeDetailDialog(currentActivity, bill).show();
                } else {
                    new CoGoodsEntrustInsureInfoDialog(currentActivity, bill, true).show();

                }
                break;
            case R.id.llInsureCheckInfo:
                new CoBillPremiumsFeeDetailDialog(currentActivity, bill).show();
                break;
        }
    }

    /**
     * Passes the text to PhoneFormatter.copyToClipboard and picks the success or failure toast
     * from the boolean it returns.
     */
    public final void copyText(String content) {
        boolean success = PhoneFormatter.copyToClipboard(currentActivity, content);
        if (success)
            showToast(getResources().getString(R.string.toast_copy_success));
        else
            showToast(getResources().getString(R.string.toast_copy_failed));
    }

    /**
     * Joins goods type and detail with two spaces only when both are non-empty. For example,
     * "Steel" and "Coil" give "Steel  Coil". When either part is null or empty
     * (TextUtils.isEmpty), both parts go through StringUtils.nullToEmpty and are joined with no
     * separator.
     */
    public final String getGoodsTypeAndDetail(CoOrderBean.DataBean bill) {
        String goodsType = bill.getGoods_type();
        String goodsDetail = bill.getGoods_detail();
        goodsType = (TextUtils.isEmpty(goodsType) || TextUtils.isEmpty(goodsDetail)) ? StringUtils.nullToEmpty(goodsType) + StringUtils.nullToEmpty(goodsDetail) : goodsType + "  " + goodsDetail;
        return goodsType;
    }

    /**
     * requestBillDetail casts presenter to WaybillInfoPresenter, so this must keep returning that
     * type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new WaybillInfoPresenter();
    }

    /**
     * Does nothing unless both presenter and bill exist. It asks for the bill again by its
     * vehicle_waybill_id. onOrderDataLoaded is this view's callback that rebinds from a loaded
     * bill.
     */
    public final void requestBillDetail() {
        if (presenter != null && bill != null) {
            ((WaybillInfoPresenter) presenter).loadInfo(bill.getVehicle_waybill_id());
        }
    }

    @Override
    public void onRetry() {
        // Reads the serialized "bill" extra. A missing extra becomes an empty DataBean, so
        // bindBillData gets a non-null bill from this path.
        CoOrderBean.DataBean bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");


        if (bill == null) {
            bill = new CoOrderBean.DataBean();
        }
        this.bill = bill;

        // Set before bindBillData, because the fee text is feeLabel joined with total_fee. Binding
        // earlier would print "null" before the fee.
        feeLabel = getString(R.string.label_bill_fee);

        bindBillData();
    }

    @Override
    public void initView4() {
        setTitleText("运单详情");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns. Until then every @BindView field is null.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_way_bill_detail_info_new;
    }

    @Override
    public boolean isEventBusEnabled() {
        // Returning true opts into the base class's EventBus handling, which refresData below
        // relies on.
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume: "#00000000" is fully transparent ARGB, with the two boolean
        // flags passed to StatusBarUtil.
        StatusBarUtil.initStatusBar(this, "#00000000", true, true);
    }


    /**
     * Can run many times (first load and each reload). It therefore first restores the four-stop
     * default titles and visibilities, then hides rows for the current load_type. A bill that had
     * fewer stops before then shows correctly after a reload.
     */
    public final void bindBillData() {

        if (bill != null) {

            tvLoad1Title.setText(currentActivity.getString(R.string.txt_title_load_goods_number_1));
            tvUpload1Title.setText(currentActivity.getString(R.string.txt_title_unload_goods_number_1));
            llLoadGoods2Title.setVisibility(View.VISIBLE);
            llLoadGoods2Address.setVisibility(View.VISIBLE);
            llUnloadGoods2title.setVisibility(View.VISIBLE);
            llUnloadGoods2Address.setVisibility(View.VISIBLE);
            tvUnloadGoods1Xuxian.setVisibility(View.VISIBLE);
            int loadType = bill.getLoad_type();
            // Any load_type other than 1, 2 or 3 matches no case and keeps all four stops visible
            // from the defaults set above.
            switch (loadType) {
                //一点装，一点卸
                case 1:
                    llLoadGoods2Title.setVisibility(View.GONE);
                    llLoadGoods2Address.setVisibility(View.GONE);
                    llUnloadGoods2title.setVisibility(View.GONE);
                    llUnloadGoods2Address.setVisibility(View.GONE);
                    tvUnloadGoods1Xuxian.setVisibility(View.GONE);
                    tvLoad1Title.setText(currentActivity.getString(R.string.txt_title_load_goods_number));
                    tvUpload1Title.setText(currentActivity.getString(R.string.txt_title_unload_goods_number));
                    break;
                //一点装，两点卸
                case 2:
                    llLoadGoods2Title.setVisibility(View.GONE);
                    llLoadGoods2Address.setVisibility(View.GONE);
                    break;
                //两点装，一点卸
                case 3:
                    llUnloadGoods2title.setVisibility(View.GONE);
                    llUnloadGoods2Address.setVisibility(View.GONE);
                    tvUnloadGoods1Xuxian.setVisibility(View.GONE);
                    break;


            }

            // The cast to int drops any fraction before formatting. For example, 12.9 becomes 12.
            tvMileageDistance.setText(DistanceFormatter.formatDistance(((int) bill.getTotal_mileage())));

            // City, county and location are joined with no separator. A null part appears as the
            // text "null".
            tvLoadGoods1Address.setText(bill.getLoad_goods_city() + bill.getLoad_goods_county() + bill.getLoad_goods_location());

            tvLoadGoods1Time.setText(OrderFormatUtils.formatTimeRange(bill.getLoad_goods_start_time(), bill.getLoad_goods_end_time()));

            // The contact name and phone are separated by two spaces. The same layout is used for
            // all four stops.
            tvLoadGoods1Owner.setText(bill.getLoad_goods_contact_name() + "  " + bill.getLoad_goods_contact_phone());

            // The tag is the number dialled by onViewClicked. The icon shows only with a number,
            // and the same pattern is repeated for each of the four stops.
            ivLoadGoods1OwnerPhone.setTag(bill.getLoad_goods_contact_phone());

            ivLoadGoods1OwnerPhone.setVisibility(StringUtils.isEmpty(bill.getLoad_goods_contact_phone()) ? View.GONE : View.VISIBLE);

            // The upload_goods_1 fields are the first unloading stop.
            tvUnloadGoods1Address.setText(bill.getUpload_goods_1_city() + bill.getUpload_goods_1_county() + bill.getUpload_goods_1_location());

            tvUnloadGoods1Time.setText(OrderFormatUtils.formatTimeRange(bill.getUpload_goods_1_start_time(), bill.getUpload_goods_1_end_time()));

            tvUnloadGoods1Owner.setText(bill.getUpload_goods_1_contact_name() + "  " + bill.getUpload_goods_1_contact_phone());
            ivUnloadGoods1OwnerPhone.setTag(bill.getUpload_goods_1_contact_phone());
            ivUnloadGoods1OwnerPhone.setVisibility(StringUtils.isEmpty(bill.getUpload_goods_1_contact_phone()) ? View.GONE : View.VISIBLE);

            // The second stops are filled even when their rows are hidden for this load_type.
            tvLoadGoods2Address.setText(bill.getLoad_goods_2_city() + bill.getLoad_goods_2_county() + bill.getLoad_goods_2_location());
            tvLoadGoods2Time.setText(OrderFormatUtils.formatTimeRange(bill.getLoad_goods_2_start_time(), bill.getLoad_goods_2_end_time()));
            tvLoadGoods2Owner.setText(bill.getLoad_goods_2_contact_name() + "  " + bill.getLoad_goods_2_contact_phone());
            ivLoadGoods2OwnerPhone.setTag(bill.getLoad_goods_2_contact_phone());
            ivLoadGoods2OwnerPhone.setVisibility(StringUtils.isEmpty(bill.getLoad_goods_2_contact_phone()) ? View.GONE : View.VISIBLE);

            tvUnloadGoods2Address.setText(bill.getUpload_goods_2_city() + bill.getUpload_goods_2_county() + bill.getUpload_goods_2_location());

            tvUnloadGoods2Time.setText(OrderFormatUtils.formatTimeRange(bill.getUpload_goods_2_start_time(), bill.getUpload_goods_2_end_time()));

            tvUnloadGoods2Owner.setText(bill.getUpload_goods_2_contact_name() + "  " + bill.getUpload_goods_2_contact_phone());

            ivUnloadGoods2OwnerPhone.setTag(bill.getUpload_goods_2_contact_phone());
            ivUnloadGoods2OwnerPhone.setVisibility(StringUtils.isEmpty(bill.getUpload_goods_2_contact_phone()) ? View.GONE : View.VISIBLE);

            tvVehicleUsedType.setText(bill.getVehicle_used_type());
            // Vehicle length goes into the txt_length format string.
            tvCarCardLength.setText(String.format(currentActivity.getString(R.string.txt_length), bill.getVehicle_length()));
            tvCarCardType.setText(bill.getRequired_vehicle_type());


            tvGoodsType.setText(getGoodsTypeAndDetail(bill));
            // Weight is printed through String.valueOf, so it keeps the number's default Java text
            // form.
            tvGoodsWeight.setText(String.format(currentActivity.getString(R.string.txt_weight), String.valueOf(bill.getTotal_weight())));

            // Volume is left blank when NumberUtils.isZero says it is zero.
            if (!NumberUtils.isZero(bill.getTotal_volume())) {
                tvGoodsVolume.setText(String.format(currentActivity.getString(R.string.format_volume_label), String.valueOf(bill.getTotal_volume())));
            } else {
                tvGoodsVolume.setText("");
            }

            // The piece count is shown only when it is greater than zero. Zero or a negative count
            // leaves the text empty.
            if (bill.getPiece_num() > 0) {
                tvGoodsItemNumber.setText(getString(R.string.format_goods_item_number, bill.getPiece_num()));
            } else {
                tvGoodsItemNumber.setText("");
            }

            OrderFormatUtils.showRoadLoss(bill, llRoadLoss, tvRoadLossDetail);



            tvRemark.setText(bill.getRemark());
            // For example, with total_fee 1200 the text is feeLabel followed directly by "1200".
            tvBillFee.setText(feeLabel + bill.getTotal_fee());
            // These two texts are what the two copy rows put on the clipboard.
            tvOriginShippingNum.setText(bill.getParent_note_number());
            tvBillCount.setText(bill.getShipping_note_number());
            if (bill.getPay_status() == 1) {
                llPaidStatus.setVisibility(View.GONE);
            } else {
                llPaidStatus.setVisibility(View.GONE);
            }

            // The bill is stored as a tag so the click handlers get the same object this bind
            // used.
            llOilCarFee.setTag(bill);
            llFeeInfo.setTag(bill);

            llInsureFee.setTag(bill);

        } else {
            // With no bill, the whole waiting content block is hidden.
            coWaitParentLayout.setVisibility(View.GONE);
        }


        // Runs in both branches, after the stop and fee views are bound.
        updateInsureSection();
    }


    /**
     * 更新保险区域信息
     */
    public final void updateInsureSection() {
        // The insurance area is always shown. Buying is offered only for status 0 or detail_status
        // 11. For example, status 2 with detail_status 11 still offers it.
        llInsure.setVisibility(View.VISIBLE);
        if (bill.getStatus() == 0 || bill.getDetail_status() == 11) {
            updateInsureStatus(true);
        } else {
            updateInsureStatus(false);
        }

    }

    /**
     * @param showBuy 为true时，未投保状态下可显示点击购买保险，为false时不显示
     */
    public final void updateInsureStatus(boolean showBuy) {
        // The status text is reset to gray first, so a rebind from insured to not insured does not
        // keep the orange color.
        tvInsureStatus.setTextColor(currentActivity.getResources().getColor(R.color.colorTextGray));
        // Only is_buy_insurance == 1 counts as insured. Any other value takes the uninsured
        // branch.
        if (bill.getIs_buy_insurance() == 1) {
            tvInsureStatus.setTextColor(currentActivity.getResources().getColor(R.color.colorOrange));
            llInsureCheckInfo.setVisibility(View.VISIBLE);
            llClickBuyInsure.setVisibility(View.GONE);
            ivInsureStatus.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.img_order_insured));
            tvInsureStatus.setText(currentActivity.getString(R.string.label_insured));
        } else {
            // The buy entry needs both the caller's permission and CommonConfigHelper.canBuyInsurance().
            // Otherwise it stays hidden.
            if (showBuy && CommonConfigHelper.canBuyInsurance()) {
                llClickBuyInsure.setVisibility(View.VISIBLE);
                tvClickBuyInsure.setText(getString(R.string.txt_buy_insurance));
            } else {
                llClickBuyInsure.setVisibility(View.GONE);
            }
            tvInsureStatus.setText(currentActivity.getString(R.string.label_not_insured));
            ivInsureStatus.setImageDrawable(currentActivity.getResources().getDrawable(R.mipmap.img_bill_uninsure));
            llInsureCheckInfo.setVisibility(View.GONE);
        }

    }


    @Override
    public void onOrderDataLoaded(String orderId, CoOrderBean.DataBean bill) {
        // Replaces bill and rebinds with the feeLabel set earlier by onRetry. A null result
        // becomes an empty DataBean, so the screen shows blank fields rather than being hidden.
        this.bill = bill;

        if (this.bill == null) {
            this.bill = new CoOrderBean.DataBean();
        }

        bindBillData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(ContentHolder event) {

        // Only a ContentHolder whose content equals this exact string starts a reload. Other
        // events are ignored, and handling runs on the main thread.
        if ("event_receive_refresh_bill_detail".equals(event.getContent())) {
            requestBillDetail();
        }
    }
}
