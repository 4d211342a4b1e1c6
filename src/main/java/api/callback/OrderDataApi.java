/*
 * View callback that receives an order's nested DataBean with a tag, plus a hook that takes only
 * an id string.
 */
package api.callback;

import com.solmetix.logistics.bean.CoOrderBean;

import app.mvp.BaseView;

public interface OrderDataApi extends BaseView {
    void orderData(String tag, CoOrderBean.DataBean result);

    void orderById(String id);
}
