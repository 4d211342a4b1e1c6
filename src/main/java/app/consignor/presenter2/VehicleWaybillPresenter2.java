/*
 * Drives the consignor's vehicle waybill screens: paged lists overall and within one waybill,
 * several filtered versions of the in-waybill list, keyword searches, agreeing to or declining a
 * cancellation, signing for a vehicle waybill and settling it. Each action fills a parameter map
 * or passes an id, then calls its own model method. handleData later routes the result by URL to a
 * view callback, casting lists and searches to CoOrderBean and the actions to List. The four
 * in-waybill loaders share one endpoint and one view callback, so the view cannot tell which
 * filter produced a page.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.BillActionView;
import app.ui.callback.OrderBatchView;
import api.request.MapStringRequestB;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;

import com.solmetix.longcheng.bean.CoOrderBean;
import com.solmetix.longcheng.bean.CoSignBean;

import java.util.HashMap;
import java.util.List;

public class VehicleWaybillPresenter2 extends BasePresenter<OrderBatchView, BillActionView> {
    @Override
    public BillActionView createModel() {
        return new MapStringRequestB();
    }

    /**
     * Lists all vehicle waybills with a given status, one page at a time.
     */
    public void loadVehicleWaybills(int status,int page) {
        if (model==null)return;
        // The loading indicator appears only when OrderFormatUtils allows a trigger, but the request is
        // sent either way. Rapid repeat calls therefore still reach the server, just without a new
        // indicator.
        if (OrderFormatUtils.canTriggerClick()) startLoading();
        HashMap<String, Object> params = new HashMap();
        params.put("status", status);
        params.put("page",page);
        model.loadBillDetail("api/v1/consignor/vehicle_waybill/list",params,this);
    }


    /**
     * Plain in-waybill list carrying status, page and waybill_id only, with no optional filters.
     */
    public void loadWaybillVehicles(int status,int page,int waybillId) {
        if (model==null)return;
        if (OrderFormatUtils.canTriggerClick()) startLoading();
        HashMap<String, Object> params = new HashMap();
        params.put("status",status);
        params.put("page",page);
        params.put("waybill_id",waybillId);
        model.queryBills("api/v1/consignor/vehicle_waybill/list_in_waybill",params,this);
    }

    public void loadWaybillVehiclesFiltered(int status,int page, int waybillId,
                                   int type,String startTime,String endTime,int filterStatus) {
        if (model==null)return;
        if (OrderFormatUtils.canTriggerClick()) startLoading();
        HashMap<String, Object> params = new HashMap();
        params.put("status",status);
        params.put("page",page);
        params.put("waybill_id",waybillId);
        // Optional filters are added only when set: a time type above 0, a date range only when
        // both ends are non-empty, and a detail status above 0. For example, type 2 with an empty
        // endTime sends filter_time_type=2 but no dates.
        if (type>0){
            params.put("filter_time_type",type);
        }

        if (!StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime)){
            params.put("start_date",startTime);
            params.put("end_date",endTime);
        }

        if (filterStatus>0){
            params.put("detail_status",filterStatus);
        }

        model.queryBills("api/v1/consignor/vehicle_waybill/list_in_waybill",params,this);
    }

    public void loadWaybillVehiclesBySource(int status,int page,int waybillId, int position) {
        if (model==null)return;
        if (OrderFormatUtils.canTriggerClick()) startLoading();
        HashMap<String, Object> params = new HashMap();
        params.put("status",status);
        params.put("page",page);
        params.put("waybill_id",waybillId);
        // A position of -1 or below means no source filter. Any value from 0 up is sent as
        // vehicle_waybill_source, so 0 counts as a real filter here, unlike the type filters,
        // which need values above 0.
        if (position>-1){
            params.put("vehicle_waybill_source",position);
        }

        model.queryBills("api/v1/consignor/vehicle_waybill/list_in_waybill",params,this);
    }

    public void loadWaybillVehiclesByFee(int status, int page, int waybillId,
                                         int type, String startTime, String endTime,
                                         String min, String max, int isSpecified) {
        if (model==null)return;
        if (OrderFormatUtils.canTriggerClick()) startLoading();
        HashMap<String, Object> params = new HashMap();
        params.put("status",status);
        params.put("page",page);
        params.put("waybill_id",waybillId);
        // Time and date rules match loadWaybillVehiclesFiltered, and each fee bound is checked on
        // its own, so a minimum alone or a maximum alone can be sent.
        if (type>0){
            params.put("filter_time_type",type);
        }

        if (!StringUtils.isEmpty(startTime) && !StringUtils.isEmpty(endTime)){
            params.put("start_date",startTime);
            params.put("end_date",endTime);
        }

        if (!StringUtils.isEmpty(min)){
            params.put("min_total_fee",min);
        }

        if (!StringUtils.isEmpty(max)){
            params.put("max_total_fee",max);
        }
        // is_motorcade treats -1 as no filter, so 0 is sent as a real choice.
        if (isSpecified>-1){
            params.put("is_motorcade",isSpecified);
        }

        model.queryBills("api/v1/consignor/vehicle_waybill/list_in_waybill",params,this);
    }

    /**
     * agreeCancel and disagreeCancel pass the bill number beside the path rather than in a map;
     * the view then gets onOrderListAppended or onOrderIdsLoaded respectively.
     */
    public void agreeCancel(String billNo) {
        if (model==null)return;
        startLoading();

        model.removeBill("api/v1/consignor/vehicle_waybill/agree_cancle/",billNo,this);
    }

    public void disagreeCancel(String billNo) {
        if (model==null)return;
        startLoading();

        model.deleteBillItem("api/v1/consignor/vehicle_waybill/disagree_cancle/",billNo,this);
    }

    public void searchWaybillVehicles(String key, int status, int waybillId, int page) {
        if (model==null)return;
        startLoading();
        HashMap<String,Object> map = new HashMap<>();
        map.put("page",page);
        map.put("search_key",key);
        map.put("waybill_id",waybillId);
        // A status of -1 leaves status out and searches every status; any other value, 0 included,
        // is sent.
        if (status!=-1){
            map.put("status", status);
        }

        model.createBill("api/v1/consignor/vehicle_waybill/search_in_waybill",map,this);
    }

    /**
     * Searches across all vehicle waybills, with no waybill or status limit.
     */
    public void searchVehicleWaybills(String key, int page) {
        if (model==null)return;
        startLoading();
        HashMap<String,Object> map = new HashMap<>();
        map.put("page",page);
        map.put("search_key",key);

        model.submitBillForm("api/v1/consignor/vehicle_waybill/search",map,this);
    }


    @Override
    public void handleData(String url, Object data) {
        // List and search responses are cast to CoOrderBean, while sign-for, settle and the two
        // cancel actions are cast to List; a response of another type for its URL fails the cast.
        if (url.equals("api/v1/consignor/vehicle_waybill/list")) {
            getView().onOrderUpdated(url,(CoOrderBean) data);
        }
        else if (url.equals("api/v1/consignor/vehicle_waybill/list_in_waybill")) {
            getView().onOrderInfoLoaded(url,(CoOrderBean) data);
        }
        else if (url.equals("api/v1/consignor/vehicle_waybill/sign_for/")) {
            getView().onOrderListFiltered(url,(List) data);
        }
        else if (url.equals("api/v1/consignor/vehicle_waybill/settle/")) {
            getView().onOrderListRefreshed(url,(List) data);
        }
        else if (url.equals("api/v1/consignor/vehicle_waybill/agree_cancle/")) {
            getView().onOrderListAppended(url,(List) data);
        }
        else if (url.equals("api/v1/consignor/vehicle_waybill/disagree_cancle/")) {
            getView().onOrderIdsLoaded(url,(List) data);
        }
        else if (url.equals("api/v1/consignor/vehicle_waybill/search")) {
            getView().onOrderCancelled(url,(CoOrderBean) data);
        }
        else if (url.equals("api/v1/consignor/vehicle_waybill/search_in_waybill")) {
            getView().onOrderSaved(url,(CoOrderBean) data);
        }
    }

    /**
     * Every sign-for field is copied from the bean into the map even when its value is null, and
     * the vehicle waybill reference travels beside the path.
     */
    public void signForWaybill(CoSignBean coSignBean) {
        if (model==null)return;
        startLoading();

        HashMap<String, Object> param = new HashMap<>();
        param.put("pricing_type", coSignBean.getPricing_type());
        param.put("choose_type", coSignBean.getChoose_type());

        param.put("sign_for_value", coSignBean.getSign_for_value());
        param.put("other_fee_name", coSignBean.getOther_fee_name());
        param.put("total_other_fee", coSignBean.getTotal_other_fee());
        param.put("driver_fee", coSignBean.getDriver_fee());
        param.put("consignor_fee", coSignBean.getConsignor_fee());
        param.put("round_up_type", coSignBean.getRound_up_type());
        param.put("round_up_amount", coSignBean.getRound_up_amount());
        param.put("is_again_sign_for", coSignBean.getIs_again_sign_for());

        param.put("split_type", coSignBean.getSplit_type());
        param.put("split_unit_price", coSignBean.getSplit_unit_price());
        param.put("split_amount_per_vehicle", coSignBean.getSplit_amount_per_vehicle());
        //亏吨数量
        param.put("cargo_loss_num", coSignBean.getCargo_loss_num());
        //路耗金额
        param.put("road_loss_fee", coSignBean.getRoad_loss_fee());
        model.updateBillField("api/v1/consignor/vehicle_waybill/sign_for/",coSignBean.getVehicleWaybill(),param,this);
    }

    /**
     * The pay password, amount and settle type travel in the body while the order id goes beside
     * the path; needPayFee is sent as the given double, with no rounding here.
     */
    public void settleWaybill(String orderId, String password, double needPayFee, int settleType) {
        if (model==null)return;
        startLoading();
        HashMap<String,Object> map = new HashMap<>();
        //支付密码
        map.put("pay_password", password);
        //总支付支付金额
        map.put("need_pay_fee", needPayFee);
        map.put("settle_type", settleType);
        model.saveBillField("api/v1/consignor/vehicle_waybill/settle/",orderId,map,this);
    }

}
