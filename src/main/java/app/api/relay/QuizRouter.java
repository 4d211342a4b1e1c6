/*
 * Implements ReportPostApi: postReportForm and postFeedbackForm each build a body from params with
 * the PayloadBuilder factory of the same name. Each then passes url, body and callback to the
 * inherited execute.
 */
package app.api.relay;

import app.driver.contract.ReportPostApi;
import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApiModel;

import java.util.HashMap;

public class QuizRouter extends BaseApiModel implements ReportPostApi {
    @Override
    public void postReportForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postReportForm(params), callback);
    }

    @Override
    public void postFeedbackForm(String url, HashMap<String, Object> params, ResponseCallback callback) {
        execute(url, PayloadBuilder.postFeedbackForm(params), callback);
    }
}
