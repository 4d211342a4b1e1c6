package app.download2;

import f.b.h_2;

import j.r.i_2;
import j.r.u;
import j.r.v;

import okhttp3.ResponseBody;

public interface DownloadApi {

    @j.r.f_2
    @u
    h_2<ResponseBody> downloadFromUrl(@v String path);

    @j.r.f_2
    @u
    h_2<ResponseBody> downloadFromUrlRange(@i_2("range") String range, @v String path);

}
