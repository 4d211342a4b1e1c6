/*
 * Receives either one loaded order bean or one page of order strings, each paired with an id.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CoOrderBean;

import java.util.List;

public interface OrderListView extends BaseView {
    void onOrderLoaded(String id, CoOrderBean coOrderBean);

    void onOrderListLoaded(String id, List<String> currentPage);
}
