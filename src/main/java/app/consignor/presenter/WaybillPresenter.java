/*
 * Creates a waybill, creates a vehicle waybill, and saves waybill details, each by passing a
 * CoOrderBean.DataBean straight to its own api method. onSuccess routes by path: the create path
 * yields a CoCreateBillResultBean, while the two slash-ended paths yield raw Lists.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.CreateBillResultView;
import api.callback.OrderDataView;
import api.impl.OrderDataRequest;
import com.solmetix.logistics.bean.CoCreateBillResultBean;
import com.solmetix.logistics.bean.CoOrderBean;

import java.util.List;

/**
 * 运单
 */
public class WaybillPresenter extends BasePresenter<CreateBillResultView, OrderDataView> {

    @Override
    public OrderDataView createApi() {
        return new OrderDataRequest();
    }

    @Override
    public void onSuccess(String link, Object data) {
        if (link.equals("api/v1/consignor/waybill")) {
            getView().onBillCreated(link, (CoCreateBillResultBean) data);
        } else if (link.equals("api/v1/consignor/vehicle_waybill/")) {
            getView().onBillsCancelled(link, (List) data);
        } else if (link.equals("api/v1/consignor/waybill/")) {
            getView().onBillsConfirmed(link, (List) data);
        }
    }

    /**
     * 创建运单
     *
     * @param dataBean
     */
    public void createWaybill(CoOrderBean.DataBean dataBean) {
        if (api != null) {
            showLoading();
            api.onOrderDataLoaded("api/v1/consignor/waybill", dataBean, this);
        }
    }

    /**
     * 创建车次运单
     *
     * @param dataBean
     */
    public void createVehicleWaybill(CoOrderBean.DataBean dataBean) {
        if (api != null) {
            showLoading();
            api.onOrderDataChecked("api/v1/consignor/vehicle_waybill/", dataBean, this);
        }
    }

    /**
     * 保存运单
     *
     * @param dataBean
     */
    public void saveWaybillDetail(CoOrderBean.DataBean dataBean) {
        if (api != null) {
            showLoading();
            // The bean is passed whole, so the fields the caller set on it are what get saved.
            api.onOrderDataSaved("api/v1/consignor/waybill/", dataBean, this);
        }
    }

}
