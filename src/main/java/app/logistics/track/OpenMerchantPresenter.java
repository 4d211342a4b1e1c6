package app.logistics.track;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.BankRequestApi;
import app.contract.RecentListView;
import app.net.route.BankRequestModel;
import app.util.CacheUtil;
import app.util.StringUtils;
import oss.upload.OssUploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Opens the driver's wallet (POST /api/v1/pay/driver/open_merchant) after uploading the identity
 * card images that still need it, one image per pass: the face first, then the back.
 */
public class OpenMerchantPresenter extends BasePresenter<RecentListView, BankRequestApi> implements OssUploader.UploadCallback {
    /** The form survives across upload callbacks, which re-enter submit with these values. */
    public String idNumber, name, beginDate, endDate, faceUrl, backUrl, phone;
    /** true while that side still needs uploading; cleared once its upload succeeds. */
    public boolean faceUpload, backUpload;

    @Override
    public BankRequestApi createModel() {
        return new BankRequestModel();
    }

    @Override
    public void onResponse(String url, Object object) {
        if (url.equals("/api/v1/pay/driver/open_merchant")) {
            getView().showRecentList((List) object);
        }
    }

    public void submit(boolean faceUpload, boolean backUpload, String idNumber, String name, String beginDate, String endDate, String faceUrl, String backUrl, String phone) {
        showLoading();
        this.faceUpload = faceUpload;
        this.backUpload = backUpload;
        this.idNumber = idNumber;
        this.name = name;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.faceUrl = faceUrl;
        this.backUrl = backUrl;
        this.phone = phone;
        String userId = String.valueOf(CacheUtil.getCacheValue("user_id", ""));
        if (faceUpload && !StringUtils.isEmpty(faceUrl)) {
            upload(faceUrl, userId, OssUploader.BANK_ID_FACE_DIR);
        } else if (backUpload && !StringUtils.isEmpty(backUrl)) {
            upload(backUrl, userId, OssUploader.BANK_ID_BACK_DIR);
        } else {
            openMerchant();
        }
    }

    private void upload(String path, String userId, String sideDir) {
        OssUploader uploader = new OssUploader();
        uploader.setCallback(this);
        List<String> paths = new ArrayList<>();
        paths.add(path);
        uploader.uploadImages(paths, userId, OssUploader.ID_CARD_DIR, sideDir);
    }

    @Override
    public void onUploadSuccess(String url) {
        // The uploaded url replaces the local path of the side just uploaded.
        if (faceUpload && !StringUtils.isEmpty(faceUrl)) {
            faceUpload = false;
            faceUrl = url;
        } else if (backUpload) {
            backUpload = false;
            backUrl = url;
        }
        submit(faceUpload, backUpload, idNumber, name, beginDate, endDate, faceUrl, backUrl, phone);
    }

    @Override
    public void onUploadError(String error) {
        // An upload error stops the chain before the wallet is opened.
        if (isViewAttached()) {
            hideLoading();
            getView().showToast(error);
        }
    }

    public void openMerchant() {
        if (api == null) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("identity_number", idNumber);
        params.put("identity_name", name);
        params.put("identity_begin_time", beginDate);
        params.put("identity_end_time", endDate);
        params.put("identity_face_url", faceUrl);
        params.put("identity_back_url", backUrl);
        params.put("phone", phone);
        api.requestBankForm("/api/v1/pay/driver/open_merchant", params, this);
    }
}
