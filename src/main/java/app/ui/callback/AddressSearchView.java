package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.CoAddressBookBean;
import java.util.List;

/** View of the address book search. */
public interface AddressSearchView extends BaseView {

    void onAddressListLoaded(String url, List<CoAddressBookBean> list);
}
