/*
 * Declares a callback that delivers a string tag and the affected CoOrderBean.
 */
package api.callback;

import com.solmetix.logistics.bean.CoOrderBean;

import app.mvp.BaseView;

public interface OrderStatusView extends BaseView {


    void onOrderStatusChanged(String tag, CoOrderBean order);


}
