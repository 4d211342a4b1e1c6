/*
 * Declares bill requests that return void, so each outcome reaches the caller through the
 * ResultCallback passed as the last argument. Submit, query, create and detail calls take a string
 * and a HashMap of values. Update and save calls add a leading id, while remove and delete calls
 * take an id and a string but no HashMap.
 */
package app.ui.callback;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;

import java.util.HashMap;

public interface BillActionView extends Unsubscribable {
    void submitBillForm(String map, HashMap<String, Object> value, ResultCallback callback);

    void updateBillField(String id, String map, HashMap<String, Object> value, ResultCallback callback);

    void queryBills(String map, HashMap<String, Object> value, ResultCallback callback);

    void removeBill(String id, String map, ResultCallback callback);

    void createBill(String map, HashMap<String, Object> value, ResultCallback callback);

    void loadBillDetail(String map, HashMap<String, Object> value, ResultCallback callback);

    void saveBillField(String id, String map, HashMap<String, Object> value, ResultCallback callback);

    void deleteBillItem(String id, String map, ResultCallback callback);
}
