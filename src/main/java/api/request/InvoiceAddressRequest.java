/*
 * Sends invoice-address changes through BaseModel's requestData helper. Save and update serialize
 * the bean with Gson into a UTF-8 JSON body, and remove sends only the address id. Each call
 * passes the caller's tag and callback on unchanged.
 */
package api.request;

import com.google.gson.Gson;
import com.solmetix.logistics.bean.CoInvoiceAddressBean;

import app.ui.callback.InvoiceAddressView;
import app.net.callback4.ResultCallback;
import app.mvp.BaseModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InvoiceAddressRequest extends BaseModel implements InvoiceAddressView {
    @Override
    public void saveInvoiceAddress(String tag, CoInvoiceAddressBean bean, ResultCallback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        this.requestData(tag, apiService.submitMailAddress(body), callback);
    }

    @Override
    public void updateInvoiceAddress(String tag, CoInvoiceAddressBean bean, ResultCallback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        // The path id is read from the same bean that is serialized into the body.
        this.requestData(tag, apiService.updateMailAddress(bean.getMail_address_id(), body), callback);
    }

    @Override
    public void removeInvoiceAddress(String tag, String addressId, ResultCallback callback) {
        this.requestData(tag, apiService.deleteMailAddress(addressId), callback);
    }
}
