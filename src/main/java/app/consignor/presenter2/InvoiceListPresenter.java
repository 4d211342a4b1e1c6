/*
 * Loads one page of the consignor's invoice history. The page number goes in the request map, and
 * handleData casts the result to CoInvoiceHistoryListBean for the view when the identifier is the
 * invoice list path.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.InvoiceListApi;
import app.ui.callback.CoInvoiceHistoryView;
import api.request.InvoiceListModel;

import com.solmetix.logistics.bean.CoInvoiceHistoryListBean;

import java.util.HashMap;

/**
 * 发票历史Presenter
 */

public class InvoiceListPresenter extends BasePresenter<CoInvoiceHistoryView, InvoiceListApi> {


    @Override
    public InvoiceListApi createModel() {
        return new InvoiceListModel();
    }


    /*
     * 发票历史
     * */
    public void requestInvoiceList(int page) {
        // Without a model the request is skipped before any loading indicator starts.
        if (model == null) return;

        startLoading();

        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        model.getInvoiceList("api/v1/consignor/invoice/list", params, this);
    }

    @Override
    public void handleData(String identifier, Object value) {

        if (identifier.equals("api/v1/consignor/invoice/list")) {
            getView().onHistoryLoaded(identifier, (CoInvoiceHistoryListBean) value);

        }
    }


}
