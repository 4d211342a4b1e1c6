/*
 * Loads the consignor's invoice history one page at a time through AppointQueryView and gives a
 * matching response, cast to CoInvoiceHistoryListBean, to onHistoryListLoaded.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CoInvoiceHistoryListBean;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.AppointQueryView;
import api.callback.HistoryListView;
import api.impl.AppointQueryViewImpl;

import java.util.HashMap;

/**
 * 列表
 */
public class InvoiceListPresenter extends BasePresenter<HistoryListView, AppointQueryView> {

    @Override
    public void onSuccess(String requestCode, Object recordModel) {
        // The detail presenter uses this same code for a single invoice. Each presenter passes
        // itself as the callback, so each response reaches only the presenter that made the
        // request.
        if (requestCode.equals("api/v1/consignor/invoice/list"))
            getView().onHistoryListLoaded(requestCode, (CoInvoiceHistoryListBean) recordModel);
    }

    @Override
    public AppointQueryView createApi() {
        return new AppointQueryViewImpl();
    }

    /**
     * 获取开票历史列表
     *
     * @param page
     */
    public void loadInvoices(int page) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            api.queryAppointBill("api/v1/consignor/invoice/list", params, this);
        }
    }
}
