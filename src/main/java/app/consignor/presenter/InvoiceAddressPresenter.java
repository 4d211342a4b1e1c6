/*
 * Creates, modifies and deletes invoice mailing addresses. Each public method shows loading and
 * passes its request to `view` with one of three public action strings and this presenter as
 * callback. onDataLoaded uses the same string to choose which view method gets the result.
 */
package app.consignor.presenter;

import api.callback.InvoiceAddressView;
import api.callback.InvoiceListView;
import api.impl.AddressRequest;
import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.bean.CoInvoiceAddressBean;

import java.util.List;

public class InvoiceAddressPresenter extends BasePresenter<InvoiceListView, InvoiceAddressView> {

    /**
     * These three fields tag both the outgoing request and the routing in onDataLoaded, so
     * changing one changes both ends together.
     */
    public String createAction = "consignor_invoice_mail_address_create";
    public String modifyAction = "consignor_invoice_mail_address_modify";
    public String deleteAction = "consignor_invoice_mail_address_delete";

    @Override
    public void onDataLoaded(String action, Object result) {
        // A create result is cast to a single address bean, while modify and delete results are
        // cast to Lists. An action matching none of the three is ignored.
        if (action.equals(createAction)){
            CoInvoiceAddressBean addressBean = (CoInvoiceAddressBean) result;
            getView().onInvoiceAddressSaved(action, addressBean);
        }else if (action.equals(modifyAction)){
            List list = (List) result;
            getView().onInvoicesCancelled(action, list);
        }else if (action.equals(deleteAction)){
            List list = (List) result;
            getView().onInvoicesRemoved(action, list);
        }
    }

    public void createAddress(CoInvoiceAddressBean addressBean){
        showLoading();
        view.saveInvoiceAddress(createAction, addressBean, this);
    }

    public void modifyAddress(CoInvoiceAddressBean addressBean){
        showLoading();
        view.updateInvoiceAddress(modifyAction, addressBean, this);
    }

    public void deleteAddress(String id) {
        showLoading();
        view.deleteInvoiceAddress(deleteAction, id, this);
    }

    @Override
    public InvoiceAddressView createModel() {
        return new AddressRequest();
    }
}
