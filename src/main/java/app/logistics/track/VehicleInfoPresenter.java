/*
 * Fetches the current vehicle info through the check model and passes it to the CarInfoView as a
 * ComCarInfoListBean.
 */
package app.logistics.track;

import com.solmetix.logistics.bean.ComCarInfoListBean;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.CarInfoView;
import app.contract.CheckRequestApi;
import app.net.route.CheckRequestModel;

public class VehicleInfoPresenter extends BasePresenter<CarInfoView, CheckRequestApi> {

    public void loadVehicleInfo(){
        // No request is made while the model is absent.
        if (api != null){
            api.requestCheck("api/v1/common/vehicle/vehicle_info",this);
        }
    }

    @Override
    public void onResult(String apiPath, Object result) {
        // Results that arrive after the view is detached are dropped.
        if (getView() != null){
            if (apiPath.equals("api/v1/common/vehicle/vehicle_info")) {
                ComCarInfoListBean bean = (ComCarInfoListBean) result;
                getView().showCarInfoList(bean);
            }
        }
    }

    @Override
    protected CheckRequestApi createModel() {
        return new CheckRequestModel();
    }
}
