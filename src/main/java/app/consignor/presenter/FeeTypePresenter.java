/*
 * Loads two parameterless lookup lists, common goods types and other fee types. onSuccess delivers
 * each raw List to its own view callback, chosen by path.
 */
package app.consignor.presenter;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.RequestView;
import api.callback.TaxTypeView;
import api.impl.NoParamRequest;

import java.util.List;

public class FeeTypePresenter extends BasePresenter<TaxTypeView, RequestView> {

    @Override
    public RequestView createApi() {
        return new NoParamRequest();
    }

    @Override
    public void onSuccess(String link, Object data) {
        if (link.equals("api/v1/consignor/common_goods_type")) {
            getView().onTaxTypesLoaded(link, (List) data);
        } else if (link.equals("api/web/v2/common/other_fee_type/list")) {
            getView().onFeeNamesLoaded(link, (List) data);
        }
    }

    public void loadCommonGoodsTypes() {
        // Neither loader shows loading, and each does nothing when api is null.
        if (api != null) {
            api.onRequestCancelled("api/v1/consignor/common_goods_type", this);
        }

    }

    public void loadOtherFeeTypes() {
        if (api != null) {
            api.onRequestSubmitted("api/web/v2/common/other_fee_type/list", this);
        }
    }
}
