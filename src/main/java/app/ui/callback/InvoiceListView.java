/*
 * Receives invoice results: a string list on a first load or on an update, or a single address
 * bean, each paired with a string.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CoInvoiceAddressBean;

import java.util.List;

public interface InvoiceListView extends BaseView {
    void onInvoiceListLoaded(String map, List<String> stringList);

    void onInvoiceListUpdated(String map, List<String> stringList);

    void onInvoiceAddressLoaded(String map, CoInvoiceAddressBean coInvoiceAddressBean);
}
