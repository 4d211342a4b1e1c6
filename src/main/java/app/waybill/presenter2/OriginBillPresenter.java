/*
 * Presenter for origin-bill operations: delete, open or close, and move to a placement pool. Each
 * call builds a params map, starts loading and hands the model a waybill id plus an operation type
 * string in the url slot. handleData groups those type strings into three view callbacks, each
 * receiving the response as a raw List.
 */
package app.waybill.presenter2;

import app.mvp.BasePresenter;
import app.waybill.model2.OriginBillModel;

import app.core.main.consignor.bill.view.OriginBillView;
import app.core.main.consignor.bill.view.TwoStringMapView;

import java.util.HashMap;
import java.util.List;

public class OriginBillPresenter extends BasePresenter<OriginBillView, TwoStringMapView> {
    /**
     * handleData compares with this field's value when the response arrives, so the request and
     * the handler must see the same string.
     */
    public String deleteOriginBillType = "consignor_delete_origin_bill";
    public String modifyOriginBillType = "consignor_origin_bill_modify";

    @Override
    public void handleData(String type, Object response) {
        if (type.equals(deleteOriginBillType)) {//删除原单
            getView().onDeleteOriginBillSuccess(type, (List) response);
        } else if (type.equals(modifyOriginBillType) ||
                type.equals("operate_type_entrust_to_platform") ||
                type.equals("operate_type_publish_saloon")) {
            getView().onModifyOriginBillByPropertySuccess(type, (List) response);
        } else if (type.equals("operate_type_open_remainder_origin_bill") ||
                type.equals("operate_type_close_remainder_origin_bill")) {
            getView().onModifyOriginBillOpenStatusSuccess(type, (List) response);
        }
    }

    @Override
    public TwoStringMapView createModel() {
        return new OriginBillModel();
    }

    /**
     * 删除原单
     */
    public void deleteOriginBill(String id, int deleteNum) {
        if (model != null) {
            startLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("delete_num", deleteNum);
            // delete_num is the only param; the id travels separately to
            // RequestParams.deleteOriginBill.
            model.showTwoStringMapG(deleteOriginBillType, id, params, this);
        }
    }

    /**
     * 修改原单开放状态
     */
    public void modifyOriginBillOpenStatus(int type, String id) {//开放原单类型（15开启，其他关闭）
        if (model != null) {
            startLoading();
            HashMap<String, Object> params = new HashMap<>();
            // Only 15 opens: 15 sends open_status 1 with the open type string, and any other
            // value, e.g. 14, sends open_status 0 with the close type.
            if (type == 15) {
                params.put("open_status", 1);
                model.showTwoStringMapD("operate_type_open_remainder_origin_bill", id, params, this);
            } else {
                params.put("open_status", 0);
                model.showTwoStringMapD("operate_type_close_remainder_origin_bill", id, params, this);
            }
        }
    }

    /**
     * 统一修改订单的属性
     *
     * @param id               原单Id
     * @param showPlace        开放池类型
     */
    public void modifyOriginBillByProperty(String id, int showPlace) {

        if (model != null) {
            startLoading();
            HashMap<String, Object> params = new HashMap<>();

            params.put("show_place", showPlace);

            // show_place is sent as given either way; 2 takes the platform type string, and any
            // other value, such as 1, takes the saloon one.
            if (showPlace == 2) {//委托给平台
                model.showTwoStringMapV("operate_type_entrust_to_platform", id, params, this);
            } else {//发布到沙龙
                model.showTwoStringMapV("operate_type_publish_saloon", id, params, this);
            }
        }
    }

}
