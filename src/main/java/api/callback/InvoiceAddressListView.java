/*
 * Declares one callback that delivers a string tag and a list of CoInvoiceAddressBean objects.
 */
package api.callback;

import com.solmetix.logistics.bean.CoInvoiceAddressBean;

import java.util.List;

import app.mvp.BaseView;

public interface InvoiceAddressListView extends BaseView  {

    void onInvoiceAddressesLoaded(String tag, List<CoInvoiceAddressBean> coInvoiceAddressBeans);

}
