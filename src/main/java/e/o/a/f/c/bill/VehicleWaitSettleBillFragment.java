package e.o.a.f.c.bill;

/**
 * Wait-settle search tab. It listens for its own search event, posts its own success event and
 * scopes waybill searches to bill type 3.
 */
public class VehicleWaitSettleBillFragment extends VehicleBaseBillFragment {

    @Override
    public String getSearchEventName() {
        return "event_search_vehicle_bill_wait_settle";
    }

    @Override
    public String getSearchSuccessEventName() {
        return "event_search_vehicle_bill_wait_settle_success";
    }

    @Override
    public int getBillType() {
        return 3;
    }
}
