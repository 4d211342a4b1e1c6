package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * 搜索
 */
public interface SearchFormApi extends BaseApi {

    /**
     * 搜索表单 请求
     * @param url    url
     * @param fields              form params
     * @param callback            responseCallback
     */
    void requestSearchForm(String url , HashMap<String, Object> fields , ResponseCallback callback);

    /**
     * 筛选表单 请求
     * @param url    url
     * @param fields              form params
     * @param callback            responseCallback
     */
    void requestFilterForm(String url , HashMap<String, Object> fields , ResponseCallback callback);

    /**
     * 排序表单请求
     * @param url       url
     * @param fields    fields
     * @param callback  cb
     */
    void requestSortForm(String url , HashMap<String, Object> fields , ResponseCallback callback);

    /**
     * 取消请求
     * @param url       url
     * @param callback   cb
     */
    void requestCancel(String url , ResponseCallback callback);

}
