package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * 车辆位置
 */
public interface UpdateFormApi extends BaseApi {

    /**
     * 表单请求
     * @param url       url
     * @param loca      loca
     * @param callback  cb
     */
    void requestUpdateForm(String url , HashMap<String, Object> loca  , ResponseCallback callback);

}
