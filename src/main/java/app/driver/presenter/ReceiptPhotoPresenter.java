/*
 * Collects receipt photos for an order, uploads the local ones and submits the combined image list
 * to the server. uploadPhotos splits the photos into local and already-uploaded paths. Local paths
 * go to the OssUploader, whose onUploadSuccess feeds submitReceipt, while a list with no local
 * photos goes straight to submitReceipt. submitReceipt joins both kinds of path and picks the
 * endpoint by action. Separately, the constructor starts a location request that fills longitude,
 * latitude and address.
 */
package app.driver.presenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrReceiptPhotoBean;

import app.api.relay.OrderRouter;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.MemberPostApi;
import app.driver.contract.ReceiptPhotoView;
import app.event.CodeHolder;
import app.location.LocationManager2;
import oss.upload.OssUploader;
import app.util.FileUtils;
import app.util.ImageUtil;
import app.util.ReceiptPaths;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ReceiptPhotoPresenter extends BasePresenter<ReceiptPhotoView, MemberPostApi>
        implements OssUploader.UploadCallback, LocationManager2.LocationCallback, LocationManager2.AddressListener {
    /**
     * Decides the endpoint in submitReceipt. "change_receipt" selects the order edit endpoint, and
     * any other value, null included, selects receipt_goods.
     */
    public String action;
    public Context context;
    public String address;
    /**
     * Uploads local images; results arrive at onUploadSuccess or onUploadError because setCallback
     * registers this presenter.
     */
    public OssUploader imageCompressor;
    public LocationManager2 locationHelper;
    public double longitude, latitude;
    public int orderId;
    /**
     * nativePaths holds device-local photos for the uploader. uploadedPaths holds photos already
     * on the server and is read later by submitReceipt, so it must stay unchanged until the upload
     * callback runs.
     */
    public List<String> nativePaths;
    public List<String> uploadedPaths;

    public ReceiptPhotoPresenter(Context context, String action) {
        this.context = context;
        this.action = action;
        // Both lists are cleared at the start of each uploadPhotos call.
        nativePaths = new ArrayList<>();
        uploadedPaths = new ArrayList<>();
        imageCompressor = new OssUploader();
        locationHelper = new LocationManager2(this.context, this);
        locationHelper.requestLocation(R.string.receipt_photo_text);
        imageCompressor.setCallback(this);
    }

    /**
     * For example, with [local A, remote B, X], A goes to the uploader, B is kept and X is
     * ignored. The later submission is then the uploader's path string, a comma, then B.
     */
    public void uploadPhotos(List<DrReceiptPhotoBean> photos, int orderId) {
        showLoading();
        this.orderId = orderId;
        nativePaths.clear();
        uploadedPaths.clear();
        // the last entry of the list is skipped
        for (int i = 0; i < photos.size() - 1; i++) {
            if (photos.get(i).isNative()) {
                nativePaths.add(photos.get(i).getPath());
            } else {
                uploadedPaths.add(photos.get(i).getPath());
            }
        }
        // With no local photos there is nothing to upload, so the receipt is submitted at once
        // with only the remote paths.
        if (nativePaths.size() > 0) {
            imageCompressor.uploadImages(nativePaths, "" + this.orderId, ReceiptPaths.receiptPathPrefix, "/");
        } else {
            submitReceipt("");
        }
    }


    @Override
    public void onLocationError(String errorMessage) {
        getView().showToast(errorMessage);
    }

    @Override
    public void onUploadError(String errorMessage) {
        getView().showToast(errorMessage);
        hideLoading();
    }

    @Override
    public void onUploadSuccess(String paths) {
        if (TextUtils.isEmpty(paths)) {
            return;
        }
        submitReceipt(paths);
    }

    /**
     * Builds receipt_image as the uploader paths first, then each remote path, separated by commas
     * with no leading or trailing comma. For example, paths "a.jpg" with uploadedPaths [b, c]
     * gives "a.jpg,b,c", empty paths with [b] gives "b", and both empty gives "".
     */
    public final void submitReceipt(String paths) {
        StringBuffer sb = new StringBuffer();
        if (!TextUtils.isEmpty(paths)) {
            sb.append(paths);
            // The separator is added only when remote paths follow, so uploader paths alone get no
            // trailing comma.
            if (uploadedPaths.size() > 0) {
                sb.append(",");
            }
        }

        for (int i = 0; i < uploadedPaths.size(); i++) {
            if (i > 0) {
                sb.append(",");
            }
            sb.append(uploadedPaths.get(i));
        }

        HashMap<String, Object> data = new HashMap<>();
        data.put("order_id", orderId);
        data.put("receipt_image", sb.toString());
        if ("change_receipt".equals(action)) {
            api.postMemberForm("api/v1/driver/order/edit", data, this);
        } else {
            api.postWaitForm("api/v1/driver/order/receipt_goods", data, this);
        }
    }

    @Override
    public void onResponse(String url, Object result) {
        // Both endpoints post the same event_process_change event; any other path posts nothing
        // but still reaches the view.
        if ("api/v1/driver/order/receipt_goods".equals(url)) {
            EventBus.getDefault().post(new CodeHolder("event_process_change"));
        } else if ("api/v1/driver/order/edit".equals(url)) {
            EventBus.getDefault().post(new CodeHolder("event_process_change"));
        }
        getView().showUploadedPhotoUrl(url);
    }

    @Override
    public void onLocationSuccess2(AMapLocation location) {
        longitude = location.getLongitude();
        latitude = location.getLatitude();
        address = location.getAddress();
        if (TextUtils.isEmpty(address)) {
            locationHelper.reverseGeocode(latitude, longitude);
        }
    }

    @Override
    public void onAddressResolved(RegeocodeAddress addressResult) {
        this.address = addressResult.getFormatAddress();
    }

    @Override
    public MemberPostApi createModel() {
        return new OrderRouter();
    }

    /**
     * Decodes only the first file that FileUtils finds in the path string and saves a copy to the
     * gallery on an io thread. It then shows that copy on the main thread as a single photo entry
     * marked native, which uploadPhotos would send to the uploader. Nothing is uploaded here.
     */
    public void compressAndUpload(final String paths) {
        if (TextUtils.isEmpty(paths)) {
            return;
        }
        showLoading();
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                List<File> list = FileUtils.getFilesFromPath(paths);
                // An empty or null file list ends the stream with an error whose message the view
                // shows as a toast.
                if (list == null || list.size() == 0) {
                    e.onError(new Throwable(context.getResources().getString(R.string.app_driver_waybill_order_upload_image_is_null)));
                    return;
                }
                Bitmap bitmap = BitmapFactory.decodeFile(list.get(0).getAbsolutePath());
                String path = ImageUtil.saveBitmapToGallery(context, bitmap);
                if (bitmap != null) {
                    bitmap.recycle();
                }
                e.onNext(path);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(String path) {
                List<DrReceiptPhotoBean> dataList = new ArrayList<>();
                DrReceiptPhotoBean bean = new DrReceiptPhotoBean();
                bean.setNative(true);
                bean.setPath(path);
                dataList.add(bean);
                getView().showReceiptPhotos(dataList);
                hideLoading();
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
                getView().showToast(e.getMessage());
            }

            @Override
            public void onComplete() {
                hideLoading();
            }
        });
    }
}
