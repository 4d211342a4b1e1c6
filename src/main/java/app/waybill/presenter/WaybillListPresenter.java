/*
 * Loads the consignor's waybills three ways: by a year, month or day period, by keyword search,
 * and as the unpaid list. Each method shows the spinner and sends a page-based map through its own
 * model method. onDataLoaded matches the path to pick the view callback: the list goes to
 * onOrderUpdated, unpaid to onOrderSubmitted and search to onOrderCancelled.
 */
package app.waybill.presenter;

import com.solmetix.logistics.bean.CoOrderBean;

import com.solmetix.logistics.base.BasePresenter;
import app.util.StringUtils;
import app.waybill.contract.BillApproveCallback;
import app.waybill.contract.OrderBatchCallback;
import app.waybill.model.WaybillListModel;

import java.util.HashMap;

/**
 * discription：获得运单列表数据
 */
public class WaybillListPresenter extends BasePresenter<OrderBatchCallback, BillApproveCallback> {
    @Override
    public BillApproveCallback createModel() {
        return new WaybillListModel();
    }

    @Override
    public void onDataLoaded(String path, Object o) {
        // Callback names do not follow the request kinds, so the mapping here is the only place
        // that ties them.
        if (path.equals("api/v1/consignor/waybill/list")) {
            getView().onOrderUpdated(path, (CoOrderBean) o);
        } else if (path.equals("api/v1/consignor/waybill/unpaid_list")) {//获取未支付完成运单或过磅单
            getView().onOrderSubmitted(path, (CoOrderBean) o);
        } else if (path.equals("api/v1/consignor/waybill/search")) {//搜索运单
            getView().onOrderCancelled(path, (CoOrderBean) o);
        }
    }


    //获取运单列表数据
    public void fetchWaybillList(int page, int billClassification, int year, int month, int day,int openStatus, String actualUserId) {
        if (model != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            // year is in the map for every classification; the branches below decide only whether
            // month and day are added.
            params.put("year", year);
            // 1 adds month and day, 2 adds month only, and any other value keeps year alone. For
            // example, classification 2 sends page, year and month.
            if (billClassification == 1) {
                params.put("year", year);
                params.put("month", month);
                params.put("day", day);
            } else if (billClassification == 2) {
                params.put("year", year);
                params.put("month", month);
            } else {
                params.put("year", year);
            }
            // -1 means no open-status filter; every other value is sent.
            if (openStatus != -1) {
                params.put("open_status", openStatus);
            }

            // The user filter is added only for a non-empty id.
            if (!StringUtils.isEmpty(actualUserId)) {
                params.put("actual_user_id", actualUserId);
            }
            model.submitApprove("api/v1/consignor/waybill/list", params, this);
        }
    }

    //搜索运单
    public void searchWaybill(int page,String search) {
        if (model != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            // search_key is sent as given, even when empty or null.
            params.put("search_key", search);
            model.submitRefuse("api/v1/consignor/waybill/search", params, this);
        }
    }

    //获取未支付完成运单或过磅单
    public void fetchUnpaidWaybillList(int page) {
        if (model != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            // page is the only parameter for this request.
            params.put("page", page);
            model.submitReturn("api/v1/consignor/waybill/unpaid_list", params, this);
        }
    }

}
