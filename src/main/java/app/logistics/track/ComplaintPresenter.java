/*
 * Loads complaint types and submits a complaint whose images are uploaded first.
 * submitComplaintImages stores the type, target user and text in fields, then starts an upload
 * with this presenter as its callback. onUploadSuccess later reads those fields to build the
 * create request, so they carry state across the asynchronous upload. An upload error shows a
 * toast and clears loading, and the create reply triggers onRefreshComplete.
 */
package app.logistics.track;

import android.text.TextUtils;

import com.solmetix.logistics.bean.CommonComplaintTypeBean;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.ComplaintTypeView;
import app.contract.ProfileApi;
import app.net.route.ProfileModel;
import app.util.CacheUtil;
import oss.upload.OssUploader;

import java.util.HashMap;
import java.util.List;

/**
 * 提交投诉
 */

public class ComplaintPresenter extends BasePresenter<ComplaintTypeView, ProfileApi> implements OssUploader.UploadCallback {

    /**
     * These three fields are set by submitComplaintImages and read in onUploadSuccess; a second
     * submit before the first upload reports back overwrites them.
     */
    public CommonComplaintTypeBean complaintType;
    public int targetUserId;
    public String content;

    @Override
    public void onUploadError(String message) {
        if (isViewAttached()) {
            getView().showToast(message);
            hideLoading();
        }
    }

    @Override
    public void onUploadSuccess(String imagesUrl) {
        HashMap<String, Object> data = new HashMap<>();
        data.put("type_id", complaintType.getComplaint_type_id());
        data.put("type_name", complaintType.getName());
        data.put("target_user_id", targetUserId);
        data.put("content", content);
        // A null or empty images URL leaves image_url out of the create request.
        if (!TextUtils.isEmpty(imagesUrl)) {
            data.put("image_url", imagesUrl);
        }
        api.requestProfileForm("api/v1/common/complaint/create", data, this);
    }

    @Override
    public void onResponse(String url, Object object) {
        if (url.equals("api/v1/common/complaint_type/show_list")) {
            List list = (List) object;
            // A null type list is skipped, so the view is never handed null.
            if (list != null) {
                getView().showComplaintTypes(list);
            }
        } else if (url.equals("api/v1/common/complaint/create")) {
            getView().onRefreshComplete();
        }
    }

    @Override
    public ProfileApi createModel() {
        return new ProfileModel();
    }

    /**
     * 投诉类型
     */
    public void queryComplaintTypes() {

        if (api == null) return;

        showLoading();
        api.requestProfile("api/v1/common/complaint_type/show_list", this);
    }

    /**
     * 提交投诉
     */
    public void submitComplaintImages(CommonComplaintTypeBean bean, final int consignorId, String content, List<String> images) {

        if (api == null) return;

        showLoading();

        this.complaintType = bean;
        this.targetUserId = consignorId;
        this.content = content;

        String uid = (String) CacheUtil.getCacheValue("user_id", "");

        OssUploader uploader = new OssUploader();
        uploader.setCallback(this);
        // The consignor id becomes a string for the uploader, for example 42 becomes "42", and the
        // last argument is an empty string.
        uploader.uploadImages(images, consignorId + "", OssUploader.COMPLAINT_DIR, "");
    }
}
