/*
 * Removes a driver from the current fleet. removeMotorcade starts loading and sends the driver id
 * through the ConvertCallbackAdapter model, and handleData asks the view to refresh its list once
 * the remove_motorcade result arrives.
 */
package app.driver.presenter3;

import app.driver.contract2.RefreshListView;
import app.driver.contract2.UploadCallbackView;
import app.driver.model.ConvertCallbackAdapter;
import app.mvp.BasePresenter;

import java.util.HashMap;

/**
 *  将司机移出车队
 */
public class RemoveMotorcadePresenter extends BasePresenter<RefreshListView, UploadCallbackView> {
    @Override
    public void handleData(String url, Object result) {
        // The result object is ignored; only the path decides whether the list refreshes.
        if (url.equals("api/v1/driver/motorcade/remove_motorcade")) {
            getView().onRefreshList();
        }
    }

    @Override
    public UploadCallbackView createModel() {
        return new ConvertCallbackAdapter();
    }

    /**
     * 解除司机与当前车队的关联
     */

    public void removeMotorcade(int drive_id) {
        startLoading();
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("driver_id", drive_id);
        model.requestUpload("api/v1/driver/motorcade/remove_motorcade", paramMap, this);
    }
}
