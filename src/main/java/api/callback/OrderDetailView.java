/*
 * Declares a callback that delivers a string tag and a full CoOrderBean.
 */
package api.callback;

import com.solmetix.logistics.bean.CoOrderBean;

import app.mvp.BaseView;

public interface OrderDetailView extends BaseView {

    void onOrderLoaded(String tag, CoOrderBean order);

}
