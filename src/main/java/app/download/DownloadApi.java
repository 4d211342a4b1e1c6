package app.download;

import f.b.h_2;

import j.r.f_2;
import j.r.i_2;
import j.r.u;
import j.r.v;

import okhttp3.ResponseBody;

/**
 * 下载接口
 *
 */
public interface DownloadApi {

  @f_2
  @u
  h_2<ResponseBody> fetchFile(@v String url);

  /**
   * The range value is sent as given, e.g. "bytes=1024-".
   */
  @f_2
  @u
  h_2<ResponseBody> fetchFileRange(@i_2("range") String range, @v String url);
}
