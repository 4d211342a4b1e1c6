/*
 * Uploads local images to an object-storage bucket with ObsClient. uploadImages compresses the
 * files with FileUtils.compressImages on an RxJava io thread and stores each one under a key built
 * from the directory constants below plus a millisecond timestamp. The object keys are joined with
 * commas and passed to UploadCallback on the main thread. The client is built once per instance
 * from AppConfig2. The callback is read only when a result arrives, so it must be set by then. If
 * one file fails, the whole run reports an error and no keys are delivered, even for files already
 * uploaded.
 */
package app.util2;

import android.util.Log;

import com.obs.services.ObsClient;
import com.obs.services.exception.ObsException;
import com.obs.services.model.PutObjectResult;

import app.config.AppConfig2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ObsUploader {
    private ObsClient obsClient;
    /**
     * Read on the main thread when a result arrives. If it is null, results are only logged.
     */
    private UploadCallback uploadCallback;

    /**
     * Object-key prefixes. Every constant ends in "/" so a file name or further segment can be
     * appended directly. The suffix and bank constants also start with "/" so they can sit between
     * two path segments.
     */
    public static String headImgDir = "headimg/";
    public static String loadDir = "load/";                                     //装货
    public static String unloadDir = "unload/";                                 //卸货
    public static String receiptDir = "receipt/";                               //回单
    public static String idCardDir = "identification/id_card/";                 //车主身份证身份验证路径
    public static String driverLicenseDir = "identification/driver_license/";    //司机驾驶证
    public static String vehicleDir = "identification/vehicle/";                //车辆
    public static String tractorDir = "identification/tractor/";                //牵引车
    public static String transportLicenseDir = "identification/transport/";      //道路运输证
    public static String idFaceSuffix = "/id_face/";                            //身份证后缀
    public static String idBackSuffix = "/id_back/";                            //身份证背面
    public static String transportSuffix = "/transport/";                       //道路运输证后缀
    public static String complaintDir = "complaint/";                           //投诉
    public static String appealDir = "appeal/";                                 //申诉
    public static String evaluateDir = "evaluate/";                             //评价
    public static String feedbackDir = "feedback/";
    public static String companyDir = "identification/company/";//企业
    public static String qualificationDir = "qualification/"; //特殊资质
    public static String bankIdFaceDir = "/id_face/bank/";                      //银行卡 身份证
    public static String bankIdBackDir = "/id_back/bank/";                      //银行卡 身份证


    public ObsUploader() {
        // Builds the client once from AppConfig2's access key, secret key and endpoint. Every
        // upload from this instance reuses it.
        obsClient = new ObsClient(AppConfig2.obsAccessKey, AppConfig2.obsSecretKey, AppConfig2.obsEndpoint());
    }

    public void setUploadCallback(UploadCallback uploadCallback) {
        this.uploadCallback = uploadCallback;
    }

    public void uploadImages(final List<String> paths, final String subDir, final String baseDir, final String fileTag) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> e) throws Exception {
                // A null list from compression is reported as an error. An empty list uploads
                // nothing and delivers an empty string.
                List<File> files = FileUtils.compressImages(paths);
                if (files == null){
                    e.onError(new Throwable("压缩错误！"));
                    return;
                }
                try {
                    List<String> loadPathes = new ArrayList<>();
                    for (File file : files) {
                        String loadPath;
                        // If baseDir contains any listed prefix, the key is baseDir + subDir +
                        // fileTag + timestamp + ".jpg". Otherwise subDir and fileTag are dropped.
                        // For example, "load/", "123/" and "a_" give "load/123/a_<millis>.jpg".
                        // Matching uses contains, so a baseDir that merely includes "load/" also
                        // takes the first form.
                        if (baseDir != null && (
                                baseDir.contains(ObsUploader.idCardDir)
                                        || baseDir.contains(ObsUploader.driverLicenseDir)
                                        || baseDir.contains(ObsUploader.vehicleDir)
                                        || baseDir.contains(ObsUploader.tractorDir)
                                        || baseDir.contains(ObsUploader.transportLicenseDir)
                                        || baseDir.contains(ObsUploader.companyDir)
                                        || baseDir.contains(ObsUploader.headImgDir)
                                        || baseDir.contains(ObsUploader.loadDir)
                                        || baseDir.contains(ObsUploader.unloadDir)
                                        || baseDir.contains(ObsUploader.receiptDir)
                                        || baseDir.contains(ObsUploader.qualificationDir)
                        )){
                            loadPath = baseDir + subDir + fileTag + System.currentTimeMillis() + ".jpg";
                        }else {
                            loadPath = baseDir + System.currentTimeMillis() + ".jpg";
                        }

                        LogUtils.logInfo("HWOBSManager", "loadPath = " + loadPath);
                        // putObject blocks until the upload finishes and runs on the io scheduler
                        // thread. The key taken from the result, not loadPath, is what gets
                        // reported.
                        PutObjectResult result = obsClient.putObject(AppConfig2.obsBucketName,
                                loadPath, file);

                        loadPathes.add(result.getObjectKey());
                    }

                    StringBuffer buffer = new StringBuffer();
                    // Joins the keys with commas and no trailing comma, for example "a.jpg,b.jpg".
                    for (int i = 0; i < loadPathes.size(); i++) {
                        buffer.append(loadPathes.get(i));
                        if (i < loadPathes.size() - 1) buffer.append(",");
                    }
                    e.onNext(buffer.toString());
                } catch (ObsException oe) {
                    // The response code and IDs are logged at info level, which LogUtils prints
                    // only when debug is on. Only the error message is passed to onError.
                    LogUtils.logInfo("PutObject", "Response Code: " + oe.getResponseCode());
                    LogUtils.logInfo("PutObject", "Error Message: " + oe.getErrorMessage());

                    LogUtils.logInfo("PutObject", "Error Code:       " + oe.getErrorCode());
                    LogUtils.logInfo("PutObject", "Request ID:      " + oe.getErrorRequestId());
                    LogUtils.logInfo("PutObject", "Host ID:           " + oe.getErrorHostId());
                    // Observable.create also routes any other exception thrown from subscribe to
                    // onError.
                    e.onError(new Throwable(oe.getErrorMessage()));
                }
            }

        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<String>() {
                    // The Disposable is discarded, so this method offers no way to cancel an
                    // upload in progress.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(String s) {
                        Log.i("PutObject", s);
                        if (uploadCallback != null) {
                            uploadCallback.onUploadSuccess(s);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.i("PutObject", "上传失败" + e.toString());
                        if (uploadCallback != null) {
                            // The error reaches the callback as the Throwable's toString(), which
                            // is the class name followed by the message.
                            uploadCallback.onUploadError(e.toString());
                        }
                    }

                    @Override
                    public void onComplete() {
                        Log.i("PutObject", "上传完成");
                    }
                });

    }

    /**
     * Delivers either the comma-joined object keys or the error text.
     */
    public interface UploadCallback {
        void onUploadSuccess(String urls);

        void onUploadError(String error);
    }
}
