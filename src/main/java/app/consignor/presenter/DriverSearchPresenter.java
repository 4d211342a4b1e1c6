/*
 * Runs two keyword searches: one over all drivers and one over common drivers, each sending the
 * keyword as search_key. The two load methods call different api methods on different paths.
 * onSuccess separates the results only by path and sends each List to its own view callback.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.DriverSelectView;
import api.callback.TaskView;
import api.impl.ReturnMapRequest;

import java.util.HashMap;
import java.util.List;

/**
 * 搜索司机
 */
public class DriverSearchPresenter extends BasePresenter<DriverSelectView, TaskView> {

    @Override
    public TaskView createApi() {
        return new ReturnMapRequest();
    }

    @Override
    public void onSuccess(String link, Object data) {
        // Common-driver results go to onDriversChecked and general search results go to
        // onDriversSelected; neither branch sees the other's list.
        if (link.equals("api/v1/consignor/common_driver/search")) {
            getView().onDriversChecked(link, (List) data);
        } else if (link.equals("api/v1/consignor/driver/search")) {
            getView().onDriversSelected(link, (List) data);
        }
    }

    /**
     * 搜索司机
     *
     * @param kw
     */
    public void loadDriverSearch(String kw) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("search_key", kw);
        api.onTaskCreated("api/v1/consignor/driver/search", params, this);
    }

    /**
     * 常用司机搜索
     *
     * @param kw
     */
    public void loadCommonDriverSearch(String kw) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("search_key", kw);
        api.onTaskRefreshed("api/v1/consignor/common_driver/search", params, this);
    }

}
