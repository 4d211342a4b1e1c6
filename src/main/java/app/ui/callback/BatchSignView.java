/*
 * Receives signing results: one method takes a batch-sign bean and the other an order bean, each
 * paired with a string.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CoBatchSignBean;
import com.solmetix.longcheng.bean.CoOrderBean;

public interface BatchSignView extends BaseView {
    void onBatchSigned(String map, CoBatchSignBean coBatchSignBean);

    void onOrderSigned(String map, CoOrderBean coOrderBean);
}
