/*
 * Declares restoration callbacks in two forms: many orders as an id list, or a single full
 * CoOrderBean.
 */
package api.callback;

import com.solmetix.logistics.bean.CoOrderBean;

import java.util.List;

import app.mvp.BaseView;

public interface OrderOperationView  extends BaseView {

    void onOrdersRestored(String tag, List<String> ids);

    void onOrderRestored(String tag, CoOrderBean order);


}
