/*
 * Loads evaluation counts either for a driver or as consignor statistics, both without parameters,
 * and passes the resulting CoEvaluateStatisticsBean to one of two view callbacks chosen by URL.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.EvaluateStatisticsView;
import app.ui.callback.PlainRequestView;
import api.request.EmptyRequestF;

import com.solmetix.logistics.bean.CoEvaluateStatisticsBean;

public class EvaluateStatisticsPresenter extends BasePresenter<EvaluateStatisticsView, PlainRequestView> {

    @Override
    public PlainRequestView createModel() {
        return new EmptyRequestF();
    }

    public void loadDriverEvaluateCount() {
        if (model==null)return;
        startLoading();
        model.fetchPlain("api/v1/driver/evaluate/show_count",this);
    }

    public void loadConsignorEvaluateStatistics() {
        if (model==null)return;
        startLoading();
        model.savePlain("api/v1/consignor/evaluate/statistics",this);
    }

    @Override
    public void handleData(String url, Object data) {
        // The driver count is sent through fetchPlain and the consignor statistics through
        // savePlain; the consignor result goes to onEvaluateStatisticsUpdated and the driver
        // result to onEvaluateStatisticsLoaded.
        if (url.equals("api/v1/consignor/evaluate/statistics")) {
            getView().onEvaluateStatisticsUpdated(url,(CoEvaluateStatisticsBean) data);
        }
        else if (url.equals("api/v1/driver/evaluate/show_count")) {
            getView().onEvaluateStatisticsLoaded(url,(CoEvaluateStatisticsBean) data);
        }
    }
}
