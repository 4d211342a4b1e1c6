/*
 * Loads one invoice's details by id and hands them to the view as a CoInvoiceHistoryDetailBean.
 * The request uses the same path string as the invoice history list and passes the invoice id as a
 * separate argument, and handleData matches on that path alone.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.InvoiceDetailApi;
import app.ui.callback.InvoiceDetailView;
import api.request.InvoiceDetailModel;

import com.solmetix.logistics.bean.CoInvoiceHistoryDetailBean;

/**
 * 发票详情Presenter
 */

public class InvoiceDetailPresenter extends BasePresenter<InvoiceDetailView, InvoiceDetailApi> {


    @Override
    public InvoiceDetailApi createModel() {
        return new InvoiceDetailModel();
    }


    /*
     * 发票详情
     * */
    public void requestInvoiceDetail(String invoice_id) {
        if (model == null) return;

        startLoading();

        // The id travels beside the path, and handleData expects the bare path back as the
        // identifier.
        model.getInvoiceDetail("api/v1/consignor/invoice/list", invoice_id, this);

    }

    @Override
    public void handleData(String identifier, Object value) {

        if (identifier.equals("api/v1/consignor/invoice/list")) {
            getView().onInvoiceDetailLoaded(identifier, (CoInvoiceHistoryDetailBean) value);

        }
    }


}
