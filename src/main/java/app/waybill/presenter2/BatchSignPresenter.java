/*
 * Presenter for batch signing, driving two requests through BatchSignModel: loadBatchSignList
 * fetches a page of signable waybills, and batchSign confirms the selected ones. Each builds a
 * params map and passes the path string that handleData later compares to route the response. Each
 * also sets the inherited autoDismissLoading flag, which is left false after a list load and true
 * after a confirm.
 */
package app.waybill.presenter2;

import com.solmetix.longcheng.bean.CoBatchSignBean;
import com.solmetix.longcheng.bean.CoOrderBean;

import app.mvp.BasePresenter;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;
import app.waybill.model2.BatchSignModel;

import app.core.main.consignor.bill.view.MapActionView;
import app.core.main.consignor.bill.view.SignOrderView;

import java.util.HashMap;

public class BatchSignPresenter extends BasePresenter<SignOrderView, MapActionView> {

    @Override
    public void handleData(String type, Object response) {
        if (type.equals("api/v1/consignor/vehicle_waybill/batch_sign_for_list_in_waybill")) {
            getView().showSignOrder(type, (CoOrderBean) response);
        } else if (type.equals("api/v1/consignor/vehicle_waybill/batch_sign_for")) {
            getView().showBatchSign(type, (CoBatchSignBean) response);
        }
    }

    @Override
    public MapActionView createModel() {
        return new BatchSignModel();
    }

    /**
     * 批量签收列表
     */
    public void loadBatchSignList(int page, int choose_type, String waybillId, int filterTimeType, String startDate, String endDate, String startFee, String endFee, int isMotorcade, int sort) {
        if (model != null) {
            // The loading indicator starts only when OrderFormatUtils.canTriggerClick() returns
            // true; the request is sent either way.
            if (OrderFormatUtils.canTriggerClick()) {
                startLoading();
            }
            autoDismissLoading = false;
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            params.put("waybill_id", waybillId);
            // filterTimeType is sent as filter_time_type only when positive, while choose_type is
            // always sent as pricing_type further down.
            if (filterTimeType > 0)
                params.put("filter_time_type", filterTimeType);
            if (!StringUtils.isEmpty(startDate) && !StringUtils.isEmpty(endDate)) {
                params.put("start_date", startDate);
                params.put("end_date", endDate);
            }
            // Fee bounds use the keys startFee and endFee, each sent on its own when non-empty,
            // unlike the date pair, which needs both.
            if (!StringUtils.isEmpty(startFee))
                params.put("startFee", startFee);
            if (!StringUtils.isEmpty(endFee))
                params.put("endFee", endFee);
            // -1 omits is_motorcade; page, waybill_id, pricing_type and sort are always sent.
            if (isMotorcade > -1)
                params.put("is_motorcade", isMotorcade);
            params.put("pricing_type", choose_type);
            params.put("sort", sort);
            model.showActionList("api/v1/consignor/vehicle_waybill/batch_sign_for_list_in_waybill", params, this);
        }
    }

    /**
     * 确认批量签收
     *
     * @param chooseType 签收方式，为5时不上传
     */
    public void batchSign(int chooseType, String waybillIds, double waybillTotalFee) {
        if (model != null) {
            startLoading();
            autoDismissLoading = true;
            HashMap<String, Object> params = new HashMap<>();
            // Example: chooseType 5 sends only waybill_total_fee and waybill_ids; chooseType 2
            // also sends choose_type 2.
            if (chooseType != 5) {
                params.put("choose_type", chooseType);
            }
            params.put("waybill_total_fee", waybillTotalFee);
            params.put("waybill_ids", waybillIds);
            model.showActionResult("api/v1/consignor/vehicle_waybill/batch_sign_for", params, this);
        }
    }

}
