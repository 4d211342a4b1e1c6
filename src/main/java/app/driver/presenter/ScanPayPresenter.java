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

/**
 * Presenter for scan-to-pay: nearby stations, the payment request itself and the count of orders
 * still paying.
 */
public class ScanPayPresenter extends BasePresenter<ScanPayView, ReportPostApi> {
    @Override
    public void onResponse(String str, Object obj) {
        if (str.equals("api/v1/driver/main_sweep/station/list")) {
            getView().showScanStations((List) obj);
        } else if (str.equals("api/v1/driver/main_sweep/payment/request")) {
            getView().showScanPayResult((DrScanPayResult) obj);
        } else if (str.equals("api/v1/driver/main_sweep/order_paying/num")) {
            getView().showScanPayingOrder((DrScanPayingOrder) obj);
        }
    }

    @Override
    public ReportPostApi createModel() {
        return new QuizRouter();
    }

    public void requestStationList(String str, String str2) {
        if (model == null) {
            return;
        }
        // The station lookup shows no loading indicator, unlike the payment request.
        HashMap hashMap = new HashMap();
        hashMap.put("lon", str);
        hashMap.put("lat", str2);
        model.postReportForm("api/v1/driver/main_sweep/station/list", hashMap, this);
    }

    public void requestScanPayment(String str, String str2, String str3, String str4) {
        if (model == null) {
            return;
        }
        showLoading();
        HashMap hashMap = new HashMap();
        hashMap.put("txn_no", str);
        hashMap.put("transaction_amount", str2);
        hashMap.put("inner_station_id", str3);
        // The pay password goes into the form only after RsaUtils.encryptPublicKey, so the plain
        // value never enters the map sent here.
        hashMap.put("pay_password", RsaUtils.encryptPublicKey(str4));
        model.postFeedbackForm("api/v1/driver/main_sweep/payment/request", hashMap, this);
    }
}
