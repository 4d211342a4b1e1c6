/*
 * Loads pages of evaluation lists for drivers and consignors, each from its own endpoint, and
 * routes each response to a different view callback by URL. Every loader returns at once when
 * model is null. Otherwise it starts the loading indicator, builds a parameter map holding the
 * page number and calls a distinct model method. handleData casts every result to CoOrderBean, so
 * each endpoint it matches must deliver that type.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.MapActionView;
import app.ui.callback.OrderStatusView;
import api.request.MapRequestZ;

import com.solmetix.longcheng.bean.CoOrderBean;

import java.util.HashMap;

public class DriverEvaluatePresenter extends BasePresenter<OrderStatusView, MapActionView> {

    @Override
    public MapActionView createModel() {
        return new MapRequestZ();
    }

    public void loadDriverEvaluates(int page,int status, int evaluateType) {
        if (model==null)return;
        startLoading();
        HashMap<String,Object> map = new HashMap<>();
        map.put("type", status);
        // The value 3 leaves evaluate_type out of the request entirely, while any other value,
        // such as 1, is sent unchanged.
        if (evaluateType!=3){
            map.put("evaluate_type", evaluateType);
        }
        map.put("page",page);
        model.fetchMapItem("api/v1/driver/evaluate/show_evaluate_list",map,this);
    }


    public void loadWaitEvaluates(int page) {
        if (model==null)return;
        startLoading();
        HashMap<String,Object> map = new HashMap<>();
        map.put("page",page);
        model.submitMapForm("api/v1/driver/evaluate/show_wait_evaluate_list",map,this);
    }

    public void loadEvaluatedList(int page,int driverVerifyStatus) {
        if (model==null)return;
        startLoading();
        HashMap<String, Object> bodyMap = new HashMap<>();
        // As with evaluate_type, 3 leaves the filter out; for example a status of 2 sends type=2
        // alongside the page.
        if (driverVerifyStatus!=3){
            bodyMap.put("type",driverVerifyStatus);
        }
        bodyMap.put("page",page);
        // Consignor paths start with a slash while driver paths do not, and handleData compares
        // against the same exact strings, so the two must be kept in step.
        model.checkMapItem("/api/v1/consignor/evaluate/evaluated_list",bodyMap,DriverEvaluatePresenter.this);
    }

    @Override
    public void handleData(String url, Object data) {
        // Matching is by exact string equality, so a response URL that differs by a leading slash
        // falls through every branch and is dropped without a view call.
        if (url.equals("/api/v1/consignor/evaluate/evaluated_list")) {
            getView().onOrderSettled(url,(CoOrderBean) data);
        }
        else if (url.equals("/api/v1/consignor/evaluate/received_evaluation_list")) {
            getView().onOrderPaid(url,(CoOrderBean) data);
        }
        else if (url.equals("/api/v1/consignor/evaluate/not_evaluate_list")) {
            getView().onOrderReceived(url,(CoOrderBean) data);
        }
        else if (url.equals("api/v1/driver/evaluate/show_evaluate_list")) {
            getView().onOrderReturned(url,(CoOrderBean) data);
        }
        else if (url.equals("api/v1/driver/evaluate/show_wait_evaluate_list")) {
            getView().onOrderRejected(url,(CoOrderBean) data);
        }
    }


    public void loadNotEvaluateList(int page) {
        if (model==null)return;
        startLoading();
        HashMap<String, Object> bodyMap = new HashMap<>();
        bodyMap.put("page",page);
        // Unlike the other consignor lists, this one takes no type filter, only the page.
        model.removeMapItem("/api/v1/consignor/evaluate/not_evaluate_list",
                bodyMap,DriverEvaluatePresenter.this);
    }

    public void loadReceivedEvaluations(int page, int driverVerifyStatus) {
        if (model==null)return;
        startLoading();
        HashMap<String, Object> bodyMap = new HashMap<>();
        // Same rule as loadEvaluatedList: 3 omits type, any other value is sent.
        if (driverVerifyStatus!=3){
            bodyMap.put("type",driverVerifyStatus);
        }

        bodyMap.put("page",page);
        model.saveMapItem("/api/v1/consignor/evaluate/received_evaluation_list",
                bodyMap,DriverEvaluatePresenter.this);
    }
}
