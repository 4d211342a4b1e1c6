/*
 * Declares six requests over oil lists and details. Five of them take a URL and a parameter map,
 * while cancelOilDetail takes only a URL. Every one reports through a ResponseCallback.
 */
package app.driver.contract;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public interface OilListApi extends BaseApi {

    void queryOilList(String url, HashMap<String, Object> params, ResponseCallback callback);

    void submitOilList(String url, HashMap<String, Object> params, ResponseCallback callback);

    void deleteOilList(String url, HashMap<String, Object> params, ResponseCallback callback);

    void queryOilDetail(String url, HashMap<String, Object> params, ResponseCallback callback);

    void submitOilDetail(String url, HashMap<String, Object> params, ResponseCallback callback);

    /**
     * Unlike the other five methods, this one sends no parameter map.
     */
    void cancelOilDetail(String cancelUrl, ResponseCallback callback);
}
