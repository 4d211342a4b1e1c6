/*
 * Creates waybills in three ways, posting a CoOrderBean.DataBean to a waybill, a vehicle-waybill
 * or a waybill-record URL through CreateWaybillModelImpl. Each reply goes to a different view
 * callback. The URLs differ only in path and trailing slash, and handleData compares them by exact
 * string equality. So the record URL's reply goes to onCreateFailure and the plain waybill URL's
 * reply goes to onCreateResult.
 */
package app.consignor.presenter2;

import com.solmetix.logistics.bean.CoCreateBillResultBean;
import com.solmetix.longcheng.bean.CoOrderBean;

import java.util.List;

import api.request.CreateWaybillModelImpl;
import app.mvp.BasePresenter;
import app.ui.callback.CreateWaybillModel;
import app.ui.callback.CreateWaybillView;

public class CreateWaybillPresenter extends BasePresenter<CreateWaybillView, CreateWaybillModel>{
    public CreateWaybillPresenter() {
    }

    @Override
    public void handleData(String url, Object data) {
        // Exact matching decides the type. api/v1/consignor/waybill without a slash is cast to a
        // CoCreateBillResultBean, while api/v1/consignor/waybill/ with the slash is cast to a
        // List.
        if(url.equals("api/v1/consignor/waybill")){
            getView().onCreateResult(url,(CoCreateBillResultBean) data);
        }else if(url.equals("api/v1/consignor/vehicle_waybill/")){
            getView().onCreateSuccess(url,(List)data);
        }else if(url.equals("api/v1/consignor/waybill/")){
            getView().onCreateFailure(url,(List)data);
        }
    }

    @Override
    public CreateWaybillModel createModel() {
        return new CreateWaybillModelImpl();
    }

    /**
     * Each create method does nothing without a model, and each starts loading before it posts the
     * same bean type.
     */
    public void createWaybill(CoOrderBean.DataBean dataBean) {
        if (model != null){
            startLoading();
            model.postWaybill("api/v1/consignor/waybill",dataBean, this);
        }
    }

    public void createVehicleWaybill(CoOrderBean.DataBean dataBean) {
        if (model != null){
            startLoading();
            model.postVehicleWaybill("api/v1/consignor/vehicle_waybill/",dataBean, this);
        }
    }

    public void createWaybillRecord(CoOrderBean.DataBean dataBean) {
        if (model != null){
            startLoading();
            model.postWaybillRecord("api/v1/consignor/waybill/",dataBean, this);
        }
    }
}
