/*
 * Loads the driver's order counts and order lists for the order screens through an
 * OrderCountModelImpl model. fetchOrderList maps a tab type to its own endpoint variant.
 * handleData returns each result together with that url, so the view can tell which tab the data
 * is for. Every handled case hides loading before passing on its bean.
 */
package app.driver.presenter3;

import com.solmetix.longcheng.bean.DrOrderCountAndListBean;
import com.solmetix.longcheng.bean.DriverBillCountBean;
import com.solmetix.longcheng.bean.DriverBillDrivingBean;

import app.driver.contract2.DriverBillView;
import app.driver.contract2.TransferCallbackView;
import app.driver.model.OrderCountModelImpl;
import app.mvp.BasePresenter;

import java.util.HashMap;

/**
 * @ClassName OrderCountPresenter
 */
public class OrderCountPresenter extends BasePresenter<DriverBillView, TransferCallbackView> {

    @Override
    public TransferCallbackView createModel() {
        return new OrderCountModelImpl();
    }

    @Override
    public void handleData(String url, Object json) {
        switch (url) {
            case "api/v1/driver/order/show_count"://订单数量
                hideLoading();
                getView().showBillCount(url, (DriverBillCountBean) json);
                break;
            // All four list variants share one bean and one view method; only the url passed along
            // tells them apart.
            case "api/v1/driver/order/show_classify_list0"://异常订单列表
            case "api/v1/driver/order/show_classify_list1":
            case "api/v1/driver/order/show_classify_list2":
            case "api/v1/driver/order/show_classify_list3":
                hideLoading();
                getView().showBillDriving(url, (DriverBillDrivingBean) json);
                break;
            case "api/v1/driver/order/show_driver_classify_list"://订单列表
                hideLoading();
                getView().showOrderCount(url, (DrOrderCountAndListBean) json);
                break;
        }
    }

    /**
     * 司机订单数量
     */
    public void fetchOrderCount() {
        // The count request carries an empty map and does not start loading.
        HashMap<String, Object> params = new HashMap<>();
        model.requestDelete("api/v1/driver/order/show_count", params, this);
    }

    /**
     * 查询订单列表
     *
     * @param type 0：异常订单；1~3：对应 order_status 0~2
     * @param page
     */
    public void fetchOrderList(int type, int page) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", page);
        // Types outside 0 to 3 send no request. For example, type 2 with page 1 sends page 1 and
        // order_status "1" to show_classify_list2.
        if (type == 0) {
            params.put("order_is_abnormal", "1");
            model.requestUpdate("api/v1/driver/order/show_classify_list0", params, this);
        } else if (type == 1) {
            params.put("order_status", "0");
            model.requestUpdate("api/v1/driver/order/show_classify_list1", params, this);

        } else if (type == 2) {
            params.put("order_status", "1");
            model.requestUpdate("api/v1/driver/order/show_classify_list2", params, this);
        } else if (type == 3) {
            params.put("order_status", "2");
            model.requestUpdate("api/v1/driver/order/show_classify_list3", params, this);
        }
    }


}
