/*
 * Uploads a batch of local images to the static bucket and reports their object keys. uploadImages
 * compresses the files, then on an IO thread puts each one synchronously through the shared
 * OssClient. Each key is built from the given folder, a millisecond timestamp and, for some
 * folders, the module and type. The first failure stops the batch and is reported; otherwise the
 * keys are joined with commas and delivered. Results reach the UploadCallback on the Android main
 * thread.
 */
package oss.upload;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;

import app.config.AppGlobals;
import app.util.FileUtils;
import app.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class OssUploader {
    public static final String TAG = OssUploader.class.getName();

    /**
     * Read when the result arrives, not when the upload starts, so it can be set or replaced while
     * an upload runs. If it is null, the outcome is only logged.
     */
    public UploadCallback callback;

    /**
     * Folder prefixes for object keys. Taken as given, each one that begins with a slash contains
     * none of the folders tested in uploadImages, so it gets the short key form.
     */
    public static String HEAD_IMG_DIR = "headimg/";
    public static String LOAD_DIR = "load/";
    public static String UNLOAD_DIR = "unload/";
    public static String RECEIPT_DIR = "receipt/";
    public static String ID_CARD_DIR = "identification/id_card/";
    public static String DRIVER_LICENSE_DIR = "identification/driver_license/";
    public static String VEHICLE_DIR = "identification/vehicle/";
    public static String TRACTOR_DIR = "identification/tractor/";
    public static String TRANSPORT_ID_DIR = "identification/transport/";
    public static String CONTRACT_DIR = "/contract/";
    public static String ID_FACE_DIR = "/id_face/";
    public static String ID_BACK_DIR = "/id_back/";
    public static String TRANSPORT_DIR = "/transport/";
    public static String COMPLAINT_DIR = "complaint/";
    public static String APPEAL_DIR = "appeal/";
    public static String EVALUATE_DIR = "evaluate/";
    public static String FEEDBACK_DIR = "feedback/";
    public static String COMPANY_DIR = "identification/company/";
    public static String QUALIFICATION_DIR = "qualification/";
    public static String BANK_ID_FACE_DIR = "/id_face/bank/";
    public static String BANK_ID_BACK_DIR = "/id_back/bank/";

    /**
     * 设置上传回调
     */
    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    /**
     * 多图上传
     */
    public void uploadImages(final List<String> files, final String module, final String path, final String type) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // Compression happens before any upload, so a null result fails the whole batch
                // without sending anything.
                List<File> compressedFiles = FileUtils.compressFiles(files);
                if (compressedFiles == null) {
                    e.onError(new Throwable("\u538b\u7f29\u9519\u8bef\uff01"));
                    return;
                }
                List<String> ossPathList = new ArrayList<>();
                for (File file : compressedFiles) {
                    String ossPath = null;
                    // identification and waybill folders also get module and type in the object key
                    if (path == null ||
                            (
                                    !path.contains(ID_CARD_DIR) &&
                                            !path.contains(DRIVER_LICENSE_DIR) &&
                                            !path.contains(VEHICLE_DIR) &&
                                            !path.contains(TRACTOR_DIR) &&
                                            !path.contains(TRANSPORT_ID_DIR) &&
                                            !path.contains(COMPANY_DIR) &&
                                            !path.contains(HEAD_IMG_DIR) &&
                                            !path.contains(LOAD_DIR) &&
                                            !path.contains(UNLOAD_DIR) &&
                                            !path.contains(RECEIPT_DIR) &&
                                            !path.contains(QUALIFICATION_DIR)

                            )
                    ) {
                        // Paths that match none of the listed folders take this form: path
                        // /contract/ at time 1234 gives /contract/1234.jpg. The contains test
                        // matches a folder anywhere in path, so x/load/y counts as a match.
                        ossPath = path + System.currentTimeMillis() + ".jpg";
                    } else {
                        // Module and type are concatenated with no separator: path load/, module m
                        // and type t at time 1234 give load/mt1234.jpg.
                        ossPath = path + module +
                                type + System.currentTimeMillis() + ".jpg";
                    }
                    // This runs inside the IO-thread subscription, so the blocking putObject does
                    // not run on the main thread.
                    PutObjectRequest putObjectRequest =
                            new PutObjectRequest(AppGlobals.staticBucketName, ossPath, file.getAbsolutePath());
                    try {
                        OSSResult putObjectResult =
                                OssClient.getInstance().getOss().putObject(putObjectRequest);
                        // Only status 200 counts as success. A null result or any other code stops
                        // the batch; objects already put earlier in the loop stay in the bucket
                        // while their keys are not reported.
                        if (putObjectResult == null || putObjectResult.getStatusCode() != 200) {
                            e.onError(new Throwable("\u4e0a\u4f20\u56fe\u7247\u5931\u8d25"));
                            return;
                        } else {
                            LogUtil.logDebug(TAG, "UploadSuccess");
                            ossPathList.add(ossPath);
                        }
                    } catch (ClientException ce) {
                        // The return after each onError keeps later files from being uploaded once
                        // the stream has failed.
                        e.onError(new Throwable(ce.getMessage()));
                        return;
                    } catch (ServiceException se) {
                        // Service errors log the request id, error code, host id and raw message
                        // before reporting only the raw message.
                        LogUtil.logError(TAG, "RequestId" + se.getRequestId());
                        LogUtil.logError(TAG, "ErrorCode" + se.getErrorCode());
                        LogUtil.logError(TAG, "HostId" + se.getHostId());
                        LogUtil.logError(TAG, "RawMessage" + se.getRawMessage());
                        e.onError(new Throwable(se.getRawMessage()));
                        return;
                    }
                }
                // Joins keys with commas and no trailing comma. An empty compressed list gives an
                // empty string.
                StringBuffer urls = new StringBuffer();
                for (int j = 0; j < ossPathList.size(); j++) {
                    urls.append(ossPathList.get(j));
                    if (j < ossPathList.size() - 1) urls.append(",");
                }
                e.onNext(urls.toString());


            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String paths) {
                        // Delivered on the main thread, so the callback may touch views.
                        if (callback != null)
                            callback.onUploadSuccess(paths);
                    }

                    @Override
                    public void onError(Throwable e) {

                        LogUtil.logError(TAG, "oss error:" + e.getMessage());
                        if (callback != null) callback.onUploadError(e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        LogUtil.logError(TAG, "upload complete!");
                    }
                });
    }

    public void setUploadListener(UploadListener uploadListener) {


    }

    public interface UploadCallback {
        void onUploadSuccess(String urls);

        void onUploadError(String message);
    }

    public interface UploadListener {
    }
}
