/*
 * Sends invoice address requests whose outcomes come back through the ResultCallback, since every
 * method returns void. Save and update pass a whole address bean with a string, while remove
 * passes only two strings, an id and a code.
 */
package app.ui.callback;

import app.net.callback4.ResultCallback;
import app.mvp.Unsubscribable;
import com.solmetix.logistics.bean.CoInvoiceAddressBean;

public interface InvoiceAddressView extends Unsubscribable {
    void saveInvoiceAddress(String map, CoInvoiceAddressBean coInvoiceAddressBean, ResultCallback callback);

    void updateInvoiceAddress(String map, CoInvoiceAddressBean coInvoiceAddressBean, ResultCallback callback);

    void removeInvoiceAddress(String id, String code, ResultCallback callback);
}
