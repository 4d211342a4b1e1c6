/*
 * Fetches one invoice's detail by id through PlateCheckView and passes the response, cast to
 * CoInvoiceHistoryDetailBean, to onInvoiceDetailLoaded.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CoInvoiceHistoryDetailBean;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.InvoiceDetailView;
import api.callback.PlateCheckView;
import api.impl.PlateCheckViewImpl;

/**
 * 开票详情
 */
public class InvoiceDetailPresenter extends BasePresenter<InvoiceDetailView, PlateCheckView> {
    @Override
    public void onSuccess(String requestCode, Object checkModel) {
        if (requestCode.equals("api/v1/consignor/invoice/list"))
            getView().onInvoiceDetailLoaded(requestCode, (CoInvoiceHistoryDetailBean) checkModel);
    }

    @Override
    public PlateCheckView createApi() {
        return new PlateCheckViewImpl();
    }

    /**
     * 获取詳情
     *
     * @param id
     */
    public void loadInvoiceDetail(String id) {
        if (api != null) {
            showLoading();
            // The id is passed as its own argument along with the list endpoint code, not inside a
            // parameter map; onSuccess matches that same code.
            api.onPlateNumberChecked("api/v1/consignor/invoice/list", id, this);
        }
    }

}
