/*
 * Loads not-yet-invoiced waybills page by page through AddressQueryView, filtered by a key sent as
 * the month field. A matching response is cast to CoOrderBean and given to onOrderLoaded.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CoOrderBean;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.AddressQueryView;
import api.callback.OrderDetailView;
import api.impl.AddressQueryViewImpl;

import java.util.HashMap;

/**
 * 未开票运单
 */
public class UnbilledWaybillPresenter extends BasePresenter<OrderDetailView, AddressQueryView> {
    @Override
    public void onSuccess(String requestCode, Object datas) {
        if (requestCode.equals("api/v1/consignor/invoice/unbilled_waybills"))
            getView().onOrderLoaded(requestCode, (CoOrderBean) datas);
    }

    @Override
    public AddressQueryView createApi() {
        return new AddressQueryViewImpl();
    }

    /**
     * load未开票运单
     * @param page
     * @param key
     */
    public void loadUnbilledWaybills(int page, String key){
        if (api != null){
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            // The key argument is sent under month exactly as given; null or empty values are
            // passed on with no check here.
            params.put("month", key);
            api.onAddressQueried("api/v1/consignor/invoice/unbilled_waybills", params, this);
        }
    }
}
