/*
 * Presenter for invoice mail addresses. Create, modify and delete each start loading and hand an
 * action key with their data to the InvoiceAddressRequest model. handleData routes a result to a
 * view callback by comparing the url against the same keys.
 */
package app.consignor.presenter2;

import com.solmetix.logistics.bean.CoInvoiceAddressBean;

import api.request.InvoiceAddressRequest;
import app.mvp.BasePresenter;
import app.ui.callback.InvoiceAddressView;
import app.ui.callback.InvoiceListView;

import java.util.List;

public class InvoiceAddressPresenter extends BasePresenter<InvoiceListView, InvoiceAddressView> {

    /**
     * These keys are public and mutable; handleData matches against their values when a result
     * arrives, so changing one while a request is pending leaves its result unrouted.
     */
    public String createAction = "consignor_invoice_mail_address_create";

    public String modifyAction = "consignor_invoice_mail_address_modify";

    public String deleteAction = "consignor_invoice_mail_address_delete";

    @Override
    public void handleData(String url, Object data) {
        // A url matching none of the keys is ignored.
        if (url.equals(createAction)) {
            getView().onInvoiceAddressLoaded(url,(CoInvoiceAddressBean)data);
        } else if (url.equals(modifyAction)) {
            getView().onInvoiceListUpdated(url, (List)data);
        } else if (url.equals(deleteAction)) {
            getView().onInvoiceListLoaded(url, (List)data);
        }
    }

    public void createAddress(CoInvoiceAddressBean param) {
        startLoading();
        model.saveInvoiceAddress(createAction, param, this);

    }

    @Override
    public InvoiceAddressView createModel() {
        return new InvoiceAddressRequest();
    }

    public void deleteAddress(String id) {
        startLoading();
        model.removeInvoiceAddress(deleteAction, id, this);
    }


    public void modifyAddress(CoInvoiceAddressBean param) {
        startLoading();
        model.updateInvoiceAddress(modifyAction, param, this);
    }
}
