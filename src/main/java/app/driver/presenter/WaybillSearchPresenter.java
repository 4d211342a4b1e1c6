/*
 * Searches the driver's orders by keyword one page at a time. Each non-null result page goes to
 * the view.
 */
package app.driver.presenter;

import app.driver.relay.OrderDetailModel;
import app.driver.contract.OrderDetailApi;
import app.driver.contract.WaybillListView;
import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.bean.DrSearchWaybillBean;

import java.util.HashMap;

public class WaybillSearchPresenter extends BasePresenter<WaybillListView, OrderDetailApi> {
    public void searchWaybills(int page, String keyword) {
        if (model == null)return;
        // Loading is shown only for page 1, so requests for later pages run without it.
        if (page==1){
            showLoading();
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("keyword", keyword);
        map.put("page", page);
        model.fetchOrderDetail("api/v1/driver/order/show_list", map, this);
    }

    @Override
    public void onSuccess(String action, Object data) {
        if (action.equals("api/v1/driver/order/show_list")) {
            DrSearchWaybillBean drSearchWaybillBean = (DrSearchWaybillBean) data;
            // A null reply or a null data list is ignored, and the view is not told.
            if (drSearchWaybillBean != null && drSearchWaybillBean.getData() != null) {
                getView().showWaybills(drSearchWaybillBean.getData());
            }
        }
    }

    @Override
    public OrderDetailApi createModel() {
        return new OrderDetailModel();
    }
}
