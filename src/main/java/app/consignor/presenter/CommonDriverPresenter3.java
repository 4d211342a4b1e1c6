/*
 * Deletes one of the consignor's common drivers by id. deleteCommonDriver shows loading, puts
 * driver_id into a map and calls api.onSettlementSubmitted on the common_driver path. onSuccess
 * forwards the result for that path to the view.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.SettlementView;
import api.callback.SyncListView;
import api.impl.ListMapRequest;

import java.util.HashMap;
import java.util.List;

/**
 * 删除常用司机
 */
public class CommonDriverPresenter3 extends BasePresenter<SyncListView, SettlementView> {

    @Override
    public SettlementView createApi() {
        return new ListMapRequest();
    }

    @Override
    public void onSuccess(String link, Object data) {
        // Deleting a common driver answers with a List, which is passed to onItemsSynced.
        if (link.equals("api/v1/consignor/common_driver")) {
            getView().onItemsSynced(link, (List) data);
        }
    }

    /**
     * 删除常用司机
     *
     * @param driverId
     */
    public void deleteCommonDriver(String driverId) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("driver_id", driverId);
        // onSuccess matches this same path string, so both literals have to change together.
        api.onSettlementSubmitted("api/v1/consignor/common_driver", params, this);
    }

}
