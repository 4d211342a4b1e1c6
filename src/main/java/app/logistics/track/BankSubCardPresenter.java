/*
 * Queries bank sub-branch records through a BindModel and hands the returned list to the record
 * view.
 */
package app.logistics.track;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.BankCardRecordView;
import app.contract.BindApi;
import app.net.route.BindModel;

import java.util.HashMap;
import java.util.List;

/**
 * 银行子行号
 */

public class BankSubCardPresenter extends BasePresenter<BankCardRecordView, BindApi> {

    @Override
    public void onResponse(String url, Object object) {
        if (getView() == null) return;

        if (url.equals("/api/v1/pay/bank_sub_card_info")) {
            List items = (List) object;
            getView().showBankCardRecords(items);
        }
    }

    @Override
    public BindApi createModel() {
        return new BindModel();
    }

    /**
     * 查询子行号信息
     *
     * @param key      查询条件
     * @param bankcard 银行卡号
     * @param city     市
     * @param province 省
     * @param bank     银行
     */
    public void queryBankSubCards(String key, String bank, String bankcard, String city, String province, int page, int per_page) {
        if (api == null) return;

        showLoading();

        // The page argument is sent as "page" and per_page is sent as "pageNo".
        HashMap<String, Object> data = new HashMap<>();
        data.put("key", key);
        data.put("page", page);
        data.put("pageNo", per_page);
        // Every filter key is put even when its value is null or empty; this method does no
        // empty-value filtering.
        data.put("bank", bank);
        data.put("bankcard", bankcard);
        data.put("city", city);
        data.put("province", province);
        api.requestBindForm("/api/v1/pay/bank_sub_card_info", data, this);
    }
}
