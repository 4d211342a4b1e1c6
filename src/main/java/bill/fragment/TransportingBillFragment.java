/*
 * In-transit tab (waybill type 1) with a filter of time type, date range and driver mode but no
 * fee range. The filter dialog is opened with these fields; onConfirm stores the choices, sets
 * filterSelected, restyles the filter button and reloads. Unlike the sign and settle tabs, it
 * posts no filter event on the bus.
 */
package bill.fragment;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.consignor.origin.fragment.CoBaseBillFragmentNew;
import com.solmetix.longcheng.widget.dialog.CoTransportingBillFilterDialog;

import app.consignor.presenter2.VehicleWaybillPresenter2;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;

/**
 * 在途单
 */
public class TransportingBillFragment extends CoBaseBillFragmentNew
        implements CoTransportingBillFilterDialog.OnFilterConfirmListener {
    public int filterTimeType = 0;
    public String startDate;
    public String endDate;

    public int driverMode = -1;

    @Override
    public void updateTotal(int allDay, int total, String sumStr) {
        // The header shows allDay, not total or sumStr; for allDay 12, end is 3, so indexes 1 to 3
        // go to boldAndColorRange.
        tvTotalBillFeeCount.setText(getString(R.string.waiting_total_tips, allDay));
        int end = String.valueOf(allDay).length() + 1;
        OrderFormatUtils
                .boldAndColorRange(1, end, tvTotalBillFeeCount, R.color.cl_d43d3f);
    }

    @Override
    public void loadBills(int pageNo) {
        // Skipped while presenter is null; a null waybill id is handed to NumberUtils.toInt as is.
        if (presenter != null) {
            ((VehicleWaybillPresenter2) presenter)
                    .loadWaybillVehiclesFiltered(getWaybillType(), pageNo,
                            NumberUtils.toInt(waybillId), filterTimeType,
                            startDate, endDate, driverMode);
        }
    }

    @Override
    public void onConfirm(int filterTimeType, String startDate, String endDate, int driverMode, boolean hasFilter) {
        this.filterTimeType = filterTimeType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.driverMode = driverMode;
        filterSelected = hasFilter;
        updateFilterStyle();
        reloadData();
    }

    @Override
    public void onFilterClick() {
        new CoTransportingBillFilterDialog(context, filterTimeType,
                startDate, endDate,
                driverMode, this).show();
    }

    @Override
    public int getWaybillType() {
        return 1;
    }
}
