/*
 * Loads consignor waybill statistics for a month and the waybill lists behind them. Three loaders
 * build year, month or date maps with a page number and send them through mapRequestA to
 * mapRequestC. onDataLoaded casts each result and forwards it only when non-null.
 */
package app.consignor.presenter;

import api.callback.MapRequestApi;
import api.callback.StatisticsApi;
import api.impl.TripleMapRequest;
import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.bean.CoStatisticsBean;

import java.util.HashMap;

public class WaybillStatisticsPresenter extends BasePresenter<StatisticsApi, MapRequestApi>{

    @Override
    public void onDataLoaded(String action, Object result) {
        // The count goes to statisticsData, the month list to orderStatsDetail and the day list to
        // orderStatistics. A null result skips the view call, so the view gets nothing for that
        // response.
        if (action.equals("api/v1/consignor/statistics/waybill_count")){
            CoStatisticsBean bean = (CoStatisticsBean) result;
            if (bean != null){
                getView().statisticsData(bean);
            }
        }else if(action.equals("api/v1/consignor/statistics/month_waybill_list")) {
            CoOrderBean coOrderBean = (CoOrderBean)result;
            if(coOrderBean != null){
                getView().orderStatsDetail(coOrderBean);
            }
        }else if(action.equals("api/v1/consignor/statistics/day_waybill_list")) {
            CoOrderBean coOrderBean = (CoOrderBean)result;
            if(coOrderBean != null){
                getView().orderStatistics(coOrderBean);
            }
        }
    }

    @Override
    public MapRequestApi createModel() {
        return new TripleMapRequest();
    }

    public void loadWaybillCount(int year, int month, int page) {
        if (view == null){
            return;
        }
        // Loading is shown only for the first page, so requesting page 2 or later fetches without
        // the loading indicator. The same rule holds in the month and day loaders.
        if (page == 1){
            showLoading();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("year", year);
        map.put("month", month);
        map.put("page", page);
        // The count goes through mapRequestB, while the month list uses mapRequestA and the day
        // list mapRequestC.
        view.mapRequestB("api/v1/consignor/statistics/waybill_count", map, this);
    }

    public void loadMonthWaybills(int year, int month, int orderBy ,int page) {
        if (view == null){
            return;
        }
        if (page == 1){
            showLoading();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("year", year);
        map.put("month", month);
        map.put("order_by", orderBy);
        map.put("page", page);
        view.mapRequestA("api/v1/consignor/statistics/month_waybill_list", map, this);
    }

    /**
     * The date is sent as the given string with no format check here.
     */
    public void loadDayWaybills(String date, int page) {
        if (view == null){
            return;
        }
        if (page == 1){
            showLoading();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("date", date);
        map.put("page", page);
        view.mapRequestC("api/v1/consignor/statistics/day_waybill_list", map, this);
    }
}
