/*
 * Loads images into ImageViews through Glide, using one drawable as both the placeholder and the
 * error image. Server-relative urls are prefixed with the cached "image_base_url" value, or ""
 * when nothing is cached. Uri, file and raw-url loaders use their source as given. Corner radii
 * are given in dp and converted to pixels by ScreenUtils before the RequestOptions are built.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.solmetix.logistics.R;

import java.io.File;

public class GlideUtils {

    /**
     * Center-crops with no corner rounding, and dontAnimate turns off the transition when the
     * image arrives.
     */
    public static RequestOptions createPlaceholderOptions(int drawableNum){
        return new RequestOptions().placeholder(drawableNum).error(drawableNum).dontAnimate().centerCrop();
    }

    /**
     * Applies RoundedCorners alone. The crop variant below runs CenterCrop first so the corners
     * fall on the cropped bounds.
     */
    public static RequestOptions createRoundedOptions(int cornerRadiaus,int drawableNum){
        return new RequestOptions().placeholder(drawableNum).error(drawableNum).transform( new RoundedCorners(cornerRadiaus));
    }

    /**
     * The order matters: cropping first means the rounded corners are cut on exactly what the view
     * shows.
     */
    public static RequestOptions createCropRoundedOptions(int cornerRadiaus,int drawableNum){
        return new RequestOptions().placeholder(drawableNum).error(drawableNum).transform( new CenterCrop(),new RoundedCorners(cornerRadiaus));
    }

    /**
     * Skips null or destroyed activities, because Glide.with rejects an activity that has already
     * been destroyed.
     */
    public static void resumeRequests(Activity activity) {

        if(activity==null || activity.isDestroyed()){

        }else {
            Glide.with(activity).resumeRequests();
        }
    }

    public static void pauseRequests(Activity activity) {

        if(activity==null || activity.isDestroyed()){

        }else {
            Glide.with(activity).pauseRequests();
        }
    }

    /**
     * The base and the url are joined by plain concatenation, so any slash between them must come
     * from one of the two parts. A null url appends the text "null".
     */
    public static void loadRoundedImage12dp(Context context,String url,ImageView imageView,int drawableNum){
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load((String) CacheUtil.getCacheValue("image_base_url", "") + url);
        // 12 dp becomes a density-dependent pixel radius, for example 36 px at 3x density.
        RequestOptions requestOptions = createCropRoundedOptions(ScreenUtils.dpToPx(context,12),drawableNum);
        requestBuilder.apply(requestOptions);
        requestBuilder.into(imageView);
    }

    public static void loadRoundedImage6dp(Context context,String url,ImageView imageView,int drawableNum){
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load((String) CacheUtil.getCacheValue("image_base_url", "") + url);
        RequestOptions requestOptions = createCropRoundedOptions(ScreenUtils.dpToPx(context,6),drawableNum);
        requestBuilder.apply(requestOptions);
        requestBuilder.into(imageView);
    }

    public static void loadPlainImage(Context context,String url,ImageView imageView,int drawableNum){
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load((String) CacheUtil.getCacheValue("image_base_url", "") + url);
        RequestOptions requestOptions = createPlaceholderOptions(drawableNum);
        requestBuilder.apply(requestOptions);
        requestBuilder.into(imageView);
    }

    public static void loadRoundedImageDefault(Context context,String url,ImageView imageView){
        // Uses the 6 dp crop-and-round style with the default head drawable.
        loadRoundedImage6dp(context,url,imageView, R.mipmap.default_head_consignor);
    }

    public static void loadPlainImageDefault(Context context,String url,ImageView imageView){
        // Uses the center-crop style without rounding and the large default drawable.
        loadPlainImage(context,url,imageView, R.mipmap.icon_default_big);
    }

    /**
     * Rounds 4 dp corners without cropping. Only the url source differs from
     * loadUriImageRounded4dp.
     */
    public static void loadRoundedImage4dp(Context context,String url,ImageView imageView,int drawableNum){
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load((String) CacheUtil.getCacheValue("image_base_url", "") + url);
        RequestOptions requestOptions = createRoundedOptions(ScreenUtils.dpToPx(context,4),drawableNum);
        requestBuilder.apply(requestOptions);
        requestBuilder.into(imageView);
    }

    public static void loadUriImageRounded4dp(Context context, Uri uri,ImageView imageView,int drawableNum){
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(uri);
        RequestOptions requestOptions = createRoundedOptions(ScreenUtils.dpToPx(context,4),drawableNum);
        requestBuilder.apply(requestOptions);
        requestBuilder.into(imageView);
    }


    /**
     * Prefixes the cached base url, then applies the same 4 dp rounding as raw urls.
     */
    public static void loadBaseUrlImage(Context context, String url,ImageView imageView,int drawableNum){
        loadRawUrlImage(context, (String) CacheUtil.getCacheValue("image_base_url", "") + url,imageView,drawableNum);
    }

    public static void loadRawUrlImage(Context context, String url,ImageView imageView,int drawableNum){
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(url);
        RequestOptions requestOptions = createRoundedOptions(ScreenUtils.dpToPx(context,4),drawableNum);
        requestBuilder.apply(requestOptions);
        requestBuilder.into(imageView);
    }

    /**
     * new File throws NullPointerException if path is null.
     */
    public static void loadFileImage(Context context,String path,ImageView imageView,int drawableNum){
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(new File(path));
        RequestOptions requestOptions = createRoundedOptions(ScreenUtils.dpToPx(context,4),drawableNum);
        requestBuilder.apply(requestOptions);
        requestBuilder.into(imageView);
    }

    public static void loadUriImageRounded12dp(Context context, Uri uri,ImageView imageView,int drawableNum){
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(uri);
        // The radius passed here is 12 dp.
        RequestOptions requestOptions = createCropRoundedOptions(ScreenUtils.dpToPx(context,12),drawableNum);
        requestBuilder.apply(requestOptions);
        requestBuilder.into(imageView);
    }

    /**
     * Alias for the default plain load.
     */
    public static void loadImage(Context context, String url, ImageView imageView) {
        loadPlainImageDefault(context, url, imageView);
    }

    /**
     * Alias for loadFileImage, with the activity passed as the context.
     */
    public static void loadLocalImage(Activity activity, String path, ImageView imageView, int drawableNum) {
        loadFileImage(activity, path, imageView, drawableNum);
    }
}
