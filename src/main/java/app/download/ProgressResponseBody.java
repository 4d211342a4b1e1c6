/*
 * Response body wrapper that passes length and type through from the wrapped body and counts bytes
 * as they are read, reporting each chunk to the ProgressCallback.
 */
package app.download;

import app.callback.ProgressCallback;

import java.io.File;
import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

/**
 * 自定义ResponseBody,监听下载进度
 *
 */

public class ProgressResponseBody extends ResponseBody {

  public ResponseBody responseBody;

  public ProgressCallback listener;

  public BufferedSource bufferedSource;

  public String url;

  public ProgressResponseBody(ResponseBody responseBody, ProgressCallback listener, String url) {
    this.responseBody = responseBody;
    this.listener = listener;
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

  @Override public BufferedSource source() {
    // Built lazily and only once, so repeated source() calls share one buffer and read position
    // and the byte count is never reset.
    if (bufferedSource == null) {
      bufferedSource = Okio.buffer(source(responseBody.source()));
    }
    return bufferedSource;
  }

  public final Source source(Source source) {
    return new ForwardingSource(source) {
      public long bytesRead = 0L;
      // Resolved once per wrapped source; its length is read again on every chunk.
      public File localFile = new File(DownloadManager.getInstance().resolveTempFile(url));

      @Override public long read(Buffer sink, long byteCount) throws IOException {
        long bytesReadCount;
        long iteBytesRead = super.read(sink, byteCount);
        // End of stream returns -1, which is counted as 0 bytes and skips the progress report
        // below.
        bytesReadCount = iteBytesRead != -1 ? iteBytesRead : 0;
        bytesRead += bytesReadCount;

        if (listener != null && iteBytesRead != -1) {
          long localFileLength = localFile.length();
          // The first argument is the temp file size plus the body length minus the bytes read so
          // far; e.g. 1000 bytes on disk, a 5000-byte body and 2000 bytes read give 4000 and 1000.
          listener.onProgress(localFileLength + responseBody.contentLength() - bytesRead, localFileLength);
        }
        return iteBytesRead;
      }
    };
  }
}
