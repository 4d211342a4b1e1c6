/*
 * View callback that receives a single order data entry, tagged by request.
 */
package app.core.main.consignor.bill.view;

import com.solmetix.longcheng.bean.CoOrderBean;

import app.mvp.BaseView;

public interface OrderDataSingleView extends BaseView {
    void showSingleOrderData(String tag, CoOrderBean.DataBean bean);
}
