/*
 * Declares void address-book operations that each take a string tag and a ResponseCallback, so any
 * result comes back only through the callback.
 */
package api.callback;

import com.solmetix.logistics.bean.CoAddressBookBean;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface AddressBookView extends BaseApi {


    void onContactSaved(String tag, CoAddressBookBean coAddressBookBean, ResponseCallback responseCallback);


    void onContactUpdated(String tag,CoAddressBookBean coAddressBookBean, ResponseCallback responseCallback);


    /**
     * Removal identifies the record by an id string rather than by a CoAddressBookBean.
     */
    void onContactDeleted(String tag,String id, ResponseCallback responseCallback);


}
