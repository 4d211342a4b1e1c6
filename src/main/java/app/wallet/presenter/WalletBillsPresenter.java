/*
 * Presenter that fetches station wallet bills. queryBills puts the year, month, type and page into
 * a map and sends it through WalletBillsModel. onResponse casts the result to
 * CommonWalletBillsRecordBean for showBills when the url matches the request literal.
 */
package app.wallet.presenter;

import com.solmetix.logistics.bean.CommonWalletBillsRecordBean;

import com.solmetix.logistics.base.BasePresenter;
import app.ralsara.wallet.contract.CardApi;
import app.ralsara.wallet.contract.WalletBillsView;
import app.wallet.model.WalletBillsModel;

import java.util.HashMap;

public class WalletBillsPresenter extends BasePresenter<WalletBillsView, CardApi> {
    @Override
    public void onResponse(String url, Object result) {
        // A result of any other type for this url would throw ClassCastException at the cast.
        if (url.equals("api/v1/oil_station/wallet/bills")) {
            getView().showBills(url, (CommonWalletBillsRecordBean) result);
        }

    }

    @Override
    public CardApi createModel() {
        return new WalletBillsModel();
    }

    /**
     * 查询钱包账单
     *
     * @param year           年
     * @param month          月
     * @param type           类型
     * @param page           页码
     * @param oil_station_id 油站Id
     */
    public void queryBills(int year, int month, int type, int page, long oil_station_id) {
        // With no model, nothing is sent and no loading indicator appears.
        if (model == null) return;
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // These four keys are always sent; e.g. with oil_station_id 0, the map holds exactly year,
        // month, type and page.
        params.put("year", year);
        params.put("month", month);
        params.put("type", type);
        params.put("page", page);
        if (oil_station_id > 0) {
            params.put("oil_station_id", oil_station_id);
        }
        model.postDelete("api/v1/oil_station/wallet/bills", params, this);
    }

}
