/*
 * Adds, updates and deletes the consignor's saved addresses. Add uses the path without a trailing
 * slash. Update and delete share the path that ends in a slash, so handleData cannot tell them
 * apart by identifier. The updatePending field, which each of those two sets before its request,
 * picks the view callback.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.CommonAddressView;
import app.ui.callback.JsonBeanRequestApi;
import api.request.JsonBeanRequest;

import com.solmetix.logistics.bean.CoAddressBookBean;

import java.util.List;

public class CommonAddressPresenter extends BasePresenter<CommonAddressView, JsonBeanRequestApi> {

    /**
     * True after updateAddress and false after deleteAddress. addAddress leaves it unchanged
     * because its path differs.
     */
    private boolean updatePending;

    @Override
    public JsonBeanRequestApi createModel() {
        return new JsonBeanRequest();
    }

    public void addAddress(CoAddressBookBean bean) {
        startLoading();
        model.updateBean("api/v1/consignor/common_address", bean, this);
    }

    public void deleteAddress(String addressId) {
        startLoading();
        updatePending = false;
        String url = "api/v1/consignor/common_address/";
        // The address id goes to the model next to the url. The identifier handleData sees is this
        // url without the id.
        model.fetchById(url, addressId, this);
    }

    public void updateAddress(CoAddressBookBean bean) {
        startLoading();
        updatePending = true;
        String url = "api/v1/consignor/common_address/";
        model.submitBean(url, bean, this);
    }

    @Override
    public void handleData(String identifier, Object value) {
        if (identifier.equals("api/v1/consignor/common_address")) {
            getView().onSaveSuccess(identifier, (List) value);
        } else if (identifier.equals("api/v1/consignor/common_address/") && !updatePending) {
            getView().onDeleteSuccess(identifier, (List) value);
        } else if (identifier.equals("api/v1/consignor/common_address/")) {
            getView().onSaveSuccess(identifier, (List) value);
        }
    }

}
