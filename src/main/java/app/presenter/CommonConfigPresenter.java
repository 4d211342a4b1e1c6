/*
 * Loads three pieces of shared setup data: the area list, the common config and a CDN base URL.
 * Each load method sends a request with no parameters through its own model call. handleData
 * matches the reply path, casts the result to the matching bean and calls the matching view
 * method, passing the path along. The three loads do not depend on each other and may run in any
 * order.
 */
package app.presenter;

import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.longcheng.bean.CommonAddressBean;
import com.solmetix.longcheng.bean.CommonBaseUrlBean;

import app.login.bridge.WalletBridge;
import app.mvp.BasePresenter;
import app.net.callback3.AddressConfigCallback;
import app.net.callback3.MultiRequestCallback;

public class CommonConfigPresenter extends BasePresenter<AddressConfigCallback, MultiRequestCallback> {
    @Override
    public MultiRequestCallback createModel() {
        return new WalletBridge();
    }

    @Override
    public void handleData(String url, Object o) {
        if (getView() != null) {
            // For two Strings, contentEquals gives the same answer as equals.
            if (url.contentEquals("api/v1/common/area/show_list")) {
                getView().onAddressLoaded(url, (CommonAddressBean) o);
            }else if (url.contentEquals("api/v1/common/url/cdn")) {
                getView().onBaseUrlLoaded(url, (CommonBaseUrlBean) o);
            } else if (url.equals("/api/v1/common/config")) {
                CommonConfigBean mCommonConfigBean = (CommonConfigBean) o;
                // A null config is not passed on; the area and CDN results are passed on even when
                // null.
                if (mCommonConfigBean != null)
                    getView().onAddressConfigLoaded(url, mCommonConfigBean);
            }
        }
    }

    public void loadAreas() {
        if (model != null) {
            model.onThirdRequest("api/v1/common/area/show_list", this);
        }
    }

    public void loadConfig() {
        if (model != null) {
            model.onFirstRequest("/api/v1/common/config", this);
        }
    }

    public void loadCdnUrl() {
        if (model != null) {
            model.onSecondRequest("api/v1/common/url/cdn", this);
        }
    }
}
