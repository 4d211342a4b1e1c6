/*
 * Opens a payment merchant account for a driver after uploading up to two identity-card photos,
 * one at a time. uploadIdentityImages stores all form values in fields, then uploads the face
 * photo, or the back photo, or calls openMerchant when neither is pending. onUploadSuccess
 * replaces the local path with the returned URL, clears that photo's flag and calls
 * uploadIdentityImages again. This repeats until no upload is pending. The fields are the state
 * shared across these asynchronous steps.
 */
package app.presenter;

import app.login.bridge.LocationBridge;
import app.mvp.BasePresenter;
import app.net.callback3.MapSearchCallback;
import app.net.callback3.StringListRefreshCallback;
import app.util2.ConfigStore;
import app.util2.ObsUploader;
import app.util2.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OpenMerchantPresenter extends BasePresenter<StringListRefreshCallback, MapSearchCallback> implements ObsUploader.UploadCallback {
    public String identityNumber, identityName, identityBeginTime, identityEndTime, identityFaceUrl, identityBackUrl,
        phone;
    /**
     * True while that photo still needs uploading; onUploadSuccess clears it after the upload.
     */
    public boolean faceUpload, backUpload;

    @Override
    public MapSearchCallback createModel() {
        return new LocationBridge();
    }

    @Override
    public void handleData(String url, Object o) {
        if (getView() != null) {
            if (url.equals("/api/v1/pay/driver/open_merchant")) {
                List strings = (List) o;
                getView().onStringListRefreshed(strings);
            }
        }
    }

    public void uploadIdentityImages(boolean faceUpload, boolean backUpload, String identityNumber, String identityName, String identityBeginTime, String identityEndTime, String identityFaceUrl, String identityBackUrl, String phone) {
        startLoading();
        this.identityNumber = identityNumber;
        this.identityName = identityName;
        this.identityBeginTime = identityBeginTime;
        this.identityEndTime = identityEndTime;
        this.phone = phone;
        this.identityFaceUrl = identityFaceUrl;
        this.identityBackUrl = identityBackUrl;
        this.faceUpload = faceUpload;
        this.backUpload = backUpload;
        // The face photo goes first: when both flags are set, the back photo waits for the next
        // pass.
        if (faceUpload &&
            !StringUtils.isEmpty(identityFaceUrl)) {

            String mUserName = (String) ConfigStore.getValue("user_id", "");
            ObsUploader ob = new ObsUploader();
            ob.setUploadCallback(this);
            List<String> paths = new ArrayList<>();
            paths.add(identityFaceUrl);
            ob.uploadImages(paths, mUserName, ObsUploader.idCardDir, ObsUploader.bankIdFaceDir);

        } else if (backUpload && !StringUtils.isEmpty(identityBackUrl)) {
            String mUserName = (String) ConfigStore.getValue("user_id", "");
            ObsUploader ob = new ObsUploader();
            ob.setUploadCallback(this);
            List<String> paths = new ArrayList<>();
            paths.add(identityBackUrl);
            ob.uploadImages(paths, mUserName, ObsUploader.idCardDir, ObsUploader.bankIdBackDir);

        } else {
            openMerchant(identityNumber, identityName, identityBeginTime, identityEndTime, identityFaceUrl, identityBackUrl, phone);
        }
    }

    @Override
    public void onUploadError(String errorMsg) {
        if (isViewAttached()) {
            getView().showToast(errorMsg);
            hideLoading();
        }
    }

    @Override
    public void onUploadSuccess(String url) {
        // This repeats the test from uploadIdentityImages to tell which upload just finished, so
        // the face check must come first here too.
        if (faceUpload && !StringUtils.isEmpty(identityFaceUrl)) {
            faceUpload = false;
            identityFaceUrl = url;

        } else if (backUpload) {
            backUpload = false;
            identityBackUrl = url;
        }
        // Example: with both flags true, pass one uploads the face photo and its success clears
        // faceUpload. Pass two uploads the back photo and its success clears backUpload. Pass
        // three calls openMerchant with both returned URLs.
        uploadIdentityImages(faceUpload, backUpload, identityNumber, identityName, identityBeginTime, identityEndTime, identityFaceUrl, identityBackUrl, phone);
    }

    public void openMerchant(String identityNumber, String identityName, String identityBeginTime, String identityEndTime, String identityFaceUrl, String identityBackUrl, String phone) {
        // openMerchant starts no loading state of its own; when reached through
        // uploadIdentityImages, that method has already started it.
        if (model == null) {
            return;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("identity_number", identityNumber);
        params.put("identity_name", identityName);
        params.put("identity_begin_time", identityBeginTime);
        params.put("identity_end_time", identityEndTime);
        params.put("identity_face_url", identityFaceUrl);
        params.put("identity_back_url", identityBackUrl);
        params.put("phone", phone);
        // The reply comes back through handleData as a list.
        model.onMapSearched("/api/v1/pay/driver/open_merchant",params, this);
    }

}
