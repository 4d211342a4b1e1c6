package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * 搜索
 */
public interface SearchPageApi extends BaseApi {

    /**
     * 搜索页面请求
     * @param url               url
     * @param fields            fields
     * @param callback          cb
     */
    void requestSearchPageForm(String url , HashMap<String, Object> fields , ResponseCallback callback);

    /**
     * 保存表单请求
     * @param url               url
     * @param fields            fields
     * @param callback          cb
     */
    void requestSaveForm(String url , HashMap<String, Object> fields , ResponseCallback callback);


    /**
     * 删除表单请求
     * @param url               url
     * @param fields            fields
     * @param callback          cb
     */
    void requestDeleteForm(String url , HashMap<String , Object > fields ,  ResponseCallback callback);

}
