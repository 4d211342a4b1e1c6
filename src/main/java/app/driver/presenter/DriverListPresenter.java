/*
 * Backs the driver assignment list screen. requestDriverList and assignCaptain each show loading
 * and send one request through the ListRouter model from createModel. onResponse tells the replies
 * apart by path: it passes the list to showAssignList, or calls showAssignEmpty after an
 * assignment, so the request paths must match the strings tested there.
 */
package app.driver.presenter;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.ApiRelay;
import app.driver.contract.AssignView;
import app.api.relay.ListRouter;

/**
 * 派车列表
 */
public class DriverListPresenter extends BasePresenter<AssignView, ApiRelay> {

    @Override
    public void onResponse(String url, Object result) {
        // Any other path is ignored, and the assignment reply's content is never read.
        if (url.equals("api/v1/driver/driver/show_list")) {
            getView().showAssignList((List) result);
        } else if (url.equals("api/v1/driver/order/captain_assign")) {
            getView().showAssignEmpty();
        }
    }

    @Override
    public ApiRelay createModel() {
        return new ListRouter();
    }


    public void requestDriverList(String name) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // A null or empty name sends no keyword at all.
        if (!TextUtils.isEmpty(name)) {
            params.put("keyword", name);
        }
        api.relayPost("api/v1/driver/driver/show_list", params, this);
    }

    public void assignCaptain(int orderId, int driverId) {
        showLoading();
        HashMap params = new HashMap<>();
        // Ids are sent as strings, so 12 becomes "12".
        params.put("order_id", orderId + "");
        params.put("driver_id", driverId + "");
        api.relayGet("api/v1/driver/order/captain_assign", params, this);
    }

}
