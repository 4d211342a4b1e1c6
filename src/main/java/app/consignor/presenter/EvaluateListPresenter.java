/*
 * Loads five paged evaluation lists, two on driver paths and three on consignor paths, each
 * through its own api fetch method with this presenter as callback. onSuccess maps each path to a
 * different view callback and always casts the data to CoOrderBean. The consignor paths begin with
 * a slash and the driver paths do not. Because onSuccess compares them exactly, the literal in
 * each request and in the dispatch must stay identical.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.FetchCallbackApi;
import api.callback.OrderActionApi;
import api.impl.FiveMapRequest;
import com.solmetix.logistics.bean.CoOrderBean;

import java.util.HashMap;

/**
 * 评价列表
 */
public class EvaluateListPresenter extends BasePresenter<OrderActionApi, FetchCallbackApi> {

    @Override
    public FetchCallbackApi createApi() {
        return new FiveMapRequest();
    }

    @Override
    public void onSuccess(String link, Object data) {
        if (link.equals("/api/v1/consignor/evaluate/evaluated_list")) {
            getView().confirmOrder(link, (CoOrderBean) data);
        } else if (link.equals("/api/v1/consignor/evaluate/received_evaluation_list")) {
            getView().rejectOrder(link, (CoOrderBean) data);
        } else if (link.equals("/api/v1/consignor/evaluate/not_evaluate_list")) {
            getView().cancelOrder(link, (CoOrderBean) data);
        } else if (link.equals("api/v1/driver/evaluate/show_evaluate_list")) {
            getView().closeOrder(link, (CoOrderBean) data);
        } else if (link.equals("api/v1/driver/evaluate/show_wait_evaluate_list")) {
            getView().finishOrder(link, (CoOrderBean) data);
        }
    }

    /**
     * 展示评价列表
     *
     * @param page
     * @param type
     * @param evaluate_type 为3时不传
     */
    public void loadShowEvaluateList(int page, int type, int evaluate_type) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("type", type);
            // An evaluate_type of 3 is left out of the map. Page 1, type 2 and evaluate_type 3
            // therefore sends only type and page, while any other value, including 0, is sent.
            if (evaluate_type != 3) {
                params.put("evaluate_type", evaluate_type);
            }
            params.put("page", page);
            // Each list uses a different fetch method, and only the response path decides which
            // view callback receives the data.
            api.fetchStatus("api/v1/driver/evaluate/show_evaluate_list", params, this);
        }
    }


    /**
     * 司机端-待评价列表
     *
     * @param page
     */
    public void loadWaitEvaluateList(int page) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            api.fetchDetail("api/v1/driver/evaluate/show_wait_evaluate_list", params, this);
        }
    }

    /**
     *  货主端-已评价列表
     * @param page
     * @param type
     */
    public void loadEvaluatedList(int page,int type) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            // A type of 3 is left out, so only page is sent; every other type is included.
            if (type != 3){
                params.put("type", type);
            }
            params.put("page", page);
            api.fetchOrderList("/api/v1/consignor/evaluate/evaluated_list", params, this);
        }
    }


    /**
     * 货主端-未评价列表
     *
     * @param page
     */
    public void loadNotEvaluateList(int page) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            api.fetchSummary("/api/v1/consignor/evaluate/not_evaluate_list", params, this);
        }
    }

    /**
     * 货主端- 收到评价列表
     *
     * @param page
     * @param type
     */
    public void loadReceivedEvaluationList(int page, int type) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            // Same rule as the evaluated list: a type of 3 drops the type key.
            if (type != 3){
                params.put("type", type);
            }
            params.put("page", page);
            api.fetchBillList("/api/v1/consignor/evaluate/received_evaluation_list", params, this);
        }
    }
}
