/*
 * Runs a scan-to-pay flow through a QuizRouter model. It loads the stations near a coordinate,
 * submits a payment with an encrypted pay password, and sends three kinds of response to the view
 * according to their URL. Both request methods return early while model is null.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrScanPayResult;
import com.solmetix.logistics.bean.DrScanPayingOrder;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.ReportPostApi;
import app.driver.contract.ScanPayView;
import app.api.relay.QuizRouter;
import app.util.RsaUtils;

import java.util.HashMap;
import java.util.List;

public class ScanPayPresenter extends BasePresenter<ScanPayView, ReportPostApi> {
    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/driver/main_sweep/station/list")) {
            // The station list arrives as a raw List, and the view decides its element type.
            getView().showScanStations((List) result);
        } else if (url.equals("api/v1/driver/main_sweep/payment/request")) {
            getView().showScanPayResult((DrScanPayResult) result);
        } else if (url.equals("api/v1/driver/main_sweep/order_paying/num")) {
            // The paying-order count response is handled here even though neither request method
            // in this class sends it.
            getView().showScanPayingOrder((DrScanPayingOrder) result);
        }
    }

    @Override
    public ReportPostApi createModel() {
        return new QuizRouter();
    }

    public void requestStationList(String lon, String lat) {
        if (model == null) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("lon", lon);
        hashMap.put("lat", lat);
        // Longitude and latitude are sent as the caller's strings, without parsing.
        model.postReportForm("api/v1/driver/main_sweep/station/list", hashMap, this);
    }

    public void requestScanPayment(String txnNo, String amount, String stationId, String payPassword) {
        if (model == null) {
            return;
        }
        // Only the payment shows loading; the station lookup runs without an indicator.
        showLoading();
        HashMap hashMap = new HashMap();
        hashMap.put("txn_no", txnNo);
        hashMap.put("transaction_amount", amount);
        hashMap.put("inner_station_id", stationId);
        // The password is encrypted with RsaUtils before sending, while the amount stays the
        // caller's string. The payment goes through postFeedbackForm, a different model call from
        // the station lookup's postReportForm.
        hashMap.put("pay_password", RsaUtils.encryptPublicKey(payPassword));
        model.postFeedbackForm("api/v1/driver/main_sweep/payment/request", hashMap, this);
    }
}
