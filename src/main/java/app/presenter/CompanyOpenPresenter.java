/*
 * Submits a consignor company's merchant-opening request. submitOpenMerchant keeps the licence
 * dates and phone in fields. When isShenhe is true and a licence path is given, it first uploads
 * that file through ObsUploader, and onUploadSuccess then calls openMerchant with the returned
 * URL. Otherwise it calls openMerchant directly with the given licence URL. The server result
 * comes back to handleData as a list of strings for the view.
 */
package app.presenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.login.bridge.ConfigBridge;
import app.mvp.BasePresenter;
import app.net.callback3.MapCallback;
import app.net.callback3.StringListCallback;
import app.util2.ConfigStore;
import app.util2.ObsUploader;
import app.util2.StringUtils;

public class CompanyOpenPresenter extends BasePresenter<StringListCallback, MapCallback> implements ObsUploader.UploadCallback {

    /**
     * These three fields carry the form values across the asynchronous upload, for onUploadSuccess
     * to read.
     */
    public String businessLicenseBeginTime;
    public String businessLicenseEndTime;
    public String phone;

    @Override
    public void onUploadError(String message) {
        // The message is shown and loading hidden only while a view is attached.
        if (isViewAttached()){
            getView().showToast(message);
            hideLoading();
        }
    }

    @Override
    public void onUploadSuccess(String url) {
        openMerchant(businessLicenseBeginTime,businessLicenseEndTime,url,phone);
    }

    @Override
    public void handleData(String type, Object data) {
        if (getView() != null){
            // The request path doubles as the result type sent to handleData.
            if (type.equals("/api/v1/pay/consignor/company/open_merchant")){
                getView().onStringList((List<String>) data);
            }
        }
    }

    @Override
    public MapCallback createModel() {
        return new ConfigBridge();
    }

    public void submitOpenMerchant(boolean isShenhe, String businessLicenseBeginTime, String businessLicenseEndTime, String businessLicenseUrl,String phone){
        startLoading();
        this.businessLicenseBeginTime = businessLicenseBeginTime;
        this.businessLicenseEndTime = businessLicenseEndTime;
        this.phone = phone;
        if (isShenhe && !StringUtils.isEmpty(businessLicenseUrl)){
            // The stored user id, defaulting to "", is passed to the uploader with the company
            // directory.
            String userId = (String) ConfigStore.getValue("user_id","");
            ObsUploader obsUploader = new ObsUploader();
            obsUploader.setUploadCallback(this);
            List<String> urls = new ArrayList<>();
            urls.add(businessLicenseUrl);
            obsUploader.uploadImages(urls,userId, ObsUploader.companyDir, "/");
        }else {
            openMerchant(businessLicenseBeginTime,businessLicenseEndTime,businessLicenseUrl,phone);
        }
    }
    public void openMerchant(String businessLicenseBeginTime, String businessLicenseEndTime, String businessLicenseUrl,String phone){
        // With no model, no request is sent.
        if (model != null){
            startLoading();
            HashMap<String,Object> params = new HashMap<>();
            params.put("business_license_begin_time",businessLicenseBeginTime);
            params.put("business_license_end_time",businessLicenseEndTime);
            params.put("business_license_url",businessLicenseUrl);
            params.put("phone",phone);
            // This presenter is passed as the receiver, and its result type is the same path
            // string.
            model.onMapResult("/api/v1/pay/consignor/company/open_merchant",params,this);
        }
    }
}
