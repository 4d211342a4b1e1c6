/*
 * Turns a picked or captured document image into an OCR result and, optionally, a stored upload.
 * recognizeImage saves tag, useOcr and needsUpload in fields, then compresses and decodes the
 * image on an io thread. On the main thread it either sends the bitmap through ImageUploader, with
 * this object as the okhttp Callback, or goes straight to submitImage. A 200 OCR response is
 * passed to the listener and then also triggers submitImage, which hands imagePath to ObsUploader.
 * All callbacks share these fields, so a second recognizeImage call before the first finishes
 * overwrites the state the first one's callbacks read.
 */
package app.ocr2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;
import com.solmetix.longcheng.base.BaseActivity;

import com.alibaba.fastjson.JSONObject;
import app.util2.FileUtils;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util2.ObsUploader;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OcrRecognizer implements Callback, ObsUploader.UploadCallback {

    public static final String LOG_TAG = "e.o.b.g.c";

    public Context context;
    public OcrListener listener;
    public ObsUploader uploader;
    public ImageUploader imageUploader;
    public String tag;
    public boolean needsUpload;
    public String userId;
    public String responseBody;
    /**
     * Absolute path of the first compressed file, set on the io thread and read later by
     * submitImage; it is null when compression produced no file.
     */
    public String imagePath;
    public boolean useOcr;


    public OcrRecognizer(Context context, OcrListener listener) {
        this.context = context;
        this.listener = listener;

        uploader = new ObsUploader();
        uploader.setUploadCallback(this);

        imageUploader = new ImageUploader();

        // Read once here, so every upload from this instance uses the user id stored at
        // construction time.
        userId = (String) ConfigStore.getValue("user_id", "");
    }

    public void recognizeFromUri(String tag, Uri uri, boolean isOcr, boolean needUpload) {
        String path = FileUtils.getPathFromUri(uri);
        recognizeImage(tag, path, isOcr, needUpload);
    }

    public void recognizeImage(final String tag, final String path, final boolean useOcr, boolean needsUpload) {
        this.tag = tag;
        this.needsUpload = needsUpload;
        this.useOcr = useOcr;

        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                // Only the first compressed file is used. If compression yields nothing, imagePath
                // is cleared.
                List<File> files = FileUtils.compressPath(path);
                if (files != null && files.size() > 0) {
                    imagePath = files.get(0).getAbsolutePath();
                } else {
                    imagePath = null;
                }
                // In RxJava 2 a null onNext is turned into an error, so an empty compression
                // result reaches the failure consumer below instead of the decoder.
                emitter.onNext(imagePath);
            }
        }).map(new Function<String, Bitmap>() {
            @Override
            public Bitmap apply(String path) throws Exception {
                // decodeFile returns null for a file it cannot decode, and RxJava 2 map rejects a
                // null result, so that case also ends in onRecognizeFailed.
                return BitmapFactory.decodeFile(path);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Bitmap>() {
            @Override
            public void accept(Bitmap bitmap) throws Exception {
                // Reads the field rather than the parameter, so the value from the latest
                // recognizeImage call decides which branch runs.
                if (OcrRecognizer.this.useOcr) {
                    ImageUploader uploader = imageUploader;
                    if (uploader != null) {
                        JSONObject o = new JSONObject();
                        // Front tags send side "front", and only the driver and vehicle license
                        // fronts also ask for the issuing authority; for example,
                        // "tag_tractor_license_front" gets {side: front} alone. Back tags send
                        // side "back". Any other tag sends an empty object, so ImageUploader's
                        // body then carries just the image.
                        if (OcrRecognizer.this.tag != null && (OcrRecognizer.this.tag.equals("tag_id_card_face") || OcrRecognizer.this.tag.equals("tag_driver_lisence_front") || OcrRecognizer.this.tag.equals("tag_vehicle_license_front") || OcrRecognizer.this.tag.equals("tag_tractor_license_front"))) {
                            o.put("side", "front");
                            if (OcrRecognizer.this.tag.equals("tag_driver_lisence_front") || OcrRecognizer.this.tag.equals("tag_vehicle_license_front")) {
                                o.put("return_issuing_authority", Boolean.TRUE);
                            }
                        } else if (OcrRecognizer.this.tag != null && (OcrRecognizer.this.tag.equals("tag_id_card_back") || OcrRecognizer.this.tag.equals("tag_driver_lisence_back") || OcrRecognizer.this.tag.equals("tag_vehicle_license_back") || OcrRecognizer.this.tag.equals("tag_tractor_license_back"))) {
                            o.put("side", "back");
                        }
                        uploader.upload(OcrRecognizer.this.tag, bitmap, o, OcrRecognizer.this);
                    }
                } else {
                    // Without OCR the image goes straight to storage, and that still happens only
                    // when needsUpload is true.
                    submitImage();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                listener.onRecognizeFailed(context.getResources().getString(R.string.common_ocr_fail));
            }
        });
    }

    public final void submitImage() {
        if (needsUpload) {
            // fileSuffix defaults to "/", so the company and qualification tags, which set only
            // dir, keep that suffix. A tag matching none of the branches, such as the bank card
            // tag or null, sends both dir and fileSuffix as null.
            String dir = null, fileSuffix = "/";
            if (tag != null && tag.equals("tag_id_card_face")) {
                dir = ObsUploader.idCardDir;
                fileSuffix = ObsUploader.idFaceSuffix;
            } else if (tag != null && tag.equals("tag_id_card_back")) {
                dir = ObsUploader.idCardDir;
                fileSuffix = ObsUploader.idBackSuffix;
            } else if (tag != null && tag.equals("tag_driver_lisence_front")) {
                dir = ObsUploader.driverLicenseDir;
                fileSuffix = ObsUploader.idFaceSuffix;
            } else if (tag != null && tag.equals("tag_driver_lisence_back")) {
                dir = ObsUploader.driverLicenseDir;
                fileSuffix = ObsUploader.idBackSuffix;
            } else if (tag != null && tag.equals("tag_vehicle_license_front")) {
                dir = ObsUploader.vehicleDir;
                fileSuffix = ObsUploader.idFaceSuffix;
            } else if (tag != null && tag.equals("tag_vehicle_license_back")) {
                dir = ObsUploader.vehicleDir;
                fileSuffix = ObsUploader.idBackSuffix;
            } else if (tag != null && tag.equals("tag_tractor_license_front")) {
                dir = ObsUploader.tractorDir;
                fileSuffix = ObsUploader.idFaceSuffix;
            } else if (tag != null && tag.equals("tag_tractor_license_back")) {
                dir = ObsUploader.tractorDir;
                fileSuffix = ObsUploader.idBackSuffix;
            } else if (tag != null && tag.equals("tag_road_license")) {
                dir = ObsUploader.transportLicenseDir;
                fileSuffix = ObsUploader.transportSuffix;
            } else if (tag != null && tag.equals("tag_company_business_license")) {
                dir = ObsUploader.companyDir;
            } else if (tag != null && tag.equals("tag_qualification")) {
                dir = ObsUploader.qualificationDir;
            } else {
                fileSuffix = null;
            }
            List<String> pathList = new ArrayList<>();
            pathList.add(imagePath);
            uploader.uploadImages(pathList, userId, dir, fileSuffix);
        }
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ((BaseActivity) context).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.onRecognizeFailed(LogisticsApplication.getContext().getResources().getString(R.string.co_ocr_recognize_fail));
            }
        });
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // The body is read once here on the OkHttp thread, before the status check, and kept in a
        // field so the posted Runnable can use it.
        responseBody = response.body().string();
        LogUtil.logInfo(LOG_TAG, "response = " + responseBody);

        if (response.code() == 200) {
            ((BaseActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onResponseSuccess(responseBody);
                }
            });

            // Runs on the OkHttp thread right after the success is posted, so the storage upload
            // starts without waiting for the listener to run.
            submitImage();
        } else {
            ((BaseActivity) context).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    listener.onRecognizeFailed(LogisticsApplication.getContext().getResources().getString(R.string.co_ocr_recognize_fail));
                }
            });
        }
    }

    @Override
    public void onUploadError(String errorMsg) {
        listener.onOcrSuccess(errorMsg);
    }

    @Override
    public void onUploadSuccess(String path) {
        listener.onOcrFailure(path);
    }

    public interface OcrListener {
        void onResponseSuccess(String responseBody);
        void onRecognizeFailed(String errMsg);
        void onOcrSuccess(String ocrPath);
        void onOcrFailure(String errMsg);
    }
}
