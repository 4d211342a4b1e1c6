/*
 * Applies for an invoice by building its request with ApiRequests.createTask, the same builder
 * that ReturnMapRequest.onTaskCreated uses.
 */
package api.impl;

import api.callback.InvoiceApplyView;
import com.solmetix.logistics.base.BaseApiModel;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class SingleCallRequest extends BaseApiModel implements InvoiceApplyView {
  @Override public void onInvoiceApplied(String tag, HashMap<String, Object> params, ResponseCallback cb) {
    sendRequest(tag, ApiRequests.createTask(params), cb);
  }
}
