/*
 * Files a complaint in two phases. submitComplaint stores the complaint type, the target user and
 * the text in fields, then uploads the chosen images. When the uploader reports success,
 * onUploadSuccess builds the create request from those fields and the returned URLs. Because the
 * fields carry state between the phases, a second submit before the first upload returns
 * overwrites them. loadComplaintTypes fetches the selectable types separately, and handleData
 * routes both replies by path.
 */
package app.presenter;

import android.text.TextUtils;

import com.lzy.imagepicker.bean.ImageItem;
import com.solmetix.logistics.bean.CommonComplaintTypeBean;

import app.login.bridge.AddressBridge;
import app.mvp.BasePresenter;
import app.net.callback3.ComplaintTypeCallback;
import app.net.callback3.MapSendCallback;
import app.util2.FileUtils;
import app.util2.ConfigStore;
import app.util2.ObsUploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ComplaintCreatePresenter extends BasePresenter<ComplaintTypeCallback, MapSendCallback> implements ObsUploader.UploadCallback {
    /**
     * This field and the two below are set by submitComplaint and read back in onUploadSuccess
     * once the upload finishes.
     */
    public CommonComplaintTypeBean mCommonComplaintTypeBean;
    public int targetId;
    public String content;
    
    @Override
    public MapSendCallback createModel() {
        return new AddressBridge();
    }
    
    @Override
    public void handleData(String url, Object o) {
        if (url.equals("api/v1/common/complaint_type/show_list")) {
            List<CommonComplaintTypeBean> data = (List<CommonComplaintTypeBean>) o;
            // A null type list is not passed to the view.
            if (data != null) {
                getView().onComplaintTypesLoaded(data);
            }
        } else if (url.equals("api/v1/common/complaint/create")) {
            getView().onComplaintSubmitted();
        }
    }
    
    @Override
    public void onUploadError(String errorMessage) {
        // On upload failure no create request is sent; the message is shown and loading ends only
        // if a view is attached.
        if (isViewAttached()) {
            getView().showToast(errorMessage);
            hideLoading();
        }
    }
    
    @Override
    public void onUploadSuccess(String urls) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("type_id", mCommonComplaintTypeBean.getComplaint_type_id());
        params.put("type_name", mCommonComplaintTypeBean.getName());
        params.put("target_user_id", targetId);
        params.put("content", content);
        // Image URLs are optional: a null or empty string leaves image_url out of the request.
        if (!TextUtils.isEmpty(urls)) {
            params.put("image_url", urls);
        }
        // The complaint is created only from this callback, so it always follows a successful
        // upload.
        model.onMapSent("api/v1/common/complaint/create", params, this);
    }
    
    public void loadComplaintTypes() {
        if (model == null) {
            return;
        }
        startLoading();
        model.onRequestSent("api/v1/common/complaint_type/show_list", this);
    }
    
    public void submitComplaint(CommonComplaintTypeBean complaintType, int targetUserId, String content, List<ImageItem> images) {
        if (model == null) {
            return;
        }
        startLoading();
        mCommonComplaintTypeBean = complaintType;
        this.targetId = targetUserId;
        this.content = content;
        String mUserName = (String) ConfigStore.getValue("user_id", "");
        ObsUploader ob = new ObsUploader();
        ob.setUploadCallback(this);
        List<String> paths = new ArrayList<>();
        // images must not be null, since it is looped over without a check; each image uri is
        // turned into a file path.
        for (ImageItem image : images) {
            String path = FileUtils.getPathFromUri(image.uri);
            paths.add(path);
        }
        // The target user's id, as a string, is passed to the uploader together with the complaint
        // directory.
        ob.uploadImages(paths, targetUserId + "", ObsUploader.complaintDir, "");
    }
}
