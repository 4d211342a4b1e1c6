/*
 * Drives the cost step of a multi-step delivery form. It reads the shared order from the static
 * CoMainDeliverGoodsActivity.order and edits it through fee, oil-card, fleet-split, remark and
 * date dialogs, recomputing the totals it displays after each edit. A chain of validators decides
 * whether the submit button is enabled. On submit, the static operateType picks which
 * CreateWaybillPresenter call to make. The CreateWaybillView callbacks then open the next payment
 * or delivery screen, post a list-refresh event and finish the host activity. Every path except
 * showCostInfo assumes bill is non-null.
 */
package com.solmetix.longcheng.consignor.view.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.logistics.bean.CoCreateBillResultBean;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.common.view.activity.WebViewActivity;
import com.solmetix.longcheng.consignor.view.activity.CoImmediateDeliveryActivity;
import com.solmetix.longcheng.consignor.view.activity.CoMainDeliverGoodsActivity;
import com.solmetix.longcheng.consignor.view.activity.CoPayFreightActivity;
import com.solmetix.longcheng.consignor.view.activity.CoPayPremiumsFeeActivity;
import com.solmetix.longcheng.widget.dialog.CoFleetDivideIntoDialog;
import com.solmetix.longcheng.widget.dialog.CoSelectBillFeeDialog;
import com.solmetix.longcheng.widget.dialog.CoSelectOilFeeDialog;
import com.solmetix.longcheng.widget.dialog.CoSelectRemarkDialog;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.ui.callback.CreateWaybillView;
import app.consignor.presenter2.CreateWaybillPresenter;
import app.event2.ContentHolder;
import app.util2.DateParser;
import app.util2.NumberUtils;
import app.util.LogUtil;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import app.ui.dialog.DateTimePicker;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * Acts as the bill-fee and remark dialogs' listener and as the presenter's view, so results from
 * all three come back into the shared bill field.
 */
public class CoCostInfoFragment extends BaseFragment implements CoSelectBillFeeDialog.OnBillFeeConfirmListener, CoSelectRemarkDialog.RemarkSubmitListener, CreateWaybillView {

    @BindView(R.id.ll_oil_fee)
    public RelativeLayout llOilFee;
    @BindView(R.id.iv_oil_left)
    public ImageView ivOilLeft;
    @BindView(R.id.tv_oil_title)
    public TextView tvOilTitle;
    @BindView(R.id.tv_oil_fee)
    public TextView tvOilFee;
    @BindView(R.id.ll_insure)
    public RelativeLayout llInsure;
    @BindView(R.id.iv_insure_left)
    public ImageView ivInsureLeft;
    @BindView(R.id.tv_insure)
    public TextView tvInsure;
    @BindView(R.id.img_select)
    public ImageView imgSelect;
    @BindView(R.id.tv_insure_check)
    public TextView tvInsureCheck;
    @BindView(R.id.ll_fleet_divide_into)
    public RelativeLayout llFleetDivideInto;
    @BindView(R.id.iv_fleet_left)
    public ImageView ivFleetLeft;
    @BindView(R.id.tv_fleet_divide_into_title)
    public TextView tvFleetDivideIntoTitle;
    @BindView(R.id.tv_driver_divide_into)
    public TextView tvDriverDivideInto;
    @BindView(R.id.ll_bill_fee)
    public RelativeLayout llBillFee;
    @BindView(R.id.iv_fee_left)
    public ImageView ivFeeLeft;
    @BindView(R.id.tv_co_bill_fee_title)
    public TextView tvCoBillFeeTitle;
    @BindView(R.id.tv_bill_fee)
    public TextView tvBillFee;
    @BindView(R.id.iv_bill_fee_arrow)
    public ImageView ivBillFeeArrow;
    @BindView(R.id.tv_select_title)
    public TextView tvSelectTitle;
    @BindView(R.id.tv_select_date)
    public TextView tvSelectDate;
    @BindView(R.id.ll_select_date_root)
    public RelativeLayout llSelectDateRoot;
    @BindView(R.id.ll_select_effect_date)
    public LinearLayout llSelectEffectDate;
    @BindView(R.id.ll_remark)
    public RelativeLayout llRemark;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.tv_preferential_fee)
    public TextView tvPreferentialFee;
    @BindView(R.id.tv_co_agreement)
    public TextView tvCoAgreement;
    @BindView(R.id.tv_immediate_delivery_btn)
    public TextView tvImmediateDeliveryBtn;
    @BindView(R.id.tv_common_remark_title)
    public TextView tvCommonRemarkTitle;
    @BindView(R.id.tv_co_bill_insure_title)
    public TextView tvCoBillInsureTitle;

    @BindView(R.id.tv_driver_divide_into_leader)
    public TextView tvDriverLeaderDivideInto;
    @BindView(R.id.ll_effect)
    public LinearLayout llEffect;
    @BindView(R.id.tv_total_deal_pay_fee)
    public TextView tvTotalDealPayFee;
    @BindView(R.id.iv_check_effect)
    public ImageView ivCheckEffect;
    @BindView(R.id.tv_co_optional_title)
    public TextView tvCoOptionalTitle;

    /**
     * Starts false, so the submit button stays disabled until the user ticks the fee agreement
     * through img_select or tv_select_title.
     */
    public boolean agreeChecked;
    /**
     * Points at the static CoMainDeliverGoodsActivity.order after showCostInfo, so edits here are
     * visible to the host activity until a dialog callback swaps in another object.
     */
    public CoOrderBean.DataBean bill;
    /**
     * Mirrors the order's is_delay_edit flag (1 means true); updateEffectCheckView writes it back
     * to the order after each change.
     */
    public boolean isDelayEdit = false;
    /**
     * Kept so a picker that is still open can be dismissed before a new one is built.
     */
    public DateTimePicker datePicker;
    /**
     * 10 × 60 × 1000 = 600000 ms, the minimum lead time before load end that a delayed start must
     * respect.
     */
    private static final int MINUTE_INTERVAL_10 = 10 * 60 * 1000;

    @Override
    public int getLayoutId2() {
        return R.layout.fragment_co_cost_info;
    }

    /**
     * Initial setup only fills the views from the order; refreshAfterUpdate reuses it to redraw.
     */
    @Override
    public void initView5() {
        showCostInfo();
    }

    /**
     * Casts the host to CoMainDeliverGoodsActivity, so hosting this fragment anywhere else throws
     * ClassCastException. The fleet-split row is always hidden here.
     */
    public final void showCostInfo() {
        ((CoMainDeliverGoodsActivity) activity).getUserInfo();
        llFleetDivideInto.setVisibility(View.GONE);

        // The order may still be null; in that case only the operate-type dependent button text
        // and delay section are set below.
        bill = CoMainDeliverGoodsActivity.order;
        if (bill != null) {
            updateSubmitButton();
            // A zero per-vehicle oil-card fee shows an empty field rather than a formatted zero.
            if (NumberUtils.isZero(bill.getOil_card_fee_per_vehicle())) {
                tvOilFee.setText("");
            } else {
                tvOilFee.setText(String.format(getString(R.string.order_formatter_text_1), StringUtils.formatDouble(bill.getOil_card_fee_per_vehicle())));
            }
            tvRemark.setText(bill.getRemark());
            //优惠金额
            double preferentialFeeAmount = bill.getTotal_preferential_fee();
            if (NumberUtils.isZero(preferentialFeeAmount)) {
                tvPreferentialFee.setVisibility(View.GONE);
            } else {
                tvPreferentialFee.setVisibility(View.VISIBLE);
                tvPreferentialFee.setText(String.format(context.getString(R.string.preferential_fee), StringUtils.formatDoubleOrZero(preferentialFeeAmount)));
            }
            // The payable total shown is total_fee plus premiums, and the struck-out original adds
            // the discount back. For example, total_fee 3450, premiums 50 and discount 50 show
            // 3500 payable and 3550 original.
            double feeAmount = bill.getTotal_fee();
            if (NumberUtils.isZero(feeAmount)) {
                tvBillFee.setText("");
                tvTotalDealPayFee.setText("0.0");
            } else {
                double trueFeeAmount = OrderFormatUtils.addAmount(feeAmount, bill.getTotal_premiums());
                tvTotalDealPayFee.setText(StringUtils.formatDoubleOrZero(trueFeeAmount));
                //原价
                OrderFormatUtils.setFormattedAmount(tvBillFee, NumberUtils.add3(trueFeeAmount, preferentialFeeAmount));
            }
        }

        // Operate types 2 and 13 share the delay option and the alternative button text; all other
        // types hide the delay section entirely.
        if (CoMainDeliverGoodsActivity.operateType == 2 || CoMainDeliverGoodsActivity.operateType == 13) {
            tvImmediateDeliveryBtn.setText(getString(R.string.immediate_delivery_btn));
            llEffect.setVisibility(View.VISIBLE);
            if (bill != null) {
                //是否延期
                isDelayEdit = bill.getIs_delay_edit() == 1;
                updateEffectCheckView();
                //有延期时间，就赋值
                if (!StringUtils.isEmpty(bill.getDelay_work_time())) {
                    tvSelectDate.setText(bill.getDelay_work_time());
                    tvSelectDate.setTextColor(activity.getResources().getColor(R.color.color_name_text));
                    tvSelectDate.getPaint().setFakeBoldText(true);
                }
            }
        } else {
            tvImmediateDeliveryBtn.setText(getString(R.string.co_immediate_delivery));
            llEffect.setVisibility(View.GONE);
        }
    }

    //默认延期时间：明天开始时间早于装货结束时间时取明天开始时间，否则取装货结束时间
    public final String getDefaultDelayTime(long loadGoodsEndTime) {
        //明天开始时间
        long theMillisOfTomorrow = DateParser.getTomorrowStartMillis();
        //不早于装货结束时间，显示装货结束时间
        if (theMillisOfTomorrow >= loadGoodsEndTime) {
            // Tomorrow's start is not earlier than load end, so the load-end string is returned as
            // stored in the order. For example, a load end of today 18:00 falls before tomorrow
            // 00:00, so 18:00 is used.
            return bill.getLoad_goods_end_time();

            //早于装货结束时间，显示明天开始时间
        } else {
            // Load end is later than tomorrow's start, e.g. load end tomorrow 08:00, so tomorrow
            // 00:00 is used, formatted to the minute.
            return DateParser.formatMillisWithMinute(theMillisOfTomorrow, true);
        }
    }

    //是否延期编辑选择
    public final void updateEffectCheckView() {
        // Updates the checkbox image, the date row visibility and the order flag together, so the
        // UI and the order never disagree after this call.
        if (isDelayEdit) {
            ivCheckEffect.setImageDrawable(activity.getResources().getDrawable(R.mipmap.img_check_box_open));
            llSelectDateRoot.setVisibility(View.VISIBLE);
            bill.setIs_delay_edit(1);
        } else {
            ivCheckEffect.setImageDrawable(activity.getResources().getDrawable(R.mipmap.img_check_box_close));
            llSelectDateRoot.setVisibility(View.GONE);
            bill.setIs_delay_edit(0);
        }
    }

    /**
     * Shows a toast as a side effect whenever it returns true, so callers only need to return. It
     * is invalid when now + 10 min is at or after the end.
     */
    public final boolean isTimeRangeInvalid(long fixMillis, long end) {
        if (fixMillis >= end) {
            ToastUtils.showCenterToast(activity, activity.getString(R.string.co_cost_info_is_time_range_invalid_toast));
            return true;
        }
        return false;
    }

    /**
     * The picker is bounded from now + 10 min to load end. It opens only if that range is
     * non-empty; otherwise a toast is shown and nothing opens.
     */
    public final void showDelayDatePicker() {
        //当前时间+10分钟的时间戳
        long fixMillis = System.currentTimeMillis() + MINUTE_INTERVAL_10;
        //装货结束时间的时间戳
        long loadGoodsEndTime = DateParser.parseMillisWithMinute(bill.getLoad_goods_end_time(), true);

        //装货结束时间不晚于当前时间+10分钟,提示并退出
        if (isTimeRangeInvalid(fixMillis, loadGoodsEndTime)) {
            return;
        }

        // Dismisses any earlier picker first, so that two pickers never stack.
        if (datePicker != null) {
            datePicker.dismiss();
            datePicker = null;
        }
        // Every selection is stored in the order as a minute-precision string and rechecks the
        // submit button, because isDeliveryTimeValid depends on the delay time being set.
        datePicker = new DateTimePicker(activity, new DateTimePicker.OnDateSelectListener() {
            @Override
            public void onDateSelected(long millis) {
                String formatTime = DateParser.formatMillisWithMinute(millis, true);
                tvSelectDate.setText(formatTime);
                tvSelectDate.setTextColor(activity.getResources().getColor(R.color.color_name_text));
                tvSelectDate.getPaint().setFakeBoldText(true);
                bill.setDelay_work_time(formatTime);

                updateSubmitButton();
            }
        }, fixMillis, loadGoodsEndTime);
        // Cyclic scrolling, with minutes but no seconds, matching the minute-precision format used
        // when saving.
        datePicker.setCancelable(true);
        datePicker.setCyclic(true);
        datePicker.setShowSecond(false);
        datePicker.setShowMinute(true);
        // Preselects the saved delay time only if it is still at or after now + 10 min; an empty
        // or stale value falls back to getDefaultDelayTime.
        String delay_work_time = bill.getDelay_work_time();
        //延期时间为空，或早于当前时间+10分钟时，使用默认时间

        if (StringUtils.isEmpty(delay_work_time)) {
            delay_work_time = getDefaultDelayTime(loadGoodsEndTime);
        } else {
            long millis = DateParser.parseMillisWithMinute(delay_work_time, true);
            // 时间小于"当前时间+10分钟"属于过去时间
            if (millis < fixMillis) {
                // A saved time earlier than the lower bound would lie outside the picker's range,
                // so the default is used instead.
                delay_work_time = getDefaultDelayTime(loadGoodsEndTime);
            }
        }
        // Runs after the range and options are configured, so the preselected string is applied to
        // a fully set-up picker.
        datePicker.setSelectedDate(delay_work_time);
    }

    /**
     * Requires either a unit price or a per-vehicle freight, plus non-zero total freight and
     * service fee. The total fee must be strictly positive: -5 and 0 both fail.
     */
    public final boolean isPriceValid() {
        //运费单价
        if (NumberUtils.isZero(bill.getUnit_price()) && NumberUtils.isZero(bill.getFreight_per_vehicle())) {
            return false;
        }
        //运费总额
        if (NumberUtils.isZero(bill.getTotal_freight())) {
            return false;
        }
        //服务费
        if (NumberUtils.isZero(bill.getTotal_service_fee())) {
            return false;
        }
        //如果总额不等于0，并且总额大于0为有效
        return !NumberUtils.isZero(bill.getTotal_fee()) && !(bill.getTotal_fee() < 0);
    }

    /**
     * Required vehicle type, used type and length must all be non-empty.
     */
    public final boolean isVehicleInfoValid() {
        //车型
        if (StringUtils.isEmpty(bill.getRequired_vehicle_type())) {
            return false;
        }
        //车类型
        if (StringUtils.isEmpty(bill.getVehicle_used_type())) {
            return false;
        }
        //车长
        return !StringUtils.isEmpty(bill.getVehicle_length());
    }

    /**
     * Either goods detail or goods type is enough here; weight, vehicle count and total weight
     * must be non-zero.
     */
    public final boolean isGoodsInfoValid() {
        //货名没填，货物类型也没选，就是没填
        if (StringUtils.isEmpty(bill.getGoods_detail()) && StringUtils.isEmpty(bill.getGoods_type())) {
            return false;
        }
        //计价方式为2时,体积未填写
        if (NumberUtils.isZero(bill.getUnit_volume()) && bill.getPricing_type() == 2) {
            // Volume is checked only when pricing_type is 2; other pricing types pass with zero
            // volume.
            return false;
        }
        //重量
        if (NumberUtils.isZero(bill.getUnit_weight())) {
            return false;
        }
        //车辆数量
        if (NumberUtils.isZero(bill.getRequired_vehicle_num())) {
            return false;
        }
        //总重量
        return !NumberUtils.isZero(bill.getTotal_weight());
    }

    /**
     * Submit is enabled only when every check holds. These checks show no toasts, so they can run
     * after each edit without disturbing the user.
     */
    public final void updateSubmitButton() {
        //选中费用协议，有装货地和卸货地，数据均填写完整未用0
        if (agreeChecked && hasLoadUnloadPhotos() && isPriceValid() && isVehicleInfoValid() && isGoodsInfoValid() && isDeliveryTimeValid()) {
            // Enables the button without checking load/unload times or the 10-minute delay rule;
            // those are checked again on click.
            tvImmediateDeliveryBtn.setEnabled(true);
        } else {
            tvImmediateDeliveryBtn.setEnabled(false);
        }
    }

    /**
     * Some bound ids have no branch below, so clicks on them do nothing.
     */
    @OnClick({R.id.ll_bill_fee, R.id.ll_oil_fee, R.id.ll_insure, R.id.ll_fleet_divide_into,
            R.id.ll_remark, R.id.img_select, R.id.tv_select_title, R.id.tv_co_agreement,
            R.id.tv_immediate_delivery_btn, R.id.tv_insure_check, R.id.iv_check_effect, R.id.ll_select_effect_date})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        // Fee selection needs the first load and unload locations and complete vehicle and goods
        // info, because the fee dialog prices from them.
        if (viewId == R.id.ll_bill_fee) {
            if (!hasLoadUnloadPhotos()) {
                ToastUtils.showCenterToast(activity, getString(R.string.co_load_info_no_complete));
                return;
            }
            if (!isVehicleInfoValid() || !isGoodsInfoValid()) {
                ToastUtils.showCenterToast(activity, getString(R.string.co_car_info_no_complete));
                return;
            }
            // The dialog gets the current order and returns a result through onBillFeeConfirmed.
            CoSelectBillFeeDialog selectBillFeeDialog = new CoSelectBillFeeDialog(activity, bill);
            selectBillFeeDialog.setListener(this);
            selectBillFeeDialog.show();

        } else if (viewId == R.id.ll_oil_fee) { // 油卡加成
            // Oil-card bonus needs a chosen fee first, since ratio mode is computed from freight
            // and other fees.
            if (NumberUtils.isZero(bill.getTotal_fee())) {
                ToastUtils.showCenterToast(context, getString(R.string.co_bill_fee_not_select));
                return;
            }
            CoSelectOilFeeDialog oilFeeDialog = new CoSelectOilFeeDialog(activity, bill);
            oilFeeDialog.setConfirmListener(new CoSelectOilFeeDialog.OnFeeConfirmListener() {
                @Override
                public void onConfirm(int feeType, String fee) {
                    // Recomputes the oil fee, the discount and total_fee from the chosen type and
                    // value.
                    applyOilFee(feeType, fee);
                }
            });
            oilFeeDialog.show();

        } else if (viewId == R.id.img_select || viewId == R.id.tv_select_title) {
            // Flips the agreement state, swaps the icon and rechecks the submit button.
            agreeChecked = !agreeChecked;
            if (agreeChecked) {
                imgSelect.setImageDrawable(getResources().getDrawable(R.mipmap.img_selected));
            } else {
                imgSelect.setImageDrawable(getResources().getDrawable(R.mipmap.img_no_select));
            }
            updateSubmitButton();

        } else if (viewId == R.id.iv_check_effect) { //是否延期编辑
            //未勾选延期时，距装货结束不足10分钟则不允许勾选
            if (!isDelayEdit && isLoadEndTooSoon()) {
                return;
            }
            // Turning the delay option off is always allowed. Turning it on was refused above if
            // load end is within 10 minutes, and isLoadEndTooSoon has already shown a toast.
            isDelayEdit = !isDelayEdit;
            updateEffectCheckView();
            updateSubmitButton();
        } else if (viewId == R.id.ll_select_effect_date) {
            showDelayDatePicker();
        } else if (viewId == R.id.ll_fleet_divide_into) {
            // Requires a strictly positive total here, whereas the oil-card branch only rejects
            // zero.
            if (bill.getTotal_fee() > 0) {
                CoFleetDivideIntoDialog.DivideCallback divideCallback = new CoFleetDivideIntoDialog.DivideCallback() {
                    @Override
                    public void onResult(CoOrderBean.DataBean bill) {
                        // Adopts the order object returned by the dialog, so later edits in this
                        // fragment go to that object.
                        CoCostInfoFragment.this.bill = bill;
                        updateSplitFeeText();
                    }
                };
                CoFleetDivideIntoDialog dialog = new CoFleetDivideIntoDialog(activity, bill, divideCallback);
                dialog.show();
            } else {
                ToastUtils.showCenterToast(context, getString(R.string.co_bill_fee_not_select));
            }

        } else if (viewId == R.id.ll_remark) {
            // The remark dialog edits the current order and reports back through onRemarkSubmit.
            CoSelectRemarkDialog remarkDialog = new CoSelectRemarkDialog(activity, bill);
            remarkDialog.setRemarkListener(this);
            remarkDialog.show();

        } else if (viewId == R.id.tv_co_agreement) {
            // Opens the agreement page in the in-app web view with the cost-info title.
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("title", getResources().getString(R.string.co_cost_info_title));
            intent.putExtra("url", "https://static.freight-app.example/html/user_agreement.html");
            startActivity(intent);
        } else if (viewId == R.id.tv_immediate_delivery_btn) {
            //检查装/卸货时间填写是否有效
            if (!checkLoadUnloadTime()) {
                return;
            }
            // Goods detail and goods type are each required here. This is stricter than
            // isGoodsInfoValid, which accepts either one. The load/unload time check above runs
            // first and shows its own toast.
            if (StringUtils.isEmpty(bill.getGoods_detail())) {
                ToastUtils.showCenterToast(activity, "请在货物信息页面完善详细的货物名称");
                return;
            }
            if (StringUtils.isEmpty(bill.getGoods_type())) {
                ToastUtils.showCenterToast(activity, "请在货物信息页面完善货物类型");
                return;
            }

            // Rejects totals that are negative or zero, repeating the price rule in case the
            // button was enabled earlier.
            if (bill.getTotal_fee() < 0 || NumberUtils.isZero(bill.getTotal_fee())) {
                ToastUtils.showCenterToast(context, context.getString(R.string.co_cost_info_result_toast));
                return;
            }
            // OrderFormatUtils.canTriggerClick throttles repeated taps, so one tap sends one
            // create request; blocked taps are only logged.
            if (!OrderFormatUtils.canTriggerClick()) {
                LogUtil.logInfo("CoCostInfoFrag", "发货重复点击拦截");
                return;
            }

            //延期提交时，当前时间+10分钟必须早于装货结束时间
            if ((CoMainDeliverGoodsActivity.operateType == 2 || CoMainDeliverGoodsActivity.operateType == 13) && isDelayEdit && isLoadEndTooSoon()) {
                return;
            } else {
                // Pay type follows the oil-card fee: 2 if any fee per vehicle is set, otherwise 1,
                // regardless of what the dialogs stored.
                if (bill.getOil_card_fee_per_vehicle() > 0) {
                    bill.setPay_type(2);
                } else {
                    bill.setPay_type(1);
                }
                // Refreshes both oil-card ratios from OrderFormatUtils right before sending, so
                // the request carries current values.
                bill.setOil_car_preferential_ratio(NumberUtils.toDouble(OrderFormatUtils.getOilCarPreferentialRatio()));
                bill.setOil_fee_max_ratio(OrderFormatUtils.getOilFeeMaxRatio());
                // Type 2 creates vehicle waybills, 13 creates a waybill record, and any other type
                // creates an ordinary waybill; the presenter answers through the callbacks below.
                if (CoMainDeliverGoodsActivity.operateType == 2) {
                    ((CreateWaybillPresenter) presenter).createVehicleWaybill(bill);

                } else if (CoMainDeliverGoodsActivity.operateType == 13) {
                    ((CreateWaybillPresenter) presenter).createWaybillRecord(bill);

                } else {
                    ((CreateWaybillPresenter) presenter).createWaybill(bill);
                }
            }
        }
    }

    //当前时间 + 10分钟 是否不早于装货结束时间
    public final boolean isLoadEndTooSoon() {
        // Shows a toast when it returns true, so using it as a guard also informs the user. The
        // load-end string is parsed at minute precision.
        long fixMillis = System.currentTimeMillis() + 10 * 60 * 1000;
        long loadGoodsEndTime = DateParser.parseMillisWithMinute(bill.getLoad_goods_end_time(), true);
        if (fixMillis >= loadGoodsEndTime) {
            ToastUtils.showCenterToast(activity, activity.getString(R.string.co_cost_info_is_time_range_invalid_toast));
            return true;
        }
        return false;
    }

    /**
     * Only types 2 and 13 with the delay option on need a delay time; in every other case this
     * passes.
     */
    public final boolean isDeliveryTimeValid() {
        if (CoMainDeliverGoodsActivity.operateType == 2 || CoMainDeliverGoodsActivity.operateType == 13) {
            if (isDelayEdit && StringUtils.isEmpty(bill.getDelay_work_time())) {
                return false;
            }
        }
        return true;
    }

    //检查装/卸货时间填写是否有效
    public final boolean checkLoadUnloadTime() {
        //装货地1或2，并且没有完成装货时间
        if (bill.isIs_has_load_goods_1() && !bill.isLoadGood1TimeComplete()
                || bill.isIs_has_load_goods_2() && !bill.isLoadGood2TimeComplete()) {
            // Each load location that is present must have its time complete; location 1 and 2 are
            // checked independently.
            ToastUtils.showCenterToast(activity, activity.getString(R.string.co_cost_info_check_load_unload_time_toast));
            return false;
        }

        // Unload locations follow the same rule, with a separate toast.
        if (bill.isIs_has_upload_goods_1() && !bill.isUnLoadGood1TimeComplete()
                || bill.isIs_has_upload_goods_2() && !bill.isUnLoadGood2TimeComplete()) {
            ToastUtils.showCenterToast(activity, activity.getString(R.string.co_cost_info_check_load_unload_time_toast_2));
            return false;
        }
        return true;
    }

    /**
     * Goes by the order's location flags: true only when both the first load and the first unload
     * locations are set.
     */
    public final boolean hasLoadUnloadPhotos() {
        return bill.isIs_has_upload_goods_1() && bill.isIs_has_load_goods_1();
    }

    /**
     * An empty or zero fee clears all oil-card fields and the discount; any other value sets pay
     * type 2 and fills them from feeType.
     */
    public final void applyOilFee(int feeType, String fee) {
        if (!StringUtils.isEmpty(fee) && !NumberUtils.isZero(NumberUtils.toDouble(fee))) {
            bill.setPay_type(2);

            //固定金额
            if (feeType == 1) {
                // Fixed amount: the per-vehicle fee is the value itself and the total is that
                // times the vehicle count, e.g. 200 × 3 = 600, with the ratio stored as 0.
                double oilFeeType1 = NumberUtils.toDouble(fee);
                bill.setOil_card_fee_per_vehicle(oilFeeType1);
                bill.setTotal_oil_card_fee(NumberUtils.multiply3(oilFeeType1, bill.getRequired_vehicle_num()));
                bill.setOil_card_fee_type(1);
                bill.setOil_card_fee_ratio(0);

                tvOilFee.setText(String.format(getString(R.string.order_formatter_text_1), StringUtils.formatDouble(oilFeeType1)));
                //按比例
            } else {
                // Ratio mode parses the value as an int percentage and applies it through
                // multiplyPercent to per-vehicle freight plus other fee.
                int oilFeeType2 = NumberUtils.toInt(fee);
                double oilFeeType1 = NumberUtils.multiplyPercent(oilFeeType2, NumberUtils.add3(bill.getFreight_per_vehicle(), bill.getOther_fee()));
                bill.setOil_card_fee_per_vehicle(oilFeeType1);
                bill.setTotal_oil_card_fee(NumberUtils.multiply3(oilFeeType1, bill.getRequired_vehicle_num()));
                bill.setOil_card_fee_ratio(oilFeeType2);
                bill.setOil_card_fee_type(2);

                tvOilFee.setText(String.format(getString(R.string.order_formatter_text_1), StringUtils.formatDouble(oilFeeType1)));
            }
            //油卡加成优惠
            double percent = NumberUtils.toDouble(OrderFormatUtils.getOilCarPreferentialRatio());
            // The discount per vehicle is the configured percentage of the per-vehicle oil fee,
            // and the total discount is that times the vehicle count.
            bill.setPreferential_fee_per_vehicle(NumberUtils.calcPercentage(percent, bill.getOil_card_fee_per_vehicle()));
            bill.setTotal_preferential_fee(NumberUtils.multiply3(bill.getPreferential_fee_per_vehicle(), bill.getRequired_vehicle_num()));

            //油卡加成优惠比例
            bill.setOil_car_preferential_ratio(percent);
            //油卡加成优惠最大比例
            bill.setOil_fee_max_ratio(OrderFormatUtils.getOilFeeMaxRatio());

        } else {
            // Clearing also resets the discount, so the total below falls back to the full amount.
            bill.setPay_type(1);
            bill.setOil_card_fee_per_vehicle(0);
            bill.setTotal_oil_card_fee(0);
            bill.setOil_card_fee_ratio(0);
            bill.setOil_card_fee_type(0);
            //油卡加成优惠
            bill.setPreferential_fee_per_vehicle(0);
            bill.setTotal_preferential_fee(0);

            tvOilFee.setText("");
        }
        //运费 + 其他费用 + 服务费
        double tempTotal = NumberUtils.add3(NumberUtils.add3(bill.getTotal_freight(), bill.getTotal_other_fee()), bill.getTotal_service_fee());
        //优惠金额
        double preferentialFee = bill.getTotal_preferential_fee();
        // Total = freight + other fee + service fee − discount, e.g. 3000 + 200 + 300 − 50 = 3450.
        bill.setTotal_fee(NumberUtils.subtract3(tempTotal, preferentialFee));
        //优惠金额
        if (NumberUtils.isZero(preferentialFee)) {
            tvPreferentialFee.setVisibility(View.GONE);
        } else {
            tvPreferentialFee.setVisibility(View.VISIBLE);
            tvPreferentialFee.setText(String.format(context.getString(R.string.preferential_fee), StringUtils.formatDoubleOrZero(preferentialFee)));
        }

        // The payable figure adds premiums to the new total, as showCostInfo does.
        tvTotalDealPayFee.setText(StringUtils.formatDoubleOrZero(OrderFormatUtils.addAmount(bill.getTotal_fee(), bill.getTotal_premiums())));
    }

    //运费选择回调
    @Override
    public void onBillFeeConfirmed(CoOrderBean.DataBean bill) {
        // Replaces the order with the dialog's result and rechecks submit before the oil and split
        // fields below are reset.
        this.bill = bill;
        OrderFormatUtils.setFormattedAmount(tvBillFee, bill.getTotal_fee());
        updateSubmitButton();

        // A zero total clears the fee field; otherwise premiums are added for display.
        double tempAmount = bill.getTotal_fee();
        if (NumberUtils.isZero(tempAmount)) {
            tvBillFee.setText("");
        } else {
            OrderFormatUtils.setFormattedAmount(tvBillFee, OrderFormatUtils.addAmount(tempAmount, bill.getTotal_premiums()));
        }

        //重置油卡加成
        bill.setPay_type(1);
        // A new fee invalidates any oil-card bonus, so its fields and the discount go back to zero
        // and pay type back to 1.
        bill.setOil_card_fee_per_vehicle(0);
        bill.setTotal_oil_card_fee(0);
        bill.setOil_card_fee_ratio(0);
        bill.setOil_card_fee_type(0);

        bill.setPreferential_fee_per_vehicle(0);
        bill.setTotal_preferential_fee(0);

        tvOilFee.setText("");
        tvPreferentialFee.setVisibility(View.GONE);
        tvTotalDealPayFee.setText(StringUtils.formatDoubleOrZero(OrderFormatUtils.addAmount(tempAmount, bill.getTotal_premiums())));

        //重置车队费
        bill.setSplit_type(0);
        // Fleet split settings are also cleared, because they were set against the previous fee.
        bill.setSplit_amount_per_vehicle(0);
        bill.setSplit_unit_price(0);
        bill.setSplit_status(0);
        tvDriverLeaderDivideInto.setText("");
    }

    @Override
    public void onRemarkSubmit(String remark) {
        // Stores the remark in the order and shows it; no validation depends on it.
        bill.setRemark(remark);
        tvRemark.setText(remark);
    }

    /**
     * Split type 1 uses format 1; otherwise pricing type 1 picks format 3 and any other type
     * format 2.
     */
    public final void updateSplitFeeText() {
        if (bill.getSplit_type() == 1) {
            showSplitUnitPrice(bill.getSplit_unit_price(), R.string.order_formatter_text_1);

        } else {
            if (bill.getPricing_type() == 1) {
                showSplitUnitPrice(bill.getSplit_unit_price(), R.string.order_formatter_text_3);
            } else {
                showSplitUnitPrice(bill.getSplit_unit_price(), R.string.order_formatter_text_2);
            }
        }
    }

    /**
     * Prices at or below zero clear the text; others are shown to two decimals in the given
     * format.
     */
    public final void showSplitUnitPrice(double price, int tip) {
        if (price > 0) {
            tvDriverLeaderDivideInto.setText(context.getString(tip, NumberUtils.formatDouble(price, 2)));
        } else {
            tvDriverLeaderDivideInto.setText("");

        }
    }

    @Override
    public void loadData4() {

    }

    @Override
    public BasePresenter createPresenter() {
        return new CreateWaybillPresenter();
    }

    /**
     * Ignores its argument and redraws from CoMainDeliverGoodsActivity.order through initView5.
     */
    public void refreshAfterUpdate(CoOrderBean.DataBean bill) {
        initView5();
    }

    @Override
    public void onCreateResult(String desc, CoCreateBillResultBean bean) {
        // Stores the new waybill id in the order before passing the order on to the next screen.
        ToastUtils.showCenterToast(activity, getString(R.string.co_cost_info_create_waybill_success_toast));
        bill.setWaybill_id(bean.getWaybill_id());

        //非后付，先支付运费
        if (bill.getIs_postpaid() == 0) {
            // Is_postpaid 0 goes to freight payment first. Otherwise, insurance flag 1 goes to
            // premium payment, and any other value goes straight to the delivery screen.
            Intent payFreightIntent = new Intent(getActivity(), CoPayFreightActivity.class);
            payFreightIntent.putExtra("bill", bill);
            payFreightIntent.putExtra("from", "pay_fee_from_create");
            payFreightIntent.putExtra("waybill_id", bean.getWaybill_id());
            startActivity(payFreightIntent);

        } else {
            //判断是否选择支付保费
            if (bill.getIs_buy_insurance() == 1) {
                Intent payPremiumsFee = new Intent(getActivity(), CoPayPremiumsFeeActivity.class);
                payPremiumsFee.putExtra("bill", bill);
                payPremiumsFee.putExtra("from", "pay_fee_from_create");
                payPremiumsFee.putExtra("waybill_id", bean.getWaybill_id());
                startActivity(payPremiumsFee);
            } else {
                //传入生成的运单号
                Intent intent1 = new Intent(activity, CoImmediateDeliveryActivity.class);
                intent1.putExtra("waybill_id", bean.getWaybill_id());
                intent1.putExtra("bill", bill);
                intent1.putExtra("required_vehicle_num", bill.getRequired_vehicle_num());
                startActivity(intent1);
            }
        }
        // Every outcome posts a list refresh and finishes the host, so the form is never left open
        // after creation.
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        activity.finish();
    }

    @Override
    public void onCreateSuccess(String desc, List<String> waybillIds) {
        // Shows the vehicle-waybill success toast, refreshes the list and closes the form.
        ToastUtils.showCenterToast(activity, getString(R.string.co_cost_info_create_vehicle_waybill_success_toast));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        activity.finish();
    }

    @Override
    public void onCreateFailure(String desc, List<String> fleetNames) {
        // Shows a toast, refreshes both the list and the detail view, then closes the form.
        ToastUtils.showCenterToast(activity, getString(R.string.co_cost_info_tags_selected_toast));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new ContentHolder("event_receive_refresh_bill_detail"));
        activity.finish();
    }
}
