/*
 * Requests evaluation statistics from two paths: the driver show_count path via requestWithKey and
 * the consignor statistics path via requestPlain. onSuccess casts both results to
 * CoEvaluateStatisticsBean but sends them to different view methods.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CoEvaluateStatisticsBean;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.EvaluateStatisticsApi;
import api.callback.KeyedRequestApi;
import api.impl.TwoNoParamRequest;

/**
 * 评价统计
 */
public class EvaluateStatisticsPresenter extends BasePresenter<EvaluateStatisticsApi, KeyedRequestApi> {


    @Override
    public KeyedRequestApi createApi() {
        return new TwoNoParamRequest();
    }

    @Override
    public void onSuccess(String link, Object data) {

        if (link.equals("api/v1/consignor/evaluate/statistics")) {
            // Both branches use the same bean type, so the callback chosen is the only thing that
            // tells the two sources apart.
            getView().evaluateStatsByKey(link, (CoEvaluateStatisticsBean) data);
        } else if (link.equals("api/v1/driver/evaluate/show_count")) {
            getView().evaluateStats(link, (CoEvaluateStatisticsBean) data);
        }
    }


    /**
     * 展示评价统计
     *
     */
    public void requestEvaluateStatistics() {
        // Both request methods do nothing, not even show loading, when api is null.
        if (api != null) {
            showLoading();
            api.requestWithKey("api/v1/driver/evaluate/show_count", this);
        }
    }

    /**
     * 获取评价统计
     */
    public void requestOtherEvaluateStatistics() {
        if (api != null) {
            showLoading();
            api.requestPlain("api/v1/consignor/evaluate/statistics", this);
        }
    }

}
