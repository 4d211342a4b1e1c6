/*
 * Receives order results in two shapes. Single-order events (info loaded, updated, saved and
 * cancelled) carry an order bean, while list events (ids loaded, appended, filtered and refreshed)
 * carry a page of strings. Every method also takes an id string.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CoOrderBean;

import java.util.List;

public interface OrderBatchView extends BaseView {
    void onOrderInfoLoaded(String id, CoOrderBean coOrderBean);

    void onOrderUpdated(String id, CoOrderBean coOrderBean);

    void onOrderIdsLoaded(String id, List<String> currentPage);

    void onOrderListAppended(String id, List<String> currentPage);

    void onOrderListFiltered(String id, List<String> currentPage);

    void onOrderListRefreshed(String id, List<String> currentPage);

    void onOrderSaved(String id, CoOrderBean coOrderBean);

    void onOrderCancelled(String id, CoOrderBean coOrderBean);
}
