/*
 * Loads the common goods types and the list of other fee types through the EmptyRequestD model.
 * Neither request takes parameters, and each list goes to its own view callback by URL. Neither
 * load calls startLoading.
 */
package app.consignor.presenter2;

import java.util.List;

import api.request.EmptyRequestD;
import app.mvp.BasePresenter;
import app.ui.callback.GoodsTypeModel;
import app.ui.callback.GoodsTypeView;

public class GoodsTypePresenter extends BasePresenter<GoodsTypeView, GoodsTypeModel>{
    public GoodsTypePresenter() {
    }

    @Override
    public void handleData(String url, Object data) {
        // The other-fee URL sits under api/web/v2, not api/v1, so it must be copied exactly for
        // this comparison to match.
        if (url.equals("api/v1/consignor/common_goods_type")){
            getView().onGoodsTypesLoaded(url, (List) data);
        }else if(url.equals("api/web/v2/common/other_fee_type/list")){
            getView().onOtherFeeTypesLoaded(url, (List) data);
        }
    }

    @Override
    public GoodsTypeModel createModel() {
        return new EmptyRequestD();
    }

    public void loadGoodsTypes() {
        if (model != null){
            model.fetchGoodsTypes("api/v1/consignor/common_goods_type", this);
        }
    }

    public void loadOtherFeeTypes() {
        if (model != null){
            model.fetchOtherFeeTypes("api/web/v2/common/other_fee_type/list", this);
        }
    }
}
