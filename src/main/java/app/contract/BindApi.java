package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * 绑定
 */
public interface BindApi extends BaseApi {

    /**
     * 绑定设备
     */
    void requestBindForm(String url , HashMap<String, Object> bindParams ,  ResponseCallback callback);

}
