/*
 * Verifies the wallet payment password: the password is run through RsaUtils.encryptPublicKey and
 * sent via AddressCheckView, and a matching response is given to onOrdersArchived as a List.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.AddressCheckView;
import api.callback.OrderArchiveView;
import api.impl.AddressCheckViewImpl;
import app.util.RsaUtils;

import java.util.HashMap;
import java.util.List;

/**
 * verify password
 */
public class VerifyPayPasswordPresenter extends BasePresenter<OrderArchiveView, AddressCheckView> {

    @Override
    public void onSuccess(String requestCode, Object requestData) {
        // An exact code match, so the slash prefix must stay identical to the one in the request.
        if (requestCode.equals("/api/v1/pay/verify_pay_password"))
            getView().onOrdersArchived(requestCode, (List) requestData);
    }

    @Override
    public AddressCheckView createApi() {
        return new AddressCheckViewImpl();
    }

    /**
     * verify password
     * @param payPassword
     */
    public void verifyPayPassword(String payPassword){
        // A null api skips both the loading indicator and the request, so no callback reaches the
        // view.
        if (api != null){
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("pay_password", RsaUtils.encryptPublicKey(payPassword));
            api.onAddressChecked("/api/v1/pay/verify_pay_password", params, this);
        }
    }

}
