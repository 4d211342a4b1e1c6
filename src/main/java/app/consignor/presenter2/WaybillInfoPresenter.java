/*
 * Loads one vehicle waybill's details by sending the order id with the info URL to the
 * StringRequestD model, and passes the CoOrderBean.DataBean reply to the view.
 */
package app.consignor.presenter2;

import com.solmetix.longcheng.bean.CoOrderBean;

import api.request.StringRequestD;
import app.mvp.BasePresenter;
import app.ui.callback.OrderDataView;
import app.ui.callback.StringPairRequestView;

public class WaybillInfoPresenter extends BasePresenter<OrderDataView, StringPairRequestView>{
    public WaybillInfoPresenter() {
    }

    @Override
    public void handleData(String url, Object data) {
        if(url.equals("api/v1/consignor/vehicle_waybill/info/")){
            getView().onOrderDataLoaded(url,(CoOrderBean.DataBean) data);
        }
    }

    @Override
    public StringPairRequestView createModel() {
        return new StringRequestD();
    }

    /**
     * Neither starts loading nor checks the model for null before sending the request.
     */
    public void loadInfo(String order_id) {
        model.fetchPairResult("api/v1/consignor/vehicle_waybill/info/", order_id,this);
    }
}
