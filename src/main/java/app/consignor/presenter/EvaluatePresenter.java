/*
 * Fetches evaluation labels and submits an evaluation, optionally after uploading images first.
 * uploadImagesThenEvaluate stores the bean and the order id in fields. It then either submits at
 * once when there are no images, or starts an OssUploader whose callbacks on this presenter finish
 * the flow. On success, the returned image URL is put into the bean and the evaluation is
 * submitted. On failure, a toast is shown. submitEvaluate picks the request path from the user's
 * role code.
 */
package app.consignor.presenter;

import android.text.TextUtils;

import com.solmetix.logistics.base.BasePresenter;
import api.callback.EvaluateLabelApi;
import api.callback.MapCallbackApiA;
import api.impl.ThreeMapRequest;
import oss.upload.OssUploader;
import app.util.CacheUtil;
import app.util.StringUtils;
import app.util.UserRoleUtils;
import com.solmetix.logistics.bean.CoEvaluateBean;
import com.solmetix.logistics.bean.CoEvaluateLabelBean;

import java.util.HashMap;
import java.util.List;

/**
 * 评价Presenter
 */
public class EvaluatePresenter extends BasePresenter<EvaluateLabelApi, MapCallbackApiA> implements OssUploader.UploadCallback {

    /**
     * Set by uploadImagesThenEvaluate and read later by onUploadSuccess; each new call overwrites
     * it.
     */
    public CoEvaluateBean evaluateBean;

    /**
     * Order id kept for the same deferred submission.
     */
    public String orderId;

    @Override
    public MapCallbackApiA createApi() {
        return new ThreeMapRequest();
    }

    @Override
    public void onSuccess(String link, Object data) {

        if (link.equals("api/v1/common/evaluate_label/list")) {
            getView().evaluateLabel(link, (CoEvaluateLabelBean) data);
        }
        // This is a separate if rather than an else-if. Both submit paths share one callback that
        // receives List data.
        if (link.equals("api/v1/consignor/vehicle_waybill/evaluate/") || link.equals("api/v1/driver/evaluate/create")) {
            getView().evaluateLabelList(link, (List) data);
        }
    }

    /**
     * 获取评价标签
     */
    public void loadEvaluateLabels(int direction) {

        showLoading();

        HashMap<String, Object> params = new HashMap<>();
        params.put("direction", direction);
        api.putJson("api/v1/common/evaluate_label/list", params, this);
    }


    /**
     * 提交评价
     *
     * @param order_id
     * @param bean
     */
    public void submitEvaluate(String order_id, CoEvaluateBean bean) {
        HashMap<String, Object> loadMap = new HashMap<>();
        loadMap.put("type", bean.getType());
        loadMap.put("is_anonymous", bean.getIs_anonymous());
        // label, evaluate_remark and image_url are sent only when non-empty, while type and
        // is_anonymous are always sent.
        if (!TextUtils.isEmpty(bean.getLabel())) {
            loadMap.put("label", bean.getLabel());
        }
        if (!TextUtils.isEmpty(bean.getEvaluate_remark())) {
            loadMap.put("evaluate_remark", bean.getEvaluate_remark());
        }
        if (!TextUtils.isEmpty(bean.getImage_url())) {
            loadMap.put("image_url", bean.getImage_url());
        }

        // Role codes 1, 2 and 3 post to the driver create path, with order_id inside the body. Any
        // other code posts to the consignor path, with order_id passed as a separate argument.
        if(UserRoleUtils.getRoleTypeCode().equals("2")||UserRoleUtils.getRoleTypeCode().equals("1")||UserRoleUtils.getRoleTypeCode().equals("3")){
            loadMap.put("order_id",order_id);
            api.postJson("api/v1/driver/evaluate/create", loadMap, this);
        }else {
            api.postKeyedJson("api/v1/consignor/vehicle_waybill/evaluate/", order_id, loadMap, this);

        }
    }

    /**
     * 上传图片后提交评价
     *
     * @param imgList 图片集合
     * @param bean    评价内容
     */
    public void uploadImagesThenEvaluate(String order_id, List<String> imgList, CoEvaluateBean bean) {
        // Loading is shown here and not in submitEvaluate, so a direct call to submitEvaluate
        // shows no indicator.
        showLoading();
        evaluateBean = bean;
        this.orderId = order_id;
        // An empty list skips the upload. imgList must be non-null, because size() is called on
        // it.
        if (imgList.size() > 0) {
            // user_id defaults to an empty string when nothing is cached.
            String user_id = (String) CacheUtil.getCacheValue("user_id", "");
            OssUploader uploader = new OssUploader();
            uploader.setCallback(this);
            uploader.uploadImages(imgList, user_id, OssUploader.EVALUATE_DIR, "");
        } else {
            submitEvaluate(order_id, evaluateBean);
        }
    }


    @Override
    public void onUploadSuccess(String firstImageUrl) {
        // An empty URL is reported to the view as an upload error and nothing is submitted.
        if (StringUtils.isEmpty(firstImageUrl)) {
            onUploadError("图片上传失败");
            return;
        }
        // The URL replaces any image_url the bean already held.
        evaluateBean.setImage_url(firstImageUrl);
        submitEvaluate(orderId, evaluateBean);
    }

    @Override
    public void onUploadError(String errorMsg) {
        // When the view is detached, the error is dropped and loading is left as it was.
        if (isViewAttached()) {
            getView().showToast(errorMsg);
            hideLoading();
        }
    }
}
