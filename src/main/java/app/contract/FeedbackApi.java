package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * Feedback is sent as one HashMap of form fields per call.
 */
public interface FeedbackApi extends BaseApi {

    /**
     * 表单
     * @param url       url
     * @param fields    fields
     * @param callback  cb
     */
    void requestFeedbackForm(String url , HashMap<String, Object> fields , ResponseCallback callback);

}
