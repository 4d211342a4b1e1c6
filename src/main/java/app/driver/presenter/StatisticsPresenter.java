/*
 * Fetches freight statistics for the driver through a SearchRouter model: a paged monthly list, a
 * monthly chart and a paged detail for one date. Each request method returns early while model is
 * null and uses its own model call. onResponse chooses the view callback by URL and skips null
 * results. The monthly list and the date detail both arrive as DrFreightStatisticsBean but go to
 * different view methods.
 */
package app.driver.presenter;

import com.solmetix.logistics.bean.DrFreightStatisticsBean;
import com.solmetix.logistics.bean.DrFreightStatisticsChartBean;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.FreightStatsView;
import app.driver.contract.StatusRelayApi;
import app.api.relay.SearchRouter;

import java.util.HashMap;

public class StatisticsPresenter extends BasePresenter<FreightStatsView, StatusRelayApi> {
    @Override
    public void onResponse(String url, Object result) {
        if (url.equals("api/v1/driver/statistics/show")) {
            DrFreightStatisticsBean drFreightStatisticsBean = (DrFreightStatisticsBean) result;
            if (drFreightStatisticsBean != null) {
                getView().showTotalStatistics(drFreightStatisticsBean);
            }
        } else if (url.equals("api/v1/driver/statistics/show_chart")) {
            DrFreightStatisticsChartBean drFreightStatisticsChartBean = (DrFreightStatisticsChartBean) result;
            if (drFreightStatisticsChartBean != null) {
                getView().showChartData(drFreightStatisticsChartBean);
            }
        } else if (url.equals("api/v1/driver/statistics/show_chart_detail")) {
            DrFreightStatisticsBean drFreightStatisticsBean = (DrFreightStatisticsBean) result;
            if (drFreightStatisticsBean != null) {
                getView().showStatistics(drFreightStatisticsBean);
            }
        }
    }

    @Override
    public StatusRelayApi createModel() {
        return new SearchRouter();
    }

    /**
     * Only page 1 shows loading. Later pages are fetched silently, so requestStatistics with page
     * 2 posts without any indicator.
     */
    public void requestStatistics(int year, int month, int sortType, int page) {
        if (model == null) {
            return;
        } else if (page == 1) {
            showLoading();
        }
        HashMap hashMap = new HashMap();
        // All four values are boxed Integers and are sent as numbers. sortType goes out under the
        // key type.
        hashMap.put("year", Integer.valueOf(year));
        hashMap.put("month", Integer.valueOf(month));
        hashMap.put("type", Integer.valueOf(sortType));
        hashMap.put("page", Integer.valueOf(page));
        model.postStatusChange("api/v1/driver/statistics/show", hashMap, this);
    }

    public void requestStatisticsChart(int year, int month) {
        if (model == null) {
            return;
        }
        HashMap hashMap = new HashMap();
        hashMap.put("year", Integer.valueOf(year));
        hashMap.put("month", Integer.valueOf(month));
        // Chart requests carry no page and show no loading indicator.
        model.postStatusSync("api/v1/driver/statistics/show_chart", hashMap, this);
    }

    public void requestStatisticsChartDetail(String date, int page) {
        if (model == null) {
            return;
        }
        HashMap hashMap = new HashMap();
        // date is passed on as the caller's string without formatting, together with a numeric
        // page.
        hashMap.put("date", date);
        hashMap.put("page", Integer.valueOf(page));
        model.postStatusQuery("api/v1/driver/statistics/show_chart_detail", hashMap, this);
    }
}
