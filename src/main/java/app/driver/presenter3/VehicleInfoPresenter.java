/*
 * Serves a vehicle info screen in two ways. Requests for user info, wallet info and vehicle detail
 * go through the ResetRelay model and come back to handleData. Image uploads go through
 * OcrRecognizer, which reports back on the OcrListener methods. User info is saved in ConfigStore
 * under user_info and announced with event_authentication; wallet and vehicle beans go to the
 * view. For uploads, onResponseSuccess keeps its JSON in jsonResult, and onOcrFailure later posts
 * an UploadEvent built from uploadType, jsonResult and the OBS path. That event is only complete
 * when onResponseSuccess ran first for the same upload.
 */
package app.driver.presenter3;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.solmetix.logistics.bean.DrDriverVehicleInfoBean;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.bean.CommonWalletInfoBean;

import java.util.HashMap;

import app.driver.contract2.MapOneView;
import app.driver.contract2.VehicleInfoView;
import app.driver.model.ResetRelay;
import app.event2.ContentHolder;
import app.event2.UploadEvent;
import app.mvp.BasePresenter;
import app.ocr2.OcrRecognizer;
import app.util.LogUtil;
import app.util2.ConfigStore;

public class VehicleInfoPresenter extends BasePresenter<VehicleInfoView, MapOneView> implements OcrRecognizer.OcrListener {
    public Context context;

    public OcrRecognizer uploader;

    /**
     * Log tag for the upload callbacks below.
     */
    public static final String TAG = "e.o.b.e.d.i";
    /**
     * Holds the last JSON string from onResponseSuccess until the next one replaces it. It stays
     * null if no response has arrived.
     */
    public String jsonResult;
    /**
     * Set by uploadFile and read by onOcrFailure, so a second upload started before the first
     * finishes replaces the type used for the first upload's event.
     */
    public String uploadType;


    public VehicleInfoPresenter(Context context) {
        this.context = context;
        // A single recognizer is created per presenter with this presenter as its listener, so
        // every upload's callbacks arrive here.
        uploader = new OcrRecognizer(this.context, this);
    }

    @Override
    public void handleData(String action, Object data) {
        // The action must not be null, because equals is called on it. Replies with other actions
        // are ignored.
        if (action.equals("api/v1/user")) {
            UserInfoBean userInfoBean = (UserInfoBean) data;
            if (userInfoBean != null) {
                // The info is saved first and the event posted after, and only when the bean is
                // non-null.
                ConfigStore.putObject("user_info", userInfoBean);
                EventBus.getDefault().post(new ContentHolder("event_authentication"));
            }
        } else if (action.equals("api/v1/pay/wallet_info")) {
            CommonWalletInfoBean walletInfoBean = (CommonWalletInfoBean) data;
            if (walletInfoBean != null) {
                getView().onVehicleWalletLoaded(walletInfoBean);
            }
        } else if ("api/v1/driver/vehicle/show".equals(action)) {
            DrDriverVehicleInfoBean vehicleInfoBean = (DrDriverVehicleInfoBean) data;
            if (vehicleInfoBean != null) {
                getView().onVehicleInfoLoaded(vehicleInfoBean);
            }
        }
    }

    @Override
    public MapOneView createModel() {
        return new ResetRelay();
    }

    public void loadVehicleDetail(int vehicleId) {
        if (model == null)
            return;
        // Loading is started here, but no branch of handleData hides it.
        startLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("vehicle_id", vehicleId);
        model.onOneResult("api/v1/driver/vehicle/show", map, this);
    }

    public void loadUserInfo() {
        if (model == null) {
            return;
        }
        startLoading();
        HashMap<String, Object> map = new HashMap<>();
        map.put("info", 1);
        map.put("companyRole", 1);
        map.put("consignorRealName", 1);
        map.put("consignorCompany", 1);
        map.put("driverRealName", 1);
        map.put("driverVehicle", 1);
        model.onMapSimpleResult("api/v1/user", map, this);
    }

    public void loadWalletInfo() {
        if (model == null) {
            return;
        }
        startLoading();
        model.onSimpleResult("api/v1/pay/wallet_info", this);
    }

    public void uploadFile(String uploadType, Uri imgPath) {
        // With no view attached nothing is uploaded and uploadType keeps its previous value.
        if (!isViewAttached()) {
            return;
        }
        startLoading();
        this.uploadType = uploadType;
        // Only tag_qualification passes false as the third argument. Every other type, including a
        // null uploadType, passes true.
        if (this.uploadType != null && this.uploadType.equals("tag_qualification")) {
            uploader.recognizeFromUri(this.uploadType, imgPath, false, true);
        } else {
            uploader.recognizeFromUri(this.uploadType, imgPath, true, true);
        }
    }


    @Override
    public void onOcrSuccess(String ocrResult) {
        if (isViewAttached()) {
            hideLoading();
            // The recognizer's text is shown as a toast only. No UploadEvent is posted on this
            // path.
            getView().showToast(ocrResult);
        }
    }

    @Override
    public void onRecognizeFailed(String error) {
        if (isViewAttached()) {
            hideLoading();
            getView().showToast(error);
        }
    }

    @Override
    public void onResponseSuccess(String jsonStr) {
        LogUtil.logInfo(TAG, "jsonStr = " + jsonStr);
        // This only stores the string for onOcrFailure to read; it changes no view or loading
        // state.
        jsonResult = jsonStr;
    }

    @Override
    public void onOcrFailure(String obsPath) {
        // An empty or null path returns at once, leaving the loading indicator showing and posting
        // no event.
        if (TextUtils.isEmpty(obsPath)) {
            return;
        }
        LogUtil.logInfo(TAG, "OBS path = " + obsPath);
        if (isViewAttached()) {
            hideLoading();
            // jsonResult may belong to an earlier upload, or be null, if onResponseSuccess did not
            // run for this one.
            UploadEvent uploadEvent = new UploadEvent(uploadType, jsonResult, obsPath);
            EventBus.getDefault().post(uploadEvent);
        }
    }
}
