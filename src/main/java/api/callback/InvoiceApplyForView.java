/*
 * Declares five void invoice-application operations, each keyed by a method string and completed
 * through a ResponseCallback. Fetch, query and refresh share the same map-based signature, while
 * submit takes a CoInvoiceApplyForBean.
 */
package api.callback;

import com.solmetix.logistics.bean.CoInvoiceApplyForBean;

import java.util.HashMap;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface InvoiceApplyForView  extends BaseApi {

    public void onInvoiceApplyFetched(String method, HashMap<String,Object> hashMap, ResponseCallback responseCallback);

    public void onInvoiceApplySubmitted(String method, CoInvoiceApplyForBean coInvoiceApplyForBean, ResponseCallback responseCallback);

    /**
     * Cancellation carries no payload beyond the method string and the callback.
     */
    public void onInvoiceApplyCancelled(String method, ResponseCallback responseCallback);


    public void onInvoiceApplyQueried(String method, HashMap<String,Object> hashMap, ResponseCallback responseCallback);


    /**
     * Its signature matches fetch and query exactly, so only the method called distinguishes a
     * refresh.
     */
    public void onInvoiceApplyRefreshed(String method, HashMap<String,Object> hashMap, ResponseCallback responseCallback);

}
