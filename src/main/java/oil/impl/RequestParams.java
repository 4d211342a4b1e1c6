package oil.impl;

import app.network.api.RetrofitHolder;
import io.reactivex.Observable;
import java.util.HashMap;

/**
 * Request builders of the models in this package: each turns the caller's parameters into the call
 * of the endpoint its name stands for.
 */
public final class RequestParams {

    private RequestParams() {
    }

    static app.network.api.LogisticsApi lg() {
        return RetrofitHolder.getInstance().getService();
    }

    /** GET api/v1/driver/oil/gas_voucher_list */
    public static Observable<?> toFormParams(HashMap<String, Object> params) {
        return lg().getGasVoucherList(params);
    }

    /** POST api/v1/driver/oil/balance */
    public static Observable<?> toJsonParams(HashMap<String, Object> params) {
        return lg().getOilBalance(params);
    }

    /** GET api/v1/driver/oil/gas_qrcode_data */
    public static Observable<?> toQueryParams(HashMap<String, Object> params) {
        return lg().getGasQrcodeData(params);
    }
}
