/*
 * Callback for a download: byte progress, text messages, and a final DownloadInfo result.
 */
package app.callback;

import app.download.DownloadInfo;

public interface ProgressCallback {
    void onProgress(long loadedBytes, long totalBytes);

    void onMessage(String message);

    //下载完成
    void onResult(DownloadInfo downloadInfo);
}
