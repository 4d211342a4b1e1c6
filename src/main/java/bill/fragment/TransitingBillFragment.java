/*
 * Search tab for in-transit vehicle bills: waybill type 1 with its own search and success event
 * names.
 */
package bill.fragment;

/**
 * 途中单
 */
public class TransitingBillFragment extends VehicleBillFragment {
    @Override
    public int getWaybillType() {
        return 1;
    }

    @Override
    public String searchEventName() {
        return "event_search_vehicle_bill_transiting";
    }

    @Override
    public String successEventName() {
        return "event_search_vehicle_bill_transiting_success";
    }
}
