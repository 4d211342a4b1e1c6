/*
 * Receives a download task's progress counts, its text messages and the finished task.
 */
package app.subscriber.callback;

import app.download2.DownloadTask;

public interface TaskCallback {
    void onProgress(long progress, long total);
    void onMessage(String msg);
    void onResult(DownloadTask task);
}
