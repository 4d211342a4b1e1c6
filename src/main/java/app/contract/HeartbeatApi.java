package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * 心跳
 */
public interface HeartbeatApi extends BaseApi {


    /**
     * 表单请求
     * @param url            url
     * @param heartbeatForm  heartbeat
     * @param callback       cb
     */
    void requestHeartbeat(String url , HashMap<String, Object> heartbeatForm,ResponseCallback callback);

}
