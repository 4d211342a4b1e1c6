/*
 * Fetches three pieces of shared configuration through a StringRequestModel: the area list, the
 * general config and a CDN base URL. None of these requests takes parameters. onResponse chooses
 * the bean type by URL and passes the URL along with the bean, so the view can tell the replies
 * apart.
 */
package app.logistics.track;

import com.solmetix.logistics.bean.CommonAddressBean;
import com.solmetix.logistics.bean.CommonBaseUrlBean;
import com.solmetix.logistics.bean.CommonConfigBean;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.CommonInfoView;
import app.contract.StringRequestApi;
import app.net.route.StringRequestModel;

/**
 * 公共配置
 */

public class CommonConfigPresenter extends BasePresenter<CommonInfoView, StringRequestApi> {

    @Override
    public void onResponse(String url, Object object) {
        if (getView() == null) return;

        // The area and CDN URLs have no leading slash but the config URL does; each comparison
        // must match the string its request method sent.
        if (url.contentEquals("api/v1/common/area/show_list")) {
            CommonAddressBean bean = (CommonAddressBean) object;
            getView().showAddress(url, bean);
        } else if (url.contentEquals("api/v1/common/url/cdn")) {
            CommonBaseUrlBean bean = (CommonBaseUrlBean) object;
            getView().showBaseUrl(url, bean);
        } else if (url.equals("/api/v1/common/config")) {
            CommonConfigBean data = (CommonConfigBean) object;
            // Only the config reply is null-checked, so a null config bean is never handed to the
            // view.
            if (data != null) {
                getView().showConfig(url, data);
            }
        }
    }

    @Override
    public StringRequestApi createModel() {
        return new StringRequestModel();
    }

    /**
     * 获取城市列表
     */
    public void queryAreaList() {
        if (api != null) {
            api.requestGetData("api/v1/common/area/show_list", this);
        }
    }

    /**
     * 公共配置
     */
    public void queryConfig() {
        if (api != null) {
            api.requestDeleteData("/api/v1/common/config", this);
        }
    }

    /**
     * 查询CDN
     */
    public void queryCdnUrl() {
        if (api != null) {
            api.requestPutData("api/v1/common/url/cdn", this);
        }
    }
}
