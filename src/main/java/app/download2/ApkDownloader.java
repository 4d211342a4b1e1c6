/*
 * Downloads an APK over HTTP into one fixed temp file under a per-build directory, and can resume
 * with a Range request. startDownload builds an OkHttp client that carries a ProgressInterceptor
 * and a Retrofit DownloadApi, then runs an RxJava chain on the io scheduler. In that chain,
 * createTask fetches the content length, prepareTask measures or discards the existing temp file,
 * the API streams the body, and saveResponse writes it to disk. Results and error messages reach
 * the TaskCallback on the Android main thread. The tasks map, keyed by url, holds each running
 * download's subscriber, so a second start for the same url is ignored until the first ends.
 */
package app.download2;

import android.os.Environment;

import app.config.AppConfig2;
import app.subscriber.callback.TaskCallback;
import app.util.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.HashMap;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApkDownloader {

    public static final String TAG = "e.o.b.b.b.c";

    /**
     * Computed once when the class loads. It must stay declared above tempFilePath, because static
     * initializers run in text order; if it came later, tempFilePath would be built from null as
     * "nullexample_temp.apk".
     */
    public  final static String apkDir = buildApkDir();


    /**
     * Chooses the release or the non-release folder under the external storage Download directory,
     * based on AppConfig2.isRelease. The trailing slash lets a file name be appended directly.
     */
    public static String buildApkDir(){
        return AppConfig2.isRelease ? (Environment.getExternalStorageDirectory() + "/Download/com.example.freight/apk/") :
                (Environment.getExternalStorageDirectory() + "/Download/com.example.freight.dev/apk/") ;
    }

    /**
     * One path shared by every download, because getTempPathFor returns it whatever the url is.
     */
    public final static String tempFilePath = apkDir + "example_temp.apk";

    /**
     * Does nothing when the file is absent. Any exception is logged and not thrown.
     */
    public static  void deleteTempFile(){
        try {
            File file = new File(tempFilePath);
            if(file.exists()){
                file.delete();
            }
        }catch (Exception e){
          LogUtil.logError(TAG,e+"");
        }
    }

    public static volatile ApkDownloader instance;

    /**
     * Lazy singleton with double-checked locking. The volatile field makes a fully built instance
     * visible to other threads.
     */
    public static ApkDownloader getInstance(){
        if(null == instance){
            synchronized (ApkDownloader.class) {
                if (null == instance) {
                    instance = new ApkDownloader();
                }
            }
        }
        return instance;
    }

    /**
     * Replaced on every startDownload call. createTask reads this field when the chain runs, so
     * the length request also passes through the newest ProgressInterceptor.
     */
    public OkHttpClient client;
    /**
     * Maps the url of each download in progress to its subscriber. An entry is removed in onNext
     * or onError.
     */
    public HashMap<String, ValueSubscriber> tasks = new HashMap<>();

    public final DownloadTask createTask(String url) {
        DownloadTask task = new DownloadTask(url);
        task.setTotalLength(fetchContentLength(client, url));
        task.setFileName(url.substring(url.lastIndexOf("/")));
        return task;
    }

    public void download(String url, TaskCallback callback) {
        startDownload(url,false,callback);
    }

    /**
     * Returns without calling the callback when the url is null or already in tasks. When isRange
     * is true, bytes are appended to the temp file after a Range request; otherwise the file is
     * rewritten from the start.
     */
    public final void startDownload(final String url,final boolean isRange, final TaskCallback callback) {
        if (url == null) {
            return;
        }
        if (tasks.get(url) != null) {
            return;
        }
        ProgressInterceptor progressInterceptor = new ProgressInterceptor(callback, url);

        client = new OkHttpClient.Builder().addInterceptor(progressInterceptor).build();

        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        builder.baseUrl(AppConfig2.baseUrl());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        final Retrofit retrofit = builder.build();

        final DownloadApi api = retrofit.create(DownloadApi.class);
        // Wrapping the url in just and flatMap defers createTask until subscription, so its
        // network call runs on the io thread and not on the caller's thread.
        Observable<DownloadTask> observable = Observable.just(url)
                .flatMap(new Function<String, ObservableSource<DownloadTask>>() {
                    @Override
                    public ObservableSource<DownloadTask> apply(String s) throws Exception {
                        return Observable.just(createTask(s));
                    }
                })
                .map(new Function<DownloadTask, DownloadTask>() {
                    @Override
                    public DownloadTask apply(DownloadTask task) throws Exception {
                        return prepareTask(task);
                    }
                })
                .flatMap(new Function<DownloadTask, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> apply(DownloadTask task) throws Exception {
                        if (isRange) {
                            // Resumes from the bytes already on disk. For example, a 4000-byte
                            // temp file sends "bytes=4000-".
                            return api.downloadFromUrlRange("bytes=" + task.getDownloadedLength() + "-",
                                    task.getUrl());
                        } else {
                            return api.downloadFromUrl(task.getUrl());
                        }

                    }
                })
                .map(new Function<ResponseBody, DownloadTask>() {
                    @Override
                    public DownloadTask apply(ResponseBody responseBody) {
                        try {
                            // Passing isRange as the append flag keeps the existing bytes only for
                            // ranged requests.
                            return saveResponse(responseBody, url, isRange);
                        } catch (IOException e) {
                            LogUtil.logError(TAG,"exception=="+e);
                        }
                        // RxJava 2 rejects a null from map and signals an error instead, so a
                        // failed save ends in onError.
                        return null;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());

         ValueSubscriber<DownloadTask> task = new ValueSubscriber<DownloadTask>() {

            @Override
            public void onNext(DownloadTask task) {
                // Reports the result before freeing the url, so the same url can then be started
                // again.
                callback.onResult(task);
                tasks.remove(task.getUrl());
            }

            @Override
            public void onError(Throwable t) {
                callback.onMessage(t.getMessage());
                // Removes by the captured url, because no task object exists on failure.
                tasks.remove(url);
            }
        };

        observable.subscribe(task);

        // Registered only after subscribing. The duplicate check above sees this url until onNext
        // or onError removes it.
        tasks.put(url, task);
    }


    /**
     * Decides where a resume starts. Example: with a total of 10000 and a 4000-byte temp file, the
     * file is kept and downloadedLength becomes 4000. With a total of 10000 and a 10000-byte file,
     * the file is deleted and downloadedLength becomes 0.
     */
    public final DownloadTask prepareTask(DownloadTask task) {
        String fileName = task.getFileName();
        long totalLength = task.getTotalLength();
        File file = new File(getTempPathFor(task.getUrl()));
        task.setLocalPath(getTempPathFor(task.getUrl()));
        long downloadedLength = file.exists() ? file.length() : 0;
        //分片下载，下载完成后
        if (downloadedLength >= totalLength ) {
            // An unknown total of -1 also lands here, because any length, even 0, is at least -1.
            // In that case any partial file is discarded.
            file.delete();
        }
        File localFile = new File(getTempPathFor(task.getUrl()));
        // File.length() returns 0 for a missing file, so after the delete the resume offset is 0.
        task.setDownloadedLength(localFile.length());
        task.setFileName(localFile.getName());
        task.setLocalPath(getApkDir() + localFile.getName());
        return task;
    }

    /**
     * Returns -1 on an IOException, on a non-successful response, or when the length is 0 or
     * unknown. OkHttp already reports an unknown length as -1. The response is closed on every
     * path that gets one.
     */
    public final long fetchContentLength(OkHttpClient client, String url) {
        Request request = new Request.Builder().url(url).build();
        try {
            Response response = client.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                return contentLength == 0 ? -1 : contentLength;
            }
            if (response != null) {
                response.close();
            }
        } catch (IOException e) {
            LogUtil.logError(TAG,"exception=="+e);
        }
        return -1;
    }

    public final DownloadTask saveResponse(ResponseBody responseBody, String url) throws IOException {
        return saveResponse(responseBody, url, false);
    }

    /**
     * When append is false, any previous temp file is removed first, so the copy starts from an
     * empty file.
     */
    private DownloadTask saveResponse(ResponseBody responseBody, String url, boolean append) throws IOException {
        File tempFile = new File(getTempPathFor(url));
        try {
            // Creates the APK directory on first use, so RandomAccessFile can create the file.
            if (!tempFile.getParentFile().exists()) {
                tempFile.getParentFile().mkdirs();
            }
            if (!append && tempFile.exists()) {
                tempFile.delete();
            }
        } catch (Exception e) {
        }
        InputStream read = null;
        RandomAccessFile saveRandomFile = null;
        try {
            saveRandomFile = new RandomAccessFile(getTempPathFor(url), "rw");
            byte[] fileReader = new byte[4096];
            read = responseBody.byteStream();
            // After a delete, the length is 0, so writing starts at byte 0. When appending, the
            // new bytes follow the existing ones.
            saveRandomFile.seek(tempFile.length()); // just write on the end of file
            // Copies through a 4096-byte buffer until read returns -1 at the end of the stream.
            while (true) {
                int r = read.read(fileReader);
                if (r == -1) {
                    break;
                }
                saveRandomFile.write(fileReader, 0, r);
            }
        } catch (FileNotFoundException e) {
            LogUtil.logError(TAG,"exception=="+e);
            // Rethrown after logging, so the map step above can turn it into a null result.
            throw e;
        } catch (IOException e) {
            LogUtil.logError(TAG,"exception=="+e);
            throw e;
        } finally {
            if (read != null) {
                try {
                    read.close();
                } catch (IOException e) {
                    LogUtil.logError(TAG,"exception=="+e);
                }
            }

            if (saveRandomFile != null) {
                try {
                    saveRandomFile.close();
                } catch (IOException e) {
                    LogUtil.logError(TAG,"exception=="+e);
                }
            }

        }
        // A fresh task whose downloadedLength is the temp file size after writing. Its totalLength
        // is not set and stays 0.
        DownloadTask task = new DownloadTask(url);
        task.setLocalPath(getTempPathFor(url));
        task.setFileName(tempFile.getName());
        task.setDownloadedLength(tempFile.length());
        return task;
    }

    /**
     * Ignores the url, so prepareTask, saveResponse and ProgressResponseBody all read and write
     * the same file.
     */
    public String getTempPathFor(String url) {
        return tempFilePath;
    }

    public final String getApkDir() {
        return apkDir;
    }

    public String getTempFilePath() {
        return tempFilePath;
    }
}
