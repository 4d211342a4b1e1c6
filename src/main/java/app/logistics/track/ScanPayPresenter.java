package app.logistics.track;

import com.solmetix.logistics.bean.DrScanPayVerifyBean;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.ImportApi;
import app.contract.PayVerifyView;
import app.net.route.ImportModel;

import java.util.HashMap;

/**
 * Scan-to-pay page: verifies the scanned order (POST api/v1/driver/main_sweep/order/verify) and
 * asks for a pay code (POST api/v1/driver/main_sweep/auth/code).
 */
public class ScanPayPresenter extends BasePresenter<PayVerifyView, ImportApi> {

    @Override
    public ImportApi createModel() {
        return new ImportModel();
    }

    @Override
    public void onResponse(String url, Object object) {
        if (url.equals("api/v1/driver/main_sweep/order/verify")) {
            getView().showPayVerify((DrScanPayVerifyBean) object);
        } else if (url.equals("api/v1/driver/main_sweep/auth/code")) {
            getView().showPayMessage(object == null ? "" : object.toString());
        }
    }

    /**
     * The scanned query string goes to the server as it is, under "query".
     */
    public void verifyOrder(String encodedQuery) {
        if (api == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("query", encodedQuery);
        api.requestImportForm("api/v1/driver/main_sweep/order/verify", params, this);
    }

    public void requestAuthCode() {
        if (api == null) return;
        showLoading();
        api.requestImport("api/v1/driver/main_sweep/auth/code", this);
    }
}
