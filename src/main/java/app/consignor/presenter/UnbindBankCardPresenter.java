/*
 * Unbinds a bank card: the payment password is passed through RsaUtils.encryptPublicKey and sent
 * with the card number via ReceiptView. A matching response list goes to onItemsCancelled.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.CancelListView;
import api.callback.ReceiptView;
import api.impl.ReceiptViewImpl;
import app.util.RsaUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 解绑银行卡
 */
public class UnbindBankCardPresenter extends BasePresenter<CancelListView, ReceiptView> {
    @Override
    public void onSuccess(String requestCode, Object id) {
        // The slash-prefixed code must match the one sent in unbindBankCard.
        if (requestCode.equals("/api/v1/pay/unbind_bank_card"))
            getView().onItemsCancelled(requestCode, (List) id);
    }

    @Override
    public ReceiptView createApi() {
        return new ReceiptViewImpl();
    }

    /**
     * 解绑银行卡
     * @param password
     * @param bankCode
     */
    public void unbindBankCard(String password, String bankCode) {
        if (api != null) {
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("pay_password", RsaUtils.encryptPublicKey(password));
            // bankCode is sent as given under bank_account; only the password goes through
            // RsaUtils.
            params.put("bank_account", bankCode);
            api.printReceipt("/api/v1/pay/unbind_bank_card", params, this);
        }
    }
}
