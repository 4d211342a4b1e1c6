/*
 * View callbacks for one order data entry and for a list of strings, each tagged.
 */
package app.core.main.consignor.bill.view;

import com.solmetix.longcheng.bean.CoOrderBean;

import app.mvp.BaseView;

import java.util.List;

public interface OrderDataView extends BaseView {
    void showOrderData(String tag, CoOrderBean.DataBean bean);

    void showOrderList(String tag, List<String> data);
}
