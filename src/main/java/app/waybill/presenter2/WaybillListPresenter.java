/*
 * Presenter for three consignor waybill queries: the dated list, a keyword search and the unpaid
 * list. Each is sent through its own WaybillListModel method after starting the loading indicator.
 * handleData routes the list to showBatchOrderC, unpaid to showBatchOrderA and search to
 * showBatchOrderB, all as CoOrderBean.
 */
package app.waybill.presenter2;

import com.solmetix.longcheng.bean.CoOrderBean;

import app.mvp.BasePresenter;
import app.util2.StringUtils;
import app.waybill.model2.WaybillListModel;

import app.core.main.consignor.bill.view.MapBatchView;
import app.core.main.consignor.bill.view.OrderBatchView;

import java.util.HashMap;

public class WaybillListPresenter extends BasePresenter<OrderBatchView, MapBatchView> {

    @Override
    public void handleData(String type, Object response) {
        if (type.equals("api/v1/consignor/waybill/list")) {//订单列表
            getView().showBatchOrderC(type, (CoOrderBean) response);
        } else if (type.equals("api/v1/consignor/waybill/unpaid_list")) {//未支付订单列表
            getView().showBatchOrderA(type, (CoOrderBean) response);
        } else if (type.equals("api/v1/consignor/waybill/search")) {//订单搜索
            getView().showBatchOrderB(type, (CoOrderBean) response);
        }
    }

    @Override
    public MapBatchView createModel() {
        return new WaybillListModel();
    }

    /**
     * 货物订单列表，按日期类型（1按日，2按月，其他按年）上传年月日
     */
    public void loadWaybillList(int page, int ledger_end_SettlementTime, int ledger_end_SettlementTime_start, int ledger_end_SettlementTime_end, int type, int openStatus, String stockNumFilter) {
        if (model != null) {
            startLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);

            // year is always set from ledger_end_SettlementTime_start; the branches below only add
            // finer fields, putting the same year again.
            params.put("year", ledger_end_SettlementTime_start);
            // Mode 1 adds month from ledger_end_SettlementTime_end and day from the type argument;
            // mode 2 adds only month; any other mode sends year alone. Example: mode 2 sends page,
            // year and month.
            if (ledger_end_SettlementTime == 1) {
                params.put("year", ledger_end_SettlementTime_start);
                params.put("month", ledger_end_SettlementTime_end);
                params.put("day", type);
            } else if (ledger_end_SettlementTime == 2) {
                params.put("year", ledger_end_SettlementTime_start);
                params.put("month", ledger_end_SettlementTime_end);
            } else {
                params.put("year", ledger_end_SettlementTime_start);
            }

            // -1 leaves out open_status; any other value, including 0, is sent.
            if (openStatus != -1)
                params.put("open_status", openStatus);
            // A non-empty stockNumFilter is sent under the key actual_user_id.
            if (!StringUtils.isEmpty(stockNumFilter))
                params.put("actual_user_id", stockNumFilter);
            model.showBatchOne("api/v1/consignor/waybill/list", params, this);
        }
    }

    /**
     * 订单搜索
     *
     * @param page 页数
     * @param keyRoot 搜索关键字
     */
    public void searchWaybill(int page, String keyRoot) {
        if (model != null) {
            startLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            // keyRoot is sent as given with no empty check, so an empty key still goes out as
            // search_key.
            params.put("search_key", keyRoot);
            model.showBatchTwo("api/v1/consignor/waybill/search", params, this);
        }
    }

    /**
     * 未支付完成的订单列表
     *
     * @param page 页数
     */
    public void loadUnpaidWaybillList(int page) {
        if (model != null) {
            startLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            // Only page is sent; the unpaid list takes no filters.
            model.showBatchThree("api/v1/consignor/waybill/unpaid_list", params, this);
        }
    }


}
