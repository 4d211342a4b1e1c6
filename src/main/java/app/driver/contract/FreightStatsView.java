/*
 * Statistics view contract in which showStatistics and showTotalStatistics take the same bean
 * type, so the method called, not the data type, marks which figures are meant; chart data arrives
 * separately.
 */
package app.driver.contract;

import app.mvp.BaseView;
import com.solmetix.logistics.bean.DrFreightStatisticsBean;
import com.solmetix.logistics.bean.DrFreightStatisticsChartBean;

public interface FreightStatsView extends BaseView {
    void showStatistics(DrFreightStatisticsBean bean);

    void showTotalStatistics(DrFreightStatisticsBean bean);

    void showChartData(DrFreightStatisticsChartBean bean);
}
