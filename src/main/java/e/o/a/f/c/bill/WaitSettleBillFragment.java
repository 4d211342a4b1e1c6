/*
 * Bill tab for bill type 2 with time-type, date-range, fee-range and driver filters. Confirming
 * the filter dialog stores the values and copies them into a FilterBean that is posted as a
 * FilterQuery named event_receive_refresh_sign_filter. It then restyles the filter bar and
 * reloads. loadBills sends every filter value with the parsed waybill id to the presenter's
 * advanced query. updateTotals writes a count and charges line with two bold spans.
 */
package e.o.a.f.c.bill;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.FilterBean;
import com.solmetix.logistics.consignor.origin.fragment.CoBaseBillFragmentNew;
import com.solmetix.logistics.widget.dialog.CoWaitSignSettleBillFilterDialog;

import app.consignor.presenter.VehicleWaybillPresenter2;
import app.event.FilterQuery;
import app.util.NumberUtils;
import app.util.OrderFormatter;

import org.greenrobot.eventbus.EventBus;

public class WaitSettleBillFragment extends CoBaseBillFragmentNew implements CoWaitSignSettleBillFilterDialog.OnFilterConfirmListener {
    public int filterTimeType = 0;
    public String startDate;
    public String endDate;
    /**
     * The lower fee bound starts as "0" while the upper bound starts null. Both travel as strings
     * to the dialog, the query and the FilterBean.
     */
    public String startFee = "0";
    public String endFee;
    public int driverMode = -1;

    /**
     * A single instance is reused for every saveFilter call, so each FilterQuery posted carries
     * this same object.
     */
    public FilterBean filter = new FilterBean();

    @Override
    public void updateTotals(int size, int total, String totalCharges) {
        tvTotalBillFeeCount.setText(getString(R.string.bill_total_charges_wait_sign, total, getString(R.string.unit_yuan, totalCharges)));
        // The first span starts at 1 and ends one past the total's digits. The second starts 3
        // after that and runs to the end of the text. For example, total 12 gives spans 1 to 3 and
        // 6 to the end.
        int chargesIndex = String.valueOf(total).length() + 1;
        int chargesIndexEnd = tvTotalBillFeeCount.getText().toString().length();
        OrderFormatter.setBoldTwoColorSpans(tvTotalBillFeeCount, 1, chargesIndex, R.color.confirm_view_normal, chargesIndex + 3, chargesIndexEnd, R.color.confirm_view_normal);
    }

    @Override
    public void loadBills(int mPageIndex) {
        if (presenter != null) {
            ((VehicleWaybillPresenter2) presenter).loadWaybillsAdvanced(
                    getBillType(), mPageIndex, NumberUtils.parseIntSafe(waybillId),
                    filterTimeType, startDate, endDate, startFee, endFee, driverMode);
        }
    }

    @Override
    public void onFilterConfirm(int filterTimeType, String startDate, String endDate, String startFee,
                                String endFee, int driverMode, boolean isFilterActive) {
        this.filterTimeType = filterTimeType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.startFee = startFee;
        this.endFee = endFee;
        this.driverMode = driverMode;
        this.isFilterActive = isFilterActive;
        // saveFilter runs before the reload so the posted FilterQuery and the new query carry the
        // same values.
        saveFilter();
        updateFilterStyle();
        reloadData();
    }

    public final void saveFilter() {
        filter.setFilterTimeType(filterTimeType);
        filter.setStartDate(startDate);
        filter.setEndDate(endDate);
        filter.setStartFee(startFee);
        filter.setEndFee(endFee);
        filter.setDriverMode(driverMode);
        // Posted on every confirm, so any subscriber to this event name receives this tab's
        // current filter.
        EventBus.getDefault().post(new FilterQuery("event_receive_refresh_sign_filter", filter));
    }

    /**
     * 待签收
     */
    @Override
    public int getBillType() {
        return 2;
    }

    @Override
    public void onFilterClick() {
        // Passing false selects this tab's dialog variant; WaitSignSettleBillFragment passes true.
        // The current filter values seed the dialog.
        new CoWaitSignSettleBillFilterDialog(context, false, filterTimeType, startDate, endDate, startFee, endFee, driverMode, this).show();

    }
}
