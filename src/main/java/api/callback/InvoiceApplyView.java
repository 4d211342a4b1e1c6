/*
 * Declares one void method that passes a tag and a key-value map, with the result arriving through
 * the ResponseCallback.
 */
package api.callback;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface InvoiceApplyView extends BaseApi {

    void onInvoiceApplied(String tag, HashMap<String,Object> hashMap, ResponseCallback callback);


}
