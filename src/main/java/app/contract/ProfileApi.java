package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * 网络请求接口
 */
public interface ProfileApi extends BaseApi {


    /**
     * 表单请求
     * @param url           url
     * @param profileForm   fields
     * @param callback      cb
     */
    void requestProfileForm(String url , HashMap<String, Object> profileForm ,  ResponseCallback callback);


    /**
     * 司机请求详情
     * @param url       url
     * @param callback  cb
     */
    void requestProfile(String url ,  ResponseCallback callback);

}
