/*
 * Searches drivers by a phone-number keyword. searchDrivers sends the keyword through
 * api.onInvoiceApplied on the driver search path, and onSuccess passes the raw List returned for
 * that path to onDriversBound.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.DriverBindView;
import api.callback.InvoiceApplyView;
import api.impl.SingleCallRequest;

import java.util.HashMap;
import java.util.List;

public class DriverListPresenter extends BasePresenter<DriverBindView, InvoiceApplyView> {

    @Override
    public InvoiceApplyView createApi() {
        return new SingleCallRequest();
    }

    @Override
    public void onSuccess(String link, Object data) {
        if (link.equals("api/v1/consignor/driver/search")) {
            getView().onDriversBound(link, (List) data);
        }
    }


    /**
     * 搜索司机
     *
     * @param driver_tel
     */
    public void searchDrivers(String driver_tel) {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // The argument driver_tel is sent under the generic key search_key.
        params.put("search_key", driver_tel);
        api.onInvoiceApplied("api/v1/consignor/driver/search", params, this);
    }


}
