/*
 * Search tab for bills waiting to be received: waybill type 0 with its own search and success
 * event names.
 */
package bill.fragment;

/**
 * 待接单
 */
public class WaitReceiveBillFragment extends VehicleBillFragment {

    @Override
    public int getWaybillType() {
        return 0;
    }

    @Override
    public String searchEventName() {
        return "event_search_vehicle_bill_wait_receive";
    }

    @Override
    public String successEventName() {
        return "event_search_vehicle_bill_wait_receive_success";
    }
}
