/*
 * View callbacks for a whole order bean and for a list of id strings, each tagged.
 */
package app.core.main.consignor.bill.view;

import com.solmetix.longcheng.bean.CoOrderBean;

import app.mvp.BaseView;

import java.util.List;

public interface OrderListView extends BaseView {
    void showOrder(String tag, CoOrderBean bean);

    void showOrderIds(String tag, List<String> ids);
}
