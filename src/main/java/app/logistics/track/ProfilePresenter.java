/*
 * Backs the personal-center screen: loading fleets and related consignor accounts, switching to a
 * consignor account, changing the name or account type, and replacing the avatar. For the avatar,
 * a content Uri is turned into files on an RxJava io thread, control returns to the main thread,
 * and the files go to the shared uploader, whose success callback sends the image URL as a profile
 * change. Every profile change uses the "user_change_info" key, so one onResponse branch ends all
 * of them. createModel builds the uploader and registers this presenter as its callback.
 */
package app.logistics.track;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BasePresenter;
import app.contract.FleetView;
import app.contract.SearchFormApi;
import app.net.route.SearchFormModel;
import app.util.CacheUtil;
import app.util.FileUtils;
import app.event.CodeHolder;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;
import oss.upload.OssUploader;

import com.solmetix.logistics.bean.CoSwitchAccountBean;
import com.solmetix.logistics.bean.DrMyFleetBean;
import com.solmetix.logistics.bean.UserInfoBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 个人中心
 */

public class ProfilePresenter extends BasePresenter<FleetView, SearchFormApi> implements OssUploader.UploadCallback {

    /**
     * Created in createModel and shared by every avatar upload; it is null until createModel has
     * run.
     */
    public OssUploader uploader;
    public Context context;

    public ProfilePresenter(Context context) {
        this.context = context;
    }

    /**
     * 车队名称
     */
    public void loadMotorcadeList() {

        showLoading();

        // Sends an empty parameter map; the fleet bean in the reply goes to showFleet.
        HashMap<String, Object> data = new HashMap<>();
        api.requestFilterForm("api/v1/driver/motorcade/show_motorcade_list", data, this);
    }

    /**
     * 关联账号
     */
    public void loadRelatedConsignors() {

        showLoading();

        api.requestCancel("/api/v1/get_related_consignor", this);
    }

    /**
     * 关联账号登录
     */
    public void loginByConsignor(String userId) {

        showLoading();

        HashMap<String, Object> data = new HashMap<>();
        data.put("user_id", userId);
        // The reply is a switch-account bean, which onResponse hands to showSwitchAccount.
        api.requestSortForm("/api/v1/login_by_consignor_id", data, this);
    }

    /**
     * 文件转化
     */
    public final void uploadAvatarFile(final Uri uri) {

        // The cached user info supplies the id passed to the uploader; without cached info, no
        // loading is shown and no upload starts.
        final UserInfoBean bean = CacheUtil.getCacheObject("user_info", UserInfoBean.class);
        if (bean == null) return;

        showLoading();

        Observable.create(new ObservableOnSubscribe<List<File>>() {
            @Override
            public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {
                // If the conversion throws, RxJava routes the exception to onError, which hides
                // loading and shows a toast.
                emitter.onNext(FileUtils.getFilesFromUri(uri));
            }
        }).map(new Function<List<File>, List<String>>() {
            @Override
            public List<String> apply(List<File> files) throws Exception {
                List<String> paths = new ArrayList<>();
                // A null file list maps to an empty path list, which is still passed to the
                // uploader.
                if (files != null) {
                    for (File file : files) {
                        paths.add(file.getAbsolutePath());
                    }
                }
                return paths;
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<List<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(List<String> paths) {
                        // This runs on the main thread. The id becomes a string, for example 7
                        // becomes "7", and "/" is passed as the last argument.
                        uploader.uploadImages(paths, bean.getId() + "", OssUploader.HEAD_IMG_DIR, "/");
                    }

                    @Override
                    public void onError(Throwable e) {
                        hideLoading();
                        // The toast text comes from the receipt_text string resource, read through
                        // the stored Context.
                        getView().showToast(context.getResources().getString(R.string.receipt_text));
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

    @Override
    public void onUploadError(String errMsg) {
        // The toast and hiding loading both happen only while a view is attached.
        if (isViewAttached()) {
            getView().showToast(errMsg);
            hideLoading();
        }
    }

    @Override
    public void onUploadSuccess(String url) {

        // An empty URL ends the avatar flow without sending a profile update. The api is
        // released when the view detaches; a late upload result is then dropped.
        if (api == null) {
            return;
        }
        if (!TextUtils.isEmpty(url)) {
            HashMap<String, Object> data = new HashMap<>();
            data.put("headimg_url", url);
            api.requestSearchForm("user_change_info", data, this);
        } else {
            hideLoading();
        }
    }

    @Override
    public void onResponse(String url, Object object) {
        // Avatar, name and type changes all end here: loading is hidden, event_change_user_info is
        // posted on the default EventBus, and showEmpty is called.
        if (url.equals("user_change_info")) {
            hideLoading();
            EventBus.getDefault().post(new CodeHolder("event_change_user_info"));
            getView().showEmpty();
        } else if (url.equals("api/v1/driver/motorcade/show_motorcade_list")) {
            // The fleet, related-account and switch replies skip null payloads, and this method
            // does not call hideLoading for them.
            DrMyFleetBean bean = (DrMyFleetBean) object;
            if (bean != null) {
                getView().showFleet(bean);
            }
        } else if (url.equals("/api/v1/get_related_consignor")) {
            List items = (List) object;
            if (items != null) {
                getView().showRelatedAccounts(items);
            }
        } else if (url.equals("/api/v1/login_by_consignor_id")) {
            CoSwitchAccountBean bean = (CoSwitchAccountBean) object;
            if (bean != null) {
                getView().showSwitchAccount(bean);
            }
        }
    }

    public void changeConsignorType(int type) {
        if (api == null) return;

        showLoading();

        HashMap<String, Object> data = new HashMap<>();
        data.put("consignor_type", type);
        // The extra type field is fixed at 1 here and at 2 in changeDriverType; the chosen value
        // travels under its own key.
        data.put("type", 1);
        api.requestSearchForm("user_change_info", data, this);
    }

    public void changeDriverType(int type) {
        if (api == null) return;

        showLoading();

        HashMap<String, Object> data = new HashMap<>();
        data.put("driver_type", type);
        data.put("type", 2);
        api.requestSearchForm("user_change_info", data, this);
    }

    public void changeName(String name) {
        // A null or empty name returns before loading is shown, so no request is sent.
        if (api == null || TextUtils.isEmpty(name)) return;

        showLoading();

        HashMap<String, Object> data = new HashMap<>();
        data.put("name", name);
        api.requestSearchForm("user_change_info", data, this);
    }

    /**
     * 上传头像
     */
    public void uploadAvatar(Uri uri) {
        // Delegates unchanged to the final uploadAvatarFile.
        uploadAvatarFile(uri);
    }

    @Override
    public SearchFormApi createModel() {
        // Building the uploader here means it exists before any avatar upload, and creating the
        // model is what registers this presenter for upload callbacks.
        uploader = new OssUploader();
        uploader.setCallback(this);
        return new SearchFormModel();
    }
}
