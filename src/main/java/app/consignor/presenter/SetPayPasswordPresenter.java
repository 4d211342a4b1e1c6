/*
 * Sets or changes the wallet payment password. Each password is passed through
 * RsaUtils.encryptPublicKey before it is placed in the form, and the request goes through
 * FormDataView. A matching response is handed to onItemsFetched as a List.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.FormDataView;
import api.callback.ItemListView;
import api.impl.FormDataViewImpl;
import app.util.RsaUtils;
import app.util.StringUtils;

import java.util.HashMap;
import java.util.List;

/**
 * password presenter
 */
public class SetPayPasswordPresenter extends BasePresenter<ItemListView, FormDataView> {

    @Override
    public void onSuccess(String requestCode, Object dataList) {
        if (requestCode.equals("/api/v1/pay/set_pay_password")) {
            getView().onItemsFetched(requestCode, (List) dataList);
        }
    }

    @Override
    public FormDataView createApi() {
        return new FormDataViewImpl();
    }

    /**
     * set pay password.
     * @param newPassword
     * @param originalPassword
     */
    public void setPayPassword(String newPassword, String originalPassword){
        if (api != null){
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("new_pay_password", RsaUtils.encryptPublicKey(newPassword));
            // An empty original password sends only new_pay_password, while a non-empty one sends
            // both encrypted values.
            if(!StringUtils.isEmpty(originalPassword)) {
                params.put("pay_password", RsaUtils.encryptPublicKey(originalPassword));
            }
            api.postFormData("/api/v1/pay/set_pay_password", params, this);
        }
    }

}
