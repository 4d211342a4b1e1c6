/*
 * Serves both GoodsTypeModel lookups by handing each url and callback to the inherited
 * requestData, with argument-free parameters from RequestParamUtils.
 */
package api.request;

import app.mvp.BaseModel;
import app.ui.callback.GoodsTypeModel;
import app.net.callback4.ResultCallback;

public class EmptyRequestD extends BaseModel implements GoodsTypeModel {

    @Override
    public void fetchGoodsTypes(String url, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchGoodsTypes(), callback);
    }

    /**
     * Parameters come from fetchGoodsType, a separate builder from the fetchGoodsTypes used above.
     */
    @Override
    public void fetchOtherFeeTypes(String url, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchGoodsType(), callback);
    }

}
