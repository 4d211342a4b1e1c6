/*
 * Submits an appeal against a vehicle waybill in two stages: the images go to OssUploader first,
 * and the appeal request is sent only from the upload callback. submitAppeal stores the waybill id
 * and the content in public fields, because onUploadSuccess receives only the image URL and must
 * read them back to build the request. An upload error shows its message and hides loading. A
 * successful appeal hands the returned list to onIdsLoaded.
 */
package app.consignor.presenter;

import android.text.TextUtils;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.AppointRescheduleView;
import api.callback.IdListView;
import api.impl.AppointRescheduleViewImpl;
import oss.upload.OssUploader;
import app.util.CacheUtil;

import java.util.HashMap;
import java.util.List;

/**
 * 申诉
 */
public class AppealPresenter extends BasePresenter<IdListView, AppointRescheduleView> implements OssUploader.UploadCallback {
    /**
     * Holds the waybill id between submitAppeal and the upload callback; a second submit before
     * the first upload returns overwrites it, and both callbacks then use the newer values.
     */
    public String waybillId; //运单ID
    public String appealContent; //申诉内容

    @Override
    public void onUploadError(String msg) {
        if (isViewAttached()) {
            getView().showToast(msg);
            hideLoading();
        }
    }

    /**
     * upload图片oss，调用接口
     */
    @Override
    public void onUploadSuccess(String imgUrl) {
        sendAppeal(waybillId, appealContent, imgUrl);
    }

    @Override
    public void onSuccess(String requestCode, Object director) {
        if (requestCode.equals("api/v1/consignor/vehicle_waybill/apply_appeal")) {
            List result = (List) director;
            if (result != null)
                getView().onIdsLoaded(result);
        }
    }

    /**
     * 提交申诉 图片上传oss
     *
     * @param waybillId
     * @param appealContent
     * @param imgList
     */
    public void submitAppeal(String waybillId, String appealContent, List<String> imgList) {
        if (api == null)
            return;
        showLoading();
        this.waybillId = waybillId;
        this.appealContent = appealContent;
        //调用接口（包括图片）
        String userId = (String) CacheUtil.getCacheValue("user_id", "");
        OssUploader uploader = new OssUploader();
        uploader.setCallback(this);
        uploader.uploadImages(imgList, userId + "", OssUploader.APPEAL_DIR, "");
    }

    /**
     * 申述
     *
     * @param waybillId
     * @param appealContent
     * @param imageUrl
     */
    public void sendAppeal(String waybillId, String appealContent, String imageUrl) {
        if (api != null) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("vehicle_waybill_id", waybillId);
            params.put("exception_desc_content", appealContent);
            if (!TextUtils.isEmpty(imageUrl))
                params.put("exception_desc_image", imageUrl);
            api.rescheduleAppoint("api/v1/consignor/vehicle_waybill/apply_appeal", params, this);
        }
    }

    @Override
    public AppointRescheduleView createApi() {
        return new AppointRescheduleViewImpl();
    }

}
