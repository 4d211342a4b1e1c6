/*
 * Shows the detail of a consignor waybill that has a pending delayed edit, and lets the user undo
 * that edit. initData takes the serialized "bill" extra, hides the page and asks
 * DelayEditPresenter to load the detail by waybill id. The presenter answers through
 * showOrderData, which replaces bill and calls bindBillData to fill every view. The title bar's
 * right text opens a confirm dialog, and confirming calls requestCancelBill. The result is treated
 * as success in showOrderList, which toasts, posts a list-refresh event and closes the page.
 * EventBus events can also reload the detail or close the activity.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import com.solmetix.longcheng.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;

import app.mvp.BasePresenter;
import app.core.main.consignor.bill.view.OrderDataView;
import app.waybill.presenter2.DelayEditPresenter;
import app.event2.RemarkHolder;
import app.event2.ContentHolder;
import app.net.error.ApiError;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.util2.DateParser;
import app.util2.DistanceFormatter;
import app.util2.OrderFormatUtils;
import app.util2.StatusBarUtil;
import app.util2.NumberUtils;
import app.util2.CallHelper;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description： 物流货主货源-详情
 */
public class CoEffectModifyDetailInfoActivityNew extends BaseActivity implements OrderDataView {
    @BindView(R.id.ll_road_loss)
    public LinearLayout llRoadLoss;
    @BindView(R.id.tv_road_loss_detail)
    public TextView tvRoadLossDetail;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.tv_unit_price)
    public TextView tvUnitPrice;
    @BindView(R.id.tv_unit_price_unit)
    public TextView tvUnitPriceUnit;
    @BindView(R.id.tv_other_fee_title)
    public TextView tvOtherFeeTitle;
    @BindView(R.id.tv_other_fee_value)
    public TextView tvOtherFeeValue;
    @BindView(R.id.tv_other_fee_name)
    public TextView tvOtherFeeName;
    @BindView(R.id.ll_fee_detail)
    public LinearLayout llFeeDetail;
    @BindView(R.id.tv_mileage_title)
    public TextView tvMileageTitle;
    @BindView(R.id.tv_mileage_distance)
    public TextView tvMileageDistance;
    @BindView(R.id.tv_driver_order_status_platform)
    public TextView tvDriverOrderStatusPlatform;
    @BindView(R.id.tv_effect_date)
    public TextView tvEffectDate;
    @BindView(R.id.iv_driver_name_platform)
    public ImageView ivDriverNamePlatform;
    @BindView(R.id.tv_car_num_platform)
    public TextView tvCarNumPlatform;
    @BindView(R.id.tv_appoint_btn)
    public TextView tvAppointBtn;
    @BindView(R.id.ll_platform_status)
    public LinearLayout llPlatformStatus;
    @BindView(R.id.tv_open_status_bottom_bg)
    public TextView tvOpenStatusBottomBg;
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
    @BindView(R.id.tv_unload_goods_1_xuxian)
    public TextView tvUnloadGoods1Xuxian;
    @BindView(R.id.ll_load_goods_1_address)
    public LinearLayout llLoadGoods1Address;
    @BindView(R.id.iv_load_goods_1_owner_phone)
    public ImageView ivLoadGoods1OwnerPhone;
    @BindView(R.id.ll_unload_goods_1_title)
    public LinearLayout llUnloadGoods1Title;
    @BindView(R.id.tv_upload_1_title)
    public TextView tvUpload1Title;
    @BindView(R.id.tv_unload_goods_1_address)
    public TextView tvUnloadGoods1Address;
    @BindView(R.id.tv_unload_goods_1_time)
    public TextView tvUnloadGoods1Time;
    @BindView(R.id.tv_unload_goods_1_owner)
    public TextView tvUnloadGoods1Owner;
    @BindView(R.id.ll_unload_goods_1_address)
    public LinearLayout llUnloadGoods1Address;
    @BindView(R.id.iv_unload_goods_1_owner_phone)
    public ImageView ivUnloadGoods1OwnerPhone;
    @BindView(R.id.ll_load_goods_2_title)
    public LinearLayout llLoadGoods2Title;
    @BindView(R.id.tv_load_goods_2_address)
    public TextView tvLoadGoods2Address;
    @BindView(R.id.tv_load_goods_2_time)
    public TextView tvLoadGoods2Time;
    @BindView(R.id.tv_load_goods_2_owner)
    public TextView tvLoadGoods2Owner;
    @BindView(R.id.ll_load_goods_2_address)
    public LinearLayout llLoadGoods2Address;
    @BindView(R.id.iv_load_goods_2_owner_phone)
    public ImageView ivLoadGoods2OwnerPhone;
    @BindView(R.id.ll_unload_goods_2title)
    public LinearLayout llUnloadGoods2title;
    @BindView(R.id.tv_unload_goods_2_address)
    public TextView tvUnloadGoods2Address;
    @BindView(R.id.tv_unload_goods_2_time)
    public TextView tvUnloadGoods2Time;
    @BindView(R.id.tv_unload_goods_2_owner)
    public TextView tvUnloadGoods2Owner;
    @BindView(R.id.ll_unload_goods_2_address)
    public LinearLayout llUnloadGoods2Address;
    @BindView(R.id.iv_unload_goods_2_owner_phone)
    public ImageView ivUnloadGoods2OwnerPhone;
    @BindView(R.id.ll_car_goods_info)
    public LinearLayout llCarGoodsInfo;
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
    @BindView(R.id.ll_co_goods_info)
    public LinearLayout llCoGoodsInfo;
    @BindView(R.id.tv_goods_item_number)
    public TextView tvGoodsItemNumber;
    @BindView(R.id.tv_total_bills)
    public TextView tvTotalBills;
    @BindView(R.id.tv_total_remain_bills)
    public TextView tvTotalRemainBills;
    @BindView(R.id.tv_total_appointed_bills)
    public TextView tvTotalAppointedBills;
    @BindView(R.id.ll_bill_count_num)
    public LinearLayout llBillCountNum;
    @BindView(R.id.ll_goto_effect_status)
    public LinearLayout llGotoEffectStatus;
    @BindView(R.id.tv_pay_origin_bill_btn)
    public TextView tvPayOriginBillBtn;
    @BindView(R.id.tv_open_origin_bill_btn)
    public TextView tvOpenOriginBillBtn;
    @BindView(R.id.ll_co_share_appoint)
    public LinearLayout llCoShareAppoint;
    @BindView(R.id.ll_share_btn)
    public LinearLayout llShareBtn;
    @BindView(R.id.co_wait_parent_layout)
    public LinearLayout coWaitParentLayout;

    /**
     * Current waybill, shared by binding, loading and undo. initData and showOrderData replace a
     * null value with an empty DataBean, so after either runs it is not null.
     */
    public CoOrderBean.DataBean bill;

    /**
     * Sets up the title bar. The right-hand text acts as the undo action, and its bold style and
     * 16sp size are applied directly to the inherited rightText view.
     */
    @Override
    public void initView4() {
        setLeftImage(R.drawable.ab_back);
        setTitleWithColor(getString(R.string.co_wait_detail), R.color.barTitle);
        setRightTextResWithColor(R.string.co_share_modify, R.color.mainColor, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the tap when canTriggerClick returns false, so quick repeated taps do not
                // open several confirm dialogs.
                if (OrderFormatUtils.canTriggerClick()) {
                    showConfirmDialog();
                }
            }
        });
        rightText.getPaint().setFakeBoldText(true);
        rightText.setTextSize(16);
    }

    @Override
    public void initData() {
        // The caller passes the waybill under the "bill" key. If it is missing, an empty bean
        // stands in so the later getWaybill_id calls have an object to work on.
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        if (null == bill) {
            bill = new CoOrderBean.DataBean();
        }
        // Kept hidden until detail data arrives; bindBillData makes it visible.
        coWaitParentLayout.setVisibility(View.GONE);
        requestBillDetail();
    }

    /**
     * Joins goods type and detail with two spaces only when both are non-empty. For example,
     * "Steel" and "coil" give "Steel  coil", "Steel" and null give "Steel", and null and null give
     * "".
     */
    public final String getGoodsTypeDetail(CoOrderBean.DataBean item) {
        String type = item.getGoods_type();
        String detail = item.getGoods_detail();
        if (!TextUtils.isEmpty(type) && !TextUtils.isEmpty(detail)) {
            return type + "  " + detail;
        } else {
            return (type == null ? "" : type) + (detail == null ? "" : detail);
        }
    }

    /**
     * 加载运单详情
     */
    public final void requestBillDetail() {
        // Runs only when createPresenter has supplied a presenter. The reply comes back
        // asynchronously through showOrderData, or through onFail with the detail tag.
        if (presenter != null && null != bill) {
            ((DelayEditPresenter) presenter).loadDelayEditDetail(bill.getWaybill_id());
        }
    }

    /**
     * 绑定数据
     */
    public final void bindBillData() {
        //有数据
        if (null != bill) {
            // Shows the content that initData and the else branch hide.
            coWaitParentLayout.setVisibility(View.VISIBLE);
            //生效时间
            String effectDate = DateParser.formatMonthDayMinute(bill.getDelay_work_time());
            // The date is formatted once and reused, so the highlight length below matches the
            // text that was actually inserted.
            tvEffectDate.setText(currentActivity.getString(R.string.driver_waybill_start_time, effectDate));
            // Bolds and colours characters 4 to length+4. With an 11-character date such as "03-15
            // 10:30" that is 4..15, which covers the date only if the string resource puts exactly
            // four characters before its placeholder.
            OrderFormatUtils.boldAndColorRange(4, effectDate.length() + 4, tvEffectDate, R.color.subTitle);
            //装卸点标题
            tvLoad1Title.setText(currentActivity.getString(R.string.driver_waybill_load_one_point));
            tvUpload1Title.setText(currentActivity.getString(R.string.driver_waybill_upload_one_point));
            //先全部显示，再根据装卸类型隐藏
            llLoadGoods2Title.setVisibility(View.VISIBLE);
            llLoadGoods2Address.setVisibility(View.VISIBLE);
            llUnloadGoods2title.setVisibility(View.VISIBLE);
            llUnloadGoods2Address.setVisibility(View.VISIBLE);
            tvUnloadGoods1Xuxian.setVisibility(View.VISIBLE);
            // load_type 1 hides both second points and the dashed connector and switches to the
            // single-point titles. Type 2 hides only the second load point, and type 3 hides the
            // second unload point and the connector. Any other value leaves all four points shown.
            if (1 == bill.getLoad_type()) {
                llLoadGoods2Title.setVisibility(View.GONE);
                llLoadGoods2Address.setVisibility(View.GONE);
                llUnloadGoods2title.setVisibility(View.GONE);
                llUnloadGoods2Address.setVisibility(View.GONE);
                tvUnloadGoods1Xuxian.setVisibility(View.GONE);
                tvLoad1Title.setText(currentActivity.getString(R.string.driver_waybill_load_point));
                tvUpload1Title.setText(currentActivity.getString(R.string.driver_waybill_upload_point));
            } else if (2 == bill.getLoad_type()) {
                llLoadGoods2Title.setVisibility(View.GONE);
                llLoadGoods2Address.setVisibility(View.GONE);
            } else if (3 == bill.getLoad_type()) {
                llUnloadGoods2title.setVisibility(View.GONE);
                llUnloadGoods2Address.setVisibility(View.GONE);
                tvUnloadGoods1Xuxian.setVisibility(View.GONE);
            }

            // 总里程
            tvMileageDistance.setText(DistanceFormatter.formatDistance((int) bill.getTotal_mileage()));

            //装货点
            tvLoadGoods1Address.setText(bill.getLoad_goods_city() + bill.getLoad_goods_county() + bill.getLoad_goods_location());
            // Load and unload times are shown as a start–end range built by formatTimeRange.
            tvLoadGoods1Time.setText(OrderFormatUtils.formatTimeRange(bill.getLoad_goods_start_time()
                    , bill.getLoad_goods_end_time()));
            tvLoadGoods1Owner.setText(bill.getLoad_goods_contact_name() + "  " + bill.getLoad_goods_contact_phone());
            // The phone number is stored in the icon's tag for onViewClicked to read back. The
            // icon is hidden when the number is empty, so it cannot be tapped with no number.
            ivLoadGoods1OwnerPhone.setTag(bill.getLoad_goods_contact_phone());
            ivLoadGoods1OwnerPhone.setVisibility(StringUtils.isEmpty(bill.getLoad_goods_contact_phone()) ? View.GONE : View.VISIBLE);
            //卸货点
            tvUnloadGoods1Address.setText(bill.getUpload_goods_1_city() + bill.getUpload_goods_1_county() + bill.getUpload_goods_1_location());
            tvUnloadGoods1Time.setText(OrderFormatUtils.formatTimeRange(bill.getUpload_goods_1_start_time()
                    , bill.getUpload_goods_1_end_time()));
            tvUnloadGoods1Owner.setText(bill.getUpload_goods_1_contact_name() + "  " + bill.getUpload_goods_1_contact_phone());
            ivUnloadGoods1OwnerPhone.setTag(bill.getUpload_goods_1_contact_phone());
            ivUnloadGoods1OwnerPhone.setVisibility(StringUtils.isEmpty(bill.getUpload_goods_1_contact_phone()) ? View.GONE : View.VISIBLE);
            //装货点2
            tvLoadGoods2Address.setText(bill.getLoad_goods_2_city() + bill.getLoad_goods_2_county() + bill.getLoad_goods_2_location());
            tvLoadGoods2Time.setText(OrderFormatUtils.formatTimeRange(bill.getLoad_goods_2_start_time()
                    , bill.getLoad_goods_2_end_time()));
            tvLoadGoods2Owner.setText(bill.getLoad_goods_2_contact_name() + "  " + bill.getLoad_goods_2_contact_phone());
            ivLoadGoods2OwnerPhone.setTag(bill.getLoad_goods_2_contact_phone());
            ivLoadGoods2OwnerPhone.setVisibility(StringUtils.isEmpty(bill.getLoad_goods_2_contact_phone()) ? View.GONE : View.VISIBLE);
            //卸货点2
            tvUnloadGoods2Address.setText(bill.getUpload_goods_2_city() + bill.getUpload_goods_2_county() + bill.getUpload_goods_2_location());
            tvUnloadGoods2Time.setText(OrderFormatUtils.formatTimeRange(bill.getUpload_goods_2_start_time()
                    , bill.getUpload_goods_2_end_time()));
            tvUnloadGoods2Owner.setText(bill.getUpload_goods_2_contact_name() + "  " + bill.getUpload_goods_2_contact_phone());
            ivUnloadGoods2OwnerPhone.setTag(bill.getUpload_goods_2_contact_phone());
            ivUnloadGoods2OwnerPhone.setVisibility(StringUtils.isEmpty(bill.getUpload_goods_2_contact_phone()) ? View.GONE : View.VISIBLE);

            //车辆使用类型
            tvVehicleUsedType.setText(bill.getVehicle_used_type());
            //车长
            tvCarCardLength.setText(String.format(currentActivity.getString(R.string.origin_neighbour_format2), bill.getVehicle_length()));
            //车厢类型
            tvCarCardType.setText(bill.getRequired_vehicle_type());

            //货品类型
            tvGoodsType.setText(getGoodsTypeDetail(bill));
            //货品重量
            tvGoodsWeight.setText(OrderFormatUtils.formatUnitWeight(currentActivity, bill,
                    bill.getRemainderVehicleNum()));
            //货品体积
            if (!NumberUtils.isZero(bill.getTotal_volume())) {
                // Volume is shown only when total volume is non-zero. Otherwise the text is
                // cleared so a value from an earlier bind does not remain.
                tvGoodsVolume.setText(OrderFormatUtils.formatUnitVolume(currentActivity, bill,
                        bill.getRemainderVehicleNum()));
            } else {
                tvGoodsVolume.setText("");
            }
            //路亏
            OrderFormatUtils.showRoadLoss(bill, llRoadLoss, tvRoadLossDetail);
            //备注
            tvRemark.setText(bill.getRemark());
            //单价
            tvUnitPrice.setText(NumberUtils.formatDouble(bill.getUnit_price(), 2));
            // Pricing type 1 uses the car2 unit, 2 uses the car unit, and every other value,
            // including 0, falls back to the per-ton unit.
            switch (bill.getPricing_type()) {
                case 1:
                    tvUnitPriceUnit.setText(currentActivity.getString(R.string.origin_price_unit_car2));
                    break;
                case 2:
                    tvUnitPriceUnit.setText(currentActivity.getString(R.string.origin_price_unit_car));
                    break;
                default:
                    tvUnitPriceUnit.setText(currentActivity.getString(R.string.origin_price_unit_ton));
                    break;
            }

            //其他费用
            tvOtherFeeValue.setText(getString(R.string.origin_other_fee_title, NumberUtils.formatDouble(bill.getOther_fee(), 2)));
            String fee_name = bill.getOther_fee_name();
            // The fee name view is hidden when empty and shown again when a later bind brings a
            // name.
            if (StringUtils.isEmpty(fee_name)) {
                tvOtherFeeName.setVisibility(View.GONE);
            } else {
                tvOtherFeeName.setVisibility(View.VISIBLE);
                tvOtherFeeName.setText(fee_name);
            }
        } else {
            coWaitParentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 确认对话框
     */
    public final void showConfirmDialog() {
        // Action type 0 is passed through, but neither callback reads it. Only confirm sends the
        // undo request, and cancel simply dismisses.
        CoConfirmDialog cancelDialog = new CoConfirmDialog(currentActivity, 0, new CoConfirmDialog.ConfirmListener() {
            @Override
            public void onDialogConfirm(int actionType) {
                requestCancelBill();
            }

            @Override
            public void onDialogCancel(int actionType) {

            }
        });
        // Dialog body and cancel-button texts come from string resources.
        cancelDialog.setContent(currentActivity.getString(R.string.origin_cancel_dialog_string));
        cancelDialog.setCancelText(currentActivity.getString(R.string.origin_cancel_already));
        cancelDialog.show();
    }


    /**
     * The four contact phone icons share one handler. Each icon's tag holds the number set in
     * bindBillData.
     */
    @OnClick({R.id.iv_load_goods_1_owner_phone, R.id.iv_load_goods_2_owner_phone, R.id.iv_unload_goods_1_owner_phone, R.id.iv_unload_goods_2_owner_phone})
    public void onViewClicked(View view) {
        //防止快速重复点击
        if (!OrderFormatUtils.canTriggerClick()) {
            return;
        }
        // All four ids take the same path: read the tag and dial through CallHelper.
        switch (view.getId()) {
            case R.id.iv_load_goods_1_owner_phone:
            case R.id.iv_load_goods_2_owner_phone:
            case R.id.iv_unload_goods_1_owner_phone:
            case R.id.iv_unload_goods_2_owner_phone:
                String phone = (String) view.getTag();
                new CallHelper(currentActivity).callPhone("" + phone);
                break;
        }
    }

    /**
     * 弹出确认对话框
     */
    public static void showCancelConfirm(CoEffectModifyDetailInfoActivityNew act) {
        // Static entry point that opens the same confirm dialog as the title bar action.
        act.showConfirmDialog();
    }

    /**
     * 确认后发起请求
     */
    public static void onCancelBillConfirmed(CoEffectModifyDetailInfoActivityNew act) {
        // Static entry point that skips the dialog and sends the undo request directly.
        act.requestCancelBill();
    }

    /**
     * 执行撤销请求
     */
    public final void requestCancelBill() {
        // Asks the presenter to undo the delayed edit for this waybill. Success arrives in
        // showOrderList; a failure goes to onFail, which keeps the page open because its tag
        // differs from the detail tag.
        if (presenter != null && null != bill) {
            ((DelayEditPresenter) presenter).undoDelayEdit(bill.getWaybill_id());
        }
    }

    /**
     * 详情加载完成
     */
    @Override
    public void showOrderData(String tag, CoOrderBean.DataBean item) {
        // The loaded item replaces the bean passed in the intent. A null reply becomes an empty
        // bean, so bindBillData always takes its visible branch.
        bill = item;
        if (null == bill) {
            bill = new CoOrderBean.DataBean();
        }
        bindBillData();
    }

    /**
     * 操作成功处理
     */
    @Override
    public void showOrderList(String tag, List<String> orderIdList) {
        //提示成功
        ToastUtils.showTransparentToast(currentActivity, getString(R.string.waybill_cancel_success));
        //发送刷新事件
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        //页面回退
        finish();
    }

    /**
     * 接收刷新数据事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresData(ContentHolder holder) {
        // Only the detail-refresh content string triggers a reload; other ContentHolder events,
        // including the list refresh this page posts, are ignored here.
        if ("event_receive_refresh_bill_detail".equals(holder.getContent())) {
            requestBillDetail();
        }
    }

    /**
     * 接收关闭页面事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(RemarkHolder holder) {
        // Closes the page only for the matching remark string; other RemarkHolder events are
        // ignored.
        if ("event_receive_finish_activity".equals(holder.getRemark())) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume so the transparent status bar style is restored after
        // returning from another screen.
        StatusBarUtil.initStatusBar(this, "#00000000", true, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Connects the @BindView fields and the @OnClick phone handler to this activity's views.
        ButterKnife.bind(this);
    }

    @Override
    public void onFail(String tag, ApiError error) {
        // The base handling runs first for every failed request, whatever its tag.
        super.onFail(tag, error);
        // Only a failed detail load closes the page, since there is nothing to show. A failed undo
        // leaves the user on the detail screen.
        if ("api/v1/consignor/waybill/delay_edit_detail".equals(tag)) {
            //详情加载失败则关闭页面
            finish();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        // Opts this activity in to EventBus, which the two @Subscribe methods rely on to receive
        // refresh and close events.
        return true;
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id bound above, or ButterKnife binding fails.
        return R.layout.activity_co_order_detail;
    }

    @Override
    public BasePresenter createPresenter() {
        // Both requestBillDetail and requestCancelBill cast presenter to DelayEditPresenter, so
        // returning any other presenter type here would make those casts throw ClassCastException.
        return new DelayEditPresenter();
    }
}
