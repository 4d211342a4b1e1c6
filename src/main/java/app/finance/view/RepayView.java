/*
 * Two methods share one shape, a result string, parameter map and ResponseCallback, split between
 * repayment and credit results.
 */
package app.finance.view;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;
import java.util.HashMap;

public interface RepayView extends BaseApi {

    void showRepayResult(String jsonResult, HashMap<String, Object> mParams, ResponseCallback callback);

    void showCreditResult(String jsonResult, HashMap<String, Object> mParams, ResponseCallback callback);

}
