/*
 * Display contract that receives a list of ProductSummary items.
 */
package app.finance.view;

import app.mvp.BaseView;
import app.finance.model.ProductSummary;
import java.util.List;

public interface ProductListView extends BaseView {
    void showProductList(List<ProductSummary> productList);

}
