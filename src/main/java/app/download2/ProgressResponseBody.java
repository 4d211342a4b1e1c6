/*
 * ResponseBody wrapper that passes length and type through and counts bytes as they are read. On
 * each read it sends the callback a value based on the temp file size.
 */
package app.download2;

import app.subscriber.callback.TaskCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

public class ProgressResponseBody extends ResponseBody {

    public ResponseBody responseBody;
    public TaskCallback progressListener;
    public BufferedSource bufferedSource;
    public String url;

    public ProgressResponseBody(ResponseBody responseBody,TaskCallback progressListener,String url) {
        this.responseBody = responseBody;
        this.progressListener = progressListener;
        this.url = url;
    }
    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }
    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }
    @Override
    public BufferedSource source() {
        // Builds the forwarding source only once, so repeated source() calls share one byte
        // counter.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }
    public final Source source(Source source) {
        return new ForwardingSource(source) {
            long totalBytesRead = 0;
            File tempFile = new File( ApkDownloader.getInstance().getTempPathFor(url));;
            @Override
            public long read(Buffer sink, long byteCount) throws IOException {
                // At end of stream the read returns -1. That adds nothing to the count and skips
                // the callback.
                long bytesRead = super.read(sink, byteCount);
                totalBytesRead += bytesRead != -1 ? bytesRead : 0;
                if (progressListener != null && bytesRead != -1) {
                    long rangeFileLength = tempFile.length();
                    // Example: a temp file of 4000 bytes, a body of 6000 bytes, and 1000 bytes
                    // read so far give 4000 + 6000 - 1000 = 9000, sent with 4000.
                    long totalLength = rangeFileLength + responseBody.contentLength() - totalBytesRead;
                    progressListener.onProgress(  totalLength , rangeFileLength);
                }
                return bytesRead;
            }
        };
    }
}
