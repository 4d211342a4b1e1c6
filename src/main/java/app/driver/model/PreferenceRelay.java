package app.driver.model;

import app.driver.contract2.PayCallbackView;
import app.mvp.BaseModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

/**
 * PreferenceRelay - Extends BaseModel and implements PayCallbackView.
 * Routes all eight pay/order request events to ParamBuilder and requests the data.
 */
public class PreferenceRelay extends BaseModel implements PayCallbackView {

    /**
     * Handles a requestOrderDetail event using {@code ParamBuilder.orderDetailParams}.
     * @param observerTag tag identifying the calling view instance
     * @param data         data map passed to the param builder
     * @param callback     result callback for the request
     */
    @Override
    public void requestOrderDetail(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        // All eight methods differ only in their builder; each passes the map, observerTag and
        // callback on without changing them.
        requestData(observerTag, ParamBuilder.orderDetailParams(data), callback);
    }

    /**
     * Handles a requestTrackInfo event using {@code ParamBuilder.trackParams}.
     * @param observerTag tag identifying the calling view instance
     * @param data         data map passed to the param builder
     * @param callback     result callback for the request
     */
    @Override
    public void requestTrackInfo(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        // trackParams, like every builder in this class except roundThreeParams, is used by no
        // other relay here, so it can change without affecting them.
        requestData(observerTag, ParamBuilder.trackParams(data), callback);
    }

    /**
     * Handles a requestPayInfo event using {@code ParamBuilder.payParams}.
     * @param observerTag tag identifying the calling view instance
     * @param data         data map passed to the param builder
     * @param callback     result callback for the request
     */
    @Override
    public void requestPayInfo(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.payParams(data), callback);
    }

    /**
     * Handles a requestBalance event using {@code ParamBuilder.balanceParams}.
     * @param observerTag tag identifying the calling view instance
     * @param data         data map passed to the param builder
     * @param callback     result callback for the request
     */
    @Override
    public void requestBalance(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.balanceParams(data), callback);
    }

    /**
     * Handles a requestCoupon event using {@code ParamBuilder.couponParams}.
     * @param observerTag tag identifying the calling view instance
     * @param data         data map passed to the param builder
     * @param callback     result callback for the request
     */
    @Override
    public void requestCoupon(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.couponParams(data), callback);
    }

    /**
     * Handles a requestCancel event using {@code ParamBuilder.roundThreeParams}.
     * @param observerTag tag identifying the calling view instance
     * @param data         data map passed to the param builder
     * @param callback     result callback for the request
     */
    @Override
    public void requestCancel(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        // requestCancel uses roundThreeParams, the same builder NotificationRelay.onRoundThree
        // uses, so editing it changes both requests.
        requestData(observerTag, ParamBuilder.roundThreeParams(data), callback);
    }

    /**
     * Handles a requestReceipt event using {@code ParamBuilder.receiptParams}.
     * @param observerTag tag identifying the calling view instance
     * @param data         data map passed to the param builder
     * @param callback     result callback for the request
     */
    @Override
    public void requestReceipt(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.receiptParams(data), callback);
    }

    /**
     * Handles a requestSign event using {@code ParamBuilder.signParams}.
     * @param observerTag tag identifying the calling view instance
     * @param data         data map passed to the param builder
     * @param callback     result callback for the request
     */
    @Override
    public void requestSign(String observerTag, HashMap<String, Object> data, ResultCallback callback) {
        requestData(observerTag, ParamBuilder.signParams(data), callback);
    }
}
