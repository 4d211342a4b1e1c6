/*
 * Searches the consignor's saved addresses by keyword, optionally narrowed to one address type. It
 * uses the same list path as the plain address list, and handleData matches that path and passes
 * the result list to the view.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.AddressSearchApi;
import app.ui.callback.AddressSearchView;
import api.request.AddressSearchModel;

import java.util.HashMap;
import java.util.List;

/**
 * 货主常用地址搜索 Presenter
 */

public class AddressSearchPresenter extends BasePresenter<AddressSearchView, AddressSearchApi> {

    @Override
    public AddressSearchApi createModel() {
        return new AddressSearchModel();
    }

    public void requestAddressSearch(String search_key, int page, int address_type) {

        // There is no model null check here, so model must already be created before a search is
        // requested.
        startLoading();

        HashMap<String, Object> params = new HashMap<>();
        params.put("search_key", search_key);
        // An address_type of 0 means no type filter. With 3 the map holds search_key and
        // address_type 3; with 0 it holds search_key alone.
        if (address_type != 0) {
            params.put("address_type", address_type);
        }

        model.searchAddress("api/v1/consignor/common_address/list", params, this);
    }

    @Override
    public void handleData(String identifier, Object value) {
        if (identifier.equals("api/v1/consignor/common_address/list")) {
            getView().onAddressListLoaded(identifier, (List) value);
        }
    }
}
