/*
 * Loads consignor waybill statistics: one day's waybill list, one month's waybill list with a sort
 * order, and monthly waybill counts. Each loader shows the loading indicator only for the first
 * page, so paging further does not bring it up again. handleData casts the result by URL and skips
 * the view when the bean is null.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.MapSearchView;
import app.ui.callback.OrderStatisticsView;
import api.request.MapRequestAe;

import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.bean.CoStatisticsBean;

import java.util.HashMap;

public class WaybillStatisticsPresenter extends BasePresenter<OrderStatisticsView, MapSearchView> {

    @Override
    public MapSearchView createModel() {
        return new MapRequestAe();
    }

    public void loadDayWaybills(String params,int page) {
        if (model==null)return;
        // Only page 1 starts the indicator; loading page 2, for example, sends the request without
        // one.
        if (page==1){
            startLoading();
        }

        HashMap<String, Object> bodyMap = new HashMap<>();
        // The date is passed through as the caller's string under the key date.
        bodyMap.put("date", params);
        bodyMap.put("page", page);
        model.filterMap("api/v1/consignor/statistics/day_waybill_list",
                bodyMap,WaybillStatisticsPresenter.this);
    }

    public void loadMonthWaybills(int year,int month,int orderBy,int page) {
        if (model==null)return;
        if (page==1){
            startLoading();
        }

        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("year",year);
        bodyMap.put("month", month);
        // orderBy is sent unchanged beside year, month and page.
        bodyMap.put("order_by", orderBy);
        bodyMap.put("page", page);
        model.sortMap("api/v1/consignor/statistics/month_waybill_list",
                bodyMap,WaybillStatisticsPresenter.this);
    }


    /**
     * page is sent here too, even though the result is a single CoStatisticsBean rather than a
     * list.
     */
    public void loadWaybillCount(int year,int month,int page) {
        if (model==null)return;
        if (page==1){
            startLoading();
        }

        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("year",year);
        bodyMap.put("month", month);
        bodyMap.put("page", page);
        model.searchMap("api/v1/consignor/statistics/waybill_count"
                ,bodyMap,WaybillStatisticsPresenter.this);
    }

    @Override
    public void handleData(String url, Object data) {
        if (url.equals("api/v1/consignor/statistics/waybill_count")) {
            CoStatisticsBean statisticsBean = (CoStatisticsBean) data;
            // A null result is dropped without a view call, so the view is not told about an empty
            // response.
            if (statisticsBean!=null){
                getView().onStatisticsLoaded(statisticsBean);
            }
        }
        else if (url.equals("api/v1/consignor/statistics/month_waybill_list")) {
            // The month list goes to onOrderStatisticsLoaded and the day list to
            // onOrderStatisticsUpdated, both behind the same null check.
            CoOrderBean bean = (CoOrderBean) data;
            if (bean!=null){
                getView().onOrderStatisticsLoaded(bean);
            }
        }
        else if (url.equals("api/v1/consignor/statistics/day_waybill_list")) {
            CoOrderBean bean = (CoOrderBean) data;
            if (bean!=null){
                getView().onOrderStatisticsUpdated(bean);
            }
        }
    }
}
