/*
 * Loads earnings statistics, chart data and chart detail, each through a different model method
 * with this presenter as the callback. handleData matches the request path and forwards the bean
 * to the matching view callback; a null bean produces no callback. Only the first page of the
 * statistics list starts the loading indicator, and the two chart requests never start it.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.DrFreightStatisticsBean;
import com.solmetix.longcheng.bean.DrFreightStatisticsChartBean;

import app.driver.contract2.FreightStatisticsView;
import app.driver.contract2.MapSaveDeleteView;
import app.driver.model.MessageRelay;
import app.mvp.BasePresenter;

import java.util.HashMap;

public class FreightStatisticsPresenter extends BasePresenter<FreightStatisticsView, MapSaveDeleteView> {

    /**
     * 获取收益统计
     */
    public void loadStatistics(int year, int month, int date, int page) {
        if (model == null) return;
        // Page 1 alone starts the loading indicator; a call with page 2 or higher sends its
        // request without it.
        if (page == 1) {
            startLoading();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("year", year);
        params.put("month", month);
        // The date argument goes out under the key "type", not "date".
        params.put("type", date);
        params.put("page", page);
        model.onLoadResult("api/v1/driver/statistics/show", params,
                FreightStatisticsPresenter.this);
    }

    @Override
    public MapSaveDeleteView createModel() {
        return new MessageRelay();
    }

    /**
     * 获取收益图表数据
     */
    public void loadStatisticsChart(int year, int month) {
        if (model == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("year", year);
        params.put("month", month);
        model.onDeleteResult("api/v1/driver/statistics/show_chart", params,
                FreightStatisticsPresenter.this);
    }

    /**
     * 获取收益图表详情数据
     */
    public void loadStatisticsChartDetail(String startDate, int page) {
        if (model == null) return;
        HashMap<String, Object> params = new HashMap<>();
        // The chart detail request takes its start date as a plain string under "date", together
        // with a page number.
        params.put("date", startDate);
        params.put("page", page);
        model.onSaveResult("api/v1/driver/statistics/show_chart_detail", params,
                FreightStatisticsPresenter.this);
    }

    @Override
    public void handleData(String path, Object data) {
        if (path.equals("api/v1/driver/statistics/show")) {
            DrFreightStatisticsBean statisticsBean = (DrFreightStatisticsBean) data;
            if (statisticsBean != null) {
                getView().onStatisticsLoaded(statisticsBean);
            }
        } else if (path.equals("api/v1/driver/statistics/show_chart")) {
            DrFreightStatisticsChartBean statisticsChartBean = (DrFreightStatisticsChartBean) data;
            if (statisticsChartBean != null) {
                getView().onChartLoaded(statisticsChartBean);
            }
        } else if (path.equals("api/v1/driver/statistics/show_chart_detail")) {
            // Chart detail returns the same bean type as the main statistics request, but it goes
            // to onStatisticsRefreshed instead of onStatisticsLoaded.
            DrFreightStatisticsBean bean = (DrFreightStatisticsBean) data;
            if (bean != null) {
                getView().onStatisticsRefreshed(bean);
            }
        }
    }
}
