/*
 * Loads the consignor's common remarks and adds new ones through the MapOnlyRequest api. The load
 * result goes to onContractSigned, and the result of adding goes to onContractCancelled. The two
 * are told apart by api name.
 */
package app.consignor.presenter;

import api.callback.AddressEditView;
import api.callback.ContractView;
import api.impl.MapOnlyRequest;
import com.solmetix.logistics.base.BasePresenter;

import java.util.HashMap;
import java.util.List;

public class CommonRemarkPresenter extends BasePresenter<ContractView, AddressEditView> {
    /**
     * The same string is the api name addRemark sends and the name onSuccess matches. Changing it
     * changes both sides together.
     */
    public String removeTagsKey = "consignor_common_remark_delete";
    @Override
    public void onSuccess(String apiName, Object object) {

        if(apiName.equals("api/v1/consignor/common_remark")){
            getView().onContractSigned(apiName, (List) object);
        }else if(apiName.equals(removeTagsKey)){
            getView().onContractCancelled(apiName, (List) object);
        }
    }

    @Override
    public AddressEditView createApi() {
        return new MapOnlyRequest();
    }

    /**
     * No loading indicator is shown for this load. Only the api name is sent, with no parameters.
     */
    public void loadRemarks() {
        if (api != null) {
            api.onAddressDeleted("api/v1/consignor/common_remark", this);
        }
    }

    public void addRemark(String remark) {
        if(api != null){
            showLoading();
            HashMap<String, Object> map = new HashMap<>();
            map.put("remark", remark);
            // The request name is removeTagsKey, so the response is routed to onContractCancelled.
            api.onAddressSaved(removeTagsKey, map, this);
        }
    }
}
