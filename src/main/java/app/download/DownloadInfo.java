/*
 * Mutable holder for one download's URL, file name, expected total size and bytes written so far,
 * filled in by DownloadManager as the download proceeds.
 */
package app.download;

public class DownloadInfo {

    public String url;

    public String fileName;

    /**
     * Set to -1 when fetchContentLength cannot learn the size.
     */
    public long totalLength;

    public long downloadedLength;

    public DownloadInfo(String url) {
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

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setDownloadedLength(long downloadedLength) {
        this.downloadedLength = downloadedLength;
    }

    public void setTotalLength(long totalLength) {
        this.totalLength = totalLength;
    }

    public void setLocalPath(String localPath) {
    }
}
