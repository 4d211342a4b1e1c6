/*
 * Search tab for bills waiting to be signed: waybill type 2 with its own search and success event
 * names.
 */
package bill.fragment;

/**
 * 待签收
 */
public class WaitSignBillFragment extends VehicleBillFragment {
    @Override
    public int getWaybillType() {
        return 2;
    }

    @Override
    public String searchEventName() {
        return "event_search_vehicle_bill_wait_sign";
    }

    @Override
    public String successEventName() {
        return "event_search_vehicle_bill_wait_sign_success";
    }
}
