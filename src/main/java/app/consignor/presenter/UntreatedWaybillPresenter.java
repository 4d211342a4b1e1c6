/*
 * Loads the paged list of untreated waybills and the information for a single waybill by id.
 * loadUntreatedWaybills sends page in a map. loadWaybillList sends the id as a separate argument
 * on the slash-ended waybill path. onSuccess casts the first result to CoOrderBean and the second
 * to a raw List.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.OrderUpdateView;
import api.callback.ReportView;
import api.impl.MapAndStringRequest;
import com.solmetix.logistics.bean.CoOrderBean;

import java.util.HashMap;
import java.util.List;

/**
 * 未处理运单列表
 */
public class UntreatedWaybillPresenter extends BasePresenter<OrderUpdateView, ReportView> {

    @Override
    public ReportView createApi() {
        return new MapAndStringRequest();
    }

    @Override
    public void onSuccess(String link, Object data) {
        if (link.equals("api/v1/consignor/waybill/untreated_list")) {
            getView().onOrderUpdated(link, (CoOrderBean) data);
        } else if (link.equals("api/v1/consignor/waybill/")) {
            getView().onOrderIdsConfirmed(link, (List) data);
        }
    }

    /**
     * 获取运单信息
     *
     * @param order_id
     */
    public void loadWaybillList(String order_id) {
        if (api != null) {
            showLoading();
            api.onReportCancelled("api/v1/consignor/waybill/", order_id, this);
        }
    }

    /**
     * 获取未处理运单列表
     *
     * @param page
     */
    public void loadUntreatedWaybills(int page) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            api.onReportSubmitted("api/v1/consignor/waybill/untreated_list", params, this);
        }
    }


}
