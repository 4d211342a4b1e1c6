/*
 * Fetches the vehicle count for a waybill id through KeyedCallbackApiImpl and hands the
 * CoLookBillTotalCountBean result to the view's billTotalCount.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CoLookBillTotalCountBean;

import api.callback.BillTotalCountApi;
import api.callback.KeyedCallbackApi;
import api.impl.KeyedCallbackApiImpl;
import com.solmetix.logistics.base.BasePresenter;

public class VehicleNumPresenter extends BasePresenter<BillTotalCountApi, KeyedCallbackApi> {
    @Override
    public void onSuccess(String apiName, Object object) {
        if(apiName.equals("api/v1/consignor/waybill/vehicle_num/")){
            getView().billTotalCount(apiName, (CoLookBillTotalCountBean) object);
        }
    }

    @Override
    public KeyedCallbackApi createApi() {
        return new KeyedCallbackApiImpl();
    }

    public void loadVehicleNum(String id) {
        // No loading indicator is shown and api is not checked for null before this call.
        api.loadByKey("api/v1/consignor/waybill/vehicle_num/",id, this);
    }
}
