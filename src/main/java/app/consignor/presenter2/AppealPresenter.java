/*
 * Submits an appeal for a waybill in two stages. uploadAppeal stores the waybill id and
 * description in fields, then hands the file paths of the picked images to ObsUploader with this
 * presenter as its callback. When the uploader reports success, onUploadSuccess submits the appeal
 * with the stored fields and the returned url, and handleData passes the server's list to the
 * view. An upload error shows its message and hides loading instead. The fields are the only state
 * the two stages share, so they must be set before the upload begins.
 */
package app.consignor.presenter2;

import android.text.TextUtils;

import app.mvp.BasePresenter;
import app.ui.callback.AppealApi;
import app.ui.callback.AppealView;
import api.request.AppealModel;
import app.util2.FileUtils;
import app.util2.ConfigStore;
import app.util2.ObsUploader;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 申诉上传Presenter
 */

public class AppealPresenter extends BasePresenter<AppealView, AppealApi> implements ObsUploader.UploadCallback {

    /**
     * Kept between uploadAppeal and the upload callback, because the callback receives only the
     * url.
     */
    public String appealDescription;
    public String waybillId;

    @Override
    public AppealApi createModel() {
        return new AppealModel();
    }


    public void uploadAppeal(String waybill_id, String appeal_description, List<ImageItem> imageList) {

        if (model == null) return;

        startLoading();

        // These are stored before the upload starts, since onUploadSuccess reads them back when it
        // submits the appeal.
        this.waybillId = waybill_id;
        this.appealDescription = appeal_description;


        // The user id read from ConfigStore, which defaults to an empty string, is handed to the
        // uploader along with the appeal directory.
        String uid = (String) ConfigStore.getValue("user_id", "");


        ObsUploader uploader = new ObsUploader();
        uploader.setUploadCallback(this);


        // 收集所有路径
        List<String> paths = new ArrayList<>();
        for (ImageItem item : imageList) {
            // Each picked image's uri becomes a file path, in the same order as imageList.
            paths.add(FileUtils.getPathFromUri(item.uri));
        }

        // 上传所有图片，成功后再提交申诉
        uploader.uploadImages(paths, "" + uid, ObsUploader.appealDir,"");
    }



    @Override
    public void onUploadSuccess(String url) {

        // The uploaded url is sent as the appeal image, together with the waybill id and
        // description stored earlier.
        submitAppeal(waybillId, appealDescription, url);
    }

    @Override
    public void onUploadError(String message) {
        // When no view is attached, the error is dropped and loading is not hidden here.
        if (isViewAttached()) {
            getView().showToast(message);
            hideLoading();
        }
    }


    /*
     * 提交申诉
     * */
    public void submitAppeal(String waybill_id, String appeal_description, String imgKey) {
        if (model == null) return;

        HashMap<String, Object> params = new HashMap<>();
        params.put("vehicle_waybill_id", waybill_id);
        params.put("exception_desc_content", appeal_description);
        // A null or empty key leaves exception_desc_image out, so the appeal is sent with its text
        // only.
        if (!TextUtils.isEmpty(imgKey)) {
            params.put("exception_desc_image", imgKey);
        }
        model.applyAppeal("api/v1/consignor/vehicle_waybill/apply_appeal", params, this);
    }

    @Override
    public void handleData(String identifier, Object value) {
        if (identifier.equals("api/v1/consignor/vehicle_waybill/apply_appeal")) {

            List result = (List) value;
            // A null result reaches no view method.
            if (result != null) {
                getView().onAppealSuccess((List) value);
            }

        }
    }


}
