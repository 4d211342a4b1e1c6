package app.download2;

import android.os.Environment;

import app.core.common.config.AppConfig;
import app.subscriber.callback.TaskCallback;
import app.util2.LogUtil;

import f.b.h_2;
import f.b.k_2;
import f.b.t.e_2;

import j.n;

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

    public  final static String apkDir = buildApkDir();


    public static String buildApkDir(){
        return AppConfig.isRelease ? (Environment.getExternalStorageDirectory() + "/Download/com.example.freight/apk/") :
                (Environment.getExternalStorageDirectory() + "/Download/com.example.freight.dev/apk/") ;
    }

    public final static String tempFilePath = apkDir + "example_temp.apk";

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

    public OkHttpClient client;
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

    public final void startDownload(final String url,final boolean isRange, final TaskCallback callback) {
        if (url == null) {
            return;
        }
        if (tasks.get(url) != null) {
            return;
        }
        ProgressInterceptor progressInterceptor = new ProgressInterceptor(callback, url);

        client = new OkHttpClient.Builder().addInterceptor(progressInterceptor).build();

        n.b_2 builder = new n.b_2();
        builder.g(client);
        builder.c(AppConfig.baseUrl);
        builder.a(j.q.a.h_2.d());
        final n retrofit = builder.e();

        final DownloadApi api = retrofit.d(DownloadApi.class);
        h_2<DownloadTask> observable = h_2.r(url)
                .k(new e_2<String, k_2<DownloadTask>>() {
                    @Override
                    public k_2<DownloadTask> apply(String s) throws Exception {
                        return h_2.r(createTask(s));
                    }
                })
                .s(new e_2<DownloadTask, DownloadTask>() {
                    @Override
                    public DownloadTask apply(DownloadTask task) throws Exception {
                        return prepareTask(task);
                    }
                })
                .k(new e_2<DownloadTask, h_2<ResponseBody>>() {
                    @Override
                    public h_2<ResponseBody> apply(DownloadTask task) throws Exception {
                        if (isRange) {
                            return api.downloadFromUrlRange("bytes=" + task.getDownloadedLength() + "-",
                                    task.getUrl());
                        } else {
                            return api.downloadFromUrl(task.getUrl());
                        }

                    }
                })
                .s(new e_2<ResponseBody, DownloadTask>() {
                    @Override
                    public DownloadTask apply(ResponseBody responseBody) {
                        try {
                            return saveResponse(responseBody, url);
                        } catch (IOException e) {
                            LogUtil.logError(TAG,"exception=="+e);
                        }
                        return null;
                    }
                })
                .u(f.b.q.b.a_2.a())
                .D(f.b.x.a_2.b());

         ValueSubscriber<DownloadTask> task = new ValueSubscriber<DownloadTask>() {

            @Override
            public void onNext(DownloadTask task) {
                callback.onResult(task);
                tasks.remove(task.getUrl());
            }

            @Override
            public void onError(Throwable t) {
                callback.onMessage(t.getMessage());
                tasks.remove(url);
            }
        };

        observable.E(task);

        tasks.put(url, task);
    }


    public final DownloadTask prepareTask(DownloadTask task) {
        String fileName = task.getFileName();
        long totalLength = task.getTotalLength();
        File file = new File(getTempPathFor(task.getUrl()));
        task.setLocalPath(getTempPathFor(task.getUrl()));
        long downloadedLength = file.exists() ? file.length() : 0;
        //分片下载，下载完成后
        if (downloadedLength >= totalLength ) {
            file.delete();
        }
        File localFile = new File(getTempPathFor(task.getUrl()));
        task.setDownloadedLength(localFile.length());
        task.setFileName(localFile.getName());
        task.setLocalPath(getApkDir() + localFile.getName());
        return task;
    }

    public final long fetchContentLength(OkHttpClient client, String url) {
        Request request = new Request.Builder().url(url).build();
        try {
            Response response = client.newCall(request).execute();
            if (response != null && response.isSuccessful()) {
                long contentLength = response.body().contentLength();
                response.close();
                return contentLength == 0 ? -1 : contentLength;
            }
        } catch (IOException e) {
            LogUtil.logError(TAG,"exception=="+e);
        }
        return -1;
    }

    public final DownloadTask saveResponse(ResponseBody responseBody, String url) throws IOException {
        File tempFile = new File(getTempPathFor(url));
        try {
            if (!tempFile.getParentFile().exists()) {
                tempFile.getParentFile().mkdirs();
            }
            if (tempFile.exists()) {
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
            saveRandomFile.seek(tempFile.length()); // just write on the end of file
            while (true) {
                int r = read.read(fileReader);
                if (r == -1) {
                    break;
                }
                saveRandomFile.write(fileReader, 0, r);
            }
        } catch (FileNotFoundException e) {
            LogUtil.logError(TAG,"exception=="+e);
        } catch (IOException e) {
            LogUtil.logError(TAG,"exception=="+e);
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
        DownloadTask task = new DownloadTask(url);
        task.setLocalPath(getTempPathFor(url));
        task.setFileName(tempFile.getName());
        task.setDownloadedLength(tempFile.length());
        return task;
    }

    public String getTempPathFor(String url) {
        String tempPath = tempFilePath;
        return tempPath;
    }

    public final String getApkDir() {
        String apkPath = apkDir;
        return apkPath;
    }

    public String getTempFilePath() {
        String tempPath = tempFilePath;
        return tempPath;
    }
}
