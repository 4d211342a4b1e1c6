package e.o.a.f.c.bill;

/**
 * Transiting search tab. It listens for its own transiting search event, posts its own success
 * event and scopes waybill searches to bill type 1.
 */
public class VehicleTransitingBillFragment extends VehicleBaseBillFragment {
    @Override
    public String getSearchEventName() {
        return "event_search_vehicle_bill_transiting";
    }

    @Override
    public String getSearchSuccessEventName() {
        return "event_search_vehicle_bill_transiting_success";
    }

    @Override
    public int getBillType() {
        return 1;
    }
}
