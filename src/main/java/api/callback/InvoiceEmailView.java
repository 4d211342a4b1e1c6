/*
 * Declares one callback that delivers a string tag and a list of CoInvoiceEmailBean objects.
 */
package api.callback;

import com.solmetix.logistics.bean.CoInvoiceEmailBean;

import java.util.List;

import app.mvp.BaseView;

public interface InvoiceEmailView extends BaseView  {

    void onInvoiceEmailsLoaded(String tag, List<CoInvoiceEmailBean> emailBeans);
}
