/*
 * Collects receipt photos for an order and submits them, with the tracking ids, to either the edit
 * or the unload endpoint, chosen by the action string given at construction. uploadPhoto
 * compresses a picked image off the main thread, saves it and shows it as a local photo.
 * splitAndUploadPhotos separates local paths from paths already on the server. Local ones go to
 * ObsUploader, whose success callback feeds submitReceipt; when there are none, the receipt is
 * submitted at once. On a result, handleData posts event_process_change, and after unloading it
 * also stops the track service.
 */
package app.driver.presenter3;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.GDServiceBean;
import com.solmetix.longcheng.bean.DrReceiptPhotoBean;

import app.driver.contract2.MapStatusView;
import app.driver.contract2.ReceiptPhotoView;
import app.driver.model.ReplyRelay;
import app.event2.ContentHolder;
import app.location2.LocationManager2;
import app.location2.TrackServiceManager;
import app.mvp.BasePresenter;
import app.util2.FileUtils;
import app.util2.ImageUtil;
import app.util2.ConfigStore;
import app.util2.ObsUploader;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @ClassName ReceiptPresenter
 */
public class ReceiptPresenter extends BasePresenter<ReceiptPhotoView, MapStatusView> implements ObsUploader.UploadCallback, LocationManager2.LocationCallback, LocationManager2.AddressCallback {

    public Context context;
    /**
     * Rebuilt by each splitAndUploadPhotos call: local files to upload, and paths already on the
     * server that submitReceipt appends after the new ones.
     */
    public List<String> nativePhotoPaths;
    public List<String> remotePhotoPaths;
    public ObsUploader uploader;
    public double longitude;
    public double latitude;
    /**
     * Filled from the location fix, or from reverse geocoding when the fix has no address text.
     */
    public String address;
    public String action;

    public LocationManager2 locationHelper;

    public String terminalId;
    public int serviceId;
    /**
     * Set by splitAndUploadPhotos and read by submitReceipt, so a submit from the upload callback
     * uses the order of the latest split.
     */
    public int orderId;

    public ReceiptPresenter(Context context, String action) {
        this.context = context;
        this.action = action;
        nativePhotoPaths = new ArrayList<>();
        remotePhotoPaths = new ArrayList<>();
        uploader = new ObsUploader();
        locationHelper = new LocationManager2(this.context, this);
        locationHelper.checkLocationPermission(R.string.receipt_photo_text);
        uploader.setUploadCallback(this);
    }

    @Override
    public void showError(String msg) {
        getView().showToast(msg);
    }

    @Override
    public void onUploadError(String msg) {
        getView().showToast(msg);
        hideLoading();
    }

    @Override
    public void onUploadSuccess(String json) {
        // An empty upload result ends here without a submit.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        submitReceipt(json);
    }

    @Override
    public void handleData(String url, Object json) {
        if ("api/v1/driver/order/unload_goods".equals(url)) {
            TrackServiceManager.getInstance().stopTrackService(context);
            EventBus.getDefault().post(new ContentHolder("event_process_change"));
        } else if ("api/v1/driver/order/edit".equals(url)) {
            EventBus.getDefault().post(new ContentHolder("event_process_change"));
        }
        // The view's showUploadError is called with the url after every result, the two handled
        // ones included.
        getView().showUploadError(url);
    }

    @Override
    public void onLocationReceived(AMapLocation location) {
        longitude = location.getLongitude();
        latitude = location.getLatitude();
        address = location.getAddress();
        // Reverse geocoding runs only when the fix itself carries no address; its answer arrives
        // in onAddressResolved.
        if (TextUtils.isEmpty(address)) {
            locationHelper.reverseGeocode(latitude, longitude);
        }
    }

    @Override
    public void onAddressResolved(RegeocodeAddress regeocodeAddress) {
        address = regeocodeAddress.getFormatAddress(); //得到地址
    }


    public void uploadPhoto(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        startLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Runs on the io scheduler. An empty compression result becomes an error carrying
                // the receipt_text string, which onError shows as a toast.
                List<File> files = FileUtils.compressPath(path);
                if (files == null || files.size() == 0) {
                    e.onError(new Throwable(context.getResources().getString(R.string.receipt_text)));
                    return;
                }
                // Only the first compressed file is decoded and saved to the gallery, and its
                // bitmap is recycled once the saved path is known.
                Bitmap bitmap = BitmapFactory.decodeFile(files.get(0).getAbsolutePath());
                String imagePath = ImageUtil.saveToGallery(context, bitmap);
                if (bitmap != null) {
                    bitmap.recycle();
                }
                e.onNext(imagePath);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String path) {
                //压缩后根据路径获
                List<DrReceiptPhotoBean> receiptPhotoBeans = new ArrayList<>();
                DrReceiptPhotoBean receiptPhotoBean = new DrReceiptPhotoBean();
                receiptPhotoBean.setNative(true);
                receiptPhotoBean.setPath(path);
                receiptPhotoBeans.add(receiptPhotoBean);
                getView().showReceiptPhotos(receiptPhotoBeans);
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                //压缩失败
                hideLoading();
                getView().showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }


    @Override
    public MapStatusView createModel() {
        return new ReplyRelay();
    }

    /**
     * 更新或上传图片
     *
     * @param json
     */
    public final void submitReceipt(String json) {
        // Joins new and existing server paths with commas, new ones first. For example, json "a"
        // with remote paths b and c gives "a,b,c"; an empty json with remote path b gives "b";
        // with both empty the field is an empty string.
        StringBuffer photoBuffer = new StringBuffer();
        if (!TextUtils.isEmpty(json)) {
            photoBuffer.append(json);
            if (remotePhotoPaths.size() > 0) {
                photoBuffer.append(",");
            }
        }
        for (int i = 0; i < remotePhotoPaths.size(); i++) {
            if (i > 0) {
                photoBuffer.append(",");
            }
            photoBuffer.append(remotePhotoPaths.get(i));
        }
        // Terminal and service ids come from cached config. Without a cached service bean,
        // serviceId keeps its previous value, which starts at zero.
        terminalId = (String) ConfigStore.getValue("cache_terminal_id","");
        GDServiceBean gdServiceBean = ConfigStore.getObject("cache_gd_service",GDServiceBean.class);
        if (gdServiceBean != null) {
            serviceId = gdServiceBean.getSid();
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_id", orderId);
        params.put("receipt_image", photoBuffer.toString());
        params.put("service_id", serviceId);
        params.put("terminal_id", terminalId);
        // Only the change_receipt action edits the order; any other action, null included, unloads
        // goods.
        if ("change_receipt".equals(action)) {
            model.onStatusResult("api/v1/driver/order/edit", params, this);
        } else {
            model.onStatusSecondResult("api/v1/driver/order/unload_goods", params, this);
        }

    }

    /**
     * 分辨本地和远程图片分批次上传
     *
     * @param list
     */
    public void splitAndUploadPhotos(List<DrReceiptPhotoBean> list, int orderId) {
        startLoading();
        this.orderId = orderId;
        nativePhotoPaths.clear();
        remotePhotoPaths.clear();
        // Entries before the last one are sorted by their native flag. With an empty or one-item
        // list none are sorted, so the else branch below submits straight away.
        for (int i = 0; i < list.size() - 1; i++) {
            if (list.get(i).isNative()) {
                nativePhotoPaths.add(list.get(i).getPath());
            } else {
                remotePhotoPaths.add(list.get(i).getPath());
            }
        }
        if (nativePhotoPaths.size() > 0) {
            // The order id, as text, is passed to the uploader with the receipt directory, and
            // success comes back in onUploadSuccess.
            uploader.uploadImages(nativePhotoPaths, orderId + "", ObsUploader.receiptDir, "/");
        } else {
            submitReceipt("");
        }
    }
}
