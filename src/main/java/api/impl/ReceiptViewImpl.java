/*
 * Implements ReceiptView: it builds a request from the parameter map with ApiRequests.printReceipt
 * and passes it, with the method string and callback, to the inherited request method.
 */
package api.impl;

import java.util.HashMap;

import api.callback.ReceiptView;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

public class ReceiptViewImpl extends BaseApiModel implements ReceiptView {
    @Override
    public void printReceipt(String method, HashMap<String, Object> params, ResponseCallback cb) {
        request(method, ApiRequests.printReceipt(params), cb);
    }
}
