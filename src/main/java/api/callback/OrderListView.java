/*
 * Declares two callbacks. Confirmation delivers one full CoOrderBean, while deletion delivers a
 * list of id strings.
 */
package api.callback;

import com.solmetix.logistics.bean.CoOrderBean;

import java.util.List;

import app.mvp.BaseView;

public interface OrderListView  extends BaseView {

    void onOrderConfirmed(String tag, CoOrderBean order);

    void onOrdersDeleted(String tag, List<String> ids);
}
