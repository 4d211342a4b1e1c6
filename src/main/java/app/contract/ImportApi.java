package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * 上传
 */
public interface ImportApi extends BaseApi {


    /**
     * 表单请求
     * @param url       url
     * @param fields    fields
     * @param callback  cb
     */
    void requestImportForm(String url , HashMap<String, Object> fields ,  ResponseCallback callback);


    /**
     * 导入
     * @param url       url
     * @param callback  cb
     */
    void requestImport(String url , ResponseCallback callback);

}
