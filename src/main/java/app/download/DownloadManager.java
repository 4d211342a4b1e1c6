/*
 * Downloads a file over HTTP into one fixed temporary path under the app's external files
 * directory, and reports progress and the result through a ProgressCallback. startDownload builds
 * a per-call OkHttp client with a progress interceptor, then runs an RxJava chain on the io
 * scheduler. In that chain, createTask probes the content length, prepareResume measures what is
 * already on disk, the API fetches the whole body or a byte range, and writeToFile streams it to
 * disk. Results arrive on the main thread, and the tasks map holds one observer per URL until that
 * download succeeds or fails.
 */
package app.download;

import app.callback.ProgressCallback;

import app.config.AppGlobals;

import app.util.LogUtil;

import com.solmetix.logistics.LogisticsApplication;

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

public class DownloadManager {
    public static final String TAG = "e.o.a.d.b.c";

    public static volatile DownloadManager instance = null;

    /**
     * Keyed by URL; an entry blocks a second start for the same URL until the observer's onNext or
     * onError removes it.
     */
    public HashMap<String, DownloadObserver<DownloadInfo>> tasks = new HashMap<>();

    public OkHttpClient client;

    /**
     * Double-checked locking on the volatile field, so only one instance is created even when
     * several threads make the first call.
     */
    public static DownloadManager getInstance() {
        if (instance == null) {
            synchronized (DownloadManager.class) {
                if (instance == null) instance = new DownloadManager();
            }
        }

        return instance;
    }

    public final DownloadInfo createTask(String url) {
        DownloadInfo downloadInfo = new DownloadInfo(url);
        downloadInfo.setTotalLength(fetchContentLength(client, url));
        downloadInfo.setFileName(url.substring(url.lastIndexOf("/")));
        return downloadInfo;
    }

    public void download(final String url, final ProgressCallback callback) {
        startDownload(url, false, callback);
    }

    /**
     * With isResume the request asks for bytes from the current temp file length onward and
     * writeToFile appends; otherwise the whole file is fetched and the temp file is rewritten.
     */
    public final void startDownload(final String url, final boolean isResume, final ProgressCallback callback) {
        if (url == null || tasks.get(url) != null) {
            return;
        }
        ProgressInterceptor interceptor = new ProgressInterceptor(callback, url);
        // The client is rebuilt on every start so the interceptor reports to this call's callback;
        // it is kept in the field that createTask reads.
        client = new OkHttpClient.Builder().addInterceptor(interceptor).build();
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client);
        builder.baseUrl(AppGlobals.obsBaseUrl());
        builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
        Retrofit rt = builder.build();
        final DownloadApi api = rt.create(DownloadApi.class);
        Observable<DownloadInfo> observable = Observable.just(url)
                .flatMap(new Function<String, ObservableSource<DownloadInfo>>() {
                    @Override
                    public ObservableSource<DownloadInfo> apply(String dUrl) throws Exception {
                        return Observable.just(createTask(dUrl));
                    }
                })
                .map(new Function<DownloadInfo, DownloadInfo>() {
                    @Override
                    public DownloadInfo apply(DownloadInfo downloadInfo) throws Exception {
                        prepareResume(downloadInfo);
                        return downloadInfo;
                    }
                })
                .flatMap(new Function<DownloadInfo, Observable<ResponseBody>>() {
                    @Override
                    public Observable<ResponseBody> apply(DownloadInfo downloadInfo) throws Exception {
                        // A value such as "bytes=3000-" asks the server for everything from offset
                        // 3000 to the end.
                        if (isResume)
                            return api.fetchFileRange("bytes=" + downloadInfo.getDownloadedLength() + "-", downloadInfo.getUrl());
                        else
                            return api.fetchFile(downloadInfo.getUrl());
                    }
                })
                .map(new Function<ResponseBody, DownloadInfo>() {
                    @Override
                    public DownloadInfo apply(ResponseBody responseBody) {
                        try {
                            // writeToFile rethrows I/O errors, so this path returns null and the
                            // stream ends in onError.
                            return writeToFile(responseBody, url, isResume);
                        } catch (IOException e) {
                            LogUtil.logError(TAG, "exception==" + e);
                            return null;
                        }
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeOn(io.reactivex.schedulers.Schedulers.io());

        // Runs on the main thread; the task entry is cleared on both success and error so the same
        // URL can be started again.
        DownloadObserver<DownloadInfo> observer = new DownloadObserver<DownloadInfo>() {
            @Override
            public void onNext(DownloadInfo o) {
                callback.onResult(o);
                tasks.remove(o.getUrl());
            }

            @Override
            public void onError(Throwable e) {
                callback.onMessage(e.getMessage());
                tasks.remove(url);
            }
        };
        observable.subscribe(observer);
        tasks.put(url, observer);
    }

    /**
     * 获取下载目录
     */
    public static final String downloadDir = buildDownloadDir();

    public final String getDownloadDir() {
        return downloadDir;
    }

    /**
     * Evaluated once during class initialization, so the application context must be available
     * before DownloadManager is first used; tempFilePath is built from this value afterwards.
     */
    public static String buildDownloadDir() {
        return LogisticsApplication.getContext().getExternalFilesDir("").getAbsolutePath() + "/apk/";
    }

    /**
     * Issues a full synchronous GET only to read its declared length, closing the response without
     * reading the body. Returns -1 when the call throws, the response is unsuccessful, or the
     * reported length is 0; OkHttp itself reports -1 when no length is known.
     */
    public final long fetchContentLength(OkHttpClient client,String url) {
        Request request = new Request.Builder()
                .url(url)
                .build();
        Response response = null;
        try {
            response = client.newCall(request).execute();
            if (response != null && response.isSuccessful()){
                long contentLength = response.body().contentLength();
                response.close();
                return contentLength == 0 ? -1 : contentLength;
            }
            if (response != null) response.close();
        } catch (IOException e) {
            LogUtil.logError(TAG,"exception=="+e);
        }
        return -1;
    }

    /**
     * Deletes the temp file when it is already at least as large as the expected size. With an
     * unknown size of -1, any file is deleted, since every length is >= -1; with size 5000 and
     * 3000 bytes on disk, the file is kept and downloadedLength becomes 3000.
     */
    public final DownloadInfo prepareResume(DownloadInfo downloadInfo) {
        String fileName = downloadInfo.getFileName();
        long fileSize = downloadInfo.getTotalLength();

        File tempFile = new File(resolveTempFile(downloadInfo.getUrl()));
        downloadInfo.setLocalPath(resolveTempFile(downloadInfo.getUrl()));
        long tempFileSize = tempFile.exists() ? tempFile.length() : 0;
        if (tempFileSize >= fileSize) {
            tempFile.delete();
        }


        File downloadedFile = new File(resolveTempFile(downloadInfo.getUrl()));

        // File.length gives 0 for a missing file, so a deleted or absent temp file yields a resume
        // offset of 0.
        downloadInfo.setDownloadedLength(downloadedFile.length());
        downloadInfo.setFileName(downloadedFile.getName());
        downloadInfo.setLocalPath(getDownloadDir() + downloadedFile.getName());

        return downloadInfo;
    }

    public String getTempFilePath(){
        return tempFilePath;
    }

    /**
     * 临时路径
     */
    public static final String tempFilePath = downloadDir + "example_temp.apk";

    /**
     * Removes the shared temp file; any exception is only logged.
     */
    public static void deleteTempFile() {
        try {
            File file = new File(tempFilePath);
            if(file.exists()){
                file.delete();
            }
        }catch (Exception e){
            LogUtil.logError(TAG,""+e);
        }
    }
    /**
     * 推断文件路径
     */
    public String resolveTempFile(String url) {
        // The url argument is not used: every download resolves to this one path, which
        // ProgressResponseBody also measures for progress.
        return tempFilePath;
    }

    public final DownloadInfo writeToFile(ResponseBody responseBody, String url) throws IOException {
        return writeToFile(responseBody, url, false);
    }

    /**
     * Creates the parent directory if needed and, unless appending, deletes the old temp file
     * first; errors in this setup are ignored. Writing starts at the file's current length, so in
     * append mode 3000 bytes on disk plus 2000 received give a 5000-byte file.
     */
    private DownloadInfo writeToFile(ResponseBody responseBody, String url, boolean append) throws IOException {
        InputStream is = null;
        byte[] buf = new byte[4096];
        RandomAccessFile savedFile = null;

        File tempFile = new File(resolveTempFile(url));

        try {
            File parentFile = tempFile.getParentFile();
            if (!parentFile.exists()) {
                parentFile.mkdirs();
            }
            if (tempFile.exists() && !append) {
                tempFile.delete();
            }
        }catch (Exception e){
            //ignore.
        }


        try {
            savedFile = new RandomAccessFile(resolveTempFile(url), "rw");
            is = responseBody.byteStream();
            long currentLength = tempFile.length();
            savedFile.seek(currentLength);
            int len = 0;
            while ((len = is.read(buf)) != -1) {
                savedFile.write(buf, 0, len);
            }
        } catch (FileNotFoundException e) {
            LogUtil.logError(TAG,"exception=="+e);
            // Errors are logged and rethrown so the download chain fails; the finally block still
            // closes both streams.
            throw e;
        } catch (IOException e) {
            LogUtil.logError(TAG,"exception=="+e);
            throw e;
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                    LogUtil.logError(TAG,"exception=="+e);
                }
            }
            if (savedFile != null) {
                try {
                    savedFile.close();
                } catch (IOException e) {
                    LogUtil.logError(TAG,"exception=="+e);
                }
            }
        }

        // The returned info carries no total length; downloadedLength is the file size after
        // writing.
        DownloadInfo downloadInfo = new DownloadInfo(url);
        downloadInfo.setLocalPath(resolveTempFile(url));
        downloadInfo.setFileName(tempFile.getName());
        downloadInfo.setDownloadedLength(tempFile.length());
        return downloadInfo;
    }

}
