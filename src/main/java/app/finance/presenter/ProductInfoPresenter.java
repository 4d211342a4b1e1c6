/*
 * Fetches one finance product's detail for the detail screen. loadProductInfo sends the product id
 * through a ProductInfoRequest. handleResult hands a ProductDetail reply whose tag matches that
 * same url literal to showProductDetail.
 */
package app.finance.presenter;

import com.solmetix.logistics.base.BasePresenter;
import app.finance.impl.ProductInfoRequest;
import app.finance.model.ProductDetail;
import app.finance.view.OrderView;
import app.finance.view.ProductDetailView;

import java.util.HashMap;

public class ProductInfoPresenter extends BasePresenter<ProductDetailView, OrderView> {

    @Override
    public void handleResult(String tag, Object object) {
        if (tag.equals("api/v1/finance/product_info")) {
            // A reply of another type under this tag is dropped without notifying the view.
            if (object instanceof ProductDetail) {
                ProductDetail productDetail = (ProductDetail) object;
                getView().showProductDetail(productDetail);
            }
        }
    }

    @Override
    public OrderView createRequest() {
        return new ProductInfoRequest();
    }

    public void loadProductInfo(long productId) {
        // With no api nothing is sent and no callback follows.
        if (api != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("product_id", productId);
            api.showOrderResult("api/v1/finance/product_info", params, this);
        }

    }
}
