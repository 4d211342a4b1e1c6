/*
 * All-bills search tab. Its event names and bill type -1 match the base class defaults.
 */
package e.o.a.f.c.bill;

public class VehicleAllBillFragment extends VehicleBaseBillFragment {

    @Override
    public String getSearchEventName() {
        return "event_search_vehicle_bill_all";
    }

    @Override
    public String getSearchSuccessEventName() {
        return "event_search_vehicle_bill_all_success";
    }

    @Override
    public int getBillType() {
        return -1;
    }
}
