/*
 * Like LoanView, one method takes a result string, a parameter map and a ResponseCallback, here
 * for order results.
 */
package app.finance.view;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;
import java.util.HashMap;

public interface OrderView extends BaseApi {

    void showOrderResult(String jsonResult, HashMap<String, Object> mParams, ResponseCallback callback);

}
