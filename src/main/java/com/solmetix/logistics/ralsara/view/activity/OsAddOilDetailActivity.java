/*
 * Shows one fuel record in detail. reloadData reads the record id from the intent and asks
 * OilRecordPresenter for the detail. showRecordDetail stores the result and calls fillDetailViews,
 * which picks the icon, label and amount sign from the payment status and fills the text fields.
 * The list callback showOilRecords is left empty here.
 */
package com.solmetix.logistics.ralsara.view.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.ralsara.bean.OSOilRecorderBean;
import com.solmetix.logistics.ralsara.bean.OSOilRecorderDetailBean;

import app.util2.NumberUtils;
import com.solmetix.logistics.base.BasePresenter;
import app.net.error.ApiError;
import contract.OilRecordView;
import app.ralsara.presenter.OilRecordPresenter;
import app.util.LogUtil;
import app.util.OrderFormatter;
import app.util.StringUtils;

import java.util.List;

public class OsAddOilDetailActivity extends BaseActivity implements OilRecordView {

    public static final String TAG = OsAddOilDetailActivity.class.getName();
    /**
     * Read from the intent in reloadData; it is 0 when the extra is missing, and the query is
     * still sent in that case.
     */
    public long oilRecordId;

    @BindView(R2.id.ivState)
    public ImageView ivState;
    @BindView(R2.id.tvState)
    public TextView tvState;
    @BindView(R2.id.tvFuelName)
    public TextView tvFuelName;
    @BindView(R2.id.tvOilAmount)
    public TextView tvOilAmount;
    @BindView(R2.id.tvOilCount)
    public TextView tvOilCount;
    @BindView(R2.id.tvPrice)
    public TextView tvPrice;
    @BindView(R2.id.tvOilAmountContent)
    public TextView tvOilAmountContent;

    @BindView(R2.id.tvPayTime)
    public TextView tvPayTime;
    @BindView(R2.id.tvOrderSn)
    public TextView tvOrderSn;
    @BindView(R2.id.tvStationName)
    public TextView tvStationName;
    @BindView(R2.id.tvDriverName)
    public TextView tvDriverName;
    @BindView(R2.id.tvNumberLicense)
    public TextView tvNumberLicense;
    @BindView(R2.id.tvOperatorName)
    public TextView tvOperatorName;

    /**
     * Last detail received; fillDetailViews does nothing while it is null.
     */
    public OSOilRecorderDetailBean recordDetail;

    @Override
    public BasePresenter createPresenter() {
        return new OilRecordPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.os_activity_add_oil_detail;
    }

    @Override
    public void reloadData() {
        oilRecordId = getIntent().getLongExtra("intent_add_oil_record_id", 0);
        // Loading is shown only when a presenter exists, and is dismissed by showRecordDetail or
        // onFail.
        if (presenter != null) {
            showLoading();
            ((OilRecordPresenter) presenter).queryRecordDetail(oilRecordId);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
    }

    @Override
    public void initViews() {
        LogUtil.logInfo(TAG, "initView()");

        setTitle(R.string.os_add_oil_detail_title);
        setLeftIcon(R.drawable.os_title_back_icon);
    }

    @Override
    public void onFail(String message, ApiError error) {
        super.onFail(message, error);
        dismissLoading();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showRecordDetail(OSOilRecorderDetailBean oilRecorderDetailBean) {
        dismissLoading();
        this.recordDetail = oilRecorderDetailBean;
        fillDetailViews();
    }

    @Override
    public void showOilRecords(List<OSOilRecorderBean> oilRecorderBeans) {

    }

    /**
     * 填充详情界面
     */
    public final void fillDetailViews() {
        if (recordDetail != null) {
            // pay_status 1 shows a recharge with a "+" prefix, 3 a refund with "-", and any other
            // value a consume with no sign; only the recharge case marks the state and amount
            // views as selected. Example: status 3 with amount "50" shows "-50"; a null amount
            // under status 1 shows just "+".
            if (recordDetail.getPay_status() == 1) {
                ivState.setImageResource(R.drawable.os_oil_recharge_icon);
                tvState.setText(getResources().getString(R.string.os_oil_recharge));
                tvOilAmount.setText("+" + StringUtils.nullToEmpty(recordDetail.getOil_amount()));
                tvState.setSelected(true);
                tvOilAmount.setSelected(true);
            } else if (recordDetail.getPay_status() == 3) {
                ivState.setImageResource(R.drawable.os_oil_refund_icon);
                tvState.setText(getResources().getString(R.string.os_oil_refund));
                tvOilAmount.setText("-" + StringUtils.nullToEmpty(recordDetail.getOil_amount()));
                tvState.setSelected(false);
                tvOilAmount.setSelected(false);
            } else {
                ivState.setImageResource(R.drawable.os_oil_consume_icon);
                tvState.setText(getResources().getString(R.string.os_oil_consume));
                tvOilAmount.setText(StringUtils.nullToEmpty(recordDetail.getOil_amount()));
                tvState.setSelected(false);
                tvOilAmount.setSelected(false);
            }

            tvPayTime.setText(StringUtils.nullToEmpty(recordDetail.getPay_time()));
            tvFuelName.setText(StringUtils.nullToEmpty(recordDetail.getFuel_name()));
            // Count and unit are joined with no space, e.g. "20" and "L" give "20L"; a null part
            // becomes empty.
            tvOilCount.setText(StringUtils.nullToEmpty(recordDetail.getOil_count()) + StringUtils.nullToEmpty(recordDetail.getFuel_unit()));
            // The price is formatted by OrderFormatter rather than passed through nullToEmpty like
            // the other fields.
            OrderFormatter.setYuanText(tvPrice, recordDetail.getPrice());
            // The same amount is passed through NumberUtils with 2 requested digits before it is
            // inserted into the price format string.
            tvOilAmountContent.setText(String.format(activity.getString(R.string.os_oil_part_price_format), NumberUtils.formatString(recordDetail.getOil_amount(), 2)));
            tvOrderSn.setText(StringUtils.nullToEmpty(recordDetail.getOrder_sn()));
            tvStationName.setText(StringUtils.nullToEmpty(recordDetail.getStation_name()));
            tvDriverName.setText(StringUtils.nullToEmpty(recordDetail.getDriver_name()));
            tvNumberLicense.setText(StringUtils.nullToEmpty(recordDetail.getNumber_license()));
            tvOperatorName.setText(StringUtils.nullToEmpty(recordDetail.getOperator_name()));
        }
    }
}
