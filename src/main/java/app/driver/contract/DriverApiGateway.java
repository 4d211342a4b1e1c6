/*
 * Gathers thirteen request methods behind one BaseApi subtype, all with the same shape: target
 * URL, parameter map, ResponseCallback, and no return value. Because every signature is identical,
 * the request made depends on which method a caller picks and which URL it passes, not on argument
 * types, so the compiler cannot flag a call to the wrong method. Any outcome has to reach the
 * caller through the callback it supplied, since nothing is returned.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface DriverApiGateway extends BaseApi {

    void postMessageList(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postAccountInfo(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postBankCard(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postTransferForm(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postMoneyRecord(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postYardInfo(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postQuotation(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postInvoice(String url,HashMap<String, Object> controlParams, ResponseCallback callback);
    void postHistoryList(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postDeviceInfo(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postInsurance(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postJoinRequest(String url, HashMap<String, Object> controlParams, ResponseCallback callback);
    void postAgreement(String url, HashMap<String, Object> controlParams, ResponseCallback callback);


}
