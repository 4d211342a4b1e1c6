package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CoInvoiceAddressBean;
import java.util.List;

/** View of the invoice mailing-address list. */
public interface AddressListView extends BaseView {

    void onAddressListLoaded(String url, List<CoInvoiceAddressBean> list);
}
