package e.o.a.f.c.bill;

/**
 * Wait-receive search tab. It listens for its own search event, posts its own success event and
 * scopes waybill searches to bill type 0.
 */
public class VehicleWaitReceiveBillFragment extends VehicleBaseBillFragment {
    @Override
    public String getSearchEventName() {
        return "event_search_vehicle_bill_wait_receive";
    }

    @Override
    public String getSearchSuccessEventName() {
        return "event_search_vehicle_bill_wait_receive_success";
    }

    @Override
    public int getBillType() {
        return 0;
    }
}
