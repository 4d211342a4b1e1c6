/*
 * Wait-load bill tab with bill type 11. It keeps date-range and driver filter state, edits it
 * through a date filter dialog, and passes it with the parsed waybill id to the presenter's date
 * query. updateTotals shows only the bill count.
 */
package e.o.a.f.c.bill;

import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.origin.fragment.CoBaseBillFragmentNew;
import com.solmetix.logistics.widget.dialog.CoWaitLoadBillFilterDialog;

import app.consignor.presenter.VehicleWaybillPresenter2;
import app.util.NumberUtils;
import app.util.OrderFormatter;

public class WaitLoadBillFragment extends CoBaseBillFragmentNew implements CoWaitLoadBillFilterDialog.OnDateFilterListener {
    /**
     * Filter state starts at type 0, null dates and driverMode -1, and these values both seed the
     * dialog and go into each query.
     */
    public int filterType = 0;
    public String startDate;
    public String endDate;
    public int driverMode = -1;

    @Override
    public void updateTotals(int total, int totalFreight, String totalFreightStr) {
        tvTotalBillFeeCount.setText(getString(R.string.bill_total_count, total));
        // The bold span runs from 1 to digits+1, so a total of 140 spans characters 1 to 4.
        OrderFormatter.setBoldColorSpan(1, String.valueOf(total).length() + 1, tvTotalBillFeeCount, R.color.confirm_view_normal);
    }

    @Override
    public void loadBills(int mPageIndex) {
        if (presenter != null) {
            ((VehicleWaybillPresenter2) presenter).loadWaybillsByDate(
                    getBillType(), mPageIndex, NumberUtils.parseIntSafe(waybillId),
                    filterType, startDate, endDate, driverMode);
        }
    }

    @Override
    public void onDateFilterConfirmed(int filterType, String startDate, String endDate, int driverMode, boolean isFilterActive) {
        // Every field is saved before reloadData, which is what makes the reload use the new
        // filter. updateFilterStyle runs first so the bar reflects isFilterActive.
        this.filterType = filterType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.driverMode = driverMode;
        this.isFilterActive = isFilterActive;
        updateFilterStyle();
        reloadData();
    }

    @Override
    public void onFilterClick() {
        new CoWaitLoadBillFilterDialog(context, filterType, startDate, endDate, driverMode, this).show();
    }

    @Override
    public int getBillType() {
        return 11;// 待装货
    }
}
