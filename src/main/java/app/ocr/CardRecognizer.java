/*
 * Recognizes a card image and stores it. The image is compressed and decoded off the main thread,
 * then either sent to the OCR endpoint through ImageUploader or, when not marked ready, uploaded
 * directly through OssUploader. This object is both the HTTP callback for the OCR call and the
 * OssUploader callback, and it reports everything through its Listener. cardType, imagePath,
 * imageReady and uploadEnabled are shared fields that each recognize call overwrites and the later
 * callbacks read, so a second call before the first finishes changes what the first call's
 * callbacks see. A 200 OCR reply also triggers the upload.
 */
package app.ocr;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;

import com.alibaba.fastjson.JSONObject;

import oss.upload.OssUploader;
import app.util.FileUtils;
import app.util.LogUtil;
import app.util.CacheUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 发送华为OCR识别请求并上传图片
 */

public class CardRecognizer implements Callback, OssUploader.UploadCallback {

    /**
     * Log tag used for the response line in onResponse.
     */
    public static final String logTag = "e.o.a.j.c";

    /**
     * Must be a BaseActivity, because the HTTP callbacks cast it to post to the UI thread; it also
     * supplies the read-failure string.
     */
    public Context context;
    public ImageUploader imageUploader;
    public OssUploader uploader;
    /**
     * Holds the last OCR reply body so the UI-thread runnable in onResponse can read it.
     */
    public String responseBody;
    /**
     * Path of the compressed image from the latest recognizeFile; uploadPendingImage uploads this
     * path, so it must be set before that runs.
     */
    public String imagePath;
    /**
     * Read once in the constructor, so this instance keeps the value cached at that moment.
     */
    public String userId;
    public String cardType;
    /**
     * When false, uploadPendingImage does nothing, so neither path stores the image.
     */
    public boolean uploadEnabled;
    /**
     * True sends the decoded bitmap to OCR; false skips OCR and goes straight to
     * uploadPendingImage.
     */
    public boolean imageReady;
    public Listener listener;

    /**
     * Registers itself as the OssUploader callback, so upload outcomes arrive at onUploadSuccess
     * and onUploadError.
     */
    public CardRecognizer(Context context, Listener listener) {
        this.context = context;
        this.listener = listener;
        uploader = new OssUploader();
        uploader.setCallback(this);
        imageUploader = new ImageUploader();
        userId = (String) CacheUtil.getCacheValue("user_id", "");
    }

    /**
     * Resolves the Uri to a file path with FileUtils.getPath2, then takes the same route as
     * recognizeFile.
     */
    public void recognizeUri(String cardType, Uri imageUri, boolean imageReady, boolean upload) {
        String filePath = FileUtils.getPath2(imageUri);
        recognizeFile(cardType, filePath, imageReady, upload);
    }

    /**
     * The fields are written before the async work starts, and the subscriber reads them back
     * through CardRecognizer.this when it runs, so it sees the values of the most recent call.
     */
    public void recognizeFile(String cardType, String filePath, boolean imageReady, boolean upload) {
        this.cardType = cardType;
        uploadEnabled = upload;
        this.imageReady = imageReady;
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Runs on the io scheduler: compresses the source file and keeps only the first
                // result.
                List<File> files = FileUtils.compressImagePath(filePath);
                if (files != null && files.size() > 0) {
                    // imagePath is set to the first compressed file, or cleared when there is none.
                    imagePath = files.get(0).getAbsolutePath();
                } else {
                    imagePath = null;
                }
                // A bounds-only decode reads just the header to log the MIME type without loading
                // pixels.
                BitmapFactory.Options options = new BitmapFactory.Options();
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imagePath, options); // 此时返回的bitmap为null
                LogUtil.logInfoWithLocation(options.outMimeType);
                // If imagePath is null here, RxJava 2 turns the null onNext into an error, so the
                // error consumer reports a read failure.
                emitter.onNext(imagePath);
            }
        }).map(new Function<String, Bitmap>() {
            @Override
            public Bitmap apply(String imagePath) throws Exception {
                // Full decode, still on the io thread. An undecodable file gives a null bitmap,
                // which map rejects, so it also ends in the error consumer.
                return BitmapFactory.decodeFile(imagePath);
            }
        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Bitmap>() {
                           @Override
                           public void accept(Bitmap bitmap) throws Exception {
                               // Runs on the main thread: with imageReady the bitmap goes to OCR,
                               // otherwise only the upload is tried.
                               if (CardRecognizer.this.imageReady) {
                                   if (imageUploader != null) {
                                       // The side object becomes the request body. Front tags get
                                       // side=front, back tags get side=back, and other tags such
                                       // as road or business license send no side.
                                       JSONObject side = new JSONObject();
                                       if (CardRecognizer.this.cardType != null && (CardRecognizer.this.cardType.equals("tag_id_card_face") ||
                                               CardRecognizer.this.cardType.equals("tag_driver_lisence_front") ||
                                               CardRecognizer.this.cardType.equals("tag_vehicle_license_front") ||
                                               CardRecognizer.this.cardType.equals("tag_tractor_license_front"))) {
                                           side.put("side", "front");
                                           //增加返回身份证发证机关的选项
                                           if (CardRecognizer.this.cardType.equals("tag_driver_lisence_front") ||
                                                   CardRecognizer.this.cardType.equals("tag_vehicle_license_front"))
                                               side.put("return_issuing_authority", true);
                                       } else if (CardRecognizer.this.cardType != null && (CardRecognizer.this.cardType.equals("tag_id_card_back") ||
                                               CardRecognizer.this.cardType.equals("tag_driver_lisence_back") ||
                                               CardRecognizer.this.cardType.equals("tag_vehicle_license_back") ||
                                               CardRecognizer.this.cardType.equals("tag_tractor_license_back"))) {
                                           side.put("side", "back");
                                       }
                                       // Passes this object as the OkHttp callback, so the reply
                                       // arrives in onResponse or onFailure off the main thread.
                                       imageUploader.upload(CardRecognizer.this.cardType, bitmap, side, CardRecognizer.this);
                                   }
                               } else {
                                   uploadPendingImage();
                               }
                           }
                       }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A read or decode failure is only reported as a failure. No recognition or
                                // upload happens.
                                listener.showFailure(context.getResources().getString(R.string.read_image_fail));
                            }
                        });
    }

    /**
     * Uploads several paths at once, always into the transport-id and contract folders whatever
     * cardType is; cardType is still stored.
     */
    public void uploadCardImages(String cardType , List<String> imagePaths) {
        this.cardType = cardType;
        uploader.uploadImages(imagePaths, "" + userId, OssUploader.TRANSPORT_ID_DIR, OssUploader.CONTRACT_DIR);
    }

    /**
     * Picks the upload folders from cardType and uploads imagePath alone. Does nothing unless
     * uploadEnabled is set. For example, tag_driver_lisence_back gives DRIVER_LICENSE_DIR with
     * ID_BACK_DIR. Business license and qualification keep subDir "/", and an unlisted or null tag
     * leaves both folders null. It runs on the main thread from the recognize subscriber and on
     * the OkHttp thread from onResponse.
     */
    public final void uploadPendingImage() {
        if (uploadEnabled) {
            String mainDir = null;
            String subDir = "/";
            if (cardType != null && cardType.equals("tag_id_card_face")) {
                mainDir = OssUploader.ID_CARD_DIR;
                subDir = OssUploader.ID_FACE_DIR;
            } else if (cardType != null && cardType.equals("tag_id_card_back")) {
                mainDir = OssUploader.ID_CARD_DIR;
                subDir = OssUploader.ID_BACK_DIR;
            } else if (cardType != null && cardType.equals("tag_driver_lisence_front")) {
                mainDir = OssUploader.DRIVER_LICENSE_DIR;
                subDir = OssUploader.ID_FACE_DIR;
            } else if (cardType != null && cardType.equals("tag_driver_lisence_back")) {
                mainDir = OssUploader.DRIVER_LICENSE_DIR;
                subDir = OssUploader.ID_BACK_DIR;
            } else if (cardType != null && cardType.equals("tag_vehicle_license_front")) {
                mainDir = OssUploader.VEHICLE_DIR;
                subDir = OssUploader.ID_FACE_DIR;
            } else if (cardType != null && cardType.equals("tag_vehicle_license_back")) {
                mainDir = OssUploader.VEHICLE_DIR;
                subDir = OssUploader.ID_BACK_DIR;
            } else if (cardType != null && cardType.equals("tag_tractor_license_front")) {
                mainDir = OssUploader.TRACTOR_DIR;
                subDir = OssUploader.ID_FACE_DIR;
            } else if (cardType != null && cardType.equals("tag_tractor_license_back")) {
                mainDir = OssUploader.TRACTOR_DIR;
                subDir = OssUploader.ID_BACK_DIR;
            } else if (cardType != null && cardType.equals("tag_road_license")) {
                mainDir = OssUploader.TRANSPORT_ID_DIR;
                subDir = OssUploader.TRANSPORT_DIR;
            } else if (cardType != null && cardType.equals("tag_company_business_license")) {
                mainDir = OssUploader.COMPANY_DIR;
            } else if (cardType != null && cardType.equals("tag_qualification")) {
                mainDir = OssUploader.QUALIFICATION_DIR;
            } else {
                subDir = null;
            }
            List<String> images = new ArrayList<>();
            images.add(imagePath);
            uploader.uploadImages(images, userId, mainDir, subDir);
        }
    }

    /**
     * Network failure of the OCR call: the listener is told on the UI thread, and unlike a 200
     * reply no upload follows.
     */
    @Override
    public void onFailure(Call call, IOException e) {
        ((BaseActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.showFailure(LogisticsApplication.getContext().getResources().getString(R.string.request_server_fail));
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // An OkHttp body can be read only once, so it is kept in the field for the runnables
        // below.
        responseBody = response.body().string();
        LogUtil.logInfo(logTag, "response = " + responseBody);
        // Only an exact 200 counts as success. Other 2xx codes are reported as a failure.
        if (response.code() == 200) {
            //采用匿名内部类的方式再定义一个Runnable
            ((BaseActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.showResult(responseBody);
                }
            });
            // Runs on the OkHttp thread right after posting the result, so the upload starts
            // without waiting for the UI runnable.
            uploadPendingImage();
        } else {
            ((BaseActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.showFailure(LogisticsApplication.getContext().getResources().getString(R.string.request_server_fail));
                }
            });

        }
    }

    @Override
    public void onUploadSuccess(String key) {
        listener.showMessage(key);
    }

    @Override
    public void onUploadError(String error) {
        listener.showError(error);
    }

    /**
     * Callers receive OCR text through showResult, read and request failures through showFailure,
     * and upload outcomes through showMessage and showError.
     */
    public interface Listener {
        void showFailure(String msg);

        void showMessage(String msg);

        void showError(String msg);

        void showResult(String msg);
    }
}
