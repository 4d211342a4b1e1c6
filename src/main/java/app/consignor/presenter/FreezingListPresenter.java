/*
 * Loads, page by page, the waybills behind one frozen amount. freezing_detail_id and page go out
 * through AppointCancelView's cancelAppoint, and a matching response is cast to CoOrderBean and
 * given to onOrderStatusChanged.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CoOrderBean;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.AppointCancelView;
import api.callback.OrderStatusView;
import api.impl.AppointCancelViewImpl;

import java.util.HashMap;

/**
 *  冻结
 */
public class FreezingListPresenter extends BasePresenter<OrderStatusView, AppointCancelView> {

    @Override
    public void onSuccess(String requestCode, Object requestData) {
        // Matches exactly the slash-prefixed code used in loadFreezingList; any other request code
        // is ignored.
        if (requestCode.equals("/api/v1/consignor/vehicle_waybill/freezing_list"))
            getView().onOrderStatusChanged(requestCode, (CoOrderBean) requestData);
    }

    @Override
    public AppointCancelView createApi() {
        return new AppointCancelViewImpl();
    }

    /**
     * 加载
     *
     * @param freezingDetailId
     * @param page
     */
    public void loadFreezingList(String freezingDetailId, int page) {
        // When api is null nothing happens, not even the loading indicator, so the view receives
        // no callback.
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("freezing_detail_id", freezingDetailId);
            params.put("page", page);
            api.cancelAppoint("/api/v1/consignor/vehicle_waybill/freezing_list", params, this);
        }
    }
}
