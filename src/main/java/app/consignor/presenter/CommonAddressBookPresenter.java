/*
 * Adds, updates and deletes the consignor's common addresses through AddressBookView, and each
 * call shows loading first. The three operations are told apart in onSuccess only by their request
 * code strings, so each method's code must match the branch that routes it: add goes to
 * onRecordsLoaded, update to onRecordsCancelled and delete to onRecordsRemoved.
 */
package app.consignor.presenter;

import com.solmetix.logistics.bean.CoAddressBookBean;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.AddressBookView;
import api.callback.RecordListView;
import api.impl.ImplAddressBookApi;

import java.util.List;

/**
 *
 * 货主地址簿的常用地址簿
 */
public class CommonAddressBookPresenter extends BasePresenter<RecordListView, AddressBookView> {

    @Override
    public void onSuccess(String requestCode, Object dataModel) {
        // Add uses the code without a trailing slash, update the slashed one, delete its own.
        if (requestCode.equals("api/v1/consignor/common_address"))
            getView().onRecordsLoaded(requestCode, (List) dataModel);
        else if (requestCode.equals("api/v1/consignor/common_address/"))
            getView().onRecordsCancelled(requestCode, (List) dataModel);
        else if (requestCode.equals("api/v1/consignor/common_address/delete"))
            getView().onRecordsRemoved(requestCode, (List) dataModel);
    }

    @Override
    public AddressBookView createApi() {
        return new ImplAddressBookApi();
    }

    /**
     * 添加常用地址
     *
     * @param addressBean
     */
    public void addAddress(CoAddressBookBean addressBean) {
        showLoading();
        api.onContactUpdated("api/v1/consignor/common_address", addressBean, this);
    }

    /**
     * 更新常用地址
     *
     * @param addressBookBean
     */
    public void updateAddress(CoAddressBookBean addressBookBean) {
        showLoading();
        // The trailing slash is what separates this update from add in onSuccess; without it,
        // update results would be sent to onRecordsLoaded.
        api.onContactSaved("api/v1/consignor/common_address/", addressBookBean, this);
    }

    /**
     * 删除地址
     *
     * @param requestCode
     */
    public void deleteAddress(String requestCode) {
        showLoading();
        // The parameter named requestCode is passed as the delete argument, while the endpoint
        // string is the separate code that onSuccess matches.
        api.onContactDeleted("api/v1/consignor/common_address/delete", requestCode, this);
    }
}
