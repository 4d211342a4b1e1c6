/*
 * Shows the fee step of a waybill being created or edited, and lets the user set the freight, oil
 * card share, fleet split, remark, project, push scope, delayed effect time and freight protection
 * through dialogs, then submits the bill through WaybillPresenter. loadBillToViews reads the
 * user's feature switches and the shared bill from the host activity and fills the views. Each
 * dialog callback writes back into that same bill object and redraws its own row.
 * updateSubmitButton recomputes whether submit is enabled from the agreement tick and every
 * validity check, so it runs after each change that can affect them. The static
 * CoMainDeliverGoodsActivity.operateType picks the presenter call used to submit and decides
 * whether the delayed-effect controls appear; presenter result callbacks show a toast, post
 * EventBus refresh events and finish the host.
 */
package com.solmetix.logistics.consignor.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoCreateBillResultBean;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CoPushScopeBean;
import com.solmetix.logistics.bean.ProjectBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.common.view.activity.WebViewActivity;
import com.solmetix.logistics.consignor.view.activity.CoImmediateDeliveryActivity;
import com.solmetix.logistics.consignor.view.activity.CoMainDeliverGoodsActivity;
import com.solmetix.logistics.consignor.view.activity.CoPayFreightActivity;
import com.solmetix.logistics.consignor.view.activity.CoPayPremiumsFeeActivity;
import com.solmetix.logistics.consignor.view.adapter.CoCostInfoShowProjectListAdapter;
import com.solmetix.logistics.widget.dialog.CoFleetDivideIntoDialog;
import com.solmetix.logistics.widget.dialog.CoSelectBillFeeDialog;
import com.solmetix.logistics.widget.dialog.CoSelectOilFeeDialog;
import com.solmetix.logistics.widget.dialog.CoSelectRemarkDialog;
import com.solmetix.logistics.widget.SwitchButton;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.consignor.presenter.WaybillPresenter;
import api.callback.CreateBillResultView;
import app.util.DateUtils;
import app.util.GsonUtils;
import app.util.LogUtil;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.ScreenUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.ui.dialog.PushScopeDialog;
import app.ui.dialog.DateTimePicker;
import app.ui.popup.AnchoredMessagePopup;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Cost step of the deliver-goods flow: shows and edits the fees of the bill held by
 * CoMainDeliverGoodsActivity.bill and submits it. Several methods cast the host to
 * CoMainDeliverGoodsActivity, so this fragment only works inside that activity.
 */
public class CoCostInfoFragment extends BaseFragment implements CoSelectBillFeeDialog.BillFeeSubmitListener, CoSelectRemarkDialog.OnRemarkConfirmListener, CreateBillResultView, CoCostInfoShowProjectListAdapter.OnProjectSelectedListener {
    @BindView(R.id.tv_select_title)
    public TextView tvSelectTitle;
    @BindView(R.id.tv_co_agreement)
    public TextView tvCoAgreement;
    @BindView(R.id.tv_immediate_delivery)
    public TextView tvImmediateDeliveryBtn;
    @BindView(R.id.tv_oil_fee)
    public TextView tvOilFee;
    @BindView(R.id.tv_bill_fee)
    public TextView tvBillFee;
    @BindView(R.id.tv_total_deal_pay_fee)
    public TextView tvTotalDealPayFee;
    @BindView(R.id.tv_remark)
    public TextView tvRemark;
    @BindView(R.id.ll_oil_fee)
    public RelativeLayout llOilFee;
    @BindView(R.id.ll_bill_fee)
    public RelativeLayout llBillFee;
    @BindView(R.id.ll_fleet_divide_into)
    public RelativeLayout llFleetDivideInto;
    @BindView(R.id.tv_driver_divide_into)
    public TextView tvDriverDivideInto;
    @BindView(R.id.tv_fleet_divide_into_title)
    public TextView tvFleetDivideIntoTitle;
    @BindView(R.id.ll_remark)
    public RelativeLayout llRemark;
    @BindView(R.id.img_select)
    public ImageView imgSelect;
    @BindView(R.id.tv_insure)
    public TextView tvInsure;
    @BindView(R.id.tv_insure_check)
    public TextView tvInsureCheck;
    @BindView(R.id.tv_co_bill_fee_title)
    public TextView tvCoBillFeeTitle;
    @BindView(R.id.ll_insure)
    public RelativeLayout llInsure;
    @BindView(R.id.tv_co_bill_insure_title)
    public TextView tvCoBillInsureTitle;
    @BindView(R.id.tv_common_remark_title)
    public TextView tvCommonRemarkTitle;
    @BindView(R.id.tv_oil_title)
    public TextView tvOilTitle;
    @BindView(R.id.iv_bill_fee_arrow)
    public ImageView ivBillFeeArrow;
    @BindView(R.id.iv_fee_left)
    public ImageView ivFeeLeft;
    @BindView(R.id.iv_fleet_left)
    public ImageView ivFleetLeft;
    @BindView(R.id.iv_insure_left)
    public ImageView ivInsureLeft;
    @BindView(R.id.iv_oil_left)
    public ImageView ivOilLeft;

    @BindView(R.id.iv_check_effect)
    public ImageView ivCheckEffect;
    @BindView(R.id.tv_select_date)
    public TextView tvSelectDate;
    @BindView(R.id.ll_select_date_root)
    public RelativeLayout llSelectDateRoot;
    @BindView(R.id.ll_select_effect_date)
    public LinearLayout llSelectEffectDate;
    @BindView(R.id.ll_effect)
    public LinearLayout llEffect;

    @BindView(R.id.rl_project)
    public RelativeLayout rlProject;
    @BindView(R.id.rv_project)
    public RecyclerView rvProject;
    @BindView(R.id.tv_driver_leader_divide_into)
    public TextView tvDriverLeaderDivideInto;
    @BindView(R.id.tv_co_optional_title)
    public TextView tvCoOptionalTitle;
    @BindView(R.id.ll_push_scope)
    public LinearLayout llPushScope;
    @BindView(R.id.tv_push_scope)
    public TextView tvPushScope;
    @BindView(R.id.tv_preferential_fee)
    public TextView tvPreferentialFee;

    @BindView(R.id.rl_open_protect_freight)
    public RelativeLayout rlOpenProtectFreight;
    @BindView(R.id.iv_protect_freight_tips)
    public ImageView ivProtectFreightTips;
    @BindView(R.id.iv_select_project_freight)
    public SwitchButton sbProjectFreight;


    /**
     * Whether the edit takes effect at a chosen later time. It is seeded from the bill's
     * is_delay_edit in loadBillToViews, toggled by iv_check_effect, and copied back into the bill
     * by updateEffectView.
     */
    public boolean delayEdit = false;
    /**
     * Set to true in loadBillToViews when the user has is_show_project == 1. While it is true,
     * isProjectValid requires projectId to be non-zero before submit is enabled.
     */
    public boolean hasProjectList = false;
    /**
     * Mirrors the user's is_open_protect_freight. At submit, is_protect_freight becomes 1 only
     * when this flag and the switch are both on.
     */
    public boolean protectFreightOpen = false;
    /**
     * Mirrors the user's directional display flag. While it is true, isPushScopeValid requires a
     * non-zero display_range on the bill.
     */
    public boolean pushScopeOpen = false;
    /**
     * State of the agreement tick. It starts false, so the submit button stays disabled until the
     * user taps the tick or its title.
     */
    public boolean selectChecked;
    /**
     * After loadBillToViews this points at the object held in CoMainDeliverGoodsActivity.bill. The
     * split dialog and the bill fee dialog can replace it with the object they return.
     */
    public CoOrderBean.DataBean bill;
    /**
     * Only one picker is kept; showDelayDatePicker dismisses and drops the previous one before
     * building a new one.
     */
    public DateTimePicker datePicker;
    public CoCostInfoShowProjectListAdapter projectAdapter;
    /**
     * Backing list for projectAdapter. loadBillToViews clears it before refilling from the user
     * info, so repeated loads do not duplicate entries.
     */
    public List<ProjectBean> projectList = new ArrayList<>();
    /**
     * 0 means no project is chosen. It is read from the bill on load and changed by
     * onProjectSelected.
     */
    public int projectId = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_co_cost_info_logistics;
    }

    @Override
    public void initData() {

    }

    /**
     * Entry point for redrawing everything from the shared bill; onBillReady calls it.
     */
    public void refreshViews() {
        loadBillToViews();
    }

    /**
     * Submit and its callbacks cast presenter to WaybillPresenter, so this must keep returning
     * that type.
     */
    @Override
    public BasePresenter createPresenter() {
        return new WaybillPresenter();
    }

    @SuppressLint({"CheckResult", "SetTextI18n"})
    @OnClick({R.id.ll_oil_fee, R.id.ll_bill_fee, R.id.ll_insure, R.id.ll_fleet_divide_into, R.id.ll_remark, R.id.img_select, R.id.tv_select_title, R.id.tv_co_agreement, R.id.tv_immediate_delivery,
            R.id.tv_insure_check, R.id.iv_check_effect, R.id.ll_select_effect_date, R.id.tv_open_protect_freight, R.id.iv_protect_freight_tips, R.id.ll_push_scope})
    public void onViewClicked(View view) {
        // One ButterKnife handler serves every clickable row; each branch below is picked by view
        // id.
        int viewId = view.getId();
        if (viewId == R.id.ll_oil_fee) {
            // -1 stays when the host is not CoMainDeliverGoodsActivity. Only an exact 0 blocks the
            // dialog, so -1 lets it open.
            int openOilCard = -1;
            if (activity instanceof CoMainDeliverGoodsActivity) {
                // When editing (operateType 2 or 13), the oil card switch comes from the bill
                // being edited; otherwise it comes from the logged-in user's info.
                if (CoMainDeliverGoodsActivity.operateType == 2 || CoMainDeliverGoodsActivity.operateType == 13) {
                    openOilCard = bill.getIsOilCardOpen();
                } else {
                    openOilCard = ((CoMainDeliverGoodsActivity) activity).getUserInfo().getIsOilCardOpen();
                }
            }
            if (0 == openOilCard) {
                showToast(getResources().getString(R.string.vehicle_job_no_oil_card_tips));
                return;
            }
            // The oil share is computed from the freight, so a bill fee has to be entered before
            // the oil dialog can be used.
            if (NumberUtils.isZero(bill.getTotal_fee())) {
                ToastUtils.showToast(context, getString(R.string.confirm_enter_bill_fee_first));
                return;
            }
            // The dialog reports a type (1 for a fixed amount, anything else for a percentage)
            // plus the raw text. applyOilFee recomputes all oil and discount fields from them.
            CoSelectOilFeeDialog dialog = new CoSelectOilFeeDialog(activity, bill);
            dialog.setOnFeeConfirmListener(new CoSelectOilFeeDialog.OnFeeConfirmListener() {
                @Override
                public void onFeeConfirm(int type, String fee) {
                    applyOilFee(type, fee);
                }
            });
            dialog.show();
        } else if (viewId == R.id.ll_bill_fee) {
            // The fee dialog needs the first loading and first unloading points, then complete
            // vehicle and goods info; each failed check shows its own toast.
            if (!isGoodsUploadedAndLoaded()) {
                ToastUtils.showToast(activity, getString(R.string.co_has_not_complete_goods_tips));
                return;
            }
            if (!isVehicleInfoComplete() || !isGoodsInfoComplete()) {
                ToastUtils.showToast(activity, getString(R.string.confirm_enter_vehicle_goods_first));
                return;
            }
            CoSelectBillFeeDialog dialog = new CoSelectBillFeeDialog(activity, bill);
            dialog.setSubmitListener(CoCostInfoFragment.this);
            dialog.show();
        } else if (viewId == R.id.ll_fleet_divide_into) {
            // Rejects a zero or negative total, since the fleet split is set against an existing
            // fee.
            if (!(bill.getTotal_fee() > 0)) {
                ToastUtils.showToast(context, getString(R.string.confirm_enter_bill_fee_first));
                return;
            }
            new CoFleetDivideIntoDialog(activity, bill, new CoFleetDivideIntoDialog.SplitListener() {
                @Override
                public void onSplit(CoOrderBean.DataBean temp) {
                    // The dialog's returned bill replaces this fragment's field, and the split
                    // text is redrawn from it.
                    bill = temp;
                    refreshSplitFeeText();
                }
            }).show();
        } else if (viewId == R.id.ll_remark) {
            CoSelectRemarkDialog dialog = new CoSelectRemarkDialog(activity, bill);
            dialog.setOnRemarkConfirmListener(CoCostInfoFragment.this);
            dialog.show();
        } else if (viewId == R.id.img_select || viewId == R.id.tv_select_title) {
            // Flipping the tick only swaps the icon; the submit button is then re-evaluated
            // against all the other checks.
            selectChecked = !selectChecked;
            if (selectChecked) {
                imgSelect.setImageDrawable(getResources().getDrawable(R.drawable.select_ic_pay_fee_selected));
            } else {
                imgSelect.setImageDrawable(getResources().getDrawable(R.drawable.select_ic_select_unslected));
            }
            updateSubmitButton();
        } else if (viewId == R.id.tv_co_agreement) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("title", getResources().getString(R.string.title_co_agreement));
            intent.putExtra("url", "https://static.shipper.example/html/user_agreement.html");
            startActivity(intent);
        } else if (viewId == R.id.tv_immediate_delivery) {
            // Submit runs its checks in order: goods times, goods detail, goods type, a positive
            // total, rapid-click guard and delay deadline. Each failed check shows a toast or log
            // entry and stops before anything is sent.
            if (!checkGoodsTimeComplete())
                return;

            if (StringUtils.isEmpty(bill.getGoods_detail())) {
                ToastUtils.showToast(activity, "请在货物信息页面完善详细的货物名称");
                return;
            }
            if (StringUtils.isEmpty(bill.getGoods_type())) {
                ToastUtils.showToast(activity, "请在货物信息页面完善货物类型");
                return;
            }

            // Both negative and zero totals are refused.
            if (bill.getTotal_fee() < 0 || NumberUtils.isZero(bill.getTotal_fee())) {
                ToastUtils.showToast(context, context.getString(R.string.please_input_correct_amount));
                return;
            }
            //防止重复发货
            if (!OrderFormatter.isNotRapidClick()) {
                LogUtil.logInfo("CoCostInfoFrag", "发货重复点击拦截");
                return;
            }
            // When editing with delayed effect on, a loading end time less than ten minutes away
            // blocks the submit; isLoadDeadlinePassed shows the toast.
            if (CoMainDeliverGoodsActivity.operateType == 2 || CoMainDeliverGoodsActivity.operateType == 13) {
                if (delayEdit && isLoadDeadlinePassed())
                    return;
            }
            // The pay type is derived again from the final per-vehicle oil fee, so it matches
            // whatever the last dialog left: 2 when there is an oil card share, 1 otherwise.
            if (bill.getOil_card_fee_per_vehicle() > 0) {
                //油卡支付
                bill.setPay_type(2);
            } else {
                bill.setPay_type(1);
            }
            // The current preferential ratio and maximum oil percentage from OrderFormatter are
            // stamped onto the bill at submit time.
            String oilPro = OrderFormatter.getEleOilPreferentialRatio();
            bill.setOil_car_preferential_ratio(NumberUtils.parseDoubleSafe(oilPro));
            int oilMaxRatio = OrderFormatter.getOilFeeMaxPercent();
            bill.setOil_fee_max_ratio(oilMaxRatio);
            //运费保障
            if (protectFreightOpen && sbProjectFreight.isChecked()) {
                bill.setIs_protect_freight(1);
            } else {
                bill.setIs_protect_freight(0);
            }
            // operateType 2 goes to createVehicleWaybill and 13 to saveWaybillDetail. Any other
            // value creates a new waybill with oil_card_used_type set to 1.
            if (CoMainDeliverGoodsActivity.operateType == 2) {
                ((WaybillPresenter) presenter).createVehicleWaybill(bill);
            } else if (CoMainDeliverGoodsActivity.operateType == 13) {
                ((WaybillPresenter) presenter).saveWaybillDetail(bill);
            } else {
                bill.setOil_card_used_type(1);
                ((WaybillPresenter) presenter).createWaybill(bill);
            }
        } else if (viewId == R.id.iv_check_effect) {
            // Turning delayed effect on is refused once the loading deadline is within ten
            // minutes; turning it off is always allowed.
            if (!delayEdit && isLoadDeadlinePassed())
                return;
            delayEdit = !delayEdit;
            updateEffectView();
            updateSubmitButton();
        } else if (viewId == R.id.ll_select_effect_date) {
            showDelayDatePicker();
        } else if (viewId == R.id.iv_protect_freight_tips || viewId == R.id.tv_open_protect_freight) {
            // The popup's container and arrow offsets are given in dp and converted to pixels for
            // the current screen.
            AnchoredMessagePopup popup = new AnchoredMessagePopup(activity, getString(R.string.co_protect_freight_tips));
            popup.setContainerLeftMargin(ScreenUtils.dp2px(getActivity(), 65.0F));
            popup.setArrowLeftMargin(ScreenUtils.dp2px(getActivity(), 63.0F));
            popup.showAtAnchor(ivProtectFreightTips);
        } else if (viewId == R.id.ll_push_scope) {
            // The listener writes the chosen range into the bill and the label into the row.
            // loadScopes preselects the bill's current range, or 0 when there is no bill.
            PushScopeDialog dialog = new PushScopeDialog(activity);
            dialog.setListener(new PushScopeDialog.OnScopeSelectListener() {
                @Override
                public void onScopeSelect(int range, String scopeName) {
                    bill.setDisplay_range(range);
                    tvPushScope.setText(scopeName);
                }
            });
            dialog.loadScopes(bill != null ? bill.getDisplay_range() : 0);
            dialog.show();
        }
    }

    /**
     * True only when the bill has both a first unloading point and a first loading point.
     */
    public final boolean isGoodsUploadedAndLoaded() {
        return bill.isIs_has_upload_goods_1() && bill.isIs_has_load_goods_1();
    }

    /**
     * Needs either a unit price or a per-vehicle freight, plus a non-zero total freight and
     * service fee and a strictly positive total fee. For example, unit price 0 with 500 per
     * vehicle passes the first check.
     */
    public final boolean isFeeValid() {
        if (NumberUtils.isZero(bill.getUnit_price()) && NumberUtils.isZero(bill.getFreight_per_vehicle()))
            return false;
        if (NumberUtils.isZero(bill.getTotal_freight()))
            return false;
        if (NumberUtils.isZero(bill.getTotal_service_fee()))
            return false;
        return !NumberUtils.isZero(bill.getTotal_fee()) && !(bill.getTotal_fee() < 0);
    }

    /**
     * Vehicle type, usage type and length must all be non-empty.
     */
    public final boolean isVehicleInfoComplete() {
        if (StringUtils.isEmpty(bill.getRequired_vehicle_type()))
            return false;
        if (StringUtils.isEmpty(bill.getVehicle_used_type()))
            return false;
        return !StringUtils.isEmpty(bill.getVehicle_length());
    }

    /**
     * Either goods detail or goods type is enough for the first check. Unit volume is only
     * required when pricing_type is 2, while unit weight, vehicle count and total weight must
     * always be non-zero.
     */
    public final boolean isGoodsInfoComplete() {
        if (StringUtils.isEmpty(bill.getGoods_detail()) && StringUtils.isEmpty(bill.getGoods_type()))
            return false;
        if (NumberUtils.isZero(bill.getUnit_volume()) && bill.getPricing_type() == 2)
            return false;
        if (NumberUtils.isZero(bill.getUnit_weight()))
            return false;
        if (NumberUtils.isZero(bill.getRequired_vehicle_num()))
            return false;
        return !NumberUtils.isZero(bill.getTotal_weight());
    }

    /**
     * Without a project list any state passes; with one, a non-zero projectId is required.
     */
    public final boolean isProjectValid() {
        if (!hasProjectList) {
            return true;
        } else {
            return projectId != 0;
        }
    }

    /**
     * Without directional display any range passes; with it, display_range 0 counts as not chosen.
     */
    public final boolean isPushScopeValid() {
        if (!pushScopeOpen) {
            return true;
        } else {
            return bill.getDisplay_range() != 0;
        }
    }

    /**
     * Only edits (operateType 2 or 13) are checked: when delayed effect is on, a delay time must
     * be set. New waybills always pass.
     */
    public final boolean isDelayTimeValid() {
        if (CoMainDeliverGoodsActivity.operateType == 2 || CoMainDeliverGoodsActivity.operateType == 13) {
            return !delayEdit || !StringUtils.isEmpty(bill.getDelay_work_time());
        } else {
            return true;
        }
    }

    /**
     * The deadline is the first loading end time, and now is shifted ten minutes ahead. For
     * example, with an end of 14:00 and a clock of 13:52, now becomes 14:02, which is not before
     * 14:00, so it returns true. A true result also shows the toast, so callers only need to
     * return.
     */
    public final boolean isLoadDeadlinePassed() {
        long deadline = DateUtils.parseMillisOptionalTime(bill.getLoad_goods_1_end_time(), true);
        // 当前时间（预留10分钟）
        long now = System.currentTimeMillis() + 10 * 60 * 1000;
        // 如果当前时间 >= 装货时间，则禁止
        if (now >= deadline) {
            Activity ctxt = (activity);
            ToastUtils.showToast(ctxt, ctxt.getString(R.string.toast_delay_time_selector_tip));
            return true;
        }
        return false;
    }

    /**
     * The same comparison and toast as isLoadDeadlinePassed, but with both times passed in, so
     * showDelayDatePicker can reuse the values it already computed.
     */
    public final boolean isDeadlineReached(long now, long deadline) {
        if (now >= deadline) {
            Activity ctxt = (activity);
            ToastUtils.showToast(ctxt, ctxt.getString(R.string.toast_delay_time_selector_tip));
            return true;
        }
        return false;
    }

    /**
     * Every loading or unloading point that exists must have complete times. Loading is checked
     * before unloading, so at most one toast appears.
     */
    public final boolean checkGoodsTimeComplete() {
        if ((bill.isIs_has_load_goods_1() && !bill.isLoadGood1TimeComplete()) ||
                (bill.isIs_has_load_goods_2() && !bill.isLoadGood2TimeComplete())) {
            ToastUtils.showToast(activity, activity.getString(R.string.str_complete_goods_load_time));
            return false;
        }
        if ((bill.isIs_has_upload_goods_1() && !bill.isUnLoadGood1TimeComplete()) ||
                (bill.isIs_has_upload_goods_2() && !bill.isUnLoadGood2TimeComplete())) {
            ToastUtils.showToast(activity, activity.getString(R.string.str_complete_goods_unload_time));
            return false;
        }
        return true;
    }

    /**
     * Keeps the icon, the date row's visibility and the bill's is_delay_edit (1 or 0) in step with
     * delayEdit.
     */
    public final void updateEffectView() {
        if (delayEdit) {
            ivCheckEffect.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_yixuan));
            llSelectDateRoot.setVisibility(View.VISIBLE);
            bill.setIs_delay_edit(1);
        } else {
            ivCheckEffect.setImageDrawable(activity.getResources().getDrawable(R.drawable.icon_weixuan));
            llSelectDateRoot.setVisibility(View.GONE);
            bill.setIs_delay_edit(0);
        }
    }

    /**
     * A positive fee is formatted to two decimals into the given string resource; zero or a
     * negative fee clears the text.
     */
    public final void setDriverLeaderFee(double fee, int format) {
        if (fee > 0) {
            tvDriverLeaderDivideInto.setText(context.getString(format, NumberUtils.formatScale(fee, 2)));
        } else {
            tvDriverLeaderDivideInto.setText("");
        }
    }

    /**
     * A split by vehicle (split_type 1) uses the per-vehicle wording. Otherwise pricing_type 1
     * uses the weight wording and anything else uses the volume wording, all with
     * split_unit_price.
     */
    public final void refreshSplitFeeText() {
        if (bill.getSplit_type() == 1) {
            setDriverLeaderFee(bill.getSplit_unit_price(), R.string.string_fleet_divide_into_tips2_by_vehicle);
        } else if (bill.getPricing_type() == 1) {
            setDriverLeaderFee(bill.getSplit_unit_price(), R.string.string_fleet_divide_into_tips2_by_weight);
        } else {
            setDriverLeaderFee(bill.getSplit_unit_price(), R.string.string_fleet_divide_into_tips2_by_volume);
        }
    }

    /**
     * The host's user info is reloaded first because the feature flags set below are read by later
     * steps and by the validity checks.
     */
    @SuppressLint("SetTextI18n")
    public final void loadBillToViews() {
        ((CoMainDeliverGoodsActivity) activity).loadUserInfo();
        UserInfoBean userInfo = ((CoMainDeliverGoodsActivity) activity).getUserInfo();
        boolean openFlag = userInfo.isOpenFleetSplit();
        if (openFlag) {
            llFleetDivideInto.setVisibility(View.VISIBLE);
        } else {
            llFleetDivideInto.setVisibility(View.GONE);
        }
        if (userInfo.getIs_open_protect_freight() == 1) {
            rlOpenProtectFreight.setVisibility(View.VISIBLE);
            protectFreightOpen = true;
        } else {
            rlOpenProtectFreight.setVisibility(View.GONE);
            protectFreightOpen = false;
        }
        //推送范围
        if (userInfo.getIs_enable_waybill_directional_display() == 1) {
            llPushScope.setVisibility(View.VISIBLE);
            pushScopeOpen = true;
        } else {
            llPushScope.setVisibility(View.GONE);
            pushScopeOpen = false;
        }
        // From here on this fragment edits the bill object taken from the activity's bill.
        bill = CoMainDeliverGoodsActivity.bill;
        if (bill != null) {
            // The button state is computed here from the flags as they stand; later steps such as
            // project selection call updateSubmitButton again.
            updateSubmitButton();
            if (NumberUtils.isZero(bill.getOil_card_fee_per_vehicle())) {
                tvOilFee.setText("");
            } else {
                tvOilFee.setText(String.format(getString(R.string.string_fleet_divide_into_tips2_by_vehicle), StringUtils.formatDouble(bill.getOil_card_fee_per_vehicle())));
            }
            tvRemark.setText(bill.getRemark());
            //优惠
            double preferentialFee = bill.getTotal_preferential_fee();
            if (NumberUtils.isZero(preferentialFee)) {
                tvPreferentialFee.setVisibility(View.GONE);
            } else {
                tvPreferentialFee.setVisibility(View.VISIBLE);
                tvPreferentialFee.setText(String.format(context.getString(R.string.format_preferential_fee), StringUtils.formatDoubleOrZero(preferentialFee)));
            }

            // With a zero total, the fee row is blanked and the payable amount shows 0.0.
            // Otherwise the payable amount is total plus premiums and the fee row adds the
            // discount back. For example, total 980, premiums 20 and discount 30 show 1000 payable
            // and 1030 as the fee.
            double totalFee = bill.getTotal_fee();
            if (NumberUtils.isZero(totalFee)) {
                tvBillFee.setText("");
                tvTotalDealPayFee.setText("0.0");
            } else {
                double addMoney = OrderFormatter.addMoney(totalFee, bill.getTotal_premiums());
                tvTotalDealPayFee.setText(StringUtils.formatDoubleOrZero(addMoney));
                //应付金额加上优惠额
                double serviceFee = NumberUtils.add2(addMoney, preferentialFee);
                OrderFormatter.setYuanFormattedMoney(tvBillFee, serviceFee);
            }

            // The split text is only drawn when fleet split is enabled and a fee exists.
            if (userInfo.isOpenFleetSplit()) {
                if (NumberUtils.isZero(totalFee)) {
                    tvDriverLeaderDivideInto.setText("");
                } else {
                    refreshSplitFeeText();
                }
            }
            //运费保障
            if (protectFreightOpen && bill.getIs_protect_freight() == 1) {
                sbProjectFreight.setChecked(true);
            }
            //推送范围
            if (pushScopeOpen) {
                // A range below 1 is raised to 1, so a scope is always shown. Labels come from
                // JSON entries in a string-array resource, and the first entry with a matching
                // range wins.
                if (bill.getDisplay_range() < 1)
                    bill.setDisplay_range(1);
                String[] arrays = context.getResources().getStringArray(R.array.array_co_push_scope);
                List<String> list = Arrays.asList(arrays);
                for (int i = 0; i < list.size(); i++) {
                    CoPushScopeBean bean = GsonUtils.fromJson(list.get(i), CoPushScopeBean.class);
                    if (bean.getDisplay_range() == bill.getDisplay_range()) {
                        tvPushScope.setText(bean.getScope_name());
                        break;
                    }
                }
            }
            // A single project is selected on the bill automatically and its row hidden. The
            // adapter is then rebuilt and the entry matching the bill's project_id is highlighted.
            if (userInfo.getIs_show_project() == 1) {
                //有项目列表
                hasProjectList = true;
                rlProject.setVisibility(View.VISIBLE);
                projectList.clear();
                projectList.addAll(userInfo.getProject());
                if (projectList.size() == 1) {
                    //只有一个还默认选中
                    bill.setProject_id(projectList.get(0).getProject_id());
                    bill.setProject_name(projectList.get(0).getProject_name());
                    rlProject.setVisibility(View.GONE);
                }
                initProjectList();
                projectId = bill.getProject_id();
                for (int i = 0; i < projectList.size(); i++) {
                    if (projectId == projectList.get(i).getProject_id()) {
                        bill.setProject_name(projectList.get(i).getProject_name());
                        projectAdapter.setSelectedPosition(i);
                        break;
                    }
                }
            } else {
                rlProject.setVisibility(View.GONE);
            }
        }
        // Edits get the submit label and the delayed-effect block; the rest needs a bill, so it
        // returns early when there is none. A positive default oil proportion from the user is
        // reapplied as a percentage.
        if (CoMainDeliverGoodsActivity.operateType == 2 || CoMainDeliverGoodsActivity.operateType == 13) {
            tvImmediateDeliveryBtn.setText(getString(R.string.string_submit));
            llEffect.setVisibility(View.VISIBLE);
            if (bill == null)
                return;
            delayEdit = bill.getIs_delay_edit() == 1;
            updateEffectView();
            if (!StringUtils.isEmpty(bill.getDelay_work_time())) {
                tvSelectDate.setText(bill.getDelay_work_time());
                tvSelectDate.setTextColor(activity.getResources().getColor(R.color.color_blue));
                tvSelectDate.getPaint().setFakeBoldText(true);
            }
            if (userInfo.getDefault_oil_proportion() > 0) {
                applyOilFee(2, String.valueOf(userInfo.getDefault_oil_proportion()));
            }
        } else {
            tvImmediateDeliveryBtn.setText(getString(R.string.immediate_delivery));
            llEffect.setVisibility(View.GONE);
        }
    }

    /**
     * A non-empty, non-zero fee sets an oil card share and pay type 2; anything else clears every
     * oil and discount field. Type 1 is a fixed amount per vehicle, for example 200 for each of 3
     * vehicles giving a total of 600.
     */
    public final void applyOilFee(int type, String fee) {
        if (!StringUtils.isEmpty(fee) && !NumberUtils.isZero(NumberUtils.parseDoubleSafe(fee))) {
            bill.setPay_type(2);
            if (type == 1) {
                //定额
                double price = NumberUtils.parseDoubleSafe(fee);
                bill.setOil_card_fee_per_vehicle(price);
                double totalFee = NumberUtils.multiply2(price, bill.getRequired_vehicle_num());
                bill.setTotal_oil_card_fee(totalFee);
                bill.setOil_card_fee_type(1);
                //以下是比例字段置空
                bill.setOil_card_fee_ratio(0);

                String format = String.format(getString(R.string.string_fleet_divide_into_tips2_by_vehicle), StringUtils.formatDouble(price));
                tvOilFee.setText(format);
            } else {
                //比例
                int pro = NumberUtils.parseIntSafe(fee);
                double temp = NumberUtils.multiplyPercent(pro, NumberUtils.add2(bill.getFreight_per_vehicle(), bill.getOther_fee()));
                int maxPro = OrderFormatter.getOilFeeMaxPercent();
                int maxFee = NumberUtils.floorToTen(NumberUtils.multiplyPercent(maxPro, NumberUtils.add2(bill.getFreight_per_vehicle(), bill.getOther_fee())));
                int show = Math.min((int) NumberUtils.roundUpToTen(temp), maxFee);
                bill.setOil_card_fee_per_vehicle(show);
                double totalFee = NumberUtils.multiply2(bill.getOil_card_fee_per_vehicle(), bill.getRequired_vehicle_num());
                bill.setTotal_oil_card_fee(totalFee);
                // When the capped share comes out as 0, the ratio is cleared and the fee type
                // falls back to 1 with an empty label.
                if (show > 0) {
                    bill.setOil_card_fee_ratio(pro);
                    bill.setOil_card_fee_type(2);
                    String format = String.format(getString(R.string.string_fleet_divide_into_tips2_by_vehicle), String.valueOf(show));
                    tvOilFee.setText(format);
                } else {
                    bill.setOil_card_fee_ratio(0);
                    bill.setOil_card_fee_type(1);
                    tvOilFee.setText("");
                }
            }
            //优惠
            String oilPro = OrderFormatter.getEleOilPreferentialRatio();
            double oilFeeRatio = NumberUtils.parseDoubleSafe(oilPro);
            bill.setPreferential_fee_per_vehicle(NumberUtils.calcRatio(oilFeeRatio, bill.getOil_card_fee_per_vehicle()));
            double preferentialFee = NumberUtils.multiply2(bill.getPreferential_fee_per_vehicle(), bill.getRequired_vehicle_num());
            bill.setTotal_preferential_fee(preferentialFee);
            bill.setOil_car_preferential_ratio(oilFeeRatio);
            bill.setOil_fee_max_ratio(OrderFormatter.getOilFeeMaxPercent());
        } else {
            bill.setPay_type(1);
            //无
            bill.setOil_card_fee_per_vehicle(0);
            bill.setTotal_oil_card_fee(0);
            bill.setOil_card_fee_ratio(0);
            bill.setOil_card_fee_type(0);
            bill.setPreferential_fee_per_vehicle(0);
            bill.setTotal_preferential_fee(0);
            tvOilFee.setText("");
        }
        // The total is always rebuilt from freight, other fee and service fee rather than from the
        // previous total, so repeated calls never subtract the discount twice. For example, 1000 +
        // 50 + 30 with a 20 discount gives 1060.
        double totalFee = NumberUtils.add2(NumberUtils.add2(bill.getTotal_freight(), bill.getTotal_other_fee()), bill.getTotal_service_fee());
        double preferentialFee = bill.getTotal_preferential_fee();
        //运费+其它+平台服务费 - 优惠额
        double deal = NumberUtils.subtract2(totalFee, preferentialFee);
        bill.setTotal_fee(deal);
        if (NumberUtils.isZero(preferentialFee)) {
            tvPreferentialFee.setVisibility(View.GONE);
        } else {
            tvPreferentialFee.setVisibility(View.VISIBLE);
            tvPreferentialFee.setText(String.format(context.getString(R.string.format_preferential_fee), StringUtils.formatDoubleOrZero(preferentialFee)));
        }
        // The displayed payable amount adds premiums on top of the discounted total.
        tvTotalDealPayFee.setText(StringUtils.formatDoubleOrZero(OrderFormatter.addMoney(bill.getTotal_fee(), bill.getTotal_premiums())));
    }

    /**
     * Submit is enabled only when the agreement is ticked and every check passes. None of these
     * checks shows a toast, so this can run after any change.
     */
    public final void updateSubmitButton() {
        if (!selectChecked
                || !isGoodsUploadedAndLoaded()
                || !isFeeValid()
                || !isVehicleInfoComplete()
                || !isGoodsInfoComplete()
                || !isDelayTimeValid()
                || !isProjectValid()
                || !isPushScopeValid()
        ) {
            tvImmediateDeliveryBtn.setEnabled(false);
        } else {
            tvImmediateDeliveryBtn.setEnabled(true);
        }
    }

    /**
     * The argument is not used; the views are redrawn from the activity's shared bill.
     */
    public void onBillReady(CoOrderBean.DataBean bill) {
        refreshViews();
    }

    /**
     * Result of the bill fee dialog. The returned bill replaces the field and its fee is shown
     * including premiums.
     */
    @Override
    public void onSubmit(CoOrderBean.DataBean bill) {
        this.bill = bill;
        OrderFormatter.setYuanFormattedMoney(tvBillFee, bill.getTotal_fee());
        updateSubmitButton();

        double deal = bill.getTotal_fee();
        if (NumberUtils.isZero(deal)) {
            tvBillFee.setText("");
        } else {
            //总交付金额
            double addedMoney = OrderFormatter.addMoney(deal, bill.getTotal_premiums());
            OrderFormatter.setYuanFormattedMoney(tvBillFee, addedMoney);
        }

        // The oil share depends on the new freight, so it is recomputed from the user's default
        // proportion or cleared entirely.
        UserInfoBean userInfo = ((CoMainDeliverGoodsActivity) activity).getUserInfo();
        if (userInfo != null && userInfo.getDefault_oil_proportion() > 0) {
            applyOilFee(2, String.valueOf(userInfo.getDefault_oil_proportion()));
        } else {
            bill.setPay_type(1);
            bill.setOil_card_fee_per_vehicle(0);
            bill.setTotal_oil_card_fee(0);
            bill.setOil_card_fee_ratio(0);
            bill.setOil_card_fee_type(0);
            bill.setPreferential_fee_per_vehicle(0);
            bill.setTotal_preferential_fee(0);
            tvOilFee.setText("");
            tvPreferentialFee.setVisibility(View.GONE);
            tvTotalDealPayFee.setText(StringUtils.formatDoubleOrZero(OrderFormatter.addMoney(deal, bill.getTotal_premiums())));
        }
        // The fleet split fields are zeroed and their text cleared, so the split has to be set
        // again against the new fee.
        bill.setSplit_type(0);
        bill.setSplit_amount_per_vehicle(0);
        bill.setSplit_unit_price(0);
        bill.setSplit_status(0);
        tvDriverLeaderDivideInto.setText("");
    }

    /**
     * Posts a bill list refresh and closes the host activity.
     */
    @Override
    public void onBillsConfirmed(String message, List<String> ids) {
        ToastUtils.showToast(activity, getString(R.string.toast_confirm_ready_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        activity.finish();
    }

    /**
     * Refreshes both the bill list and bill detail before closing the host.
     */
    @Override
    public void onBillsCancelled(String message, List<String> ids) {
        ToastUtils.showToast(activity, getString(R.string.str_toast_cancel_success));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_detail"));
        activity.finish();
    }


    /**
     * Stores the new waybill id, then opens the freight payment screen when is_postpaid is 0.
     * Otherwise it opens the premiums payment screen when insurance is bought, and the immediate
     * delivery screen when it is not. In every case it posts a list refresh and finishes the host.
     */
    @Override
    public void onBillCreated(String message, CoCreateBillResultBean bean) {
        ToastUtils.showToast(activity, getString(R.string.create_success));
        bill.setWaybill_id(bean.getWaybill_id());
        //是否预付
        if (bill.getIs_postpaid() == 0) {
            Intent intent = new Intent(getActivity(), CoPayFreightActivity.class);
            intent.putExtra("bill", bill);
            intent.putExtra("from", "pay_fee_from_create");
            intent.putExtra("waybill_id", bean.getWaybill_id());
            startActivity(intent);
        } else {
            //是否保险
            if (bill.getIs_buy_insurance() == 1) {
                Intent intent = new Intent(getActivity(), CoPayPremiumsFeeActivity.class);
                intent.putExtra("bill", bill);
                intent.putExtra("from", "pay_fee_from_create");
                intent.putExtra("waybill_id", bean.getWaybill_id());
                startActivity(intent);
            } else {
                Intent intent = new Intent(activity, CoImmediateDeliveryActivity.class);
                intent.putExtra("waybill_id", bean.getWaybill_id());
                intent.putExtra("bill", bill);
                intent.putExtra("required_vehicle_num", bill.getRequired_vehicle_num());
                startActivity(intent);
            }
        }
        EventBus.getDefault().post(new CodeHolder("event_receive_refresh_bill_list"));
        activity.finish();
    }

    /**
     * The picker range runs from ten minutes from now up to the first loading end time, and
     * opening is refused once that window is closed.
     */
    @SuppressLint("CheckResult")
    public final void showDelayDatePicker() {
        // 当前时间（预留10分钟）
        long now = System.currentTimeMillis() + 10 * 60 * 1000;
        // 装货时间
        long deadline = DateUtils.parseMillisOptionalTime(bill.getLoad_goods_1_end_time(), true);
        //时间校验
        if (isDeadlineReached(now, deadline))
            return;
        if (datePicker != null) {
            datePicker.dismiss();
            datePicker = null;
        }
        datePicker = new DateTimePicker(activity, new DateTimePicker.DateSelectListener() {
                    @Override
                    public void onDateSelected(long date) {
                        tvSelectDate.setText(DateUtils.formatMillisOptionalTime(date, true));
                        tvSelectDate.setTextColor(activity.getResources().getColor(R.color.color_blue));
                        tvSelectDate.getPaint().setFakeBoldText(true);
                        bill.setDelay_work_time(DateUtils.formatMillisOptionalTime(date, true));
                        updateSubmitButton();
                    }
                },
                now,
                deadline
        );
        datePicker.setCancelable(true);
        datePicker.setCanceledOnTouchOutside(true);
        datePicker.setLoopEnabled(false);
        datePicker.setTitleVisible(true);
        // A stored time that is not in the past is preselected. Otherwise the default is tomorrow
        // midnight when that is before the deadline, and the loading end time itself when it is
        // not.
        String selected = bill.getDelay_work_time();
        boolean isSelectTimeValid = true;
        if (StringUtils.isEmpty(selected)) {
            isSelectTimeValid = false;
        } else {
            long selectTime = DateUtils.parseMillisOptionalTime(selected, true);
            if (selectTime < now) {
                isSelectTimeValid = false;
            }
        }
        if (!isSelectTimeValid) {
            // 获取明天 0 点
            long tomorrowLong = DateUtils.getTomorrowMidnightMillis();
            long loadTimeLong = deadline;
            if (tomorrowLong < loadTimeLong) {
                selected = DateUtils.formatMillisOptionalTime(tomorrowLong, true);
            } else {
                selected = bill.getLoad_goods_1_end_time();
            }
        }
        datePicker.setSelectedDate(selected);
    }

    /**
     * Builds a new adapter over the shared projectList with this fragment as its listener. Nested
     * scrolling is turned off so the list scrolls with the page.
     */
    public final void initProjectList() {
        projectAdapter = new CoCostInfoShowProjectListAdapter(projectList, activity);
        projectAdapter.setListener(this);
        rvProject.setLayoutManager(new LinearLayoutManager(activity));
        rvProject.setAdapter(projectAdapter);
        rvProject.setNestedScrollingEnabled(false);
    }

    /**
     * Writes the chosen project into projectId and the bill, then re-evaluates submit, since
     * isProjectValid depends on it.
     */
    @Override
    public void onProjectSelected(ProjectBean project) {
        projectId = project.getProject_id();
        bill.setProject_id(project.getProject_id());
        bill.setProject_name(project.getProject_name());
        updateSubmitButton();
    }

    /**
     * Stores the remark on the bill and mirrors it in the row.
     */
    @Override
    public void onRemarkConfirm(String remark) {
        bill.setRemark(remark);
        tvRemark.setText(remark);
    }
}
