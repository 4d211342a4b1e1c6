/*
 * Declares five invoice-info callbacks. Save and update deliver a full CoInvoiceInfoBean, and
 * search delivers a list of CoSearchCompanyBean.
 */
package api.callback;

import com.solmetix.logistics.bean.CoInvoiceInfoBean;
import com.solmetix.logistics.bean.CoSearchCompanyBean;

import java.util.List;

import app.mvp.BaseView;

public interface InvoiceInfoView  extends BaseView {


    void onInvoiceInfoSaved(String tag, CoInvoiceInfoBean coInvoiceInfoBean);


    void onCompaniesFound(String tag, List<CoSearchCompanyBean> coSearchCompanyBeans);


    /**
     * Removal and cancellation both receive only lists of id strings, with identical signatures.
     */
    void onInvoiceInfoRemoved(String tag, List<String> invoiceInfoIdsList);


    void onInvoiceInfoUpdated(String tag, CoInvoiceInfoBean coInvoiceInfoBean);

    void onInvoiceInfoCancelled(String tag, List<String> invoiceInfoIdsList);

}
