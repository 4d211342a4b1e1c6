/*
 * Feeds a vehicle type picker through the ClockSyncRelay model, with no loading indicator.
 * loadVehicleTypes fetches vehicle info, and searchVehicleType runs a paged search by name.
 * handleData turns the vehicle info reply into a list of type names for onCarNamesLoaded, and
 * passes the search bean's data payload to onCarTypesLoaded.
 */
package app.driver.presenter3;

import com.solmetix.logistics.bean.CarTypeBean;
import com.solmetix.logistics.bean.ComCarInfoListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.driver.contract2.CarTypeView;
import app.driver.contract2.MapCommitView;
import app.driver.model.ClockSyncRelay;
import app.mvp.BasePresenter;

public class VehicleTypePresenter extends BasePresenter<CarTypeView, MapCommitView> {

    @Override
    public void handleData(String action, Object data) {
        if (action != null && action.equals("api/v1/common/vehicle/vehicle_info")) {
            // This branch needs a non-null bean with a non-null vehicle_type list, because the
            // loop reads both without checking them.
            ComCarInfoListBean bean = (ComCarInfoListBean) data;
            List<String> list = new ArrayList<>();
            for (int i = 0; i < bean.getVehicle_type().size(); i++) {
                list.add(bean.getVehicle_type().get(i).getName());
            }
            getView().onCarNamesLoaded(list);
        } else if (action != null && action.equals("api/v1/common/vehicle/search_vehicle_type")) {
            CarTypeBean carTypeBean = (CarTypeBean) data;
            // A null search bean sends nothing to the view. A non-null bean passes its data
            // payload as it is, even when that payload is null.
            if (carTypeBean != null) {
                getView().onCarTypesLoaded(carTypeBean.getData());
            }
        }
    }

    @Override
    public MapCommitView createModel() {
        return new ClockSyncRelay();
    }

    public void loadVehicleTypes() {
        if (model == null) {
            return;
        }
        model.onCommitResult("api/v1/common/vehicle/vehicle_info", this);
    }

    public void searchVehicleType(String search, int page) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // For example, searchVehicleType("box", 2) sends name=box and page=2. A null search is put
        // as null.
        map.put("name", search);
        map.put("page", page);
        model.onCommitMapResult("api/v1/common/vehicle/search_vehicle_type", map, this);
    }
}
