/*
 * Maps the two order calls onto the shared request helper: showRepayResult loads one order's
 * details and showCreditResult loads a page of the order list, both with the caller's params and
 * callback.
 */
package app.finance.impl;

import com.solmetix.logistics.base.BaseApiModel;
import app.finance.view.RepayView;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class OrderRequest extends BaseApiModel implements RepayView {

    @Override
    public void showRepayResult(String url, HashMap<String, Object> params, ResponseCallback callback) {
        request(url, apiService.getFinanceOrderInfo(params), callback);
    }

    @Override
    public void showCreditResult(String url, HashMap<String, Object> params, ResponseCallback callback) {
        request(url, apiService.getFinanceOrderList(params), callback);
    }
}
