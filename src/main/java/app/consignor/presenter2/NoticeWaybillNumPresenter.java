/*
 * Fetches the notice waybill count with no parameters and passes the CoNoticeWayBillNumBean result
 * to the view's onNoticeWayBillNumLoaded. When model is null the request is skipped and no loading
 * indicator starts.
 */
package app.consignor.presenter2;

import app.mvp.BasePresenter;
import app.ui.callback.CallbackRequestView;
import app.ui.callback.NoticeWayBillView;
import api.request.EmptyRequestG;

import com.solmetix.longcheng.bean.CoNoticeWayBillNumBean;

public class NoticeWaybillNumPresenter extends BasePresenter<NoticeWayBillView, CallbackRequestView> {

    @Override
    public CallbackRequestView createModel() {
        return new EmptyRequestG();
    }

    public void loadNoticeWaybillNum() {
        if (model==null)return;
        startLoading();
        model.fetchRecord("api/v1/consignor/waybill/notice_waybill_num",this);
    }

    @Override
    public void handleData(String url, Object data) {
        // Responses for other URLs are ignored.
        if (url.equals("api/v1/consignor/waybill/notice_waybill_num")) {
            getView().onNoticeWayBillNumLoaded(url,(CoNoticeWayBillNumBean) data);
        }
    }
}
