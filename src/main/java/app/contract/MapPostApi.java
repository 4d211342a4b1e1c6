package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * 地址请求接口
 */
public interface MapPostApi extends BaseApi {


    /**
     * 表单请求
     * @param url       url
     * @param fields    fields
     * @param callback  cb
     */
    void requestUploadForm(String url , HashMap<String, Object> fields ,  ResponseCallback callback);

    /**
     * 删除item
     * @param url       url
     * @param callback  cb
     */
    void requestDeleteItem(String url , ResponseCallback callback);

    /**
     * 图片请求
     * @param url       url
     * @param callback  cb
     */
    void requestUploadData(String url , HashMap<String, Object> fields , ResponseCallback callback);


}
