/*
 * Runs three original-bill operations: delete, open or close, and change of display place. The
 * model is called with a local tag string rather than an endpoint path. The tag is chosen from the
 * caller's action or type. When the reply comes back, onDataLoaded matches the same tag to pick
 * one of three view callbacks. Each public method shows the loading spinner before sending, and
 * does nothing when the model is absent.
 */
package app.waybill.presenter;

import com.solmetix.logistics.base.BasePresenter;
import app.waybill.contract.BillOperateView;
import app.waybill.contract.BillReleaseCallback;
import app.waybill.model.OriginBillModel;

import java.util.HashMap;
import java.util.List;

/**
 * 原始单据处理
 */
public class OriginBillPresenter extends BasePresenter<BillOperateView, BillReleaseCallback> {
    /**
     * Both tags are public and not final; reassigning one changes what deleteOriginBill sends and
     * what onDataLoaded matches in the same step.
     */
    public String deleteOriginBillType="consignor_delete_origin_bill";
    public String modifyOriginBillType="consignor_origin_bill_modify";
    @Override
    public BillReleaseCallback createModel() {
        return new OriginBillModel ();
    }

    @Override
    public void onDataLoaded(String path, Object o) {
        // Unknown tags are ignored, so a new operation needs both a sender and a branch here.
        if(path.equals(deleteOriginBillType)){
            getView().onDeleteOriginBillSuccess(path, (List)o);
        }else if(path.equals(modifyOriginBillType)||path.equals("operate_type_entrust_to_platform")||path.equals("operate_type_publish_saloon")){
            getView().onModifyOriginBillByPropertySuccess(path, (List) o);
        }else if(path.equals("operate_type_open_remainder_origin_bill")||path.equals("operate_type_close_remainder_origin_bill")){
            getView().onModifyOriginBillOpenStatusSuccess(path, (List) o);
        }
    }


    /**
     * 删除原始单据
     *
     * @param ids 修改的单据编号
     */
    public void deleteOriginBill( String ids,int type) {
        if (model != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            // The ids are not in the map; they are passed to the model separately.
            params.put("delete_num", type);
            model.submitPayment(deleteOriginBillType, ids, params, this);
        }
    }

    /**
     * 修改单据开关状态
     *
     * @param action 15为开启，其他为关闭
     */
    public void changeOpenStatus(int action,  String ids) {
        if (model != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            // 15 is the only value that opens. For example, action 3 sends open_status 0 under the
            // close tag.
            if (action == 15) {
                params.put("open_status", 1);
                model.submitRelease("operate_type_open_remainder_origin_bill", ids, params, this);
            } else {
                params.put("open_status", 0);
                model.submitRelease("operate_type_close_remainder_origin_bill", ids, params, this);
            }
        }
    }

    public void changeShowPlace(String ids,int type) {//修改展示位置
        if (model != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("show_place", type);
            // Only type 2 uses the entrust tag. Any other type, such as 1, is sent under the
            // publish tag. show_place carries the raw type either way.
            if(type==2) {
                model.submitSettleConfirm("operate_type_entrust_to_platform", ids, params, this);
            }else{
                model.submitSettleConfirm("operate_type_publish_saloon", ids, params, this);
            }
        }
    }
}
