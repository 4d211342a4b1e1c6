/*
 * Remark requests: fetchRemarks takes no input and uses the fetchRemark builder, while postRemark
 * sends the caller's map through saveRemark. Both end in the inherited requestData.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.RemarkModel;
import app.net.callback4.ResultCallback;

import java.util.HashMap;

public class MapRequestS extends BaseModel implements RemarkModel {

    @Override
    public void fetchRemarks(String url, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchRemark(), callback);
    }

    @Override
    public void postRemark(String url, HashMap<String, Object> map, ResultCallback callback) {
        requestData(url, RequestParamUtils.saveRemark(map), callback);
    }

}
