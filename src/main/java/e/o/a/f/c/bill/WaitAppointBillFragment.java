/*
 * Wait-appoint bill tab with bill type 0 and a single source-type filter. The dialog returns a
 * type, which is stored and passed as the last argument of the presenter's source query on each
 * reload. updateTotals shows the count and hides the filter bar.
 */
package e.o.a.f.c.bill;

import android.view.View;

import com.solmetix.logistics.R;
import com.solmetix.logistics.consignor.origin.fragment.CoBaseBillFragmentNew;
import com.solmetix.logistics.widget.dialog.CoWaitAppointBillFilterDialog;

import app.consignor.presenter.VehicleWaybillPresenter2;
import app.util.NumberUtils;
import app.util.OrderFormatter;

public class WaitAppointBillFragment extends CoBaseBillFragmentNew implements CoWaitAppointBillFilterDialog.OnFilterConfirmListener {
    /**
     * The source type chosen in the dialog. It stays -1 until a confirm sets it, and it is
     * separate from getBillType, which stays 0.
     */
    public int billType = -1;

    @Override
    public int getBillType() {
        return 0;
    }

    @Override
    public void updateTotals(int total, int totalFreight, String totalFreightStr) {
        tvTotalBillFeeCount.setText(getString(R.string.bill_total_count, total));
        // The bold span covers the count digits after the first character, so a total of 7 spans
        // characters 1 to 2.
        OrderFormatter.setBoldColorSpan(1, String.valueOf(total).length() + 1, tvTotalBillFeeCount, R.color.confirm_view_normal);
        // The filter bar is hidden every time totals are written.
        llFilter.setVisibility(View.GONE);
    }

    @Override
    public void loadBills(int mPageIndex) {
        if (presenter != null) {
            ((VehicleWaybillPresenter2) presenter).loadWaybillsBySource(getBillType(), mPageIndex, NumberUtils.parseIntSafe(waybillId), billType);
        }
    }

    @Override
    public void onFilterConfirmed(int type, boolean isFilterActive) {
        // The type is stored before reloadData so the reload uses it. The dialog is reopened with
        // this value next time.
        billType = type;
        this.isFilterActive = isFilterActive;
        updateFilterStyle();
        reloadData();
    }

    @Override
    public void onFilterClick() {
        new CoWaitAppointBillFilterDialog(context, billType, this).show();
    }
}
