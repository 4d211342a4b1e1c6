/*
 * Presenter that requests wallet bill records for a year, month, type and page through a
 * MapParamsRequest model. It hands the bills endpoint's CommonWalletBillsRecordBean result to the
 * view.
 */
package app.consignor.presenter2;

import com.solmetix.longcheng.bean.CommonWalletBillsRecordBean;

import api.request.MapParamsRequest;
import app.mvp.BasePresenter;
import app.ui.callback.MapPushView;
import app.ui.callback.WalletBillsRecordView;

import java.util.HashMap;

public class WalletBillsPresenter extends BasePresenter<WalletBillsRecordView, MapPushView> {

    @Override
    public void handleData(String url, Object data) {
        if (url.equals("/api/v1/pay/bills")) {
            getView().onWalletBillsRecordLoaded(url, (CommonWalletBillsRecordBean) data);
        }
    }

    @Override
    public MapPushView createModel() {
        return new MapParamsRequest();
    }

    public void loadBills(int year, int month, int type, int page) {
        // Skips the request, loading indicator included, when no model exists; all four values go
        // in as boxed integers under their own keys.
        if (model != null) {
            startLoading();
            HashMap<String ,Object> params = new HashMap<>();
            params.put("year",year);
            params.put("month",month);
            params.put("type",type);
            params.put("page",page);
            model.pushMap("/api/v1/pay/bills",params, this);
        }
    }
}
