/*
 * Implements AddressBookView with three contact operations. Each builds a request through
 * ApiRequests and passes it, with the method string and callback, to the inherited request method.
 * Save and update first serialize the whole CoAddressBookBean to JSON with Gson and wrap it as a
 * UTF-8 JSON RequestBody, while delete sends only the contact id.
 */
package api.impl;

import com.google.gson.Gson;
import com.solmetix.logistics.bean.CoAddressBookBean;

import api.callback.AddressBookView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ImplAddressBookApi extends BaseApiModel implements AddressBookView {

    @Override
    public void onContactSaved(String method, CoAddressBookBean data, ResponseCallback cb) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data));
        // The common address id also travels separately from the body, so a null data throws
        // NullPointerException at this getter after Gson has already produced the text null.
        request(method, ApiRequests.saveContact(data.getCommon_address_id(),requestBody), cb);
    }

    @Override
    public void onContactUpdated(String method, CoAddressBookBean data, ResponseCallback cb) {
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(data));
        request(method, ApiRequests.updateContact(requestBody), cb);
    }

    @Override
    public void onContactDeleted(String method, String contactId, ResponseCallback cb) {
        request(method, ApiRequests.deleteContact(contactId), cb);
    }
}
