/*
 * Loads wallet bill records filtered by year, month and type, one page at a time, through
 * ReportGenerateView. A matching response is cast to CommonWalletBillsRecordBean and handed to
 * onBillRecordLoaded.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CommonWalletBillsRecordBean;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.ReportGenerateView;
import api.callback.WalletBillView;
import api.impl.ReportGenerateViewImpl;

import java.util.HashMap;

/**
 * 账单
 */
public class PayBillsPresenter extends BasePresenter<WalletBillView, ReportGenerateView> {

    @Override
    public void onSuccess(String requestCode, Object data) {
        if (requestCode.equals("/api/v1/pay/bills"))
            getView().onBillRecordLoaded(requestCode, (CommonWalletBillsRecordBean) data);
    }

    @Override
    public ReportGenerateView createApi() {
        return new ReportGenerateViewImpl();
    }

    /**
     * load账单
     * @param year
     * @param month
     * @param type
     * @param page
     */
    public void loadBills(int year, int month, int type, int page){
        if (api != null){
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            // All four values are always sent as boxed ints with no check here, so the caller
            // decides the month numbering and the meaning of the type codes.
            params.put("year", year);
            params.put("month", month);
            params.put("type", type);
            params.put("page", page);
            api.onReportGenerated("/api/v1/pay/bills", params, this);
        }
    }
}
