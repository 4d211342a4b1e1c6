/*
 * Lets a consignor sign for one vehicle waybill. It reads the order from the launching intent and
 * lets the user pick or type the signed quantity. On every change it recomputes road loss,
 * rounding, driver fee, consignor fee and the fleet split amount, then submits a CoSignBean
 * through VehicleWaybillPresenter2. Shared fields hold the current sign value and the derived
 * fees. Each input path (tag click, typing, rounding choice, road loss dialog, fee edits arriving
 * as an OrderHolder event) updates its own inputs, clears rounding, then calls refreshFeeDisplay,
 * which runs computeFees and redraws. Checks run before submission and again when the server
 * answers with error code 10164, after which the user may confirm a resubmission.
 */
package com.solmetix.logistics.consignor.origin.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.longcheng.bean.CoBatchSortBean;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CoSignBean;
import com.solmetix.logistics.common.view.adapter.CommonPhotoAdapter;
import com.solmetix.logistics.consignor.origin.adapter.CoIgnoreAccountAdapter;
import com.solmetix.logistics.consignor.view.activity.CoModifyFeeActivity;
import com.solmetix.logistics.widget.dialog.CoFleetDivideIntoDialog;
import com.solmetix.logistics.widget.dialog.CoModifyFeeConfirmDialog;
import com.solmetix.logistics.widget.dialog.CoSignConfirmDialog;
import com.solmetix.longcheng.widget.flowlayout.CoTagFlowLayout;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.OrderListApi;
import app.consignor.presenter.VehicleWaybillPresenter2;
import app.event.CodeHolder;
import app.event.OrderHolder;
import app.event.ValueHolder;
import app.net.error.ApiError;
import app.decoration.GridSpacingDecoration;
import app.ui.dialog.InputDialog;
import app.ui.popup.AnchoredMessagePopup;
import app.ui.flow.SelectableTagAdapter;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Of the OrderListApi callbacks, only onFail and idsBatchC act; the other six are empty.
 */
public class CoSingleSignActivity extends BaseActivity implements OrderListApi {

    @BindView(R2.id.ignore_recycle_view)
    public RecyclerView ignoreRecycleView;
    @BindView(R2.id.tag_flow_layout)
    public CoTagFlowLayout tagFlowLayout;
    @BindView(R2.id.tv_total_base_fee_value)
    public TextView tvTotalBaseFeeValue;
    @BindView(R2.id.tv_ignore_fee)
    public TextView tvIgnoreFee;
    @BindView(R2.id.tv_driver_total_fee_value)
    public TextView tvDriverTotalFeeValue;
    @BindView(R2.id.tv_co_total_fee_value)
    public TextView tvCoTotalFeeValue;
    @BindView(R2.id.ll_root_fleet)
    public LinearLayout llRootFleet;
    @BindView(R2.id.tv_fleet_fee_value)
    public TextView tvFleetFeeValue;
    @BindView(R2.id.et_sign_value)
    public EditText etSignValue;
    @BindView(R2.id.tv_driver_total_fee_value_out)
    public TextView tvDriverTotalFeeValueOut;
    @BindView(R2.id.tv_co_total_fee_value_out)
    public TextView tvCoTotalFeeValueOut;
    @BindView(R2.id.iv_driver_total_fee_tips)
    public ImageView ivDriverTotalFeeTips;
    @BindView(R2.id.iv_co_total_fee_tips)
    public ImageView ivCoTotalFeeTips;
    @BindView(R2.id.tv_unit_price_value)
    public TextView tvUnitPriceValue;
    @BindView(R2.id.tv_total_weight_unit_sign)
    public TextView tvTotalWeightUnitSign;
    @BindView(R2.id.recycler_photo)
    public RecyclerView receiptPhoto;
    @BindView(R2.id.tv_base_fee_title)
    public TextView tvBaseFeeTitle;
    @BindView(R2.id.ll_sign_value)
    public LinearLayout llSignValue;
    @BindView(R2.id.tv_sign_value_title)
    public TextView tvSignValueTitle;
    @BindView(R2.id.tv_driver_total_fee_title)
    public TextView tvDriverTotalFeeTitle;
    @BindView(R2.id.tv_co_total_fee_title)
    public TextView tvCoTotalFeeTitle;
    @BindView(R2.id.tv_driver_total_fee_title_out)
    public TextView tvDriverTotalFeeTitleOut;
    @BindView(R2.id.tv_co_total_fee_title_out)
    public TextView tvCoTotalFeeTitleOut;
    @BindView(R2.id.tv_fleet_name)
    public TextView tvFleetName;
    @BindView(R2.id.ll_fleet_fee_modify)
    public LinearLayout llFleetFeeModify;
    @BindView(R2.id.ll_other_fee)
    public RelativeLayout llOtherFee;
    @BindView(R2.id.tv_other_fee_name)
    public TextView tvOtherFeeName;
    @BindView(R2.id.tv_other_fee_value)
    public TextView tvOtherFeeValue;
    @BindView(R2.id.tv_other_fee_title)
    public TextView tvOtherFeeTitle;
    @BindView(R2.id.ll_base_modify_fee_view)
    public LinearLayout llBaseModifyFeeView;
    @BindView(R2.id.tv_info_other_fee_value)
    public TextView tvInfoOtherFeeValue;
    @BindView(R2.id.ll_other_fee_modify)
    public LinearLayout llOtherFeeModify;
    @BindView(R2.id.tv_info_other_fee_name)
    public TextView tvInfoOtherFeeName;
    @BindView(R2.id.tv_confirm_modify_btn)
    public TextView tvConfirmModifyBtn;
    @BindView(R2.id.ll_bottom)
    public LinearLayout llBottom;
    @BindView(R2.id.tv_goods_price_value)
    public TextView tvGoodsPriceValue;
    @BindView(R2.id.tv_road_loss_name)
    public TextView tvRoadLossName;
    @BindView(R2.id.tv_road_loss_value)
    public TextView tvRoadLossValue;
    @BindView(R2.id.ll_road_loss_modify)
    public LinearLayout llRoadLossModify;
    @BindView(R2.id.tv_goods_price_name)
    public TextView tvGoodsPriceName;
    @BindView(R2.id.tv_road_loss_fee_name)
    public TextView tvRoadLossFeeName;
    @BindView(R2.id.tv_road_loss_fee_value)
    public TextView tvRoadLossFeeValue;
    @BindView(R2.id.ll_sign_road_loss_root)
    public LinearLayout llSignRoadLossRoot;

    /**
     * Records where the sign value came from and is sent as choose_type: 1 is the total cargo tag
     * and the default, 2 the actual load tag, 3 the actual unload tag, 4 a value typed by hand.
     */
    public int chooseType = 1;
    /**
     * Quantity being signed for. It starts at 0 for weight and volume pricing and is fixed at 1
     * for per-vehicle pricing, so the base fee becomes one vehicle's freight.
     */
    public double signValue;
    public double totalCargo;
    public double actualLoad;
    public double actualUnload;
    public String otherFeeName;

    public double otherFee;

    public double unitPrice;
    /**
     * Snapshot of the bill's total quantity taken in initPricing. isOverLimit compares later sign
     * values against it, and it goes to the fee editor as the original weight.
     */
    public double originWeight;

    /**
     * Popup texts for the two fee info icons, rebuilt on every computeFees call.
     */
    public String coFeeTip, driverFeeTip;

    /**
     * Fleet split cap as a percentage string. getSplitLimit parses it, and the split limit toast
     * shows it as is.
     */
    public String splitLimitText;
    /**
     * Selected rounding option, 0 when none. A non-zero value stops computeFees from overwriting
     * roundBaseFee.
     */
    public int roundUpType = 0;
    /**
     * Amount that rounding takes off the driver fee. computeFees subtracts it, and the screen also
     * shows it subtracted from the other fee.
     */
    public double roundUpAmount;
    /**
     * Driver fee before rounding, refreshed only while no rounding is active. applyRoundUp checks
     * it to decide whether an option can apply.
     */
    public double roundBaseFee;
    /**
     * Result of computeFees, clamped to 0 when negative; it feeds the split limit and the rounding
     * amount.
     */
    public double driverFee;
    /**
     * Consignor total from computeFees; submission is refused unless it is above zero.
     */
    public double consignorFee;
    public double totalQuantity;

    /**
     * Taken from the intent and copied unchanged into the sign bean.
     */
    public int isAgainSignFor;

    /**
     * Oil card total read once from the bill. computePreferentialFee starts from this snapshot
     * each time because it overwrites the bill's own oil card fields with capped values.
     */
    public double totalOilCardFee;

    /**
     * The three rounding options shown in the grid; their selected flags follow roundUpType.
     */
    public List<CoBatchSortBean> batchSortList = new ArrayList<>();
    public CoIgnoreAccountAdapter ignoreAdapter;
    public SelectableTagAdapter tagAdapter;
    public List<String> tagLabels = new ArrayList<>();
    public CoOrderBean.DataBean bill;
    public CoFleetDivideIntoDialog fleetDivideDialog;

    /**
     * Taken from the bill; 0 hides the road loss section and makes updateRoadLoss do nothing.
     */
    public int roadLossType = 0;
    public int roadLossStandard = 0;
    public double cargoUnitPrice;
    public double roadLossBaseFee;
    /**
     * Lost quantity as a whole number, either derived from actual load minus sign value or entered
     * in the road loss dialog.
     */
    public double cargoLossNum;
    public double roadLossFee;
    public int pricingType;

    /**
     * 2 for weight and volume pricing, 1 for per-vehicle pricing, 0 if the type matches neither;
     * forwarded to CoModifyFeeActivity.
     */
    public int signFrom;

    public InputDialog roadLossDialog;

    /**
     * Reacts to manual edits of the sign value. Tag clicks detach it while they set the text, so
     * their chooseType is not replaced by 4.
     */
    public TextWatcher signValueWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence text, int start, int before, int count) {
            String trimmedValue = OrderFormatter.trimDecimalInput(text, etSignValue);
            // When trimDecimalInput returns null, the edit is left alone and nothing is
            // recalculated.
            if (trimmedValue == null) return;
            chooseType = 4;
            String content = etSignValue.getText().toString();
            // A trailing decimal point is dropped so partial input like "12." parses as 12. Empty
            // text counts as 0, which also clears road loss.
            if (!TextUtils.isEmpty(content) && content.lastIndexOf(".") == content.length() - 1) {
                content = content.substring(0, content.length() - 1);
            }
            if (TextUtils.isEmpty(content)) {
                content = "0";
            }
            signValue = NumberUtils.parseDoubleSafe(content);
            // Road loss comes first because computeFees subtracts roadLossFee. Rounding is cleared
            // because its amount came from the previous driver fee.
            updateRoadLoss();
            resetRoundUp();
            refreshFeeDisplay();
            updateConfirmButton();
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    /**
     * Builds the three rounding options in a two-column grid. Tapping an option already marked
     * selected removes rounding and redraws. Tapping another applies it with value 1 for type 1,
     * 10 for type 2 and 100 for any other type.
     */
    public final void initIgnoreList() {
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 2);
        CoBatchSortBean bill1 = new CoBatchSortBean();
        bill1.setType(1);
        bill1.setContent(getString(R.string.co_round_up_to_ten));
        batchSortList.add(bill1);
        CoBatchSortBean bill2 = new CoBatchSortBean();
        bill2.setType(2);
        bill2.setContent(getString(R.string.co_round_up_hundred));
        batchSortList.add(bill2);
        CoBatchSortBean bill5 = new CoBatchSortBean();
        bill5.setType(3);
        bill5.setContent(getString(R.string.co_round_up_thousand));
        batchSortList.add(bill5);

        ignoreRecycleView.setLayoutManager(layoutManager);
        // The spacing decoration is added only when none exists, so gaps do not stack if the list
        // is set up again.
        if (ignoreRecycleView.getItemDecorationCount() == 0) {
            ignoreRecycleView.addItemDecoration(new GridSpacingDecoration(12, layoutManager));
        }
        ignoreAdapter = new CoIgnoreAccountAdapter(activity, batchSortList, new CoIgnoreAccountAdapter.OnAccountItemClickListener() {
            @Override
            public void onAccountItemClick(CoBatchSortBean sortBean) {
                int type = sortBean.getType();
                boolean selected = sortBean.isSelected();
                if (selected) {
                    resetRoundUp();
                    refreshFeeDisplay();
                } else {
                    if (type == 1) {
                        applyRoundUp(1, type);
                    } else if (type == 2) {
                        applyRoundUp(10, type);
                    } else {
                        applyRoundUp(100, type);
                    }
                }
            }
        });
        ignoreRecycleView.setAdapter(ignoreAdapter);
    }

    /**
     * Loads the bill, falling back to an empty bean when the "bill" extra is absent so the getters
     * below always have an object. initPricing and initRoadLoss both read bill and must run after
     * it is set.
     */
    public final void initData() {
        bill = (CoOrderBean.DataBean) getIntent().getSerializableExtra("bill");
        if (bill == null) {
            bill = new CoOrderBean.DataBean();
        }
        isAgainSignFor = getIntent().getIntExtra("is_again_sign_for", 0);

        initPricing();

        otherFeeName = bill.getOther_fee_name();
        otherFee = bill.getOther_fee();

        splitLimitText = OrderFormatter.getFleetSplitMaxRatio();

        initRoadLoss();
    }

    /**
     * Sets up the screen per pricing type. Types 1 and 2 show the sign input and build three tags
     * for total, actual load and actual unload, in weight or volume units. Type 3 hides the input
     * and fixes signValue at 1. Any other type leaves signFrom, unitPrice and signValue untouched.
     */
    public final void initPricing() {
        pricingType = bill.getPricing_type();
        if (pricingType == 1) {
            signFrom = 2;
            llSignValue.setVisibility(View.VISIBLE);
            totalQuantity = bill.getTotal_weight();
            unitPrice = bill.getUnit_price();
            tvUnitPriceValue.setText(String.format(activity.getString(R.string.common_price), NumberUtils.formatScale(unitPrice, 2)));
            tvTotalWeightUnitSign.setText(activity.getString(R.string.sign_suffix_kg));

            totalCargo = bill.getTotal_weight();
            actualLoad = bill.getOrder_actual_load();
            actualUnload = bill.getOrder_actual_unload();
            tagLabels.clear();
            tagLabels.add(getString(R.string.sign_type_source_name_weight, StringUtils.formatDoubleOrZero(totalCargo)));
            tagLabels.add(getString(R.string.sign_type_source_name_actual_load, StringUtils.formatDoubleOrZero(actualLoad)));
            tagLabels.add(getString(R.string.sign_type_source_name_actual_unload, StringUtils.formatDoubleOrZero(actualUnload)));
            initTagFlow();

            signValue = 0;
        } else if (pricingType == 2) {
            signFrom = 2;
            llSignValue.setVisibility(View.VISIBLE);
            totalQuantity = bill.getTotal_volume();
            unitPrice = bill.getUnit_price();
            tvUnitPriceValue.setText(String.format(activity.getString(R.string.common_price_square), StringUtils.formatDoubleOrZero(unitPrice)));
            tvTotalWeightUnitSign.setText(activity.getString(R.string.sign_suffix_square));

            totalCargo = bill.getTotal_volume();
            actualLoad = bill.getOrder_actual_load();
            actualUnload = bill.getOrder_actual_unload();
            tagLabels.clear();
            tagLabels.add(getString(R.string.sign_type_source_name_volume, StringUtils.formatDoubleOrZero(totalCargo)));
            tagLabels.add(getString(R.string.sign_type_source_name_actual_load_volume, StringUtils.formatDoubleOrZero(actualLoad)));
            tagLabels.add(getString(R.string.sign_type_source_name_actual_unload_volume, StringUtils.formatDoubleOrZero(actualUnload)));
            initTagFlow();

            signValue = 0;
        } else if (pricingType == 3) {
            signFrom = 1;
            llSignValue.setVisibility(View.GONE);
            unitPrice = bill.getFreight_per_vehicle();
            totalQuantity = bill.getTotal_weight();
            signValue = 1;
        }
        // Taken after the branch, so per-vehicle pricing records total weight, while an unmatched
        // type keeps whatever totalQuantity held.
        originWeight = totalQuantity;

        totalOilCardFee = bill.getTotal_oil_card_fee();
    }

    /**
     * Example: driver fee 1000 with split limit text "30" gives 300.
     */
    public final double getSplitLimit() {
        // 分单限制 = 司机应收 * 限额百分比 / 100
        return NumberUtils.divide2(NumberUtils.multiply2(driverFee, NumberUtils.parseDoubleSafe(splitLimitText)), 100);
    }

    /**
     * Receipt images arrive as one comma-separated string; an empty value gives an empty list, and
     * the photos scroll horizontally.
     */
    public final void initReceiptPhotos(RecyclerView recyclerView, String receiptImage) {
        List<String> photoList = StringUtils.isEmpty(receiptImage) ? new ArrayList<>() : Arrays.asList(receiptImage.split(","));
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        CommonPhotoAdapter photoAdapter = new CommonPhotoAdapter(activity, photoList);
        recyclerView.setAdapter(photoAdapter);
    }

    /**
     * Copies the road loss settings that applyRoadLoss needs; the base amount comes from
     * OrderFormatter.getRoadLossAmount.
     */
    public final void initRoadLoss() {
        roadLossType = bill.getRoad_loss_type();
        roadLossStandard = bill.getRoad_loss_standard();
        cargoUnitPrice = bill.getCargo_unit_price();
        roadLossBaseFee = OrderFormatter.getRoadLossAmount(bill);
    }

    /**
     * Single-select tags, shown in at most three lines.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    public final void initTagFlow() {
        tagAdapter = new SelectableTagAdapter(activity, tagLabels, tagFlowLayout, activity.getResources().getDrawable(R.drawable.co_bg_sign_nor), activity.getResources().getColor(R.color.co_assist));
        tagAdapter.setSelectedStyle(false);
        tagAdapter.setLabelOnclickListener(new SelectableTagAdapter.OnLabelClickListener() {
            @Override
            public void onLabelClick(int position, View textView, boolean isSelect) {
                // Position 0 takes total cargo, 1 takes actual load, and any other position takes
                // actual unload.
                if (position == 0) {
                    signValue = totalCargo;
                    chooseType = 1;
                } else if (position == 1) {
                    signValue = actualLoad;
                    chooseType = 2;
                } else {
                    signValue = actualUnload;
                    chooseType = 3;
                }

                // Without detaching the watcher, setText would fire onTextChanged, set chooseType
                // to 4 and run the recalculation twice.
                etSignValue.removeTextChangedListener(signValueWatcher);
                etSignValue.setText(StringUtils.formatDoubleOrZero(signValue));
                // Puts the cursor at the end of the new text.
                etSignValue.setSelection(etSignValue.getText().toString().length());
                etSignValue.addTextChangedListener(signValueWatcher);

                updateRoadLoss();
                resetRoundUp();
                refreshFeeDisplay();
                updateConfirmButton();
            }

        });
        tagFlowLayout.setAdapter(tagAdapter);
        tagFlowLayout.setLimitLineCount(3);
        tagFlowLayout.setIsLimitLine(true);
        tagFlowLayout.setMaxSelectCount(1);
    }

    /**
     * A positive loss is stored and priced by calcRoadLossCost from the standard, base amount and
     * cargo unit price. Zero or negative input clears both values. Callers recompute fees
     * afterwards.
     */
    public final void applyRoadLoss(int lossKg) {
        if (lossKg > 0) {
            cargoLossNum = lossKg;
            roadLossFee = OrderFormatter.calcRoadLossCost(roadLossStandard, lossKg, roadLossBaseFee, cargoUnitPrice);
        } else {
            cargoLossNum = 0;
            roadLossFee = 0;
        }
    }

    /**
     * Loss is actual load minus sign value, times 1000, truncated to an int. Example: load 30.5
     * and sign 30.2 give 0.3, so 300. A sign value at or above the load gives 0 or less, and
     * applyRoadLoss clears the loss.
     */
    public final void updateRoadLoss() {
        if (roadLossType == 0) return;
        if (signValue > 0) {
            int lossKg = (int) (NumberUtils.subtract2(bill.getOrder_actual_load(), signValue) * 1000);
            applyRoadLoss(lossKg);
        } else {
            cargoLossNum = 0;
            roadLossFee = 0;
        }
    }

    /**
     * The fleet section appears only when split_status is 1.
     */
    public final void showFleetFee() {
        if (bill.getSplit_status() == 1) {
            llRootFleet.setVisibility(View.VISIBLE);
            OrderFormatter.setYuanMoney(tvFleetFeeValue, bill.getSplit_amount_per_vehicle());
        } else {
            llRootFleet.setVisibility(View.GONE);
        }
    }

    /**
     * Clears every rounding selection and amount. It uses ignoreAdapter, so initIgnoreList must
     * have run before any path that calls it. The next computeFees sets roundBaseFee again because
     * roundUpType is back to 0.
     */
    public final void resetRoundUp() {
        for (CoBatchSortBean bean : batchSortList) {
            bean.setSelected(false);
        }
        ignoreAdapter.notifyDataSetChanged();
        roundUpAmount = 0;
        roundUpType = 0;
    }

    /**
     * Adds only the parts above zero. When none are, it returns an empty string, and the info icon
     * then shows no popup.
     */
    public final String buildCoFeeTip(double basePayValue, double serviceFeeValue, double discountValue) {
        StringBuilder tipBuilder = new StringBuilder();
        if (basePayValue > 0) {
            tipBuilder.append(String.format(getString(R.string.sign_tip_co_base_fee), basePayValue));
        }
        if (serviceFeeValue > 0) {
            tipBuilder.append(String.format(getString(R.string.sign_tip_co_increment_fee), serviceFeeValue));
        }
        if (discountValue > 0) {
            tipBuilder.append(String.format(getString(R.string.sign_tip_co_discount), discountValue));
        }
        return tipBuilder.toString();
    }

    /**
     * Applies only when the pre-rounding fee exceeds the round-up value. It marks the matching
     * option, unmarks the rest and records the type.
     */
    public final void applyRoundUp(int roundUpValue, int type) {
        if (roundBaseFee > roundUpValue) {
            for (CoBatchSortBean bean : batchSortList) {
                if (bean.getType() == type) {
                    bean.setSelected(true);
                    roundUpType = type;
                } else {
                    bean.setSelected(false);
                }
            }
            // The amount is zeroed and fees recomputed so driverFee is the unrounded total.
            // roundBaseFee stays as it was because roundUpType is already non-zero.
            roundUpAmount = 0;
            computeFees(signValue, bill);
            ignoreAdapter.notifyDataSetChanged();
            // The deduction is derived by NumberUtils.remainder from the round-up value and that
            // unrounded fee. refreshFeeDisplay then recomputes fees with the deduction subtracted.
            roundUpAmount = NumberUtils.remainder(roundUpValue, driverFee);
            refreshFeeDisplay();
        } else {
            // Too small a fee leaves every selection as it was and only shows a toast.
            ToastUtils.showToast(activity, getString(R.string.comm_ignore_tip, roundUpValue, roundUpValue));
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.co_activity_sign_container;
    }

    /**
     * initData must come first because every later step reads bill or the pricing fields.
     * initIgnoreList creates the adapter that resetRoundUp needs.
     */
    @Override
    public void initViews() {
        setLeftIcon(R.mipmap.icon_order_com_close);
        setTitleText(getString(R.string.order_sign_title));
        initData();
        initReceiptPhotos(receiptPhoto, bill.getReceipt_image());
        refreshOtherFee();
        showFleetFee();
        initIgnoreList();
        refreshFeeDisplay();
        updateConfirmButton();
    }

    /**
     * The labels read cargoLossNum and roadLossFee, so this runs after computeFees in
     * refreshFeeDisplay.
     */
    public final void refreshRoadLossViews() {
        if (roadLossType == 0) {
            llSignRoadLossRoot.setVisibility(View.GONE);
        } else {
            llSignRoadLossRoot.setVisibility(View.VISIBLE);
            tvGoodsPriceValue.setText(activity.getString(R.string.common_price, NumberUtils.formatScale(cargoUnitPrice, 2)));
            tvRoadLossValue.setText(activity.getString(R.string.road_loss_num_value, StringUtils.formatDoubleOrZero(cargoLossNum)));
            tvRoadLossFeeValue.setText(activity.getString(R.string.road_loss_fee_value, NumberUtils.formatScale(roadLossFee, 2)));
        }
    }

    /**
     * The watcher is attached here, so typing triggers a recalculation only once this has run.
     */
    @Override
    public void loadData() {
        etSignValue.addTextChangedListener(signValueWatcher);
    }

    /**
     * Example: unit price 2.0 and sign value 10 give 20; other fee 5 makes 25; road loss 3 and no
     * rounding leave a driver fee of 22. The service fee and oil card discount then give the
     * consignor total.
     */
    public final void computeFees(double signValue, CoOrderBean.DataBean bill) {

        // 货物单价 = 计费方式单价 * 签收数量
        double unitPrice = NumberUtils.multiply2(pricingType == 3 ? bill.getFreight_per_vehicle() : bill.getUnit_price(), signValue);
        // 司机应收 = 货物单价 + 其他费用 - 路损费 - 进位抹零费用
        double diverTotalFee = NumberUtils.add2(unitPrice, bill.getOther_fee());
        diverTotalFee = NumberUtils.subtract2(diverTotalFee, roadLossFee);
        diverTotalFee = NumberUtils.subtract2(diverTotalFee, roundUpAmount);
        // 服务费 = 服务费率 * 司机应收
        double serverFee = NumberUtils.calcGrossUp(bill.getService_fee_rate(), diverTotalFee);
        // Besides returning the discount, this call writes oil card and discount amounts into
        // bill.
        double preFee = computePreferentialFee(bill, diverTotalFee);

        double coTotalFee = NumberUtils.subtract2(NumberUtils.add2(diverTotalFee, serverFee), preFee);

        // A negative driver fee sets both totals to 0, which the confirm button then rejects.
        if (diverTotalFee < 0) {
            diverTotalFee = 0;
            coTotalFee = 0;
        }

        // The unrounded fee is kept only while no rounding is active, so applyRoundUp compares
        // against the fee before any deduction.
        if (roundUpType == 0) {
            roundBaseFee = diverTotalFee;
        }

        this.unitFee = unitPrice;
        this.driverFee = diverTotalFee;
        this.consignorFee = coTotalFee;
        // Both tips read fields set before this point (roadLossFee, roundUpAmount), so they match
        // the totals just computed.
        this.driverFeeTip = buildDriverFeeTip(unitPrice, bill.getOther_fee());
        this.coFeeTip = buildCoFeeTip(diverTotalFee, serverFee, preFee);
    }

    /**
     * The other fee appears when it is non-zero, so a negative adjustment is listed too. Road loss
     * and rounding appear only when positive.
     */
    public final String buildDriverFeeTip(double basePayValue, double otherFee) {
        StringBuilder tipBuilder = new StringBuilder();
        if (basePayValue > 0) {
            tipBuilder.append(String.format(getString(R.string.sign_tip_driver_base_fee), basePayValue));
        }
        if (otherFee != 0) {
            tipBuilder.append(String.format(getString(R.string.sign_tip_driver_other_fee), otherFee));
        }
        if (roadLossFee > 0) {
            tipBuilder.append(String.format(getString(R.string.sign_tip_driver_road_loss_fee), roadLossFee));
        }
        if (roundUpAmount > 0) {
            tipBuilder.append(String.format(getString(R.string.sign_tip_driver_round_up_fee), roundUpAmount));
        }
        return tipBuilder.toString();
    }

    /**
     * Base freight (unit price times sign value) from computeFees, shown as the total base fee.
     */
    public double unitFee;

    // 油卡支付时计算产品优惠，并同步每车油卡费用
    public double computePreferentialFee(CoOrderBean.DataBean bill, double driverFeeValue) {
        // Pay types other than 2 leave the discount at 0, and that 0 is still written to both
        // discount fields below.
        double totalFee = 0;
        if (bill.getPay_type() == 2) {
            double preferentialRatio = bill.getOil_car_preferential_ratio();
            // Oil card fee type 1 caps the card total at a share of the driver fee. A card already
            // paid (status 1) uses the snapshot as is.
            if (bill.getOil_card_fee_type() == 1) {
                double preferentialMaxValue = NumberUtils.multiplyPercent(bill.getOil_fee_max_ratio(), driverFeeValue); // 优惠上限
                if (bill.getOil_card_fee_pay_status() == 1) {
                    //已充值直接乘以优惠百分比
                    totalFee = NumberUtils.calcRatio(preferentialRatio, totalOilCardFee);
                    bill.setTotal_oil_card_fee(totalOilCardFee);
                    bill.setOil_card_fee_per_vehicle(totalOilCardFee);
                } else {
                    // The check uses the raw cap, but the value kept is the cap passed through
                    // floorToTen.
                    int comparePreferValue = NumberUtils.floorToTen(preferentialMaxValue);
                    if (totalOilCardFee > preferentialMaxValue) {
                        double realPreferentialFee = (double) comparePreferValue;
                        totalFee = NumberUtils.calcRatio(preferentialRatio, realPreferentialFee);
                        bill.setTotal_oil_card_fee(realPreferentialFee);
                        bill.setOil_card_fee_per_vehicle(realPreferentialFee);
                    } else {
                        // Within the cap, the snapshot is passed through roundUpToTen and then
                        // held to the smaller of that and the adjusted cap.
                        double totalOilCardFeeTenOriginal = NumberUtils.roundUpToTen(totalOilCardFee);
                        double realPreferentialFee = Math.min((int) totalOilCardFeeTenOriginal, comparePreferValue);
                        totalFee = NumberUtils.calcRatio(preferentialRatio, realPreferentialFee);
                        bill.setTotal_oil_card_fee(realPreferentialFee);
                        bill.setOil_card_fee_per_vehicle(realPreferentialFee);
                    }
                }
            } else {
                if (bill.getOil_card_fee_pay_status() == 1) {
                    //已充值直接乘以优惠百分比
                    totalFee = NumberUtils.calcRatio(preferentialRatio, totalOilCardFee);
                    bill.setTotal_oil_card_fee(totalOilCardFee);
                    bill.setOil_card_fee_per_vehicle(totalOilCardFee);
                } else {
                    // Other fee types derive the card amount from oil_card_fee_ratio of the driver
                    // fee, pass it through roundUpToTen, and hold it to the adjusted cap.
                    double oilCardFee = NumberUtils.multiplyPercent(bill.getOil_card_fee_ratio(), driverFeeValue);
                    double oilCardFeeUp10 = NumberUtils.roundUpToTen(oilCardFee);
                    int maxTotalOilCardFeeValue = NumberUtils.floorToTen(NumberUtils.multiplyPercent(bill.getOil_fee_max_ratio(), driverFeeValue)); // 优惠上限
                    double realOilCardFee = Math.min((int) oilCardFeeUp10, maxTotalOilCardFeeValue);
                    bill.setTotal_oil_card_fee(realOilCardFee);
                    bill.setOil_card_fee_per_vehicle(realOilCardFee);
                    totalFee = NumberUtils.calcRatio(preferentialRatio, realOilCardFee);
                }
            }
        }
        // Per-vehicle and total discounts are written to the same value.
        bill.setPreferential_fee_per_vehicle(totalFee);
        bill.setTotal_preferential_fee(totalFee);
        return totalFee;
    }

    /**
     * signValue is written into bill first, so the split calculation and the bill sent to the fee
     * editor carry the current quantity.
     */
    public final void refreshFeeDisplay() {
        bill.setSign_for_value(signValue);
        computeFees(signValue, bill);

        OrderFormatter.setYuanMoney(tvTotalBaseFeeValue, unitFee);

        if (!StringUtils.isEmpty(otherFeeName)) {
            tvInfoOtherFeeName.setText(otherFeeName);
        } else {
            tvInfoOtherFeeName.setText(getString(R.string.order_fee_name));
        }
        // The other fee row shows the fee minus rounding, so rounding appears there as a
        // deduction. buildSignBean supplies a default fee name for this case.
        OrderFormatter.setYuanMoney(tvInfoOtherFeeValue, NumberUtils.subtract2(otherFee, roundUpAmount));

        tvIgnoreFee.setText(getString(R.string.order_send_ignore_title, NumberUtils.formatScale(roundUpAmount, 2)));

        OrderFormatter.setYuanMoney(tvDriverTotalFeeValue, driverFee);
        OrderFormatter.setYuanMoney(tvCoTotalFeeValue, consignorFee);
        OrderFormatter.setYuanMoney(tvDriverTotalFeeValueOut, driverFee);
        OrderFormatter.setYuanMoney(tvCoTotalFeeValueOut, consignorFee);

        // The split amount depends on signValue and the road loss labels on the new fees, so both
        // run after computeFees.
        updateFleetSplitFee();
        refreshRoadLossViews();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Dismissing open dialogs keeps them from outliving the activity's window.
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
     * The confirm button and the two info icons are matched with R ids, the fleet and road loss
     * rows with R2 ids.
     */
    @OnClick({R2.id.ll_other_fee_modify, R2.id.tv_confirm_modify_btn, R2.id.ll_fleet_fee_modify,
            R2.id.ll_road_loss_modify, R2.id.iv_driver_total_fee_tips, R2.id.iv_co_total_fee_tips})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_co_total_fee_tips:
                // A popup opens only when something is signed and the tip text is not empty.
                if (this.signValue > 0 && !StringUtils.isEmpty(this.coFeeTip)) {
                    AnchoredMessagePopup builder = new AnchoredMessagePopup(activity, this.coFeeTip);
                    builder.setArrowLeftMargin(ScreenUtils.dpToPx(this, 82));
                    builder.showAtAnchor(ivCoTotalFeeTips);
                }
                break;

            case R.id.iv_driver_total_fee_tips:
                if (this.signValue > 0 && !StringUtils.isEmpty(this.driverFeeTip)) {
                    AnchoredMessagePopup builder = new AnchoredMessagePopup(activity, this.driverFeeTip);
                    builder.setArrowLeftMargin(ScreenUtils.dpToPx(this, 82));
                    builder.showAtAnchor(ivDriverTotalFeeTips);
                }
                break;


            case R.id.tv_confirm_modify_btn:
                // Rapid repeat taps are ignored.
                if (OrderFormatter.isNotRapidClick()) {
                    // The consignor fee must be above zero. Zero, including the clamp for a
                    // negative driver fee, and negative values show a toast instead.
                    if (!NumberUtils.isZero(consignorFee) && !(consignorFee < 0)) {
                        // The quantity check against the original weight does not apply to
                        // per-vehicle pricing.
                        if (pricingType != 3
                                && OrderFormatter.isOverLimit(signValue, originWeight)) {
                            ToastUtils.showToast(activity, activity.getString(R.string.original_bill_weight_no_change));
                            return;
                        }

                        // A fleet split above the share allowed by getSplitLimit blocks
                        // submission.
                        if (bill.getSplit_status() == 1
                                && bill.getSplit_amount_per_vehicle() > getSplitLimit()) {
                            ToastUtils.showToast(activity, activity.getString(R.string.common_split_limit, splitLimitText, activity.getString(R.string.sign_remove_flex)));
                            return;
                        }
                        CoModifyFeeConfirmDialog confirmDialog = new CoModifyFeeConfirmDialog(activity, new CoModifyFeeConfirmDialog.OnModifyDoneListener() {
                            @Override
                            public void onModifyDone() {
                                // The bean is built when the user confirms, so it reflects the
                                // state at that moment.
                                CoSignBean bean = buildSignBean();
                                ((VehicleWaybillPresenter2) presenter).signFor(bean);
                            }
                        });
                        confirmDialog.showModifyDoneTips();
                        confirmDialog.show();
                    } else {
                        ToastUtils.showToast(activity, getString(R.string.co_fee_less_than_0));
                    }
                }
                break;

            case R.id.ll_other_fee_modify:
                // Except for per-vehicle pricing, the fee editor needs a sign value that passes
                // the original weight check.
                if (pricingType != 3) {
                    if (StringUtils.isEmpty(etSignValue.getText().toString())) {
                        ToastUtils.showToast(activity, getString(R.string.order_select_sign_value));
                        return;
                    }
                    if (OrderFormatter.isOverLimit(signValue, originWeight)) {
                        ToastUtils.showToast(activity, activity.getString(R.string.original_bill_weight_no_change));
                        return;
                    }
                }
                // The editor gets the bill with current sign value, the original weight, the oil
                // card snapshot and the current road loss fee.
                Intent intent = new Intent(activity, CoModifyFeeActivity.class);
                intent.putExtra("bill", bill);
                intent.putExtra("select_type", 2);
                intent.putExtra("sign_from", signFrom);
                intent.putExtra("isSign", true);
                intent.putExtra("origin_bill_weight", originWeight);
                intent.putExtra("origin_oil_card_fee", totalOilCardFee);
                intent.putExtra("road_loss_fee", roadLossFee);
                activity.startActivity(intent);
                break;

            case R2.id.ll_fleet_fee_modify:
                if (OrderFormatter.isNotRapidClick()) {
                    if (pricingType != 3
                            && StringUtils.isEmpty(etSignValue.getText().toString())) {
                        ToastUtils.showToast(activity, getString(R.string.order_select_sign_value));
                        return;
                    }
                    // Any earlier dialog is dismissed so dialogs never stack.
                    if (fleetDivideDialog != null) {
                        fleetDivideDialog.dismiss();
                        fleetDivideDialog = null;
                    }
                    fleetDivideDialog = new CoFleetDivideIntoDialog(activity, bill, new CoFleetDivideIntoDialog.SplitListener() {
                        @Override
                        public void onSplit(CoOrderBean.DataBean bill) {
                            // The dialog's bean replaces the whole bill and becomes the source for
                            // later calculations and submission.
                            CoSingleSignActivity.this.bill = bill;
                            OrderFormatter.setYuanMoney(tvFleetFeeValue, CoSingleSignActivity.this.bill.getSplit_amount_per_vehicle());
                        }
                    });
                    // The dialog opens with the current sign value.
                    fleetDivideDialog.setupSplitMode(signValue);
                    fleetDivideDialog.show();
                }
                break;

            case R2.id.ll_road_loss_modify:
                // An empty sign value blocks the road loss dialog only for weight pricing.
                if (pricingType == 1
                        && StringUtils.isEmpty(etSignValue.getText().toString())) {
                    ToastUtils.showToast(activity, getString(R.string.order_select_sign_value));
                    return;
                }

                if (roadLossDialog != null) {
                    roadLossDialog.dismiss();
                    roadLossDialog = null;
                }
                // The dialog opens prefilled with the current loss.
                roadLossDialog = new InputDialog(activity, StringUtils.formatDouble(cargoLossNum),
                        new InputDialog.OnInputListener() {
                            @Override
                            public void onInput(String content) {
                                // The entered loss replaces the derived one until the sign value
                                // changes again and updateRoadLoss recomputes it.
                                int inputValue = NumberUtils.parseIntSafe(content);
                                applyRoadLoss(inputValue);
                                resetRoundUp();
                                refreshFeeDisplay();
                                updateConfirmButton();
                            }
                        });
                roadLossDialog.show();
                break;
        }
    }

    /**
     * Per-vehicle pricing can always confirm; other types need a sign value in the input.
     */
    public final void updateConfirmButton() {
        if (pricingType == 3) {
            tvConfirmModifyBtn.setEnabled(true);
        } else {
            tvConfirmModifyBtn.setEnabled(!StringUtils.isEmpty(etSignValue.getText().toString()));
        }
    }

    public final void updateFleetSplitFee() {
        if (bill.getSplit_status() == 1) {
            // The per-vehicle split amount is the split unit price times the quantity
            // OrderFormatter.getUnitQuantity derives for the split type and sign value. It is
            // stored back into bill so the limit check and the sign bean use it.
            double splitCost = OrderFormatter.getUnitQuantity(bill, bill.getSplit_type(), true, signValue);
            bill.setSplit_amount_per_vehicle(NumberUtils.multiply2(bill.getSplit_unit_price(), splitCost));
            OrderFormatter.setYuanMoney(tvFleetFeeValue, bill.getSplit_amount_per_vehicle());
        }
    }

    /**
     * Without a fee name, an error label shows and the value is blanked.
     */
    public final void refreshOtherFee() {
        if (!StringUtils.isEmpty(otherFeeName)) {
            tvOtherFeeName.setText(otherFeeName);
            OrderFormatter.setYuanMoney(tvOtherFeeValue, otherFee);
        } else {
            tvOtherFeeName.setText(getString(R.string.other_fee_error));
            tvOtherFeeValue.setText("");
        }
    }

    /**
     * Rounding, road loss and fee totals come from this screen's fields. Split values and the
     * other fee total come from bill, which the split dialog or fee editor may have replaced.
     */
    public final CoSignBean buildSignBean() {
        CoSignBean bean = new CoSignBean();
        bean.setPricing_type(bill.getPricing_type());
        bean.setChoose_type(chooseType);
        bean.setSign_for_value(signValue);
        String otherFeeName = bill.getOther_fee_name();
        // Rounding shows as a deduction on the other fee row, so an unnamed other fee gets the
        // default fee name when rounding is set.
        if (roundUpType != 0 && StringUtils.isEmpty(otherFeeName)) {
            otherFeeName = activity.getString(R.string.order_fee_name);
        }
        bean.setOther_fee_name(otherFeeName);
        bean.setTotal_other_fee(bill.getTotal_other_fee());
        bean.setDriver_fee(driverFee);
        bean.setConsignor_fee(consignorFee);
        bean.setRound_up_type(roundUpType);
        bean.setRound_up_amount(roundUpAmount);
        bean.setVehicleWaybill(bill.getVehicle_waybill_id());
        bean.setIs_again_sign_for(isAgainSignFor);
        bean.setSplit_type(bill.getSplit_type());
        bean.setSplit_unit_price(bill.getSplit_unit_price());
        bean.setSplit_amount_per_vehicle(bill.getSplit_amount_per_vehicle());
        bean.setCargo_loss_num(cargoLossNum);
        bean.setRoad_loss_fee(roadLossFee);
        return bean;
    }

    @Override
    public void onFail(String key, ApiError error) {
        // On error code 10164 the client checks run again, and the server message is shown in a
        // dialog that can resubmit. Every other failure goes to the base handling.
        if (error != null && error.getCode() == 10164) {
            if (NumberUtils.isZero(consignorFee) || consignorFee < 0) {
                ToastUtils.showToast(activity, getString(R.string.co_fee_less_than_0));
                return;
            }

            if (pricingType != 3
                    && OrderFormatter.isOverLimit(signValue, originWeight)) {
                ToastUtils.showToast(activity, activity.getString(R.string.original_bill_weight_no_change));
                return;
            }

            if (bill.getSplit_status() == 1
                    && bill.getSplit_amount_per_vehicle() > getSplitLimit()) {
                ToastUtils.showToast(activity, activity.getString(R.string.common_split_limit, splitLimitText, activity.getString(R.string.sign_remove_flex)));
                return;
            }
            CoSignConfirmDialog confirmDialog = new CoSignConfirmDialog(activity, new CoSignConfirmDialog.ConfirmActionListener() {
                @Override
                public void onConfirm() {
                    CoSignBean bean = buildSignBean();
                    // A resubmission sets both continue and confirm flags on a freshly built bean.
                    bean.setIs_continue_sign_for(1);
                    bean.setSubmit_confirm(1);
                    ((VehicleWaybillPresenter2) presenter).signFor(bean);
                }

                @Override
                public void onCancel() {

                }
            });
            String errorMsg = error.getMsg();
            // A null message becomes empty text in the dialog.
            String content = errorMsg == null ? "" : errorMsg;
            confirmDialog.setContent(content);
            confirmDialog.show();
        } else {
            super.onFail(key, error);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshModifyFeeBean(OrderHolder holder) {
        bill = holder.getOrder();
        if (bill != null) {
            otherFeeName = bill.getOther_fee_name();
            otherFee = bill.getOther_fee();
            refreshOtherFee();
            resetRoundUp();
            refreshFeeDisplay();
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void orderRecord(String key, CoOrderBean coOrderBean) {

    }

    @Override
    public void orderAction(String key, CoOrderBean coOrderBean) {

    }

    @Override
    public void orderUpdate(String key, CoOrderBean coOrderBean) {

    }

    @Override
    public void orderSnapshot(String key, CoOrderBean coOrderBean) {

    }

    @Override
    public void idsBatchA(String key, List<String> list) {

    }

    @Override
    public void idsBatchB(String key, List<String> list) {

    }

    @Override
    public void idsBatchC(String key, List<String> list) {
        ToastUtils.showCenterToast(activity, getString(R.string.sign_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ValueHolder("event_receive_finish_activity"));
        finish();
    }

    @Override
    public void idsBatchD(String key, List<String> list) {

    }

    @Override
    public BasePresenter createPresenter() {
        return new VehicleWaybillPresenter2();
    }
}
