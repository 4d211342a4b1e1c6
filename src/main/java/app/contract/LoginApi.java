package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * 网络请求接口
 */
public interface LoginApi extends BaseApi {

    /**
     * 登录
     * @param url               url
     * @param loginParams       params
     * @param callback          callback
     */
    void requestLoginForm(String url , HashMap<String, Object> loginParams ,  ResponseCallback callback);

    /**
     * 注册
     * @param url               url
     * @param registerParams    params
     * @param callback          callback
     */
    void requestRegisterForm(String url , HashMap<String, Object> registerParams ,  ResponseCallback callback);

    /**
     * 验证码查询账号是否可用
     * @param url               url
     * @param verifyParams      params
     * @param callback          cb
     */
    void requestVerifyForm(String url , HashMap<String, Object> verifyParams ,  ResponseCallback callback);


    /**
     * 忘记密码
     * @param url               url
     * @param resetParams       params
     * @param callback          cb
     */
    void requestResetForm(String url , HashMap<String, Object> resetParams ,  ResponseCallback callback);

}
