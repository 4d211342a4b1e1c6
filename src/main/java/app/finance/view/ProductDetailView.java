/*
 * Display contract that receives one ProductDetail to show.
 */
package app.finance.view;

import app.mvp.BaseView;
import app.finance.model.ProductDetail;

public interface ProductDetailView extends BaseView {
    void showProductDetail(ProductDetail productDetail);
}
