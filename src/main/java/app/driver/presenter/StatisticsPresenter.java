package app.driver.presenter;

import com.solmetix.logistics.bean.DrFreightStatisticsBean;
import com.solmetix.logistics.bean.DrFreightStatisticsChartBean;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.FreightStatsView;
import app.driver.contract.StatusRelayApi;
import app.api.relay.SearchRouter;

import java.util.HashMap;

/**
 * Presenter for freight statistics: totals, chart data and per-date chart detail.
 */
public class StatisticsPresenter extends BasePresenter<FreightStatsView, StatusRelayApi> {
    @Override
    public void onResponse(String str, Object obj) {
        // Null results are dropped on every branch, so the view is only called with data.
        if (str.equals("api/v1/driver/statistics/show")) {
            DrFreightStatisticsBean drFreightStatisticsBean = (DrFreightStatisticsBean) obj;
            if (drFreightStatisticsBean != null) {
                getView().showTotalStatistics(drFreightStatisticsBean);
            }
        } else if (str.equals("api/v1/driver/statistics/show_chart")) {
            DrFreightStatisticsChartBean drFreightStatisticsChartBean = (DrFreightStatisticsChartBean) obj;
            if (drFreightStatisticsChartBean != null) {
                getView().showChartData(drFreightStatisticsChartBean);
            }
        } else if (str.equals("api/v1/driver/statistics/show_chart_detail")) {
            DrFreightStatisticsBean drFreightStatisticsBean2 = (DrFreightStatisticsBean) obj;
            if (drFreightStatisticsBean2 != null) {
                getView().showStatistics(drFreightStatisticsBean2);
            }
        }
    }

    @Override
    public StatusRelayApi createModel() {
        return new SearchRouter();
    }

    public void requestStatistics(int i2, int i3, int i4, int i5) {
        if (model == null) {
            return;
        } else if (i5 == 1) {
            showLoading();
        }
        HashMap hashMap = new HashMap();
        hashMap.put("year", Integer.valueOf(i2));
        hashMap.put("month", Integer.valueOf(i3));
        hashMap.put("type", Integer.valueOf(i4));
        hashMap.put("page", Integer.valueOf(i5));
        model.postStatusChange("api/v1/driver/statistics/show", hashMap, this);
    }

    public void requestStatisticsChart(int i2, int i3) {
        if (model == null) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("year", Integer.valueOf(i2));
        hashMap.put("month", Integer.valueOf(i3));
        model.postStatusSync("api/v1/driver/statistics/show_chart", hashMap, this);
    }

    public void requestStatisticsChartDetail(String str, int i2) {
        if (model == null) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("date", str);
        hashMap.put("page", Integer.valueOf(i2));
        model.postStatusQuery("api/v1/driver/statistics/show_chart_detail", hashMap, this);
    }
}
