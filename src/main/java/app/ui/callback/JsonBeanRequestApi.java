package app.ui.callback;

import app.mvp.Unsubscribable;
import app.net.callback4.ResultCallback;
import com.solmetix.logistics.bean.CoAddressBookBean;

/** Model of the address book: add, delete, update an address. */
public interface JsonBeanRequestApi extends Unsubscribable {

    void submitBean(String url, CoAddressBookBean bean, ResultCallback callback);

    void fetchById(String url, String id, ResultCallback callback);

    void updateBean(String url, CoAddressBookBean bean, ResultCallback callback);
}
