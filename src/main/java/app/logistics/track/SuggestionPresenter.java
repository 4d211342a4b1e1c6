/*
 * Submits feedback text with optional images. With images, submitSuggestionImages stores the text
 * in a field and starts an upload; onUploadSuccess then sends that text with the returned image
 * URL. Without images, the text is sent at once with an empty URL. The list in the create reply
 * goes to the result view.
 */
package app.logistics.track;

import android.text.TextUtils;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.FeedbackApi;
import app.contract.ResultListView;
import app.net.route.FeedbackModel;
import app.util.CacheUtil;
import oss.upload.OssUploader;

import java.util.HashMap;
import java.util.List;

/**
 * 投诉建议反馈
 */

public class SuggestionPresenter extends BasePresenter<ResultListView, FeedbackApi> implements OssUploader.UploadCallback {

    /**
     * Holds the text between the start of the upload and its success callback; a later submit
     * overwrites it.
     */
    public String suggestionContent;

    @Override
    public void onUploadError(String message) {
        if (isViewAttached()) {
            getView().showToast(message);
            hideLoading();
        }
    }

    @Override
    public void onUploadSuccess(String imagesUrl) {
        // Uses the stored text rather than any value carried by the upload.
        sendSuggestion(suggestionContent, imagesUrl);
    }

    @Override
    public void onResponse(String url, Object object) {
        if (url.equals("api/v1/common/suggestion/create")) {
            List results = (List) object;
            getView().showResultList(results);
        }
    }

    @Override
    public FeedbackApi createModel() {
        return new FeedbackModel();
    }

    /**
     * 提交反馈
     */
    public final void sendSuggestion(String content, String imagesUrl) {
        // Called both directly and from the upload callback; it does not show loading itself,
        // because submitSuggestionImages has already done so.
        HashMap<String, Object> data = new HashMap<>();
        data.put("content", content);
        // An empty URL, as passed when there are no images, leaves image_url out of the form.
        if (!TextUtils.isEmpty(imagesUrl)) {
            data.put("image_url", imagesUrl);
        }
        api.requestFeedbackForm("api/v1/common/suggestion/create", data, this);
    }

    /**
     * 提交建议反馈
     */
    public void submitSuggestionImages(String suggestion, List<String> images) {
        if (api == null) return;

        this.suggestionContent = suggestion;

        showLoading();

        // A null or empty list skips the upload; for example, zero images goes straight to
        // sendSuggestion with an empty URL.
        if (images != null && images.size() > 0) {
            String uid = (String) CacheUtil.getCacheValue("user_id", "");
            OssUploader uploader = new OssUploader();
            uploader.setCallback(this);
            // The cached user id, which defaults to an empty string, is passed to the uploader
            // together with the feedback directory.
            uploader.uploadImages(images, uid + "", OssUploader.FEEDBACK_DIR, "");
        } else {
            //不携带图片
            sendSuggestion(suggestion, "");
        }
    }
}
