/*
 * Loads one page of the consignor's saved addresses. requestAddressList posts the page number to
 * the list endpoint with this presenter as the callback, and handleData hands the returned list to
 * the view when the identifier equals that same path string.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.AddressListView;
import app.ui.callback.MapRequestApi;
import api.request.MapParamRequestA;

import java.util.HashMap;
import java.util.List;

/**
 * 货主常用地址列表 Presenter
 */

public class AddressListPresenter extends BasePresenter<AddressListView, MapRequestApi> {

    @Override
    public MapRequestApi createModel() {
        return new MapParamRequestA();
    }

    public void requestAddressList(int page) {
        // Without a model the request is dropped before any loading indicator starts, so the view
        // gets no callback.
        if (model == null) return;
        startLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        model.postMap("api/v1/consignor/common_address/list", params, this);
    }

    @Override
    public void handleData(String identifier, Object value) {
        if (identifier.equals("api/v1/consignor/common_address/list")) {
            // The value is cast to a raw List with no null check, so the view must handle a null
            // or empty result itself.
            getView().onAddressListLoaded(identifier, (List) value);
        }
    }
}
