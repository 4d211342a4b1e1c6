/*
 * Submits feedback text with optional images. submitSuggestion stores the text and, if images were
 * chosen, uploads them first; onUploadSuccess then posts the suggestion with the returned URLs.
 * With no images it posts at once with an empty URL. The content field carries the text across the
 * asynchronous upload.
 */
package app.presenter;

import android.text.TextUtils;

import com.lzy.imagepicker.bean.ImageItem;

import app.login.bridge.VehicleBridge;
import app.mvp.BasePresenter;
import app.net.callback3.MapSaveCallback;
import app.net.callback3.StringListLoadCallback;
import app.util2.FileUtils;
import app.util2.ConfigStore;
import app.util2.ObsUploader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SuggestionPresenter extends BasePresenter<StringListLoadCallback, MapSaveCallback> implements ObsUploader.UploadCallback {
    /**
     * Set by submitSuggestion and read back in onUploadSuccess.
     */
    public String content;
    
    @Override
    public MapSaveCallback createModel() {
        return new VehicleBridge();
    }
    
    @Override
    public void handleData(String url, Object param) {
        if (url.equals("api/v1/common/suggestion/create")) {
            getView().onStringListLoaded((List<String>) param);
        }
    }
    
    @Override
    public void onUploadError(String errorMessage) {
        if (isViewAttached()) {
            getView().showToast(errorMessage);
            hideLoading();
        }
    }
    
    @Override
    public void onUploadSuccess(String urls) {
        // Uses the stored text, because the upload callback only receives the URLs.
        postSuggestion(content, urls);
    }
    
    public final void postSuggestion(String content, String url) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("content", content);
        // An empty URL leaves image_url out; the no-image path passes "", so that request never
        // carries the key.
        if (!TextUtils.isEmpty(url)) {
            params.put("image_url", url);
        }
        model.onMapSaved("api/v1/common/suggestion/create", params, this);
    }
    
    public void submitSuggestion(String content, List<ImageItem> images) {
        if (model == null) {
            return;
        }
        this.content = content;
        startLoading();
        // A null or empty image list skips the upload and posts the text directly.
        if (images != null && images.size() > 0) {
            String mUserName = (String) ConfigStore.getValue("user_id", "");
            ObsUploader ob = new ObsUploader();
            ob.setUploadCallback(this);
            List<String> paths = new ArrayList<>();
            for (ImageItem image : images) {
                String path = FileUtils.getPathFromUri(image.uri);
                paths.add(path);
            }
            // The images are uploaded under the user id read from the config store, which defaults
            // to an empty string when nothing is stored.
            ob.uploadImages(paths, mUserName, ObsUploader.feedbackDir, "");
        } else {
            postSuggestion(content, "");
        }
    }
}
