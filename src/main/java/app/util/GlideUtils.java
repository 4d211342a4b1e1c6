package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.solmetix.logistics.R;

import java.io.File;

/**
 * Image loading helpers. URL-based loaders prefix the cached "image_base_url", which is "" when
 * unset, so the url is then used as it is.
 */
public class GlideUtils {

    public static e.c.a.r.e_2 createPlaceholderOptions(int drawableNum){
        return new e.c.a.r.e_2().V(drawableNum).k(drawableNum).l().c();
    }

    public static e.c.a.r.e_2 createRoundedOptions(int cornerRadiaus,int drawableNum){
        return new e.c.a.r.e_2().V(drawableNum).k(drawableNum).j0( new e.c.a.n.q.c.t(cornerRadiaus));
    }

    public static e.c.a.r.e_2 createCropRoundedOptions(int cornerRadiaus,int drawableNum){
        return new e.c.a.r.e_2().V(drawableNum).k(drawableNum).j0( new e.c.a.n.q.c.g_2(),new e.c.a.n.q.c.t(cornerRadiaus));
    }

    public static void resumeRequests(Activity activity) {

        // Skipped for a null or destroyed activity.
        if(activity==null || activity.isDestroyed()){

        }else {
            e.c.a.c_2.t(activity).s();
        }
    }

    public static void pauseRequests(Activity activity) {

        // Skipped for a null or destroyed activity.
        if(activity==null || activity.isDestroyed()){

        }else {
            e.c.a.c_2.t(activity).t();
        }
    }

    public static void loadRoundedImage12dp(Context context,String url,ImageView imageView,int drawableNum){
        e.c.a.i_2<Drawable> requestBuilder = e.c.a.c_2.u(context)
                .r((String) CacheUtil.getCacheValue("image_base_url", "") + url);
        // The (int) cast truncates the converted pixel radius.
        e.c.a.r.e_2 requestOptions = createCropRoundedOptions((int) ScreenUtils.dpToPx(context,12),drawableNum);
        requestBuilder.a(requestOptions);
        requestBuilder.l(imageView);
    }

    public static void loadRoundedImage6dp(Context context,String url,ImageView imageView,int drawableNum){
        e.c.a.i_2<Drawable> requestBuilder = e.c.a.c_2.u(context)
                .r((String) CacheUtil.getCacheValue("image_base_url", "") + url);
        e.c.a.r.e_2 requestOptions = createCropRoundedOptions((int) ScreenUtils.dpToPx(context,6),drawableNum);
        requestBuilder.a(requestOptions);
        requestBuilder.l(imageView);
    }

    public static void loadPlainImage(Context context,String url,ImageView imageView,int drawableNum){
        e.c.a.i_2<Drawable> requestBuilder = e.c.a.c_2.u(context)
                .r((String) CacheUtil.getCacheValue("image_base_url", "") + url);
        e.c.a.r.e_2 requestOptions = createPlaceholderOptions(drawableNum);
        requestBuilder.a(requestOptions);
        requestBuilder.l(imageView);
    }

    public static void loadRoundedImageDefault(Context context,String url,ImageView imageView){
        // Uses a 6 dp radius and a fixed placeholder resource id.
        loadRoundedImage6dp(context,url,imageView, 2131624077);
    }

    public static void loadPlainImageDefault(Context context,String url,ImageView imageView){
        loadPlainImage(context,url,imageView, R.mipmap.icon_default_big);
    }

    public static void loadRoundedImage4dp(Context context,String url,ImageView imageView,int drawableNum){
        e.c.a.i_2<Drawable> requestBuilder = e.c.a.c_2.u(context)
                .r((String) CacheUtil.getCacheValue("image_base_url", "") + url);
        e.c.a.r.e_2 requestOptions = createRoundedOptions((int) ScreenUtils.dpToPx(context,4),drawableNum);
        requestBuilder.a(requestOptions);
        requestBuilder.l(imageView);
    }

    public static void loadUriImageRounded4dp(Context context, Uri uri,ImageView imageView,int drawableNum){
        e.c.a.i_2<Drawable> requestBuilder = e.c.a.c_2.u(context)
                .p(uri);
        e.c.a.r.e_2 requestOptions = createRoundedOptions((int) ScreenUtils.dpToPx(context,4),drawableNum);
        requestBuilder.a(requestOptions);
        requestBuilder.l(imageView);
    }


    public static void loadBaseUrlImage(Context context, String url,ImageView imageView,int drawableNum){
        // Prefixes the base url. Use loadRawUrlImage for a complete URL.
        loadRawUrlImage(context, (String) CacheUtil.getCacheValue("image_base_url", "") + url,imageView,drawableNum);
    }

    public static void loadRawUrlImage(Context context, String url,ImageView imageView,int drawableNum){
        e.c.a.i_2<Drawable> requestBuilder = e.c.a.c_2.u(context)
                .r(url);
        e.c.a.r.e_2 requestOptions = createRoundedOptions((int) ScreenUtils.dpToPx(context,4),drawableNum);
        requestBuilder.a(requestOptions);
        requestBuilder.l(imageView);
    }

    public static void loadFileImage(Context context,String path,ImageView imageView,int drawableNum){
        // path must be non-null, because new File(null) throws NullPointerException.
        e.c.a.i_2<Drawable> requestBuilder = e.c.a.c_2.u(context)
                .q(new File(path));
        e.c.a.r.e_2 requestOptions = createRoundedOptions((int) ScreenUtils.dpToPx(context,4),drawableNum);
        requestBuilder.a(requestOptions);
        requestBuilder.l(imageView);
    }

    public static void loadUriImageRounded12dp(Context context, Uri uri,ImageView imageView,int drawableNum){
        e.c.a.i_2<Drawable> requestBuilder = e.c.a.c_2.u(context)
                .p(uri);
        // The radius passed here is 4 dp.
        e.c.a.r.e_2 requestOptions = createCropRoundedOptions((int) ScreenUtils.dpToPx(context,4),drawableNum);
        requestBuilder.a(requestOptions);
        requestBuilder.l(imageView);
    }
}
