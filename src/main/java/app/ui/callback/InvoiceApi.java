/*
 * Model contract for invoice titles and invoice applications. Company and title searches and
 * saving a title send parameter maps, and loading the user's own title sends no parameters.
 * applyInvoice sends a CoInvoiceApplyForBean instead of a map.
 */
package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import com.solmetix.logistics.bean.CoInvoiceApplyForBean;
import java.util.HashMap;

/** Model of the invoice title and invoice application. */
public interface InvoiceApi extends Unsubscribable {

    void searchCompany(String url, HashMap<String, Object> params, ResultCallback callback);

    void searchInvoiceTitle(String url, HashMap<String, Object> params, ResultCallback callback);

    void saveInvoiceTitle(String url, HashMap<String, Object> params, ResultCallback callback);

    void getMyInvoiceTitle(String url, ResultCallback callback);

    void applyInvoice(String url, CoInvoiceApplyForBean bean, ResultCallback callback);
}
