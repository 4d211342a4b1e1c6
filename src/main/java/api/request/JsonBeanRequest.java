/*
 * Address-book requests built around CoAddressBookBean. submitBean and updateBean serialize the
 * bean into a JSON request body, while fetchById sends only an id string. Each method passes url
 * and callback to the inherited requestData.
 */
package api.request;

import com.google.gson.Gson;
import com.solmetix.logistics.bean.CoAddressBookBean;

import app.mvp.BaseModel;
import app.ui.callback.JsonBeanRequestApi;
import app.net.callback4.ResultCallback;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class JsonBeanRequest extends BaseModel implements JsonBeanRequestApi {

    @Override
    public void submitBean(String url, CoAddressBookBean bean, ResultCallback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        // The bean's common_address_id goes to the builder alongside the JSON body. A null bean is
        // written as null by Gson but then throws NullPointerException at this getter.
        requestData(url, RequestParamUtils.submitBean(bean.getCommon_address_id(), body), callback);
    }

    @Override
    public void fetchById(String url, String common_address_id, ResultCallback callback) {
        requestData(url, RequestParamUtils.fetchById(common_address_id), callback);
    }

    @Override
    public void updateBean(String url, CoAddressBookBean bean, ResultCallback callback) {
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(bean));
        requestData(url, RequestParamUtils.updateBean(body), callback);
    }

}
