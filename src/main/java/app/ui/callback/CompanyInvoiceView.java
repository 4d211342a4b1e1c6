/*
 * Callbacks of the invoice title screen, one per request, each given the request url and its
 * parsed result. Saving a title and applying for an invoice report success as a list of strings.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CoInvoiceInfoBean;
import com.solmetix.longcheng.bean.CoSearchCompanyBean;
import java.util.List;

/** View of the invoice title screen. */
public interface CompanyInvoiceView extends BaseView {

    void onCompanyListLoaded(String url, List<CoSearchCompanyBean> list);

    void onInvoiceTitleSearched(String url, CoInvoiceInfoBean bean);

    void onSaveInvoiceTitleSuccess(String url, List<String> data);

    void onMyInvoiceTitleLoaded(String url, CoInvoiceInfoBean bean);

    void onApplyInvoiceSuccess(String url, List<String> data);
}
