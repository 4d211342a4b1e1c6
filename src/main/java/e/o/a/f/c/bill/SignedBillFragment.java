/*
 * Signed bill tab. It loads vehicle waybills for bill type 5 through the presenter and hides the
 * filter bar.
 */
package e.o.a.f.c.bill;

import com.solmetix.logistics.consignor.origin.fragment.CoBaseBillFragmentNew;

import app.consignor.presenter.VehicleWaybillPresenter2;

public class SignedBillFragment extends CoBaseBillFragmentNew {
    @Override
    public void loadBills(int page) {
        // No request is made while the presenter is null. The cast assumes a
        // VehicleWaybillPresenter2 is attached.
        if (presenter != null) {
            ((VehicleWaybillPresenter2) presenter).loadVehicleWaybills(getBillType(), page);
        }
    }
    @Override
    public int getBillType() {
        return 5;
    }

    @Override
    public boolean isFilterVisible() {
        return false;
    }
}
