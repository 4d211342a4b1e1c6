/*
 * Implements the single product-detail call by passing the caller's params to the product-info API
 * through the base class's request helper, with url and callback unchanged.
 */
package app.finance.impl;

import com.solmetix.logistics.base.BaseApiModel;
import app.finance.view.OrderView;
import app.net.callback.ResponseCallback;

import java.util.HashMap;

public class ProductInfoRequest extends BaseApiModel implements OrderView {
    @Override
    public void showOrderResult(String url, HashMap<String, Object> params, ResponseCallback callback) {
        request(url, apiService.getFinanceProductInfo(params), callback);
    }
}
