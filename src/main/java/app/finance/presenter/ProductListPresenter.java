/*
 * Pages through finance products. loadProductList sends the page number through a
 * ProductListRequest, and handleResult passes the data of a matching FinanceProductList reply to
 * showProductList. The tag compared there is the same literal loadProductList sends as url.
 */
package app.finance.presenter;

import com.solmetix.logistics.base.BasePresenter;
import app.finance.impl.ProductListRequest;
import app.finance.model.FinanceProductList;
import app.finance.view.LoanView;
import app.finance.view.ProductListView;

import java.util.HashMap;

public class ProductListPresenter extends BasePresenter<ProductListView, LoanView> {

    @Override
    public void handleResult(String tag, Object object) {
        if (tag.equals("api/v1/finance/product_list")) {
            if (object instanceof FinanceProductList) {
                FinanceProductList productList = (FinanceProductList) object;
                getView().showProductList(productList.getData());
            }
        }
    }

    @Override
    public LoanView createRequest() {
        return new ProductListRequest();
    }

    public void loadProductList(int page) {
        // With no api the call returns without a request or callback, so the view's list stays as
        // it was.
        if (api != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            api.showLoanResult("api/v1/finance/product_list", params, this);
        }
    }
}
