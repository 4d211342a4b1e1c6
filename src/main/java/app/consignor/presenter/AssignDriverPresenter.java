/*
 * Passes a successful driver-assignment response to the view as a list of strings. No method here
 * sends a request, and createApi supplies a NoOpRequest.
 */
package app.consignor.presenter;

import api.callback.EmptyApi;
import api.callback.IdListApi;
import api.impl.NoOpRequest;
import com.solmetix.logistics.base.BasePresenter;

import java.util.List;

public class AssignDriverPresenter extends BasePresenter<IdListApi, EmptyApi> {
    @Override
    public void onSuccess(String apiName, Object object) {

        // Only a response named exactly with this path, trailing slash included, reaches idsList.
        // Any other name is ignored.
        if(apiName.equals("api/v1/consignor/vehicle_waybill/assign_driver/"))
            getView().idsList(apiName, (List<String>) object);

    }

    @Override
    public EmptyApi createApi() {
        return new NoOpRequest();
    }

}
