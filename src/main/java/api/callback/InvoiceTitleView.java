/*
 * Declares one void method that takes only a tag and a ResponseCallback for the outcome.
 */
package api.callback;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface InvoiceTitleView extends BaseApi {

    void onInvoiceTitleRemoved(String tag, ResponseCallback responseCallback);
}
