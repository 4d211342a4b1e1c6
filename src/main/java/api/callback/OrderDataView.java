/*
 * Declares three void operations on CoOrderBean.DataBean, the nested data type rather than the
 * outer CoOrderBean. Each is identified by a method string and completed through a
 * ResponseCallback, and all three have identical signatures.
 */
package api.callback;

import com.solmetix.logistics.bean.CoOrderBean;

import app.net.callback.ResponseCallback;

import com.solmetix.logistics.base.BaseApi;

public interface OrderDataView extends BaseApi  {


    public void onOrderDataSaved(String method, CoOrderBean.DataBean orderData, ResponseCallback responseCallback);

    public void onOrderDataLoaded(String method, CoOrderBean.DataBean orderData, ResponseCallback responseCallback);

    public void onOrderDataChecked(String method, CoOrderBean.DataBean orderData, ResponseCallback responseCallback);

}
