/*
 * Receives order beans when statistics load or update, plus a separate statistics bean; none of
 * the three methods takes a string.
 */
package app.ui.callback;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.bean.CoStatisticsBean;

public interface OrderStatisticsView extends BaseView {
    void onOrderStatisticsLoaded(CoOrderBean orderBean);
    void onStatisticsLoaded(CoStatisticsBean statisticsBean);
    void onOrderStatisticsUpdated(CoOrderBean orderBean);
}
