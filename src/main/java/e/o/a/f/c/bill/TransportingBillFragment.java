/*
 * In-transit bill tab with bill type 12. It keeps date-range and driver filter state, edits that
 * state through a filter dialog, and reloads when the dialog confirms. Each loadBills call passes
 * the state with the parsed waybill id to the presenter's detail date query, and updateTotals
 * shows only the bill count.
 */
package e.o.a.f.c.bill;

import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.origin.fragment.CoBaseBillFragmentNew;
import com.solmetix.logistics.widget.dialog.CoTransportingBillFilterDialog;

import app.consignor.presenter.VehicleWaybillPresenter2;
import app.util.NumberUtils;
import app.util.OrderFormatter;

public class TransportingBillFragment extends CoBaseBillFragmentNew implements CoTransportingBillFilterDialog.FilterCallback {
    /**
     * Filter state starts at type 0, null dates and driverMode -1. The same values seed the dialog
     * and each query, so the dialog always opens on the current selection.
     */
    public int filterType = 0;
    public String startDate;
    public String endDate;
    public int driverMode = -1;

    @Override
    public void updateTotals(int count, int totalFreight, String totalFreightStr) {
        tvTotalBillFeeCount.setText(getString(R.string.bill_total_count, count));
        OrderFormatter.setBoldColorSpan(1, String.valueOf(count).length() + 1, tvTotalBillFeeCount, R.color.confirm_view_normal);
    }

    @Override
    public void loadBills(int mPageIndex) {
        if (presenter != null) {
            ((VehicleWaybillPresenter2) presenter).loadDetailWaybillsByDate(
                    getBillType(), mPageIndex, NumberUtils.parseIntSafe(waybillId),
                    filterType, startDate, endDate, driverMode);
        }
    }

    @Override
    public void onFilterConfirm(int filterType, String startDate, String endDate,
                                int driverMode, boolean isFilterActive) {
        // All fields are stored before reloadData so the reload queries with the new values.
        // updateFilterStyle runs in between so the bar reflects isFilterActive.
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
        new CoTransportingBillFilterDialog(context, filterType, startDate, endDate, driverMode, this).show();
    }

    @Override
    public int getBillType() {
        return 12;// 运输中
    }
}
