/*
 * Retrofit streaming GET calls to a full URL given by @Url, either plain or with a Range header
 * that sets the starting byte.
 */
package app.download2;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

import okhttp3.ResponseBody;

public interface DownloadApi {

    @GET
    @Streaming
    Observable<ResponseBody> downloadFromUrl(@Url String path);

    @GET
    @Streaming
    Observable<ResponseBody> downloadFromUrlRange(@Header("range") String range, @Url String path);

}
