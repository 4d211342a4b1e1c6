package app.net.route;

import java.util.HashMap;

import com.solmetix.logistics.base.BaseApiModel;
import app.contract.FeedbackApi;
import app.net.callback.ResponseCallback;

/**
 * Passes the feedback map to apiService.createSuggestion and dispatches it through request.
 */
public class FeedbackModel extends BaseApiModel implements FeedbackApi {

    @Override
    public void requestFeedbackForm(String feedbackRequestUrl, HashMap<String, Object> rqParam, ResponseCallback responseCallback) {
        request(feedbackRequestUrl, apiService.createSuggestion(rqParam), responseCallback);
    }
}
