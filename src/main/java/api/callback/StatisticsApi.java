/*
 * View callback with three hooks that take only a bean and no tag: two receive a CoOrderBean and
 * one receives a CoStatisticsBean.
 */
package api.callback;

import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CoStatisticsBean;

import app.mvp.BaseView;

public interface StatisticsApi extends BaseView {
    void orderStatsDetail(CoOrderBean data);

    void orderStatistics(CoOrderBean data);

    void statisticsData(CoStatisticsBean data);
}
