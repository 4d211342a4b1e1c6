/*
 * Search tab for bills waiting for settlement: waybill type 3 with its own search and success
 * event names.
 */
package bill.fragment;

/**
 * 待结算
 */
public class WaitSettleBillFragment extends VehicleBillFragment {
    @Override
    public int getWaybillType() {
        return 3;
    }

    @Override
    public String searchEventName() {
        return "event_search_vehicle_bill_wait_settle";
    }

    @Override
    public String successEventName() {
        return "event_search_vehicle_bill_wait_settle_success";
    }
}
