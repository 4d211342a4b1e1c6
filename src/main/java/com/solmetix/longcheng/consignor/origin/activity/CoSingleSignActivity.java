/*
 * Shipper-side screen for signing off one vehicle waybill: it reads a waybill from the intent,
 * lets the user pick or type a sign quantity, recomputes freight, road loss, rounding, oil-card
 * discount and fleet split fees, shows them, and submits a CoSignBean through
 * VehicleWaybillPresenter2. Each input change follows the same chain: recompute road loss, clear
 * any rounding choice, run calculateFees inside refreshFeeViews, then update the confirm button.
 * The bill field is shared state. Fee calculation writes into it, and the fleet dialog callback or
 * an OrderHolder event can replace it. Clearing the rounding choice must come before recalculation
 * so a stale rounding amount is never subtracted.
 */
package com.solmetix.longcheng.consignor.origin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.R2;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CoBatchSortBean;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.bean.CoSignBean;
import com.solmetix.longcheng.common.view.adapter.CommonPhotoAdapter;
import com.solmetix.longcheng.consignor.origin.adapter.CoIgnoreAccountAdapter;
import com.solmetix.longcheng.consignor.view.activity.CoModifyFeeActivity;
import com.solmetix.longcheng.widget.dialog.CoFleetDivideIntoDialog;
import com.solmetix.longcheng.widget.dialog.CoModifyFeeConfirmDialog;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

import app.mvp.BasePresenter;
import app.ui.callback.OrderBatchView;
import app.consignor.presenter2.VehicleWaybillPresenter2;
import app.event2.ContentHolder;
import app.event2.OrderHolder;
import app.event2.RemarkHolder;
import app.util.StringUtils;
import app.util2.ToastUtils;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.decoration.GridSpacingDecoration;
import app.dialog.TextInputDialog;
import app.ui.flow.SelectableTagAdapter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

/**
 * 货主-单笔签收
 */
public class CoSingleSignActivity extends BaseActivity implements OrderBatchView {


    @BindView(R2.id.tv_unit_price_value)
    TextView tvUnitPriceValue;
    @BindView(R2.id.tv_goods_price_name)
    TextView tvGoodsPriceName;
    @BindView(R2.id.tv_goods_price_value)
    TextView tvGoodsPriceValue;
    @BindView(R2.id.et_sign_value)
    EditText etSignValue;
    @BindView(R2.id.tv_fleet_name)
    TextView tvFleetName;
    @BindView(R2.id.ll_root_fleet)
    LinearLayout llRootFleet;
    @BindView(R2.id.tv_total_base_fee_value)
    TextView tvTotalBaseFeeValue;
    @BindView(R2.id.tv_fleet_fee_value)
    TextView tvFleetFeeValue;
    @BindView(R2.id.ig_tag_flow_layout)
    CoTagFlowLayout tagFlowLayout;
    @BindView(R2.id.ll_base_modify_fee_view)
    LinearLayout llBaseModifyFeeView;
    @BindView(R2.id.tv_co_total_fee_value)
    TextView tvCoTotalFeeValue;
    @BindView(R2.id.tv_driver_total_fee_value)
    TextView tvDriverTotalFeeValue;
    @BindView(R2.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R2.id.ll_other_fee_modify)
    LinearLayout llOtherFeeModify;
    @BindView(R2.id.tv_ignore_fee)
    TextView tvIgnoreFee;
    @BindView(R2.id.tv_other_fee_name)
    TextView tvOtherFeeName;
    @BindView(R2.id.tv_other_fee_value)
    TextView tvOtherFeeValue;
    @BindView(R2.id.ll_other_fee)
    RelativeLayout llOtherFee;
    @BindView(R2.id.tv_other_fee_title)
    TextView tvOtherFeeTitle;
    @BindView(R2.id.ll_fleet_fee_modify)
    LinearLayout llFleetFeeModify;
    @BindView(R2.id.tv_driver_total_fee_title_out)
    TextView tvDriverTotalFeeTitleOut;
    @BindView(R2.id.tv_driver_total_fee_value_out)
    TextView tvDriverTotalFeeValueOut;
    @BindView(R2.id.tv_co_total_fee_title_out)
    TextView tvCoTotalFeeTitleOut;
    @BindView(R2.id.tv_co_total_fee_value_out)
    TextView tvCoTotalFeeValueOut;
    @BindView(R2.id.tv_driver_total_fee_title)
    TextView tvDriverTotalFeeTitle;
    @BindView(R2.id.tv_co_total_fee_title)
    TextView tvCoTotalFeeTitle;
    @BindView(R2.id.tv_base_fee_title)
    TextView tvBaseFeeTitle;
    @BindView(R2.id.ll_sign_road_loss_root)
    LinearLayout llSignRoadLossRoot;
    @BindView(R2.id.tv_road_loss_name)
    TextView tvRoadLossName;
    @BindView(R2.id.tv_road_loss_value)
    TextView tvRoadLossValue;
    @BindView(R2.id.ll_road_loss_modify)
    LinearLayout llRoadLossModify;
    @BindView(R2.id.tv_road_loss_fee_name)
    TextView tvRoadLossFeeName;
    @BindView(R2.id.tv_road_loss_fee_value)
    TextView tvRoadLossFeeValue;
    @BindView(R2.id.ll_sign_value)
    LinearLayout llSignValue;
    @BindView(R2.id.tv_confirm_modify_btn)
    TextView tvConfirmModifyBtn;
    @BindView(R2.id.tv_total_weight_unit_sign)
    TextView tvTotalWeightUnitSign;
    @BindView(R2.id.tv_info_other_fee_name)
    TextView tvInfoOtherFeeName;
    @BindView(R2.id.tv_info_other_fee_value)
    TextView tvInfoOtherFeeValue;
    @BindView(R2.id.tv_sign_value_title)
    TextView tvSignValueTitle;


    @BindView(R2.id.receipt_photo)
    RecyclerView receiptPhoto;


    /**
     * Adapter for the total/loaded/unloaded quantity tags, created only for per-ton and per-volume
     * pricing in initLabelTags.
     */
    private SelectableTagAdapter labelAdapter;

    /**
     * 当前选中的类型
     * 按总量;1
     * 按装运量:2
     * 按卸货量;3
     * 输入;4
     */
    private int selectType = 1;

    /**
     * 签收方式
     * 按数量签收: 2
     * 固定运费:1
     */
    private int signFrom;


    /**
     * Waybill being signed; it is mutated in place by refreshFeeViews, calcOilCardPreferential and
     * updateFleetFee, and replaced by the fleet dialog callback and by refreshModifyFeeBean.
     */
    private CoOrderBean.DataBean bill;
    private CoFleetDivideIntoDialog fleetDivideDialog;

    //签收
    private double totalQuantity;//总重量|总体积
    private double actualLoad;//装运量
    private double actualUnload;//卸货量
    /**
     * Quantity the fees are computed from; 0.0 until the user chooses one for pricing types 1 and
     * 2, fixed at 1.0 for type 3 so the per-vehicle freight is counted once.
     */
    private double signValue;

    private double baseFee;//基础运费

    /**
     * Quantity from the bill, sent to the fee-modify screen and compared with signValue by
     * isOverRoadLoss to reject over-signing.
     */
    private double originWeight;//原始重量

    /**
     * Oil card amount captured once from the bill; calcOilCardPreferential caps this original
     * value each time, so repeated recalculations don't shrink it step by step.
     */
    private double oilCardFee;//油卡金额

    private String otherFeeName;//其他费用名称
    private double otherFeeAmount;//其他费用金额

    /**
     * Percentage string from OrderFormatUtils; getFeeRateAmount parses it to cap the fleet split
     * fee.
     */
    private String feeRatePercent;//车队费用最大比例

    private int isAgainSignFor;//是否重新签收
    private int pricingType;//计价方式
    private double unitPrice;//单价
    private double totalQuantityRaw;//总重量|总体积(未经过任何处理)


    //单票货损数
    private double roadLossBase;
    //单票货损金额
    private double roadLossAmount;
    /**
     * Money deducted from the driver fee for road loss, derived from roadLossBase in
     * setRoadLossAmount and zeroed when the loss count is not positive.
     */
    private double roadLossFee;

    //货损类型:0无货损
    private int roadLossType = 0;
    //货损计算标准
    private int roadLossStandard = 0;

    //货物单价
    private double cargoUnitPrice;

    /**
     * 忽略的四舍五入后的金额
     */
    private double roundUpAmount;
    /**
     * 抹零类型 ;0:不抹零,1:1元,2:10元,3:100元
     */
    private int roundUpType = 0;

    /**
     * Driver fee before any rounding; calculateFees updates it only while roundUpType is 0, so
     * selectIgnoreOption still compares against the unrounded amount after a rounding option is
     * active.
     */
    private double baseDriverFee;
    /**
     * Driver and shipper totals from the last calculateFees run; consignorFee must be above zero
     * before submission is allowed.
     */
    private double driverFee;
    private double consignorFee;


    /**
     * Rounding units for ignore options of type 2 and 3; type 1 rounds to a unit of 1.
     */
    private static final int BATCH_VALUE_10 = 10;
    private static final int BATCH_VALUE_100 = 100;

    /**
     * Ignore option type for the 1-unit rounding, and the selectType value that marks a typed-in
     * sign quantity.
     */
    private static final int TAG_TYPE_1 = 1;
    private static final int TAG_TYPE_4 = 4;

    @Override
    public int getLayoutId() {
        return R.layout.activity_co_single_sign;
    }

    @Override
    public BasePresenter createPresenter() {
        return new VehicleWaybillPresenter2();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dismisses both dialogs so they don't outlive the activity's window, and drops the
     * references.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (fleetDivideDialog != null) {
            fleetDivideDialog.dismiss();
            fleetDivideDialog = null;
        }
        if (roadLossDialog != null) {
            roadLossDialog.dismiss();
            roadLossDialog = null;
        }
    }

    /**
     * Order matters here: initData2 must load the bill before every later step reads it, and
     * initIgnoreList creates ignoreAdapter, which clearIgnoreState needs once any input listener
     * fires.
     */
    @Override
    public void initView4() {
        setLeftImage(R.mipmap.icon_back);
        setTitleText(getString(R.string.sign_for_really_bill));
        initData2();
        showReceiptPhotos(receiptPhoto, bill.getReceipt_image());
        updateOtherFee();
        updateFleetView();
        initIgnoreList();
        refreshFeeViews();
        updateConfirmButton();
    }

    @Override
    public void initData() {
        // The watcher is attached in code rather than by binding so initLabelTags can detach it
        // while it writes a tag value into the field.
        etSignValue.addTextChangedListener(signValueWatcher);
    }

    /**
     * Treated as the sign-off success callback: it shows the success toast, posts a bill-list
     * refresh event and a finish-activity event, then closes this screen.
     */
    @Override
    public void onOrderListFiltered(String msg, List<String> list) {
        ToastUtils.showToast(currentActivity, getString(R.string.sign_for_success));
        EventBus.getDefault().post(new RemarkHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ContentHolder("event_receive_finish_activity"));
        finish();
    }

    /**
     * Display texts for the three quantity tags, rebuilt for each pricing type before
     * initLabelTags reads them.
     */
    private final List<String> labelList = new ArrayList<>();

    /**
     * 计价方式相关View
     */
    private void initPricingView() {
        // Type 1 is priced per ton and type 2 per cubic meter; both show the editable quantity and
        // sign by quantity (signFrom 2). Type 3 is a fixed per-vehicle freight that hides the
        // input and signs as fixed (signFrom 1). Any other type leaves these fields at their
        // defaults.
        pricingType = bill.getPricing_type();
        if (pricingType == 1) {
            //按吨
            signFrom = 2;
            llSignValue.setVisibility(View.VISIBLE);
            totalQuantityRaw = bill.getTotal_weight();
            unitPrice = bill.getUnit_price();
            // Per-ton price is formatted with NumberUtils to two decimals, while the per-volume
            // branch below uses StringUtils.formatDoubleOrZero.
            tvUnitPriceValue.setText(String.format(currentActivity.getString(R.string.per_ton_price), NumberUtils.formatDouble(unitPrice, 2)));
            tvTotalWeightUnitSign.setText(currentActivity.getString(R.string.ton));

            //总重量
            totalQuantity = bill.getTotal_weight();
            //装运量
            actualLoad = bill.getOrder_actual_load();
            //卸货量
            actualUnload = bill.getOrder_actual_unload();

            labelList.clear();
            labelList.add(getString(R.string.total_weight_frame, StringUtils.formatDoubleOrZero(totalQuantity)));
            labelList.add(getString(R.string.actual_load_frame, StringUtils.formatDoubleOrZero(actualLoad)));
            labelList.add(getString(R.string.actual_unload_frame, StringUtils.formatDoubleOrZero(actualUnload)));
            initLabelTags();
            // Starts at zero so no fee is computed until a tag is tapped or a value is typed.
            signValue = 0.0;
        } else if (pricingType == 2) {
            //按方
            signFrom = 2;
            llSignValue.setVisibility(View.VISIBLE);
            totalQuantityRaw = bill.getTotal_volume();
            unitPrice = bill.getUnit_price();
            tvUnitPriceValue.setText(String.format(currentActivity.getString(R.string.per_volume_price), StringUtils.formatDoubleOrZero(unitPrice)));
            tvTotalWeightUnitSign.setText(currentActivity.getString(R.string.meter_square));
            //体积
            totalQuantity = bill.getTotal_volume();
            //装运量
            actualLoad = bill.getOrder_actual_load();
            //卸货量
            actualUnload = bill.getOrder_actual_unload();

            labelList.clear();
            labelList.add(getString(R.string.total_volume_frame, StringUtils.formatDoubleOrZero(totalQuantity)));
            labelList.add(getString(R.string.actual_load_frame_cubic, StringUtils.formatDoubleOrZero(actualLoad)));
            labelList.add(getString(R.string.actual_unload_frame_cubic, StringUtils.formatDoubleOrZero(actualUnload)));
            initLabelTags();
            signValue = 0.0;
        } else if (pricingType == 3) {
            //专车,固定运费
            signFrom = 1;
            llSignValue.setVisibility(View.GONE);
            //单车运费
            this.unitPrice = bill.getFreight_per_vehicle();
            totalQuantityRaw = bill.getTotal_weight();
            signValue = 1.0;
        }

        //计价数
        originWeight = totalQuantityRaw;
        //原始油卡金额
        oilCardFee = bill.getTotal_oil_card_fee();
    }

    /**
     * 读取运单数据
     */
    private void initData2() {
        // A missing extra becomes an empty bean so later getters have an object to read instead of
        // hitting null.
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        //再次签收
        isAgainSignFor = getIntent().getIntExtra("is_again_sign_for", 0);
        if (bill == null) {
            bill = new CoOrderBean.DataBean();
        }
        initPricingView();
        //其他费用名称
        otherFeeName = bill.getOther_fee_name();
        //其他费用
        otherFeeAmount = bill.getOther_fee();

        feeRatePercent = OrderFormatUtils.getFleetSplitMaxRatio();

        //货损初始化
        loadRoadLossConfig();


    }

    /**
     * 显示回单照片
     */
    private void showReceiptPhotos(RecyclerView recyclerView, String fujian) {
        // The receipt image field holds comma-separated entries; an empty value gives an empty
        // list, and each entry becomes one item in a horizontal strip.
        List<String> itemList = StringUtils.isEmpty(fujian) ? new ArrayList<>() : Arrays.asList(fujian.split(","));
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(currentActivity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(new CommonPhotoAdapter(currentActivity, itemList));
    }


    /**
     * 货物单价,货损,货损金额
     */
    private void loadRoadLossConfig() {
        //货损设置
        roadLossType = bill.getRoad_loss_type();
        roadLossStandard = bill.getRoad_loss_standard();
        cargoUnitPrice = bill.getCargo_unit_price();
        // Per-unit loss amount used by calculateRoadLossByStandard together with roadLossStandard
        // and cargoUnitPrice.
        roadLossAmount = OrderFormatUtils.getRoadLossAmount(bill);
    }


    @SuppressLint("UseCompatLoadingForDrawables")
    private void initLabelTags() {
        // Single-select tag strip, limited to three lines; setSelected(false) starts with no tag
        // highlighted.
        labelAdapter = new SelectableTagAdapter(currentActivity,
                labelList, tagFlowLayout, currentActivity.getResources().getDrawable(R.drawable.shape_rebuild_label_background), currentActivity.getResources().getColor(R.color.color_1BAEED));
        labelAdapter.setSelected(false);
        labelAdapter.setLabelOnclickListener((position, enterView, isSelect) -> {
            // Position 0 takes the total quantity, 1 the loaded amount, and any other position the
            // unloaded amount. selectType records 1, 2 or 3 to match.
            if (position == 0) {
                //总量,
                signValue = totalQuantity;
                selectType = 1;
            } else if (position == 1) {
                //装运量
                signValue = actualLoad;
                selectType = 2;
            } else {
                signValue = actualUnload;
                selectType = 3;
            }

            //设置签收输入框的值
            etSignValue.removeTextChangedListener(signValueWatcher);
            etSignValue.setText(StringUtils.formatDoubleOrZero(signValue));
            etSignValue.setSelection(etSignValue.getText().toString().length());
            etSignValue.addTextChangedListener(signValueWatcher);

            //重新计算货损
            updateSignAmount();
            clearIgnoreState();

            refreshFeeViews();
            updateConfirmButton();
        });
        tagFlowLayout.setAdapter(labelAdapter);
        tagFlowLayout.setLimitLineCount(3);
        tagFlowLayout.setIsLimitLine(true);
        tagFlowLayout.setMaxSelectCount(1);
    }

    private TextWatcher signValueWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            // filterDecimal may correct the text; a null result stops processing of this change.
            charSequence = OrderFormatUtils.filterDecimal(charSequence, etSignValue);
            if (charSequence == null) return;

            // Any typed change marks the quantity as manual input (4), even if it matches a tag
            // value.
            selectType = TAG_TYPE_4;
            String inputValue = etSignValue.getText().toString();

            if (!TextUtils.isEmpty(inputValue)) {
                // A trailing decimal point is dropped before parsing, so "12." is read as 12; an
                // empty field is read as "0".
                int pointIndex = inputValue.lastIndexOf(".");
                if (pointIndex == inputValue.length() - 1) {
                    inputValue = inputValue.substring(0, inputValue.length() - 1);
                }
            }
            String input = TextUtils.isEmpty(inputValue) ? "0" : inputValue;
            signValue = NumberUtils.toDouble(input);
            updateSignAmount();
            // Clearing the rounding choice before refreshFeeViews keeps an old remainder from
            // being subtracted from the new fee.
            clearIgnoreState();

            refreshFeeViews();
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };


    /**
     * Shared click handler for the fleet, other fee, confirm and road loss controls; the fleet and
     * confirm branches first pass canTriggerClick.
     */
    @OnClick({R2.id.ll_other_fee_modify, R2.id.tv_confirm_modify_btn, R2.id.ll_fleet_fee_modify, R2.id.ll_road_loss_modify})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //修改车队费用
            case R.id.ll_fleet_fee_modify:
                if (!OrderFormatUtils.canTriggerClick()) return;
                // For quantity pricing an empty field means no sign value yet, so the split can't
                // be computed; fixed pricing needs no input.
                if (pricingType != 3 && StringUtils.isEmpty(etSignValue.getText().toString())) {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.sign_for_notice));
                    return;
                }
                if (fleetDivideDialog != null) {
                    fleetDivideDialog.dismiss();
                    fleetDivideDialog = null;
                }

                // Any open dialog is dismissed and rebuilt so it starts from the current bill. Its
                // callback replaces bill with the edited bean and redraws the fleet amount, which
                // the confirm check later reads.
                fleetDivideDialog = new CoFleetDivideIntoDialog(currentActivity, bill, dataBean -> {
                    //车队费已经发生变化,及时刷新.
                    bill = dataBean;
                    //更新齐套金额
                    OrderFormatUtils.setRoundedAmount(tvFleetFeeValue, bill.getSplit_amount_per_vehicle());
                });
                fleetDivideDialog.initSplit(signValue);
                fleetDivideDialog.show();
                break;
            //修改其他费用
            case R.id.ll_other_fee_modify:
                // These checks only apply to quantity pricing: a value must be entered, and
                // isOverRoadLoss must not flag signValue against originWeight.
                if (pricingType != 3) {
                    if (StringUtils.isEmpty(etSignValue.getText().toString())) {
                        ToastUtils.showCenterToast(currentActivity, getString(R.string.sign_for_notice));
                        return;
                    }
                    //超多签收货损
                    if (OrderFormatUtils.isOverRoadLoss(signValue, originWeight)) {
                        ToastUtils.showCenterToast(currentActivity, currentActivity.getString(R.string.warnMsg6));
                        return;
                    }
                }

                // Opens the fee-modify screen as a sign-off; its result is not returned here but
                // received later as an OrderHolder event in refreshModifyFeeBean.
                Intent intent = new Intent(currentActivity, CoModifyFeeActivity.class);
                intent.putExtra("bill", bill);
                intent.putExtra("select_type", 2);
                intent.putExtra("sign_from", signFrom);
                intent.putExtra("isSign", true);
                intent.putExtra("origin_bill_weight", originWeight);
                intent.putExtra("origin_oil_card_fee", oilCardFee);
                intent.putExtra("road_loss_fee", roadLossFee);
                currentActivity.startActivity(intent);
                break;
            //确定修改
            case R.id.tv_confirm_modify_btn:
                if (!OrderFormatUtils.canTriggerClick()) return;
                // Submission needs a shipper fee above zero; zero or negative fees stop here with
                // a notice.
                if (NumberUtils.isZero(consignorFee) || consignorFee < 0) {
                    ToastUtils.showCenterToast(currentActivity, getString(R.string.sign_for_notice1));
                    return;
                }
                if (pricingType != 3 && OrderFormatUtils.isOverRoadLoss(signValue, originWeight)) {
                    ToastUtils.showCenterToast(currentActivity, currentActivity.getString(R.string.warnMsg6));
                    return;
                }
                //齐套时车队费用不能超出上限
                if (bill.getSplit_status() == 1) {
                    //齐套后车队费用
                    double fleetFee = bill.getSplit_amount_per_vehicle();
                    double maxFleetFee = getFeeRateAmount();
                    if (fleetFee > maxFleetFee) {
                        ToastUtils.showCenterToast(currentActivity, currentActivity.getString(R.string.co_radio, feeRatePercent,
                                currentActivity.getString(R.string.driver_type)));
                        return;
                    }
                }

                // Submission happens only after the user confirms in this dialog; the bean is
                // built from current fields at that moment.
                CoModifyFeeConfirmDialog dialog = new CoModifyFeeConfirmDialog(currentActivity, new CoModifyFeeConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirmed() {

                        CoSignBean coSignBean = new CoSignBean();
                        coSignBean.setPricing_type(bill.getPricing_type());
                        coSignBean.setChoose_type(selectType);
                        coSignBean.setSign_for_value(signValue);
                        // When rounding is active but the bill has no other-fee name, the default
                        // other-fee label is sent so the rounded amount has a name.
                        String otherFeeName = bill.getOther_fee_name();
                        if (roundUpType != 0 && StringUtils.isEmpty(otherFeeName)) {
                            otherFeeName = currentActivity.getString(R.string.other_fee);
                        }
                        coSignBean.setOther_fee_name(otherFeeName);
                        coSignBean.setTotal_other_fee(bill.getTotal_other_fee());
                        coSignBean.setDriver_fee(driverFee);
                        coSignBean.setConsignor_fee(consignorFee);

                        coSignBean.setRound_up_type(roundUpType);
                        coSignBean.setRound_up_amount(roundUpAmount);
                        //运单id
                        coSignBean.setVehicleWaybill(bill.getVehicle_waybill_id());

                        //是否是重新编辑签收
                        coSignBean.setIs_again_sign_for(isAgainSignFor);

                        //齐套
                        coSignBean.setSplit_type(bill.getSplit_type());
                        coSignBean.setSplit_unit_price(bill.getSplit_unit_price());
                        coSignBean.setSplit_amount_per_vehicle(bill.getSplit_amount_per_vehicle());
                        coSignBean.setCargo_loss_num(roadLossBase);
                        coSignBean.setRoad_loss_fee(roadLossFee);

                        ((VehicleWaybillPresenter2) presenter).signForWaybill(coSignBean);
                    }
                });
                dialog.setDefaultTexts();
                dialog.show();
                break;
            //货损
            case R.id.ll_road_loss_modify:
                // Only per-ton pricing requires an entered quantity before the road loss count can
                // be edited.
                if (pricingType == 1) {
                    //按吨,签收数未输入,提示输入
                    if (StringUtils.isEmpty(etSignValue.getText().toString())) {
                        ToastUtils.showCenterToast(currentActivity, getString(R.string.sign_for_notice));
                        return;
                    }
                }
                if (roadLossDialog != null) {
                    roadLossDialog.dismiss();
                    roadLossDialog = null;
                }

                // The dialog opens with the current loss count; the entered text is parsed as an
                // int and goes through setRoadLossAmount, so zero or negative input clears both
                // loss values.
                roadLossDialog = new TextInputDialog(currentActivity,
                        StringUtils.formatDouble(roadLossBase),
                        text -> {
                            setRoadLossAmount(NumberUtils.toInt(text));
                            clearIgnoreState();
                            refreshFeeViews();
                            updateConfirmButton();
                        });
                roadLossDialog.show();
                break;
        }
    }

    private TextInputDialog roadLossDialog;

    /**
     * Ignore options backing the grid; each bean's selected flag is the state the adapter draws.
     */
    private List<CoBatchSortBean> batchSortList = new ArrayList<>();
    private CoIgnoreAccountAdapter ignoreAdapter;

    /**
     * Builds three rounding options (types 1, 2, 3) in a two-column grid. The spacing decoration
     * is added only when none exists, so re-running this doesn't stack spacing.
     */
    private void initIgnoreList() {
        GridLayoutManager linearLayoutManager = new GridLayoutManager(currentActivity, 2);

        CoBatchSortBean batchSortBean1 = new CoBatchSortBean();
        batchSortBean1.setType(TAG_TYPE_1);
        batchSortBean1.setContent(getString(R.string.tag_type_1));
        batchSortList.add(batchSortBean1);

        CoBatchSortBean batchSortBean2 = new CoBatchSortBean();
        batchSortBean2.setType(2);
        batchSortBean2.setContent(getString(R.string.tag_type_2));
        batchSortList.add(batchSortBean2);


        CoBatchSortBean batchSortBean3 = new CoBatchSortBean();
        batchSortBean3.setType(3);
        batchSortBean3.setContent(getString(R.string.tag_type_3));
        batchSortList.add(batchSortBean3);

        ignoreRecycleView.setLayoutManager(linearLayoutManager);
        if (ignoreRecycleView.getItemDecorationCount() == 0) {
            ignoreRecycleView.addItemDecoration(new GridSpacingDecoration(12, linearLayoutManager));
        }
        // Tapping the option that is already selected turns rounding off; tapping another selects
        // it with its unit of 1, 10 or 100.
        ignoreAdapter = new CoIgnoreAccountAdapter(currentActivity, batchSortList, batchSortBean -> {
            int type = batchSortBean.getType();
            boolean isSelected = batchSortBean.isSelected();
            if (isSelected) {
                clearIgnoreState();
                refreshFeeViews();
            } else {
                //切换
                if (type == 1) {
                    //忽略1元
                    selectIgnoreOption(1, type);
                } else if (type == 2) {
                    //忽略10元
                    selectIgnoreOption(BATCH_VALUE_10, type);
                } else {
                    //忽略100元
                    selectIgnoreOption(BATCH_VALUE_100, type);
                }
            }
        });
        ignoreRecycleView.setAdapter(ignoreAdapter);
    }


    /**
     * Deselects every option and resets the rounding amount and type to 0, so the next
     * calculateFees runs without rounding and updates baseDriverFee again.
     */
    private void clearIgnoreState() {
        for (CoBatchSortBean sortBean : batchSortList) {
            sortBean.setSelected(false);
        }
        ignoreAdapter.notifyDataSetChanged();
        //重置抹零
        roundUpAmount = 0;
        roundUpType = 0;
    }


    @BindView(R2.id.ignore_recycle_view)
    RecyclerView ignoreRecycleView;

    /**
     * Applies rounding only when the unrounded driver fee is above the unit; otherwise a notice is
     * shown and state is left unchanged. The matching option is selected and its type stored.
     * roundUpAmount is zeroed before calculateFees so driverFee is the unrounded total. The
     * remainder from NumberUtils.modulo becomes roundUpAmount, and refreshFeeViews subtracts it.
     * For example, if modulo gives 7.5 for a driver fee of 1587.5 and unit 10, the shown driver
     * fee becomes 1580.
     */
    private void selectIgnoreOption(int batch, int callType) {
        if (baseDriverFee > batch) {
            for (CoBatchSortBean sortBean : batchSortList) {
                if (sortBean.getType() == callType) {
                    sortBean.setSelected(true);
                    this.roundUpType = callType;
                } else {
                    sortBean.setSelected(false);
                }
            }
            //重新计算费用
            roundUpAmount = 0;
            calculateFees(signValue, bill);
            ignoreAdapter.notifyDataSetChanged();
            //取余数,可能为整数
            roundUpAmount = NumberUtils.modulo(batch, driverFee);

            refreshFeeViews();
        } else {
            ToastUtils.showCenterToast(currentActivity, getString(R.string.ignore_batch_notice, batch, batch));
        }
    }

    /**
     * 根据签收数重新计算货损
     */
    private void updateSignAmount() {
        if (roadLossType == 0) {
            return;
        }
        // The loss count is the loaded amount minus the sign value, scaled by 1000 and truncated
        // to an int. For example, loaded 30.5 and signed 30.2 give 300. Signing more than was
        // loaded gives a negative count, which setRoadLossAmount turns into zero loss.
        if (signValue > 0.0) {
            //货损数按千分之一取整
            setRoadLossAmount((int) (NumberUtils.subtract3(bill.getOrder_actual_load(), signValue) * 1000.0));
        } else {
            roadLossBase = 0.0;
            roadLossFee = 0.0;
        }
    }

    /**
     * 设置货损数并计算货损金额
     */
    private void setRoadLossAmount(int amount) {
        // Only a positive count produces a loss fee; anything else resets both the count and the
        // fee to zero.
        if (amount > 0) {
            roadLossBase = amount;
            roadLossFee = OrderFormatUtils.calculateRoadLossByStandard(roadLossStandard, amount, roadLossAmount, cargoUnitPrice);
        } else {
            roadLossBase = 0.0;
            roadLossFee = 0.0;
        }
    }

    /**
     * 刷新费用相关View
     */
    private void refreshFeeViews() {
        // The sign value is written into the bill first so the bill-based helpers called later,
        // such as getPricingQuantity in updateFleetFee, see the current quantity.
        bill.setSign_for_value(signValue);
        calculateFees(signValue, bill);

        //基本运费
        OrderFormatUtils.setRoundedAmount(tvTotalBaseFeeValue, baseFee);

        //其他费用
        if (StringUtils.isEmpty(otherFeeName)) {
            tvInfoOtherFeeName.setText(getString(R.string.other_fee));
        } else {
            tvInfoOtherFeeName.setText(otherFeeName);
        }
        // The rounding amount is shown as a reduction of the other fee.
        OrderFormatUtils.setRoundedAmount(tvInfoOtherFeeValue, NumberUtils.subtract3(otherFeeAmount, roundUpAmount));

        //抹零金额
        tvIgnoreFee.setText(getString(R.string.ignore_fee_plexi, NumberUtils.formatDouble(roundUpAmount, 2)));

        //最后计算的费用
        OrderFormatUtils.setRoundedAmount(tvDriverTotalFeeValue, driverFee);
        OrderFormatUtils.setRoundedAmount(tvCoTotalFeeValue, consignorFee);

        //车方\货方费用(外层费用)
        OrderFormatUtils.setRoundedAmount(tvDriverTotalFeeValueOut, driverFee);
        OrderFormatUtils.setRoundedAmount(tvCoTotalFeeValueOut, consignorFee);

        //更新车队费用
        updateFleetFee();

        //货损
        updateRoadLossView();
    }

    /**
     * 刷新车队费
     */
    private void updateFleetFee() {
        //齐套
        if (bill.getSplit_status() == 1) {
            //签收数量
            double quantity = OrderFormatUtils.getPricingQuantity(bill, bill.getSplit_type(), true, signValue);
            // Split amount equals split unit price times the quantity that getPricingQuantity
            // derives from the split type and sign value. It is written back to the bill, where
            // the confirm check and the submitted bean read it.
            bill.setSplit_amount_per_vehicle(NumberUtils.multiply3(bill.getSplit_unit_price(), quantity));
            //更新齐套金额
            OrderFormatUtils.setRoundedAmount(tvFleetFeeValue, bill.getSplit_amount_per_vehicle());
        }
    }

    /**
     * Shows the fleet row only when a split is active (split status 1); updateFleetFee follows the
     * same rule when recalculating.
     */
    private void updateFleetView() {
        //是否齐套
        if (bill.getSplit_status() == 1) {
            llRootFleet.setVisibility(View.VISIBLE);
            OrderFormatUtils.setRoundedAmount(tvFleetFeeValue, bill.getSplit_amount_per_vehicle());
        } else {
            llRootFleet.setVisibility(View.GONE);
        }
    }

    /**
     * 更新其他费用View
     */
    private void updateOtherFee() {
        if (!StringUtils.isEmpty(otherFeeName)) {
            tvOtherFeeName.setText(otherFeeName);
            OrderFormatUtils.setRoundedAmount(tvOtherFeeValue, otherFeeAmount);
        } else {
            tvOtherFeeName.setText(getString(R.string.other_fee_modify));
            tvOtherFeeValue.setText("");
        }

    }

    /**
     * 更新货损View
     */
    private void updateRoadLossView() {
        // The loss section is hidden when road loss is disabled; otherwise it shows the cargo
        // price, loss count and loss fee.
        if (roadLossType == 0) {
            llSignRoadLossRoot.setVisibility(View.GONE);
        } else {
            llSignRoadLossRoot.setVisibility(View.VISIBLE);
            tvGoodsPriceValue.setText(currentActivity.getString(R.string.per_ton_price, NumberUtils.formatDouble(cargoUnitPrice, 2)));
            tvRoadLossValue.setText(currentActivity.getString(R.string.road_loss_num_format, StringUtils.formatDoubleOrZero(roadLossBase)));
            tvRoadLossFeeValue.setText(currentActivity.getString(R.string.road_loss_fee_format, NumberUtils.formatDouble(roadLossFee, 2)));
        }
    }

    /**
     * 计算费用(核心)(司机费用,货方费用,基础运费)
     *
     * @param sign 签收数值(吨位)
     */
    private void calculateFees(double sign, CoOrderBean.DataBean bean) {
        //1.基础运费
        double base = NumberUtils.multiply3(pricingType == 3 ? bean.getFreight_per_vehicle() : bean.getUnit_price(), sign);

        //3.司机费用
        double driverTotal = NumberUtils.subtract3(NumberUtils.subtract3(NumberUtils.add3(base,
                bean.getOther_fee()),
                roadLossFee), roundUpAmount);//新增减货损费用
        //货主费用
        double consignor;

        double feeRate = NumberUtils.calcReturnRate(bean.getService_fee_rate(), driverTotal);
        //油卡优惠金额
        double preferentialFee = calcOilCardPreferential(bean, driverTotal);
        //最终货方费用(司机费用+抽佣-油卡优惠)
        consignor = NumberUtils.subtract3(NumberUtils.add3(driverTotal, feeRate), preferentialFee);

        if (roundUpType == 0) {
            this.baseDriverFee = driverTotal;
        }

        //赋值
        this.baseFee = base;
        this.driverFee = driverTotal;
        this.consignorFee = consignor;
    }

    /**
     * 计算油卡优惠金额,并回写油卡金额
     */
    public double calcOilCardPreferential(CoOrderBean.DataBean bean, double driverTotal) {
        double preferentialFee;
        if (bean.getPay_type() == 2) {
            double preferentialRatio = bean.getOil_car_preferential_ratio();
            if (bean.getOil_card_fee_type() == 1) {
                //油卡金额不超过上限
                double maxOilFee = NumberUtils.applyRatio(bean.getOil_fee_max_ratio(), driverTotal);
                if (oilCardFee > maxOilFee) {
                    preferentialFee = NumberUtils.applyDiscountRatio(preferentialRatio, maxOilFee);
                    bean.setTotal_oil_card_fee(maxOilFee);
                    bean.setOil_card_fee_per_vehicle(maxOilFee);
                } else {
                    preferentialFee = NumberUtils.applyDiscountRatio(preferentialRatio, oilCardFee);
                    bean.setTotal_oil_card_fee(oilCardFee);
                    bean.setOil_card_fee_per_vehicle(oilCardFee);
                }
            } else {
                //按比例计算油卡金额
                double ratioOilFee = NumberUtils.applyRatio(bean.getOil_card_fee_ratio(), driverTotal);
                bean.setTotal_oil_card_fee(ratioOilFee);
                bean.setOil_card_fee_per_vehicle(ratioOilFee);
                preferentialFee = NumberUtils.applyDiscountRatio(preferentialRatio, ratioOilFee);
            }
        } else {
            preferentialFee = 0.0;
        }
        bean.setPreferential_fee_per_vehicle(preferentialFee);
        bean.setTotal_preferential_fee(preferentialFee);
        return preferentialFee;
    }

    /**
     * 计算车队费用上限
     */
    private double getFeeRateAmount() {
        return NumberUtils.divide3(NumberUtils.multiply3(driverFee, NumberUtils.toDouble(feeRatePercent)), 100.0);
    }

    /**
     * Fixed pricing can always be confirmed; quantity pricing needs a non-empty sign value.
     */
    private void updateConfirmButton() {
        if (pricingType == 3) {
            tvConfirmModifyBtn.setEnabled(true);
        } else {
            tvConfirmModifyBtn.setEnabled(!StringUtils.isEmpty(etSignValue.getText().toString()));
        }
    }


    /**
     * Receives the edited bill from the fee-modify screen on the main thread. It replaces the
     * bill, reloads the other fee fields, clears rounding and recomputes all fees.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshModifyFeeBean(OrderHolder orderHolder) {
        bill = orderHolder.getOrderData();
        if (bill != null) {
            otherFeeName = bill.getOther_fee_name();
            otherFeeAmount = bill.getOther_fee();

            updateOtherFee();
            clearIgnoreState();

            refreshFeeViews();
        }
    }

    /**
     * The remaining OrderBatchView callbacks are not used by this screen and do nothing.
     */
    @Override
    public void onOrderUpdated(String msg, CoOrderBean bean) {
    }

    @Override
    public void onOrderInfoLoaded(String msg, CoOrderBean bean) {
    }

    @Override
    public void onOrderListRefreshed(String msg, List<String> list) {
    }

    @Override
    public void onOrderListAppended(String msg, List<String> list) {
    }

    @Override
    public void onOrderIdsLoaded(String msg, List<String> list) {
    }

    @Override
    public void onOrderCancelled(String msg, CoOrderBean bean) {
    }

    @Override
    public void onOrderSaved(String msg, CoOrderBean bean) {
    }

}
