package e.o.a.f.c.bill;

/**
 * Wait-sign search tab. It listens for its own search event, posts its own success event and
 * scopes waybill searches to bill type 2.
 */
public class VehicleWaitSignBillFragment extends VehicleBaseBillFragment {
    @Override
    public String getSearchEventName() {
        return "event_search_vehicle_bill_wait_sign";
    }

    @Override
    public String getSearchSuccessEventName() {
        return "event_search_vehicle_bill_wait_sign_success";
    }

    @Override
    public int getBillType() {
        return 2;
    }
}
