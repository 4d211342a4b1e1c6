package app.contract;

import app.net.callback.ResponseCallback;
import com.solmetix.logistics.base.BaseApi;

import java.util.HashMap;

/**
 * 银行卡
 */
public interface BankRequestApi extends BaseApi {

    /**
     * 表单数据
     * @param url       url
     * @param fields    fields
     * @param callback  callback
     */
    void requestBankForm(String url , HashMap<String, Object> fields , ResponseCallback callback);

}
