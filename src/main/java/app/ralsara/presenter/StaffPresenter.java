/*
 * Presenter for station staff management that builds a parameter map for each write, or a page
 * number for the list, and sends it through the oil model with the endpoint url as the request
 * type. onApiSuccess switches on that type: the list response is cast to OSStaffBean, logged as
 * JSON through Gson, and its data is given to the view. The other endpoints only trigger a view
 * callback and read no payload. Each request method does nothing while the model field is null.
 */
package app.ralsara.presenter;

import com.google.gson.Gson;
import com.solmetix.logistics.ralsara.bean.OSStaffBean;

import com.solmetix.logistics.base.BasePresenter;
import contract.OilModel;
import contract.StaffView;
import model.impl.OilModelImpl;
import app.util.LogUtil;

import java.util.HashMap;
import java.util.List;

public class StaffPresenter extends BasePresenter<StaffView, OilModel> {
    @Override
    public OilModel createModel() {
        return new OilModelImpl();
    }

    @Override
    public void onApiSuccess(String type, Object o) {
        switch (type) {
            case "api/v1/oil_station/staff/list":
                // A body that is not an OSStaffBean throws ClassCastException here.
                OSStaffBean ossStaffBean = (OSStaffBean) o;
                LogUtil.logInfo("staff", new Gson().toJson(ossStaffBean));
                getView().showStaffList(ossStaffBean.getData());
                break;
            // Each write endpoint maps to exactly the view callback named in its case, so changing
            // a pairing changes which screen reaction follows which request.
            case "api/v1/oil_station/update/staff/status":
                getView().onStaffSaved();
                break;
            case "api/v1/oil_station/add/staff":
                getView().onStaffRemoved();
                break;
            case "api/v1/oil_station/update/staff":
                getView().onStaffAdded();
                break;
            case "api/v1/oil_station/delete/staff":
                getView().onStaffRefreshed();
                break;
        }
    }

    /**
     * Only the page number is sent, with no parameter map.
     */
    public void requestStaffList(int page) {
        if (null != model) {
            model.queryOilDetail("api/v1/oil_station/staff/list", page, this);
        }
    }

    /**
     * The station ids and auth codes go in as List values, so how they are encoded is left to the
     * model.
     */
    public void addStaff(String staffName, String phone, List<Long> oilStations, List<Integer> oilAuthList) {
        if (null != model) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("staff_name", staffName);
            params.put("phone", phone);
            params.put("oil_station", oilStations);
            params.put("oil_auth", oilAuthList);
            model.createOrder("api/v1/oil_station/add/staff", params, this);
        }
    }

    public void deleteStaff(long userId) {
        if (null != model) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("user_id", userId);
            model.queryOilRecordList("api/v1/oil_station/delete/staff", params, this);
        }
    }

    /**
     * userId is a String here, while deleteStaff and updateStaffStatus take it as a long.
     */
    public void updateStaff(String userId, String staffName, String phone, List<Long> oilStations, List<Integer> oilAuthList) {
        if (null != model) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("user_id", userId);
            params.put("staff_name", staffName);
            params.put("phone", phone);
            params.put("oil_station", oilStations);
            params.put("oil_auth", oilAuthList);
            model.payOrder("api/v1/oil_station/update/staff", params, this);
        }
    }

    /**
     * isFreezing is sent as a raw int flag; its value is not checked.
     */
    public void updateStaffStatus(long userId, int isFreezing) {
        if (null != model) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("user_id", userId);
            params.put("is_freezing", isFreezing);
            model.queryOilList("api/v1/oil_station/update/staff/status", params, this);
        }
    }

}
