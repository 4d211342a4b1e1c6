/*
 * Backs the invoice application screen with five requests on one model. They search companies by
 * keyword, look up a company's invoice title by name, save a title, load the consignor's own saved
 * title, and apply for an invoice. Each request sends its own path, and handleData matches that
 * path to choose the view callback and the cast. The company search, the save and the application
 * return lists, while both title lookups return a CoInvoiceInfoBean.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.CompanyInvoiceView;
import app.ui.callback.InvoiceApi;
import api.request.InvoiceApplyRequest;

import com.solmetix.logistics.bean.CoInvoiceApplyForBean;
import com.solmetix.logistics.bean.CoInvoiceInfoBean;

import java.util.HashMap;
import java.util.List;

/**
 * 发票信息Presenter
 */
public class InvoicePresenter extends BasePresenter<CompanyInvoiceView, InvoiceApi> {

    @Override
    public InvoiceApi createModel() {
        return new InvoiceApplyRequest();
    }


    /*
     * 公司查询匹配
     * */
    public void searchCompany(String query) {
        if (model == null) return;

        startLoading();

        HashMap<String, Object> params = new HashMap<>();
        params.put("search_key", query);

        model.searchCompany("api/v1/consignor/invoice/search_company", params, this);

    }

    /*
     * 查询公司开票信息
     * */
    public void searchInvoiceTitle(String query) {
        if (model == null) return;

        startLoading();

        HashMap<String, Object> params = new HashMap<>();
        // This lookup sends its query under company_name, while searchCompany sends its query
        // under search_key.
        params.put("company_name", query);

        model.searchInvoiceTitle("api/v1/consignor/invoice/search_invoice_title", params, this);
    }


    /*
     * 保存开票信息
     * */
    public void saveInvoiceTitle(CoInvoiceInfoBean bean) {
        if (model == null) return;
        startLoading();
        HashMap<String, Object> params = new HashMap<>();

        // Only these six bean fields are sent, each under the key that matches its getter. Any
        // other field on the bean stays out of the request.
        params.put("company_name", bean.getCompany_name());
        params.put("credit_code", bean.getCredit_code());
        params.put("company_address", bean.getCompany_address());
        params.put("telephone", bean.getTelephone());
        params.put("bank", bean.getBank());
        params.put("bank_account", bean.getBank_account());
        model.saveInvoiceTitle("api/v1/consignor/invoice/save_invoice_title", params, this);
    }


    /*
     * 查询公司发票信息
     * */
    public void requestMyInvoiceTitle() {
        if (model == null) return;

        startLoading();

        // No parameter map is sent, only the path and this presenter as the callback.
        model.getMyInvoiceTitle("api/v1/consignor/invoice/my_invoice_title", this);
    }


    /*
     * 申请开票
     * */
    public void applyInvoice(CoInvoiceApplyForBean bean) {
        startLoading();
        if (model != null) {
            // The whole bean goes to the model instead of being unpacked into a map as
            // saveInvoiceTitle does.
            model.applyInvoice("api/v1/consignor/invoice", bean, this);
        }
    }


    @Override
    public void handleData(String identifier, Object value) {
        // The cast must match the endpoint. A title lookup cast to List, or a list cast to
        // CoInvoiceInfoBean, would throw ClassCastException.
        if (identifier.equals("api/v1/consignor/invoice/search_company")) {
            getView().onCompanyListLoaded(identifier, (List) value);
        } else if (identifier.equals("api/v1/consignor/invoice/search_invoice_title")) {
            getView().onInvoiceTitleSearched(identifier, (CoInvoiceInfoBean) value);
        } else if (identifier.equals("api/v1/consignor/invoice/save_invoice_title")) {
            getView().onSaveInvoiceTitleSuccess(identifier, (List) value);
        } else if (identifier.equals("api/v1/consignor/invoice/my_invoice_title")) {
            getView().onMyInvoiceTitleLoaded(identifier, (CoInvoiceInfoBean) value);
        } else if (identifier.equals("api/v1/consignor/invoice")) {
            getView().onApplyInvoiceSuccess(identifier, (List) value);
        }
    }

}
