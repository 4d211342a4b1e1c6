/*
 * Loads vehicle info for the attached view: loadVehicleInfo sends the request through the
 * PermissionBridge model, and handleData casts the matching result to ComCarInfoListBean and
 * passes it to onCarInfoListLoaded.
 */
package app.presenter;

import com.solmetix.logistics.bean.ComCarInfoListBean;

import app.login.bridge.PermissionBridge;
import app.mvp.BasePresenter;
import app.net.callback3.CarInfoListCallback;
import app.net.callback3.SimpleRequestCallback;

public class VehicleInfoPresenter extends BasePresenter<CarInfoListCallback, SimpleRequestCallback> {
    @Override
    public void handleData(String type, Object data) {
        if (getView() != null){
            if (type.equals("api/v1/common/vehicle/vehicle_info")){
                getView().onCarInfoListLoaded((ComCarInfoListBean) data);
            }
        }
    }

    @Override
    public SimpleRequestCallback createModel() {
        return new PermissionBridge();
    }


    public void loadVehicleInfo() {
        // With no model, nothing is sent; the request path is also the result type matched in
        // handleData.
        if (model != null) {
            model.onSimpleResult("api/v1/common/vehicle/vehicle_info",this);
        }
    }
}
