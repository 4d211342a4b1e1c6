/*
 * Runs the driver authentication screen's network lookups and photo uploads. User, wallet and
 * vehicle requests go through the model and come back to onResult keyed by endpoint. Image uploads
 * go through a CardRecognizer, which reports back through this presenter's Listener callbacks.
 * Those callbacks share state: showResult stores the recognition JSON, the upload methods store
 * screenName, and showMessage later bundles both with the uploaded path into an UploadEvent.
 * Recognizer errors show a toast, flag the cache as holding a log and start the error-log upload
 * service.
 */
package app.driver.presenter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonWalletInfoBean;
import com.solmetix.logistics.bean.DrDriverVehicleInfoBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.logistics.service.UpLoadErrorLogService;

import app.api.relay.InboxRouter;
import app.driver.contract.AuthApi;
import app.driver.contract.WalletDetailView;
import app.event.CodeHolder;
import app.event2.UploadEvent;
import app.ocr.CardRecognizer;
import app.util.CacheUtil;
import app.util.FileUtils;
import app.util.LogUtil;
import com.solmetix.logistics.base.BasePresenter;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.HashMap;
import java.util.List;

public class CommonAuthenticationPresenter extends BasePresenter<WalletDetailView, AuthApi>
        implements CardRecognizer.Listener {
    public static final String TAG = "e.o.a.g.e.h";
    /**
     * Built in the constructor with this presenter as its listener, so its results arrive in
     * showMessage, showError, showResult and showFailure below.
     */
    public CardRecognizer imageUploader;
    public Context context;
    /**
     * 屏幕统计名称
     */
    public String screenName;
    /*图片识别结果，随上传事件传递*/
    public String jsonStr;

    public CommonAuthenticationPresenter(Context context) {
        this.context = context;
        imageUploader = new CardRecognizer(this.context, this);
    }

    @Override
    public AuthApi createModel() {
        return new InboxRouter();
    }

    /**
     * 加载车辆信息详情
     */
    public void loadVehicleDetail(int vehicleId) {
        // Returns before showLoading when no model is set, so no loading indicator is started for
        // a request that is never sent.
        if (model == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("vehicle_id", vehicleId);
        model.postAuthForm("api/v1/driver/vehicle/show", params, this);

    }

    /**
     * 加载用户详情
     */
    public void loadUserInfo() {
        if (model == null) {
            return;
        }
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        // Each flag set to 1 asks the user endpoint to include that section; the whole reply is
        // cached in onResult.
        params.put("info", 1);
        params.put("companyRole", 1);
        params.put("consignorRealName", 1);
        params.put("consignorCompany", 1);
        params.put("driverRealName", 1);
        params.put("driverVehicle", 1);
        model.postAuthSubmit("api/v1/user", params, this);
    }

    public void loadWalletInfo() {
        if (model == null) {
            return;
        }
        showLoading();
        model.relayAuth("api/v1/pay/wallet_info", this);

    }

    /**
     * 拍照上传
     *
     * @param screenName 屏幕统计名称
     * @param imagePath  图片路径
     */
    public void uploadImage(String screenName, String imagePath) {
        if (!isViewAttached()) {
            return;
        }
        showLoading();
        this.screenName = screenName;
        // Only the tag_qualification screen passes false as the third recognizeFile argument;
        // every other name, null included, passes true.
        if (screenName != null && screenName.equals("tag_qualification")) {
            imageUploader.recognizeFile(this.screenName, imagePath, false, true);
        } else {
            imageUploader.recognizeFile(this.screenName, imagePath, true, true);
        }
    }

    /**
     * 批量图片上传
     *
     * @param screenName 屏幕统计名称
     * @param imagePath  图片路径
     */
    public void uploadImages(String screenName, List<String> imagePath) {
        showLoading();
        this.screenName = screenName;
        // Nothing is uploaded when screenName is null.
        if (screenName != null) {
            imageUploader.uploadCardImages(this.screenName, imagePath);
        }
    }

    @Override
    public void showMessage(String result) {
        // An empty or null path ends the callback before the log line and before loading is
        // dismissed.
        if (TextUtils.isEmpty(result)) {
            return;
        }
        LogUtil.logInfo(TAG, "OBS path = " + result);
        if (!isViewAttached()) {
            return;
        }
        dismissLoading();
        // jsonStr holds whatever showResult last stored, and it is only replaced there, so the
        // recognition result must arrive before this callback to be attached; before any result it
        // is sent as an empty string.
        EventBus.getDefault().post(new UploadEvent(screenName, jsonStr == null ? "" : jsonStr, result));
    }

    @Override
    public void showError(String message) {
        if (!isViewAttached()) {
            return;
        }
        dismissLoading();
        getView().showToast(message);
        //标记为有log
        CacheUtil.putCacheValue("CACHE_HAS_OSS_LOG ", "true");
        uploadErrorLog();
    }

    /**
     * 保存图片识别结果
     *
     * @param jsonStr 图片识别结果
     */
    @Override
    public void showResult(String jsonStr) {
        LogUtil.logInfo(TAG, "jsonStr = " + jsonStr);
        this.jsonStr = jsonStr;
    }

    @Override
    public void showFailure(String errorMessage) {
        if (!isViewAttached()) {
            return;
        }
        dismissLoading();
        getView().showToast(errorMessage);
    }

    @Override
    public void onResult(String url, Object data) {
        if (url.equals("api/v1/user")) {
            UserInfoBean userInfoBean = (UserInfoBean) data;
            if (userInfoBean != null) {
                // The user bean is cached under user_info before the success event is posted, so
                // event listeners can read the new value from the cache.
                CacheUtil.putCacheJson("user_info", userInfoBean);
                EventBus.getDefault().post(new CodeHolder("event_authentication_success"));
            }
        } else if (url.equals("api/v1/pay/wallet_info")) {
            CommonWalletInfoBean commonWalletInfoBean = (CommonWalletInfoBean) data;
            if (commonWalletInfoBean != null) {
                getView().showWalletDetail(commonWalletInfoBean);
            }
        } else if ("api/v1/driver/vehicle/show".equals(url)) {
            DrDriverVehicleInfoBean bean = (DrDriverVehicleInfoBean) data;
            if (bean != null) {
                getView().showVehicleInfo(bean);
            }
        }
    }


    public void uploadErrorLog() {
        File file = new File(FileUtils.getLogFilePath());
        // The service starts only when the log file exists; with no file this does nothing, even
        // though showError has already set the cache flag.
        if (file.exists()) {
            Intent intent = new Intent(context, UpLoadErrorLogService.class);
            // Falls back to CommonAuthenticationActivity when no upload has set screenName yet.
            intent.putExtra("screenName", screenName == null ? "CommonAuthenticationActivity" : screenName);
            intent.putExtra("elementContent", context.getResources().getString(R.string.remote_service_exception_text2));
            context.startService(intent);
        }
    }
}
