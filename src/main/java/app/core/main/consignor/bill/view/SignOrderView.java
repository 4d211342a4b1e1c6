/*
 * View callbacks delivering a sign order bean and a batch sign bean, each with a request tag.
 */
package app.core.main.consignor.bill.view;

import com.solmetix.longcheng.bean.CoBatchSignBean;
import com.solmetix.longcheng.bean.CoOrderBean;

import app.mvp.BaseView;

public interface SignOrderView extends BaseView {
    void showSignOrder(String tag, CoOrderBean bean);

    void showBatchSign(String tag, CoBatchSignBean bean);
}
