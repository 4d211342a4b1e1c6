/*
 * View contract that receives base URLs, configuration and address info; each callback also gets a
 * url string alongside its bean.
 */
package app.contract;

import com.solmetix.logistics.bean.CommonAddressBean;
import com.solmetix.logistics.bean.CommonBaseUrlBean;
import com.solmetix.logistics.bean.CommonConfigBean;

import app.mvp.BaseView;

public interface CommonInfoView extends BaseView {

    void showBaseUrl(String url , CommonBaseUrlBean baseUrls);

    void showConfig(String url , CommonConfigBean config);

    void showAddress(String url , CommonAddressBean addressInfo);

}
