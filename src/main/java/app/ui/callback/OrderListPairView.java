/*
 * Receives either a queried list of strings or one selected order bean, each paired with a string.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CoOrderBean;

import java.util.List;

public interface OrderListPairView extends BaseView {
    void onOrderListQueried(String map, List<String> list);

    void onOrderSelected(String map, CoOrderBean coOrderBean);
}
