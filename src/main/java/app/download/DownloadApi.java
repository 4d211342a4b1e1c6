/*
 * Retrofit GET calls that stream a file from an absolute URL, either whole or from a byte offset
 * given in a range header.
 */
package app.download;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

/**
 * 下载接口
 *
 */
public interface DownloadApi {

  @GET
  @Streaming
  Observable<ResponseBody> fetchFile(@Url String url);

  @GET
  @Streaming
  Observable<ResponseBody> fetchFileRange(@Header("range") String range, @Url String url);
}
