/*
 * Tab for waybill type 5 with the filter hidden; each page comes from VehicleWaybillPresenter2's
 * vehicle waybill load for that type.
 */
package bill.fragment;

import com.solmetix.longcheng.consignor.origin.fragment.CoBaseBillFragmentNew;

import app.consignor.presenter2.VehicleWaybillPresenter2;

public class OtherBillFragment extends CoBaseBillFragmentNew {
    @Override
    public int getWaybillType() {
        return 5;
    }

    @Override
    public boolean shouldShowFilter() {
        return false;
    }

    @Override
    public void loadBills(int pageIndex) {
        // Nothing loads while presenter is null.
        if (presenter != null) {
            ((VehicleWaybillPresenter2) presenter)
                    .loadVehicleWaybills(getWaybillType(), pageIndex);
        }
    }
}
