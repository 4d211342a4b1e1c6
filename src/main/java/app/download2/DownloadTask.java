/*
 * Mutable record of one download: its url, file name, total length (-1 when unknown) and bytes
 * already on disk.
 */
package app.download2;

public class DownloadTask {

    /**
     * Set from fetchContentLength, where -1 means unknown. Tasks built by saveResponse leave it at
     * 0.
     */
    public long totalLength;

    /**
     * Bytes present in the temp file. For a ranged request it is the start offset.
     */
    public long downloadedLength;

    public String url;

    public String fileName;

    public DownloadTask(String url) {
        this.url = url;
    }

    public String getFileName() {
        return fileName;
    }

    public long getDownloadedLength() {
        return downloadedLength;
    }

    public long getTotalLength() {
        return totalLength;
    }

    public String getUrl() {
        return url;
    }

    // the local path is not kept
    public void setLocalPath(String tempPath) {
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setDownloadedLength(long downloadedLength) {
        this.downloadedLength = downloadedLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }
}
