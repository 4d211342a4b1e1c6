/*
 * Declares three void invoice-address operations, each taking a string tag and finishing through a
 * ResponseCallback. Save and update pass the whole bean.
 */
package api.callback;

import com.solmetix.logistics.bean.CoInvoiceAddressBean;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface InvoiceAddressView  extends BaseApi {


    void saveInvoiceAddress(String tag,CoInvoiceAddressBean coInvoiceAddressBean, ResponseCallback responseCallback);


    void updateInvoiceAddress(String tag,CoInvoiceAddressBean coInvoiceAddressBean,ResponseCallback responseCallback);


    /**
     * Deletion identifies the address by an id string rather than by a bean.
     */
    void deleteInvoiceAddress(String tag,String id,ResponseCallback responseCallback);


}
