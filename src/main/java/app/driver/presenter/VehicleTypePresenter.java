/*
 * Loads vehicle-type names and searches vehicle types by name, page by page, for a car-type
 * picker. It uses the same vehicle_info endpoint as the energy-type lookup in the vehicle edit
 * form, but reads the vehicle-type list from the reply. onResult routes each reply by endpoint to
 * the view.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.CarTypeBean;
import com.solmetix.logistics.bean.ComCarInfoListBean;

import app.api.relay.JournalRouter;
import app.driver.contract.CarTypeView;
import app.driver.contract.UploadApi;
import com.solmetix.logistics.base.BasePresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class VehicleTypePresenter extends BasePresenter<CarTypeView, UploadApi> {
    @Override
    public UploadApi createModel() {
        return new JournalRouter();
    }

    public void loadVehicleInfo() {
        if (model == null) {
            return;
        }
        model.relayUpload("api/v1/common/vehicle/vehicle_info", this);
    }

    public void searchVehicleType(String name, int page) {
        if (model == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The name is sent as given, null or empty included, together with the page number.
        params.put("name", name);
        params.put("page", page);
        model.postUploadForm("api/v1/common/vehicle/search_vehicle_type", params, this);
    }

    @Override
    public void onResult(String url, Object data) {
        if (url != null && url.equals("api/v1/common/vehicle/vehicle_info")) {
            //车型
            ComCarInfoListBean comCarInfoListBean = (ComCarInfoListBean) data;
            List<String> names = new ArrayList<>();
            // Copies each vehicle type's name in list order, so a reply with three types gives the
            // view three names.
            for (int i = 0; i < comCarInfoListBean.getVehicle_type().size(); i++) {
                names.add(comCarInfoListBean.getVehicle_type().get(i).getName());
            }
            getView().showCarTypeNames(names);
        } else if (url != null && url.equals("api/v1/common/vehicle/search_vehicle_type")) {
            //车型
            CarTypeBean carTypeBean = (CarTypeBean) data;
            if (carTypeBean != null) {
                // Only the bean's data list is passed on; a null reply leaves the view unchanged.
                getView().showCarTypes(carTypeBean.getData());
            }
        }
    }
}
