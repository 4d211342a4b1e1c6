/*
 * Loads evaluation labels and submits an evaluation for an order, optionally uploading images
 * first. uploadEvaluateImages stores the bean and order id in public fields. It then either
 * submits at once when no image is chosen, or starts an ObsUploader whose callback,
 * onUploadSuccess, sets the image URL and submits using those stored fields. The submission goes
 * to a driver endpoint or a consignor endpoint depending on the current role type, and handleData
 * sends both submission results to the same view callback.
 */
package app.consignor.presenter2;

import android.text.TextUtils;

import app.mvp.BasePresenter;
import app.ui.callback.EvaluateLabelView;
import app.ui.callback.EvaluateSubmitModel;
import api.request.MapRequestAa;
import app.util2.FileUtils;
import app.util2.ConfigStore;
import app.util2.ObsUploader;
import app.util2.RoleUtils;
import app.util2.StringUtils;

import com.lzy.imagepicker.bean.ImageItem;
import com.solmetix.logistics.bean.CoEvaluateBean;
import com.solmetix.logistics.bean.CoEvaluateLabelBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class EvaluateSubmitPresenter extends BasePresenter<EvaluateLabelView, EvaluateSubmitModel> implements ObsUploader.UploadCallback {
    /**
     * Set by uploadEvaluateImages and read by onUploadSuccess, so they must be filled before an
     * upload finishes; a new upload call overwrites both.
     */
    public CoEvaluateBean evaluateBean;
    public String orderId;

    @Override
    public void onUploadError(String error) {
        // Both the toast and hideLoading happen only while a view is attached.
        if (isViewAttached()) {
            getView().showToast(error);
            hideLoading();
        }
    }

    @Override
    public void onUploadSuccess(String uploadedUrl) {
        // An empty upload result is reported to the view as an upload error and nothing is
        // submitted.
        if (StringUtils.isEmpty(uploadedUrl)){
            onUploadError("图片上传失败");
            return;
        }

        // The string the uploader returns becomes the bean's image_url before the stored order is
        // submitted.
        evaluateBean.setImage_url(uploadedUrl);
        submitEvaluate(orderId,evaluateBean);
    }

    @Override
    public EvaluateSubmitModel createModel() {
        return new MapRequestAa();
    }

    public void loadEvaluateLabels(int evaluationNum) {
        startLoading();
        HashMap<String, Object> params = new HashMap();
        // The label list is filtered by direction, taken from the caller's evaluationNum.
        params.put("direction",evaluationNum);
        model.loadMapAa("api/v1/common/evaluate_label/list",params,this);
    }

    /**
     * submitEvaluate starts no loading indicator itself; uploadEvaluateImages starts it before
     * taking either path.
     */
    public void submitEvaluate(String orderId, CoEvaluateBean coEvaluateBean) {
        HashMap<String, Object> params = new HashMap();
        // type and is_anonymous are always sent, while label, remark and image_url are added only
        // when non-empty; for example a bean with no remark and no image sends type, is_anonymous
        // and at most a label.
        params.put("type", coEvaluateBean.getType());
        params.put("is_anonymous", coEvaluateBean.getIs_anonymous());
        if (!TextUtils.isEmpty(coEvaluateBean.getLabel())){
            params.put("label", coEvaluateBean.getLabel());
        }


        if (!TextUtils.isEmpty(coEvaluateBean.getEvaluate_remark())){
            params.put("evaluate_remark", coEvaluateBean.getEvaluate_remark());
        }


        if (!TextUtils.isEmpty(coEvaluateBean.getImage_url())){
            params.put("image_url", coEvaluateBean.getImage_url());
        }

        // Role types "1", "2" and "3" put order_id in the body and post to the driver create
        // endpoint; any other role passes orderId beside the consignor path to updateMapValue
        // instead.
        if (RoleUtils.getRoleType().equals("2") || RoleUtils.getRoleType().equals("1") || RoleUtils.getRoleType().equals("3")) {
            params.put("order_id", orderId);
            model.queryMapAa("api/v1/driver/evaluate/create",params,this);
        }
        else {
            model.updateMapValue("api/v1/consignor/vehicle_waybill/evaluate/",orderId,params,this);
        }
    }

    @Override
    public void handleData(String url, Object data) {
        // The two checks are separate ifs, but since the URLs differ, at most one matches a given
        // response.
        if (url.equals("api/v1/common/evaluate_label/list")) {
            getView().onEvaluateLabelLoaded(url,(CoEvaluateLabelBean) data);
        }

        if (url.equals("api/v1/consignor/vehicle_waybill/evaluate/") ||
                url.equals("api/v1/driver/evaluate/create")){
            getView().onEvaluateLabelsListed(url, (List) data);
        }
    }

    public void uploadEvaluateImages(String orderId,
                                     ArrayList<ImageItem> imagePaths,
                                     CoEvaluateBean coEvaluateBean) {
        startLoading();
        evaluateBean = coEvaluateBean;
        this.orderId = orderId;
        // An empty image list skips uploading and submits at once. A non-empty list is converted
        // from URIs to file paths and uploaded under the user id read from ConfigStore, and
        // submission waits for the upload callback.
        if (imagePaths.size()>0){
            String uid = (String) ConfigStore.getValue("user_id","");
            ObsUploader obsUploader = new ObsUploader();
            obsUploader.setUploadCallback(EvaluateSubmitPresenter.this);
            List<String> filePaths = new ArrayList<>();
            for (ImageItem imageItem : imagePaths) {
                filePaths.add(FileUtils.getPathFromUri(imageItem.uri));
            }
            obsUploader.uploadImages(filePaths,uid,
                    ObsUploader.evaluateDir,"");
        }
        else {
            submitEvaluate(orderId,evaluateBean);
        }
    }
}
