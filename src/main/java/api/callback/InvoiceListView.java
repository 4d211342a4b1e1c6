/*
 * Declares three callbacks. A saved address arrives as a full CoInvoiceAddressBean, while removal
 * and cancellation deliver lists of id strings.
 */
package api.callback;

import com.solmetix.logistics.bean.CoInvoiceAddressBean;

import java.util.List;

import app.mvp.BaseView;

public interface InvoiceListView  extends BaseView {


    void onInvoiceAddressSaved(String tag, CoInvoiceAddressBean coInvoiceAddressBean);


    void onInvoicesRemoved(String tag, List<String> ids);

    void onInvoicesCancelled(String tag, List<String> ids);


}
