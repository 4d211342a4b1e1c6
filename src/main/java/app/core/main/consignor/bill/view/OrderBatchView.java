/*
 * View contract with three callbacks, each receiving a request tag and a whole order bean.
 */
package app.core.main.consignor.bill.view;

import com.solmetix.longcheng.bean.CoOrderBean;

import app.mvp.BaseView;

public interface OrderBatchView extends BaseView {
    void showBatchOrderA(String tag, CoOrderBean bean);

    void showBatchOrderB(String tag, CoOrderBean bean);

    void showBatchOrderC(String tag, CoOrderBean bean);
}
