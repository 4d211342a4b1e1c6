/*
 * Three BaseView callbacks. Two take the same DrFreightStatisticsBean type but are distinct
 * methods, so an implementer can treat a refresh apart from a load. The third takes a
 * DrFreightStatisticsChartBean.
 */
package app.driver.contract2;

import app.mvp.BaseView;
import com.solmetix.longcheng.bean.DrFreightStatisticsBean;
import com.solmetix.longcheng.bean.DrFreightStatisticsChartBean;

public interface FreightStatisticsView extends BaseView {
    void onStatisticsRefreshed(DrFreightStatisticsBean statisticsBean);

    void onStatisticsLoaded(DrFreightStatisticsBean statisticsBean);

    void onChartLoaded(DrFreightStatisticsChartBean chartBean);
}
