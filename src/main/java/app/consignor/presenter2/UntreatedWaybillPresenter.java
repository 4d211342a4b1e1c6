/*
 * Loads a page of untreated waybills and the detail of one waybill through the MapStringRequestA
 * model, passing each reply to the view by URL. The page request wraps the page number in a map.
 * The detail request sends the order id separately, with a URL that ends in a slash.
 */
package app.consignor.presenter2;

import com.solmetix.longcheng.bean.CoOrderBean;

import api.request.MapStringRequestA;
import app.mvp.BasePresenter;
import app.ui.callback.OrderListPairView;
import app.ui.callback.MapPairView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 待处理订单
 */
public class UntreatedWaybillPresenter extends BasePresenter<OrderListPairView, MapPairView>{
    public UntreatedWaybillPresenter() {
    }

    @Override
    public void handleData(String url, Object data) {
        // The untreated list is cast to a CoOrderBean for onOrderSelected, while the detail reply
        // is cast to a List for onOrderListQueried.
        if(url.equals("api/v1/consignor/waybill/untreated_list")){ // 待处理订单
            getView().onOrderSelected(url,(CoOrderBean) data);
        }else if(url.equals("api/v1/consignor/waybill/")){ // 货单明细
            getView().onOrderListQueried(url,(List)data);
        }
    }

    @Override
    public MapPairView createModel() {
        return new MapStringRequestA();
    }


    /**
     * Both loaders do nothing when there is no model, and start loading before the request.
     */
    public void loadWaybillDetail(String orderId) {
        if (model != null){
            startLoading();
            model.fetchPairPage("api/v1/consignor/waybill/",orderId,this);
        }
    }

    public void loadUntreatedList(int page) {
        if (model != null){
            startLoading();
            // 待处理
            HashMap<String, Object> param = new HashMap<>();
            param.put("page",page);
            model.queryMapPage("api/v1/consignor/waybill/untreated_list", param, this);
        }
    }
}
