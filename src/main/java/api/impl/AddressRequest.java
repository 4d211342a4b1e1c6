/*
 * Sends invoice address save, update and delete calls through the inherited sendRequest. Save and
 * update serialize the whole bean with a new Gson into a UTF-8 JSON body. Update also passes the
 * bean's mail address id, and delete needs only an id.
 */
package api.impl;

import api.callback.InvoiceAddressView;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;
import com.google.gson.Gson;
import com.solmetix.logistics.bean.CoInvoiceAddressBean;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddressRequest extends BaseApiModel implements InvoiceAddressView {
  @Override public void saveInvoiceAddress(String tag, CoInvoiceAddressBean bean, ResponseCallback cb) {
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
    sendRequest(tag, ApiRequests.sendAddressBean(body), cb);
  }
  @Override public void updateInvoiceAddress(String tag, CoInvoiceAddressBean bean, ResponseCallback cb) {
    RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
    // The id is read after the bean is serialized, so a null bean throws NullPointerException
    // here.
    sendRequest(tag, ApiRequests.sendAddressBeanWithId(bean.getMail_address_id(), body), cb);
  }
  @Override public void deleteInvoiceAddress(String tag, String id, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.sendAddressString(id), cb);
  }
}
