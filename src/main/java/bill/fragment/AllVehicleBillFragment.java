/*
 * Vehicle bill search tab with waybill type -1 and its own search and success event names on the
 * event bus.
 */
package bill.fragment;

public class AllVehicleBillFragment extends VehicleBillFragment {
    @Override
    public int getWaybillType() {
        return -1;
    }

    @Override
    public String searchEventName() {
        return "event_search_vehicle_bill_all";
    }

    @Override
    public String successEventName() {
        return "event_search_vehicle_bill_all_success";
    }
}
