/*
 * Fetches waybill status counts through FetchWithKeyApiImpl and passes the CoWayBillStatusBean
 * result to the view's wayBillStatus.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CoWayBillStatusBean;

import api.callback.FetchWithKeyApi;
import api.callback.WayBillStatusApi;
import api.impl.FetchWithKeyApiImpl;
import com.solmetix.logistics.base.BasePresenter;

public class WaybillStatusPresenter extends BasePresenter<WayBillStatusApi, FetchWithKeyApi> {
    @Override
    public void onSuccess(String apiName, Object object) {

        // Despite the blank line, the view call below is still this if's body, so it runs only for
        // the status_num name.
        if(apiName.equals("api/v1/consignor/vehicle_waybill/status_num"))

            getView().wayBillStatus(apiName, (CoWayBillStatusBean) object) ;
    }

    @Override
    public FetchWithKeyApi createApi() {
        return new FetchWithKeyApiImpl();
    }

    /**
     * Only the api name is sent, and nothing happens when api is null.
     */
    public void loadStatusNum() {
        if (api != null) {
            api.fetchWithKey("api/v1/consignor/vehicle_waybill/status_num",this);

        }
    }
}
