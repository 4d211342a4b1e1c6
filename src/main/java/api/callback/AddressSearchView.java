/*
 * Receives a tagged list of CoAddressBookBean results; it extends BaseView and takes no
 * ResponseCallback.
 */
package api.callback;

import com.solmetix.logistics.bean.CoAddressBookBean;

import java.util.List;

import app.mvp.BaseView;

public interface AddressSearchView  extends BaseView {


    void onAddressesFound(String tag, List<CoAddressBookBean> addressBooks);
}
