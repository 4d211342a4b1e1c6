/*
 * Implements the single product-list call by forwarding the page params to the product-list API
 * through the base class's request helper, together with url and callback.
 */
package app.finance.impl;

import com.solmetix.logistics.base.BaseApiModel;
import app.finance.view.LoanView;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class ProductListRequest extends BaseApiModel implements LoanView {
    @Override
    public void showLoanResult(String url, HashMap<String, Object> params, ResponseCallback callback) {
        request(url, apiService.getFinanceProductList(params), callback);
    }
}
