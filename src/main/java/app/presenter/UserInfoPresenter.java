/*
 * Updates the user's profile: head image, consignor type and driver type, all sent to the server
 * as "user_change_info". uploadHeadImage reads the cached user, compresses the chosen image on an
 * io thread, and uploads the files through the ObsUploader made in createModel. onUploadSuccess
 * then sends the returned URL as headimg_url. A successful change hides loading, posts an
 * "event_change_user_info" EventBus event and calls the view's onMyFleetEmpty. handleData also
 * passes a fleet-list result on to onMyFleetLoaded.
 */
package app.presenter;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.bean.DrMyFleetBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.event2.ContentHolder;
import app.login.bridge.TokenBridge;
import app.mvp.BasePresenter;
import app.net.callback3.MapJoinCallback;
import app.net.callback3.MyFleetCallback;
import app.util2.ConfigStore;
import app.util2.FileUtils;
import app.util2.ObsUploader;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

/**
 * 用户信息
 */

public class UserInfoPresenter extends BasePresenter<MyFleetCallback, MapJoinCallback> implements ObsUploader.UploadCallback {

    /**
     * Created together with the model in createModel, so it is null until then.
     */
    public ObsUploader uploader;
    public Context context;

    public UserInfoPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onUploadError(String message) {
        if (isViewAttached()) {
            getView().showToast(message);
            hideLoading();
        }
    }

    @Override
    public void onUploadSuccess(String url) {
        // An empty URL ends the flow with loading hidden and no request sent.
        if (TextUtils.isEmpty(url)) {
            hideLoading();
            return;
        }
        // The model is released when the view detaches; a late upload result is then dropped.
        if (model == null) {
            return;
        }
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("headimg_url", url);
        model.onMapJoined("user_change_info", hashMap, this);
    }

    @Override
    public void handleData(String type, Object data) {
        if (type.equals("user_change_info")) {
            hideLoading();
            // Other screens learn of the change through this EventBus event; the view itself is
            // told through onMyFleetEmpty.
            EventBus.getDefault().post(new ContentHolder("event_change_user_info"));
            getView().onMyFleetEmpty();
        } else if (type.equals("api/v1/driver/motorcade/show_motorcade_list")) {
            DrMyFleetBean bean = (DrMyFleetBean) data;
            // A null fleet result is ignored, and the view is not called.
            if (bean != null) {
                getView().onMyFleetLoaded(bean);
            }
        }
    }

    public void changeConsignorType(int type) {
        if (model == null) {
            return;
        }
        startLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("consignor_type", type);
        // The type field is 1 for a consignor change and 2 for a driver change.
        hashMap.put("type", 1);
        model.onMapJoined("user_change_info", hashMap, this);
    }

    public void changeDriverType(int type) {
        // With no model, nothing is sent and loading is not started.
        if (model == null) {
            return;
        }
        startLoading();
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("driver_type", type);
        hashMap.put("type", 2);
        model.onMapJoined("user_change_info", hashMap, this);
    }


    public void uploadHeadImage(Uri uri) {
        compressAndUpload(uri);
    }

    @Override
    public MapJoinCallback createModel() {
        uploader = new ObsUploader();
        uploader.setUploadCallback(this);
        return new TokenBridge();
    }

    public final void compressAndUpload(final Uri uri) {
        // Without a cached "user_info" object, the method returns before loading starts; its id
        // names the upload folder.
        final UserInfoBean bean = ConfigStore.getObject("user_info", UserInfoBean.class);
        if (bean == null) return;
        startLoading();
        Observable.create(new ObservableOnSubscribe<List<File>>() {
            @Override
            public void subscribe(ObservableEmitter<List<File>> emitter) throws Exception {
                // Compression runs inside subscribe, which is moved to an io thread below.
                emitter.onNext(FileUtils.compressUri(uri));
            }
        }).map(new Function<List<File>, List<String>>() {
            @Override
            public List<String> apply(List<File> files) throws Exception {
                List<String> urls = new ArrayList<>();
                // A null file list becomes an empty list of paths for the uploader.
                if (files != null) {
                    for (File file : files) {
                        urls.add(file.getAbsolutePath());
                    }
                }
                return urls;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<List<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(List<String> value) {
                uploader.uploadImages(value, "" + bean.getId(), ObsUploader.headImgDir, "/");
            }

            @Override
            public void onError(Throwable e) {
                // Compression errors hide loading and show the head-image upload failure message.
                hideLoading();
                getView().showToast(context.getResources().getString(R.string.head_image_upload_fail));
            }

            @Override
            public void onComplete() {
            }
        });
    }
}
