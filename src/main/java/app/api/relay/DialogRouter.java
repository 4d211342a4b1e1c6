/*
 * Implements DriverApiGateway as thirteen one-line forwards, the most methods of any router here.
 * Each method turns its params map into a request body with a PayloadBuilder factory, in every
 * case but one of the same name. It then hands url, body and callback to the inherited execute,
 * and the class declares no fields of its own. Adding an endpoint means another override of this
 * same build-then-execute shape.
 */
package app.api.relay;

import app.driver.contract.DriverApiGateway;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class DialogRouter extends BaseApiModel implements DriverApiGateway {
    @Override
    public void postAccountInfo(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // params is used only by the builder; which keys it must hold is decided inside
        // PayloadBuilder.postAccountInfo and is not checked here.
        execute(url, PayloadBuilder.postAccountInfo(params), callback);
    }

    @Override
    public void postBankCard(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postBankCard(params), callback);
    }

    @Override
    public void postMessageList(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postMessageList(params), callback);
    }

    @Override
    public void postMoneyRecord(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postMoneyRecord(params), callback);
    }

    @Override
    public void postTransferForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // This is the one method in this class whose builder name differs from its own: the body
        // comes from PayloadBuilder.postRecordForm, so changes to that builder change what this
        // call sends.
        execute(url, PayloadBuilder.postRecordForm(params), callback);
    }

    @Override
    public void postYardInfo(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postYardInfo(params), callback);
    }

    @Override
    public void postAgreement(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postAgreement(params), callback);
    }

    @Override
    public void postDeviceInfo(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postDeviceInfo(params), callback);
    }

    @Override
    public void postHistoryList(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postHistoryList(params), callback);
    }

    @Override
    public void postInvoice(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postInvoice(params), callback);
    }

    @Override
    public void postInsurance(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postInsurance(params), callback);
    }

    @Override
    public void postJoinRequest(String url, HashMap<String, Object> params, ResponseCallback callback) {
        // Like its neighbours, this passes the caller's callback straight through, so the result
        // or error of the request reaches whoever called postJoinRequest.
        execute(url, PayloadBuilder.postJoinRequest(params), callback);
    }

    @Override
    public void postQuotation(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postQuotation(params), callback);
    }
}
