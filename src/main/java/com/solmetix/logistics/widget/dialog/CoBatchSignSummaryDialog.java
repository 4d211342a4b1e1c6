/*
 * Shows a bottom sheet that summarizes, for one filtered set of waybills, the bill count and fee
 * under per-vehicle pricing and under volume/weight pricing. The constructor stores the filters,
 * attaches a BatchSignSummaryPresenter and asks it for the summary right away. The answer arrives
 * in onBatchSignSummary, which writes the counts and fees into the bound views. A tap on a row
 * reads that count back, records the choice in pricingType, highlights the row and opens
 * CoSelectBillBatchSignInWayBillActivity with the same filters. The close icon or a finish event
 * on EventBus dismisses the dialog and detaches the presenter.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoBillBatchSignSummaryListBean;
import com.solmetix.logistics.bean.CoBillBatchSummaryBean;
import com.solmetix.logistics.consignor.origin.activity.CoSelectBillBatchSignInWayBillActivity;

import app.waybill.contract.BillBatchSignSummaryCallback;
import app.waybill.presenter.BatchSignSummaryPresenter;
import app.event.ValueHolder;
import app.net.error.ApiError;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.ToastUtils;
import app.ui.dialog.BottomDialogBase;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class CoBatchSignSummaryDialog extends BottomDialogBase implements BillBatchSignSummaryCallback {
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;
    /**
     * The two bill-count TextViews also hold state: onViewClicked parses their text to decide
     * whether a row can be picked.
     */
    @BindView(R.id.tv_pricing_car_bills_value)
    public TextView tvPricingCarBillsValue;
    @BindView(R.id.tv_pricing_wv_fee_value)
    public TextView tvPricingWVFeeValue;
    @BindView(R.id.iv_status)
    public ImageView ivStatus;
    @BindView(R.id.ll_pricing_car)
    public RelativeLayout llPricingCar;
    @BindView(R.id.tv_pricing_wv_bills_value)
    public TextView tvPricingWVBillsValue;
    @BindView(R.id.tv_pricing_car_fee_value)
    public TextView tvPricingCarFeeValue;
    @BindView(R.id.iv_status_w_v)
    public ImageView ivStatusWV;
    @BindView(R.id.ll_pricing_w_v)
    public RelativeLayout llPricingWV;

    /**
     * Set only when the dialog's context is a BaseActivity; otherwise it stays null, and onFail
     * and showToast do nothing.
     */
    public BaseActivity activity;

    /**
     * Order matters here. The filter fields must be stored before setBatchSignSummaryData reads
     * them. The presenter must be attached before the fetch so the result can reach
     * onBatchSignSummary.
     */
    public CoBatchSignSummaryDialog(Context context, String bills, int date_type, String start_date, String end_date, String start_fee, String end_fee, int driver_mode) {
        this(context, R.style.bottom_dialog_theme);
        waybillIds = bills;
        filterTimeType = date_type;
        startDate = start_date;
        endDate = end_date;
        startFee = start_fee;
        endFee = end_fee;
        driverMode = driver_mode;
        bindActivity();
        presenter = new BatchSignSummaryPresenter();
        presenter.attachView(this);
        setBatchSignSummaryData();

    }

    public String waybillIds;
    public int filterTimeType;
    public String startDate;
    public String endDate;
    public String startFee;
    public String endFee;
    public int driverMode;

    /**
     * Does nothing once dismiss has cleared presenter, so a call after closing makes no fetch.
     */
    public final void setBatchSignSummaryData() {
        if (presenter != null) {
            presenter.fetchBatchSignSummary(waybillIds, filterTimeType, startDate, endDate, startFee, endFee, driverMode);
        }
    }

    public final void bindActivity() {
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    // 1 = per-vehicle pricing selected, 0 = volume/weight pricing selected, -1 = none
    public int pricingType = -1;

    public BatchSignSummaryPresenter presenter;

   /**
    * Highlights the row that matches pricingType and paints the other white; with -1 both are
    * white. For example, after a tap on the per-vehicle row pricingType is 1, so llPricingCar gets
    * the blue-stroked shape.
    */
   public final void updatePricingBackground() {
      if (pricingType == 1) {
         llPricingCar.setBackground(context.getResources().getDrawable(R.drawable.shape_stoke_8_blue_solid_ebf2ff));
         llPricingWV.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_8_white));
      } else if (pricingType == 0) {
         llPricingCar.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_8_white));
         llPricingWV.setBackground(context.getResources().getDrawable(R.drawable.shape_stoke_8_blue_solid_ebf2ff));
      } else {
         llPricingCar.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_8_white));
         llPricingWV.setBackground(context.getResources().getDrawable(R.drawable.shape_solid_8_white));
      }
   }

    /**
     * Sends the same seven filter values that went to fetchBatchSignSummary, plus pricingType, so
     * pricingType must be set before this runs.
     */
    public final void openWayBillList() {
        Intent intent = new Intent(context, CoSelectBillBatchSignInWayBillActivity.class);
        intent.putExtra("waybill_id", waybillIds);
        intent.putExtra("filterTimeType", filterTimeType);
        intent.putExtra("startDate", startDate);
        intent.putExtra("endDate", endDate);
        intent.putExtra("startFee", startFee);
        intent.putExtra("endFee", endFee);
        intent.putExtra("driver_mode", driverMode);
        intent.putExtra("pricingType", pricingType);
        context.startActivity(intent);
    }

    /**
     * The null check lets dismiss run more than once, for example from the close icon and the
     * finish event, without detaching twice.
     */
    @Override
    public void dismiss() {
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        super.dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_batch_sign_summary;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    /**
     * Every ValueHolder posted on the bus arrives here on the main thread. Only the exact value
     * "event_receive_finish_dialog" closes the dialog; any other value is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishDialog(ValueHolder commonEvent) {
        if (commonEvent.getValue().equals("event_receive_finish_dialog")) {
            dismiss();
        }
    }

    @Override
    public void onFail(String tag, ApiError error) {
        if (activity != null) {
            activity.onFail(tag, error);
        }
    }

    @Override
    public void showToast(String tag) {
        if (activity != null) {
            activity.showToast(tag);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dismissLoading() {

    }

    @Override
    public void onSuccess(String tag) {

    }

    /**
     * Only the first entry of each list is shown. A null or empty list leaves that row's views
     * with their earlier text, and the click check later parses that text. For example, a
     * waybill_cart entry with nums 4 writes "4", which parses to 4 and lets the per-vehicle row
     * open.
     */
    @Override
    public void onBatchSignSummary(String tag, CoBillBatchSignSummaryListBean data) {
        if (data != null) {
            List<CoBillBatchSummaryBean> carSummaries = data.getWaybill_cart();
            if (carSummaries != null && carSummaries.size() > 0) {
                CoBillBatchSummaryBean coBillBatchSummary = carSummaries.get(0);
                tvPricingCarBillsValue.setText(String.valueOf(coBillBatchSummary.getNums()));
                OrderFormatter.setYuanLabel(tvPricingCarFeeValue, coBillBatchSummary.getTotal_fee());
            }

            List<CoBillBatchSummaryBean> volumeWeightSummaries = data.getWaybill_volume_weight();
            if (volumeWeightSummaries != null && volumeWeightSummaries.size() > 0) {
                CoBillBatchSummaryBean coBillBatchSummary = volumeWeightSummaries.get(0);
                tvPricingWVBillsValue.setText(String.valueOf(coBillBatchSummary.getNums()));
                OrderFormatter.setYuanLabel(tvPricingWVFeeValue, coBillBatchSummary.getTotal_fee());
            }
        }
    }

    public CoBatchSignSummaryDialog(Context context, int resId) {
        super(context, resId);
    }

    /**
     * Both pricing rows follow the same steps. Rapid repeat taps are dropped, and the parsed bill
     * count must be above 0, otherwise a toast says the type has no data. pricingType is set
     * before updatePricingBackground and openWayBillList because both read it.
     */
    @OnClick({R.id.close_img, R.id.ll_pricing_car, R.id.ll_pricing_w_v})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.close_img:
                dismiss();
                break;
            case R.id.ll_pricing_car:
                if (OrderFormatter.isNotRapidClick()) {
                    if (NumberUtils.parseIntSafe(tvPricingCarBillsValue.getText().toString()) > 0) {
                        pricingType = 1;
                        updatePricingBackground();
                        openWayBillList();
                    } else {
                        ToastUtils.showToast(context, "该类型没有数据，不可选");
                    }
                }
                break;
            case R.id.ll_pricing_w_v:
                if (OrderFormatter.isNotRapidClick()) {
                    if (NumberUtils.parseIntSafe(tvPricingWVBillsValue.getText().toString()) > 0) {
                        pricingType = 0;
                        updatePricingBackground();
                        openWayBillList();
                    } else {
                        ToastUtils.showToast(context, "该类型没有数据，不可选");
                    }
                }
                break;
        }
    }

}
