/*
 * Drives the invoice application screen through InvoiceApplyForView: it searches companies by
 * name, looks up the invoice title for a company, loads and saves the user's own title, and
 * submits the application. Each request carries its endpoint string as the request code, and
 * onSuccess routes on that string to a matching view method. The search, save and apply results
 * are cast to a List, and the title lookup and the user's own title are cast to CoInvoiceInfoBean.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CoInvoiceApplyForBean;
import com.solmetix.logistics.bean.CoInvoiceInfoBean;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.InvoiceApplyForView;
import api.callback.InvoiceInfoView;
import api.impl.InvoiceApplyApi;

import java.util.HashMap;
import java.util.List;

/**
 * 发票抬头界面
 */
public class InvoicePresenter extends BasePresenter<InvoiceInfoView, InvoiceApplyForView> {

    @Override
    public void onSuccess(String requestCode, Object object) {
        if (requestCode.equals("api/v1/consignor/invoice/search_company"))
            getView().onCompaniesFound(requestCode, (List) object);
        else if (requestCode.equals("api/v1/consignor/invoice/search_invoice_title"))
            getView().onInvoiceInfoUpdated(requestCode, (CoInvoiceInfoBean) object);
        else if (requestCode.equals("api/v1/consignor/invoice/save_invoice_title"))
            getView().onInvoiceInfoCancelled(requestCode, (List) object);
        else if (requestCode.equals("api/v1/consignor/invoice/my_invoice_title"))
            getView().onInvoiceInfoSaved(requestCode, (CoInvoiceInfoBean) object);
        else if (requestCode.equals("api/v1/consignor/invoice"))
            getView().onInvoiceInfoRemoved(requestCode, (List) object);
    }

    /**
     * Sends the bean object itself, not a parameter map, and its result reaches
     * onInvoiceInfoRemoved through the bare invoice code.
     */
    public void applyInvoice(CoInvoiceApplyForBean bean) {
        showLoading();
        if (api != null)
            api.onInvoiceApplySubmitted("api/v1/consignor/invoice", bean, this);
    }

    @Override
    public InvoiceApplyForView createApi() {
        return new InvoiceApplyApi();
    }

    public void loadMyInvoiceTitle() {
        //加载中我已用发票抬头
        if (api != null) {
            showLoading();
            // No parameters are sent, and the returned title is routed to onInvoiceInfoSaved.
            api.onInvoiceApplyCancelled("api/v1/consignor/invoice/my_invoice_title", this);
        }
    }

    /**
     * 设置我常用发票抬头
     * @param invoiceInfoBean
     */
    public void saveInvoiceTitle(CoInvoiceInfoBean invoiceInfoBean) {
        if (api != null) {
            showLoading();
            // invoiceInfoBean must be non-null, because its six getters are called directly; the
            // response goes to onInvoiceInfoCancelled.
            HashMap<String, Object> params = new HashMap<>();
            params.put("company_name", invoiceInfoBean.getCompany_name());
            params.put("credit_code", invoiceInfoBean.getCredit_code());
            params.put("company_address", invoiceInfoBean.getCompany_address());
            params.put("telephone", invoiceInfoBean.getTelephone());
            params.put("bank", invoiceInfoBean.getBank());
            params.put("bank_account", invoiceInfoBean.getBank_account());
            api.onInvoiceApplyQueried("api/v1/consignor/invoice/save_invoice_title", params, this);
        }
    }


    /**
     * 搜索企业名
     * @param companyName
     */
    public void searchCompany(String companyName) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            // The search key is the raw company name, and the result list goes to
            // onCompaniesFound.
            params.put("search_key", companyName);
            api.onInvoiceApplyRefreshed("api/v1/consignor/invoice/search_company", params, this);
        }
    }

    /**
     * 根据企业名查询发票抬头
     * @param companyName
     */
    public void searchInvoiceTitle(String companyName) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            // Here the name is sent under company_name instead of search_key, and the single match
            // arrives in onInvoiceInfoUpdated as a CoInvoiceInfoBean.
            params.put("company_name", companyName);
            api.onInvoiceApplyFetched("api/v1/consignor/invoice/search_invoice_title", params, this);
        }
    }

}
