/*
 * Drives the batch-settle screen. fetchBatchSettleList builds a filter map and asks the model for
 * a page of waybills waiting for settlement. batchSettle submits the chosen waybill ids with an
 * encrypted pay password. Replies come back to onDataLoaded, which picks the view callback by
 * comparing the path string. That string must stay identical to the one each request was sent
 * with. Settle failures with code 10493 are handled here with a refresh, events and a styled
 * dialog. All other errors go to the base presenter.
 */
package app.waybill.presenter;

import org.greenrobot.eventbus.EventBus;
import android.app.Activity;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;

import com.solmetix.logistics.base.BasePresenter;
import app.event.CodeHolder;
import app.event.ValueHolder;
import app.net.error.ApiError;
import app.util.OrderFormatter;
import app.util.PhoneFormatter;
import app.util.RsaUtils;
import app.util.StringUtils;
import app.waybill.contract.BillOpenCallback;
import app.waybill.contract.OrderBillCallback;
import app.waybill.model.BatchSettleModel;

import java.util.HashMap;
import java.util.List;

/**
 * discription：批量实签逻辑分发处理
 */
public class BatchSettlePresenter extends BasePresenter<OrderBillCallback, BillOpenCallback> {
    @Override
    public BillOpenCallback createModel() {
        return new BatchSettleModel ();
    }

    @Override
    public void onDataLoaded(String path, Object o) {
        // A path matching neither request is dropped silently, so a renamed endpoint string must
        // change here and in the sender together.
        if (path.equals("api/v1/consignor/vehicle_waybill/batch_settle_list_in_waybill")) {//获取待结算的运单列表
            getView().loadOrderDetail(path, (CoOrderBean) o);
        } else if (path.equals("api/v1/consignor/vehicle_waybill/batch_settle")) {//批量实签
            // The settle result is handed on as an untyped List; the view decides what the
            // elements are.
            getView().batchUpdateOrders(path, (List) o);
        }
    }

    @Override
    public void onError(String path, ApiError apiError) {
        if(path.equals("api/v1/consignor/vehicle_waybill/batch_settle")) {
            // The dialog needs an Activity for its context and resources. If the view is not an
            // Activity, or the code is anything else, the error falls to super.onError like any
            // other failure.
            if (apiError != null && apiError.getCode() == 10493 && getView() instanceof Activity) {//该错误码下刷新列表、关闭弹窗并弹出提示
                hideLoading();
                // Both events are posted before the dialog is built, so listeners refresh the list
                // and close the open settle dialog first. The new confirm dialog is then the one
                // left on screen.
                EventBus.getDefault().post(new CodeHolder("event_receive_batch_sign_settle_refresh_bill_list"));
                EventBus.getDefault().post(new ValueHolder("event_receive_finish_dialog"));
                // A null server message becomes an empty string, so the highlighted span below has
                // length zero instead of failing.
                String msg = PhoneFormatter.format(apiError.getMsg() == null ? "" : apiError.getMsg());
                String colorStr = ((Activity) getView()).getResources().getString(R.string.batch_settle_notice_wait_wx);
                String s = msg + colorStr;
                CoConfirmDialog coConfirm = new CoConfirmDialog((Activity) getView(), new CoConfirmDialog.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }
                });
                // Only the formatted message is colored; the appended notice keeps the default
                // style. For example, a 12-character msg colors positions 0 to 12, and the notice
                // text starts after it.
                coConfirm.setStyledContent(s, 0, msg.length(), R.color.co_primary_blue);
                coConfirm.show();
            } else {
                super.onError(path, apiError);
            }
        }else{
            super.onError(path, apiError);
        }
    }



    /**
     * 显示搜索后面匹配的列表
     * @param page          请求页数
     */
    public void fetchBatchSettleList(int page, int postpaid_type, String waybillId, int filter_time_type,
                                     String start_date, String end_date, String min_total_fee, String max_total_fee,
                                     int is_motorcade,int sort) {
        // With no model nothing is sent and no loading is shown.
        if (model != null) {
            // Only the spinner depends on the rapid-click check; the request below is sent either
            // way.
            if (OrderFormatter.isNotRapidClick()) {
                showLoading();
            }
            // The list fetch clears needLoading while batchSettle sets it, so each request leaves
            // its own value on the base presenter before submitting.
            needLoading = false;
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            // waybill_id is always sent, even when null or empty, unlike the optional filters
            // below.
            params.put("waybill_id", waybillId);
            // A filter_time_type of zero or less means no time filter, and the key is left out.
            if (filter_time_type > 0) {
                params.put("filter_time_type", filter_time_type);
            }
            // The range is sent only when both ends are present; a start date without an end date
            // sends neither.
            if (!StringUtils.isEmpty(start_date) && !StringUtils.isEmpty(end_date)) {
                params.put("start_date", start_date);
                params.put("end_date", end_date);
            }
            // The list endpoint takes the fee bounds as startFee and endFee, while the summary
            // presenter sends min_total_fee and max_total_fee.
            if (!StringUtils.isEmpty(min_total_fee)) {
                params.put("startFee", min_total_fee);
            }
            if (!StringUtils.isEmpty(max_total_fee)) {
                params.put("endFee", max_total_fee);
            }
            // -1 leaves out the motorcade filter; 0 and above are sent as given.
            if (is_motorcade > -1) {
                params.put("is_motorcade", is_motorcade);
            }
            params.put("is_postpaid", postpaid_type);
            params.put("sort", sort);
            model.submitClose("api/v1/consignor/vehicle_waybill/batch_settle_list_in_waybill", params, this);
        }
    }

    public void batchSettle(int postpaid_type, String waybill_ids, String pay_password, double need_pay_fee, int settle_type) {//批量实签
        if (model != null) {
            showLoading();
            needLoading = true;
            HashMap<String, Object> params = new HashMap<>();
            params.put("is_postpaid", postpaid_type);
            params.put("waybill_ids", waybill_ids);
            // The plain pay password is never put in the map; only the output of
            // RsaUtils.encryptPublicKey is sent.
            params.put("pay_password", RsaUtils.encryptPublicKey(pay_password));
            params.put("need_pay_fee", need_pay_fee);
            params.put("settle_type", settle_type);
            model.submitOpen("api/v1/consignor/vehicle_waybill/batch_settle", params, this);
        }
    }
}
