/*
 * Tab for waybill type 0 filtered by time type alone. The filter dialog opens with the current
 * time type, and onConfirm stores the new value, sets filterSelected, updates the filter style and
 * reloads. Pages load through loadWaybillVehiclesBySource with the parsed waybill id.
 */
package bill.fragment;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.consignor.origin.fragment.CoBaseBillFragmentNew;
import com.solmetix.longcheng.widget.dialog.CoWaitAppointBillFilterDialog;

import app.consignor.presenter2.VehicleWaybillPresenter2;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;

public class WaitAppointBillFragment extends CoBaseBillFragmentNew
        implements CoWaitAppointBillFilterDialog.OnStatusConfirmListener {
    /**
     * Starts at -1, unlike the 0 default of the other filtered tabs, until the dialog sets a
     * value.
     */
    public int filterTimeType = -1;

    @Override
    public void updateTotal(int allDay, int total, String sumStr) {
        tvTotalBillFeeCount.setText(getString(R.string.waiting_total_tips, allDay));
        // Highlights from index 1 over the digits of allDay; allDay 7 gives end 2, allDay 15 gives
        // end 3.
        int end = String.valueOf(allDay).length() + 1;
        OrderFormatUtils
                .boldAndColorRange(1, end, tvTotalBillFeeCount, R.color.cl_d43d3f);
    }

    @Override
    public void loadBills(int pageNo) {
        // No request is made while presenter is null.
        if (presenter != null) {
            ((VehicleWaybillPresenter2) presenter)
                    .loadWaybillVehiclesBySource(getWaybillType(), pageNo,
                            NumberUtils.toInt(waybillId), filterTimeType);
        }
    }

    @Override
    public void onConfirm(int filterTimeType, boolean hasFilter) {
        this.filterTimeType = filterTimeType;
        filterSelected = hasFilter;
        updateFilterStyle();
        reloadData();
    }

    @Override
    public void onFilterClick() {
        new CoWaitAppointBillFilterDialog(context, filterTimeType, this).show();
    }

    @Override
    public int getWaybillType() {
        return 0;
    }
}
