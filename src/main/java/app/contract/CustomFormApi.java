package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * 自定义表单
 */
public interface CustomFormApi extends BaseApi {


    /**
     * 申请
     * @param url           url
     * @param fields        fields
     * @param callback      cb
     */
    void requestCustomForm(String url , HashMap<String, Object> fields ,  ResponseCallback callback);

}
