/*
 * Loads one page of frozen wallet amounts through TaskCancelView and hands the response, cast to
 * CommonWalletBlockMoneyBean, to onBlockMoneyLoaded.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CommonWalletBlockMoneyBean;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.BlockMoneyView;
import api.callback.TaskCancelView;
import api.impl.TaskCancelViewImpl;

import java.util.HashMap;

/**
 *  冻结金额列表
 */
public class FreezingAmountPresenter extends BasePresenter<BlockMoneyView, TaskCancelView> {

    @Override
    public void onSuccess(String requestCode, Object data) {
        // This code begins with a slash, unlike the consignor endpoints. The match is an exact
        // string comparison, so it must equal the code sent in loadFreezingAmounts.
        if (requestCode.equals("/api/v1/pay/freezing_amount_list"))
            getView().onBlockMoneyLoaded(requestCode, (CommonWalletBlockMoneyBean) data);
    }

    @Override
    public TaskCancelView createApi() {
        return new TaskCancelViewImpl();
    }

    /**
     * 冻结金额列表
     * @param page
     */
    public void loadFreezingAmounts(int page){
        if (api != null){
            showLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("page", page);
            api.onTaskCancelled("/api/v1/pay/freezing_amount_list", params, this);
        }
    }
}
