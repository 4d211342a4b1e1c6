/*
 * Drives the batch-sign screen. fetchBatchSignList pages through waybills waiting to be signed,
 * using optional filters. batchSign submits the chosen ids with a total fee and a rounding type.
 * Both requests go through the model with fixed path strings. onDataLoaded routes each reply by
 * matching that same string, giving the list to onOrderSigned and the sign result to onBatchSign.
 */
package app.waybill.presenter;

import com.solmetix.logistics.bean.CoBatchSignBean;
import com.solmetix.logistics.bean.CoOrderBean;

import com.solmetix.logistics.base.BasePresenter;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.waybill.contract.BillAuditCallback;
import app.waybill.contract.BillBatchSignCallback;
import app.waybill.model.BatchSignModel;

import java.util.HashMap;

/**
 * discription：批量签收接口逻辑分发处理类
 */
public class BatchSignPresenter extends BasePresenter<BillBatchSignCallback, BillAuditCallback> {
    @Override
    public BillAuditCallback createModel() {
        return new BatchSignModel();
    }

    @Override
    public void onDataLoaded(String path, Object o) {
        // The path comparison is exact, so it must match the string used in fetchBatchSignList
        // character for character.
        if (path.equals("api/v1/consignor/vehicle_waybill/batch_sign_for_list_in_waybill")) {//获取要签收的运单数据
            getView().onOrderSigned(path, (CoOrderBean) o);
        } else if (path.equals("api/v1/consignor/vehicle_waybill/batch_sign_for")) {//批量签收接口
            getView().onBatchSign(path, (CoBatchSignBean) o);
        }
    }


    /**
     * Description：page 运单列表
     */
    public void fetchBatchSignList(int page, int pricingType, String search, int filterTimeType, String start_date,
                                   String end_date, String compare_value_low, String compare_value_high, int is_motorcade, int sort) {
        if (model != null) {
            // Only the spinner is skipped on a rapid click; the request is still sent.
            if (OrderFormatter.isNotRapidClick()) {
                showLoading();
            }
            // The list fetch leaves needLoading false and batchSign sets it true, each before
            // submitting.
            needLoading = false;
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            params.put("waybill_id", search);
            // Time types of zero or less are not sent.
            if (filterTimeType > 0) {
                params.put("filter_time_type", filterTimeType);
            }
            // A half-filled date range sends neither date.
            if (!StringUtils.isEmpty(start_date) && !StringUtils.isEmpty(end_date)) {
                params.put("start_date", start_date);
                params.put("end_date", end_date);
            }
            // compare_value_low and compare_value_high are sent as startFee and endFee here, while
            // the summary presenter sends min_total_fee and max_total_fee.
            if (!StringUtils.isEmpty(compare_value_low)) {
                params.put("startFee", compare_value_low);
            }
            if (!StringUtils.isEmpty(compare_value_high)) {
                params.put("endFee", compare_value_high);
            }
            // is_motorcade of -1 means no filter; any value from 0 upward is passed.
            if (is_motorcade > -1) {
                params.put("is_motorcade", is_motorcade);
            }
            // pricing_type and sort are always sent, with no sentinel check.
            params.put("pricing_type", pricingType);
            params.put("sort", sort);
            model.submitReject("api/v1/consignor/vehicle_waybill/batch_sign_for_list_in_waybill", params, this);
        }
    }


    /**
     * 批量签收
     * @param choose_type
     * @param waybill_ids
     * @param waybill_total_fee
     * @param round_up_type
     */
    public void batchSign(int choose_type, String waybill_ids, double waybill_total_fee, int round_up_type) {
        if (model != null) {
            showLoading();
            needLoading = true;
            HashMap<String, Object> params = new HashMap<>();

            // Every other value, including 0 or negatives, is sent as choose_type; only 6 leaves
            // the key out.
            if (choose_type != 6) {//为6时不传choose_type
                params.put("choose_type", choose_type);
            }

            // The total fee goes out as the caller's double, with no rounding here; round_up_type
            // is passed beside it for the request.
            params.put("waybill_total_fee", waybill_total_fee);
            params.put("waybill_ids", waybill_ids);
            params.put("round_up_type", round_up_type);
            model.submitAudit("api/v1/consignor/vehicle_waybill/batch_sign_for", params, this);
        }
    }
}
