/*
 * Callbacks a BaseView receives for a loaded address, a loaded base URL bean and an address
 * config, each tagged with an id.
 */
package app.net.callback3;

import app.mvp.BaseView;

import com.solmetix.logistics.bean.CommonConfigBean;
import com.solmetix.longcheng.bean.CommonAddressBean;
import com.solmetix.longcheng.bean.CommonBaseUrlBean;

public interface AddressConfigCallback extends BaseView {
    void onAddressLoaded(String id, CommonAddressBean data);
    void onBaseUrlLoaded(String id, CommonBaseUrlBean data);
    void onAddressConfigLoaded(String id, CommonConfigBean config);
}
