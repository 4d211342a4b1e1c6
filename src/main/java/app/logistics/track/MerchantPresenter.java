/*
 * Opens a payment merchant account for a consignor company. openMerchant either uploads a local
 * license image through OssUploader and waits for its callback, or submits right away.
 * submitMerchant posts the license begin and end times, the license URL and the phone to the
 * open_merchant endpoint, and the view shows the returned list.
 */
package app.logistics.track;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.CustomFormApi;
import app.contract.LoadedListView;
import app.net.route.CustomFormModel;
import oss.upload.OssUploader;
import app.util.CacheUtil;
import app.util.StringUtils;

public class MerchantPresenter extends BasePresenter<LoadedListView, CustomFormApi> implements OssUploader.UploadCallback {

    /**
     * These three fields carry openMerchant's arguments across the async upload, because
     * onUploadSuccess receives only the uploaded URL.
     */
    private String licenseBeginTime;
    private String licenseEndTime;
    private String phone;
    public void openMerchant(boolean hasAddImage, String beginTime, String endTime, String licenseUrl,String phone) {
        startLoading();
        this.licenseBeginTime = beginTime;
        this.licenseEndTime = endTime;
        this.phone = phone;
        // Uploads only when an image was added and the path is non-empty; otherwise licenseUrl is
        // sent as given.
        if (hasAddImage && !StringUtils.isEmpty(licenseUrl)) {
            String userId = (String) CacheUtil.getCacheValue("user_id", "");
            OssUploader uploader = new OssUploader();
            uploader.setCallback(this);
            List<String> fileList = new ArrayList<>();
            fileList.add(licenseUrl);
            // One-file list, stored under the cached user id in the company directory.
            uploader.uploadImages(fileList, userId, OssUploader.COMPANY_DIR, "/");
        } else {
            submitMerchant(beginTime, endTime, licenseUrl,phone);
        }
    }

    public void submitMerchant(String beginTime, String endTime, String licenseUrl,String phone) {
        // Sends nothing when no model is set.
        if (api != null) {
            startLoading();
            HashMap<String, Object> params = new HashMap<>();
            params.put("business_license_begin_time", beginTime);
            params.put("business_license_end_time", endTime);
            params.put("business_license_url", licenseUrl);
            params.put("phone", phone);
            api.requestCustomForm("/api/v1/pay/consignor/company/open_merchant", params, this);
        }
    }

    @Override
    public void onResult(String apiPath, Object result) {
        if (getView() != null){
            if (apiPath.equals("/api/v1/pay/consignor/company/open_merchant")) {
                // The result is taken as a List for this path; other paths are ignored.
                List list = (List) result;
                getView().showLoadedList(list);
            }
        }
    }

    @Override
    public CustomFormApi createModel() {
        return new CustomFormModel();
    }

    @Override
    public void onUploadError(String msg) {
        // Upload errors are shown only while a view is attached.
        if (isViewAttached()) {
            getView().showToast(msg);
            hideLoading();
        }
    }

    @Override
    public void onUploadSuccess(String imageUrl) {
        submitMerchant(licenseBeginTime, licenseEndTime, imageUrl,phone);
    }


}
