/*
 * Receives the nested data part of an order bean with an id.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CoOrderBean;

public interface OrderDataView extends BaseView {
    void onOrderDataLoaded(String id, CoOrderBean.DataBean orderData);
}
