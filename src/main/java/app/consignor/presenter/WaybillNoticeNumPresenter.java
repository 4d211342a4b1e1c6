/*
 * Fetches the waybill notice count: noticeWaybillNum shows loading and asks `view` for the notice
 * path with this presenter as callback. onDataLoaded casts the result to CoNoticeWayBillNumBean
 * and passes it to the view's wayBillNum.
 */
package app.consignor.presenter;

import api.callback.CallbackOnlyApi;
import api.callback.WayBillNumApi;
import api.impl.NoArgRequest;
import com.solmetix.logistics.base.BasePresenter;
import com.solmetix.logistics.bean.CoNoticeWayBillNumBean;

public class WaybillNoticeNumPresenter extends BasePresenter<WayBillNumApi, CallbackOnlyApi> {

    @Override
    public void onDataLoaded(String action, Object result) {
        // Any other action is ignored.
        if (action.equals("api/v1/consignor/waybill/notice_waybill_num")){
            CoNoticeWayBillNumBean item = (CoNoticeWayBillNumBean) result;
            getView().wayBillNum(action, item);
        }
    }

    @Override
    public CallbackOnlyApi createModel() {
        return new NoArgRequest();
    }

    public void noticeWaybillNum() {
        if (view != null){
            showLoading();
            view.getWithCallback("api/v1/consignor/waybill/notice_waybill_num", this);
        }
    }
}
