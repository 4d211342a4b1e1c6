/*
 * Extends BaseApi with one method taking a result string, a parameter map and a ResponseCallback.
 */
package app.finance.view;

import com.solmetix.logistics.base.BaseApi;
import app.net.callback.ResponseCallback;
import java.util.HashMap;

public interface LoanView extends BaseApi {

    void showLoanResult(String jsonResult, HashMap<String, Object> mParams, ResponseCallback callback);

}
