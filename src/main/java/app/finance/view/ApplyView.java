/*
 * Contract for apply and submit results; each method receives a result string and a
 * ResponseCallback, and the submit one also the parameter map.
 */
package app.finance.view;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;
import java.util.HashMap;

public interface ApplyView extends BaseApi {

    void showApplyResult(String jsonResult, ResponseCallback callback);

    void showSubmitResult(String jsonResult, HashMap<String, Object> mParams, ResponseCallback callback);

}
