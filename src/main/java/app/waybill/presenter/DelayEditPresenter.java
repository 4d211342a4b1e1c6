/*
 * Loads the delayed-edit detail of one waybill and undoes a delayed edit. Each public method sends
 * a fixed path through the model. onDataLoaded picks the view callback by matching that path
 * exactly, giving a single order bean for the detail and a raw List for the undo. Neither request
 * shows a loading spinner here.
 */
package app.waybill.presenter;

import com.solmetix.logistics.bean.CoOrderBean;

import com.solmetix.logistics.base.BasePresenter;
import app.waybill.contract.BillFilterCallback;
import app.waybill.contract.BillOrderDataCallback;
import app.waybill.model.DelayEditModel;

import java.util.HashMap;
import java.util.List;

public class DelayEditPresenter extends BasePresenter<BillOrderDataCallback, BillFilterCallback> {
    @Override
    public BillFilterCallback createModel() {
        return new DelayEditModel ();
    }

    @Override
    public void onDataLoaded(String path, Object o) {
        // The detail reply is cast to CoOrderBean.DataBean, the inner data object, not the whole
        // CoOrderBean.
        if (path.equals("api/v1/consignor/waybill/delay_edit_detail")) {
            getView().onOrderDataLoaded(path, (CoOrderBean.DataBean) o);
        }else if(path.equals("api/v1/consignor/waybill/undo_delay_edit/")){
            getView().onOrdersLoaded(path, (List) o);
        }
    }

    /**
     * 撤销延迟编辑
     */
    public void undoDelayEdit(String waybillId) {
        if (model != null) {
            // Only the waybill id string is passed, with no params map.
            model.submitFilterText("api/v1/consignor/waybill/undo_delay_edit/", waybillId, this);
        }
    }
    /**
     * Description：获取延迟编辑的运单详情
     */
    public void fetchDelayEditDetail(String waybillId) {
        if (model != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("waybill_id", waybillId);
            model.submitFilter("api/v1/consignor/waybill/delay_edit_detail", params, this);
        }
    }
}
