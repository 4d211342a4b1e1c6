/*
 * Sign tab (waybill type 2) keeping time type, date range, fee range and driver mode in public
 * fields. onFilterConfirm copies the dialog's choices into them, posts them as a FilterHolder
 * under the sign filter event, updates the filter style and reloads. loadBills sends the same
 * fields with the parsed waybill id to loadWaybillVehiclesByFee, so both stay in step.
 */
package bill.fragment;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.FilterBean;
import com.solmetix.longcheng.consignor.origin.fragment.CoBaseBillFragmentNew;
import com.solmetix.longcheng.widget.dialog.CoWaitSignSettleBillFilterDialog;

import app.consignor.presenter2.VehicleWaybillPresenter2;
import app.event2.FilterHolder;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 运单签收页签
 */
public class SignBillFragment extends CoBaseBillFragmentNew implements CoWaitSignSettleBillFilterDialog.FilterListener {
    /**
     * Defaults: time type 0, driver mode -1, start fee "0"; dates and end fee are null until
     * confirmed.
     */
    public int filterTimeType = 0;
    public String startDate;
    public String endDate;
    public int driverMode = -1;
    public String startFee = "0";
    public String endFee;

    public FilterBean filterBean = new FilterBean();

    @Override
    public void updateTotal(int allDay, int total, String sumStr) {
        tvTotalBillFeeCount.setText(getString(R.string.waiting_total_tips_sign, total,
                getString(R.string.total_money_end, sumStr)));
        // For total 8, end1 = 2, so indexes 1 to 2 and from 5 (end1 + 3, one less than the settle
        // tab's offset) to the end get the highlight.
        int end1 = String.valueOf(total).length() + 1;
        int end2 = tvTotalBillFeeCount.getText().toString().length();
        OrderFormatUtils
                .boldAndColorTwoRanges(tvTotalBillFeeCount, 1, end1,
                        R.color.cl_d43d3f, end1 + 3, end2, R.color.cl_d43d3f);
    }

    /**
     * Fills the shared FilterBean from the current fields and posts it under the sign event name.
     */
    public final void postFilterEvent() {
        filterBean.setFilterTimeType(filterTimeType);
        filterBean.setStartDate(startDate);
        filterBean.setEndDate(endDate);
        filterBean.setStartFee(startFee);
        filterBean.setEndFee(endFee);
        filterBean.setDriverMode(driverMode);
        EventBus.getDefault().post(new FilterHolder("event_receive_refresh_sign_filter", filterBean));
    }

    @Override
    public void loadBills(int pageNo) {
        if (presenter != null) {
            ((VehicleWaybillPresenter2) presenter)
                    .loadWaybillVehiclesByFee(getWaybillType(), pageNo,
                            NumberUtils.toInt(waybillId), filterTimeType,
                            startDate, endDate,
                            startFee, endFee, driverMode);
        }
    }

    @Override
    public void onFilterConfirm(int filterTimeType, String startDate, String endDate,
                                String startFee, String endFee, int driverMode, boolean hasFilter) {
        this.filterTimeType = filterTimeType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startFee = startFee;
        this.endFee = endFee;
        this.driverMode = driverMode;
        filterSelected = hasFilter;

        postFilterEvent();

        updateFilterStyle();
        reloadData();
    }

    @Override
    public int getWaybillType() {
        return 2;
    }

    @Override
    public void onFilterClick() {
        // Passes false where the settle tab passes true; the dialog opens with the current filter
        // values.
        new CoWaitSignSettleBillFilterDialog(context, false, filterTimeType,
                startDate, endDate, startFee, endFee, driverMode, this).show();
    }
}
