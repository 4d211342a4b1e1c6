/*
 * Loads the consignor's invoice mailbox list through RequestCheckView with no parameters, and
 * passes a matching response as a List to onInvoiceEmailsLoaded.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.InvoiceEmailView;
import api.callback.RequestCheckView;
import api.impl.RequestCheckViewImpl;

import java.util.List;

/**
 * 列表
 */
public class MailboxListPresenter extends BasePresenter<InvoiceEmailView, RequestCheckView> {

    @Override
    public void onSuccess(String requestCode, Object requestData) {
        if (requestCode.equals("api/v1/consignor/mailbox/list"))
            getView().onInvoiceEmailsLoaded(requestCode, (List) requestData);
    }

    @Override
    public RequestCheckView createApi() {
        return new RequestCheckViewImpl();
    }

    /**
     * 邮箱列表
     */
    public void loadMailboxes(){
        // With a null api, both the request and the loading indicator are skipped.
        if (api != null){
            showLoading();
            api.onRequestChecked("api/v1/consignor/mailbox/list", this);
        }
    }
}
