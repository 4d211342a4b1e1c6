/*
 * Sends a driver search and an add-receiver request through a SettingsRouter model and hands the
 * responses back to the view. Each request method returns early while model is null. onResponse
 * compares the request URL to decide which view callback runs.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrSearchDriverBean;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.AddressApi;
import app.driver.contract.DriverSearchView;
import app.api.relay.SettingsRouter;
import app.util.RsaUtils;

import java.util.HashMap;

public class DriverSearchPresenter extends BasePresenter<DriverSearchView, AddressApi> {
    @Override
    public void onResponse(String url, Object result) {
        // A null search result is dropped, so the view keeps whatever it already shows.
        if (url.equals("api/v1/driver/driver/search")) {
            DrSearchDriverBean drSearchDriverBean = (DrSearchDriverBean) result;
            if (drSearchDriverBean != null) {
                getView().showSearchResult(drSearchDriverBean);
            }
        } else if (url.equals("api/v1/driver/driver/add_receiver")) {
            // The add-receiver result object is never read: any response for this URL puts the
            // view into its empty search state.
            getView().showSearchEmpty();
        }
    }

    public void requestAddReceiver(String receiverId, String payPassword) {
        if (model == null) {
            return;
        }
        showLoading();
        HashMap hashMap = new HashMap();
        hashMap.put("receiver_id", receiverId);
        // The pay password is encrypted with RsaUtils before it goes into the form, while the
        // receiver id is sent as given. The keyword search sends its keyword straight to
        // postTokenPair and has no loading indicator.
        hashMap.put("pay_password", RsaUtils.encryptPublicKey(payPassword));
        model.postAddressForm("api/v1/driver/driver/add_receiver", hashMap, this);
    }

    @Override
    public AddressApi createModel() {
        return new SettingsRouter();
    }

    public void requestDriverSearch(String keyword) {
        if (model == null) {
            return;
        }
        model.postTokenPair("api/v1/driver/driver/search", keyword, this);
    }
}
