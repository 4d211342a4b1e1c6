package app.util2;

import app.util.ScreenUtils;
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
import com.solmetix.longcheng.R;

import java.io.File;

public class ImageLoader {


    /**
     * 构建带默认图片的options
     *
     * @param defaultResId 默认图片资源ID
     * @return options实例
     */
    public static RequestOptions buildCircleOptions(int defaultResId) {
        // The same resource id goes to both of the first two calls.
        return new RequestOptions()
                .placeholder(defaultResId)
                .error(defaultResId)
                .dontAnimate()
                .centerCrop();
    }

    /**
     * 构建带角标图片options
     *
     * @param radius       角标半径
     * @param defaultResId 默认图片资源ID
     * @return options实例
     */
    public static RequestOptions buildRoundedOptions(int radius, int defaultResId) {
        return new RequestOptions()
                .placeholder(defaultResId)
                .error(defaultResId)
                .transform(new RoundedCorners(radius));
    }

    /**
     * 构建带角标剪切图片的options
     *
     * @param radius 角标半径
     * @param defaultResId 默认图片资源ID
     * @return 带剪切带角标的options实例
     */
    public static RequestOptions buildCroppedRoundedOptions(int radius, int defaultResId) {
        return new RequestOptions()
                .placeholder(defaultResId)
                .error(defaultResId)
                .transform(new CenterCrop(), new RoundedCorners(radius));
    }

    public static void pauseRequests(Activity activity) {
        // Glide.with throws for a destroyed activity, so null or destroyed activities are skipped.
        if (activity != null && !activity.isDestroyed()) {
            Glide.with(activity).pauseRequests();
        }
    }

    public static void resumeRequests(Activity activity) {
        if (activity != null && !activity.isDestroyed()) {
            Glide.with(activity).resumeRequests();
        }
    }

    /**
     * 加载带角标的图片
     *
     * @param context 上下文
     * @param url          图片地址
     * @param imageView    ImageView
     * @param defaultResId 默认图片ID
     */
    public static void loadCenterCropImage(Context context, String url, ImageView imageView,
                                         int defaultResId) {
        // The stored "image_base_url" is prefixed to url; when no base is stored, url is used
        // unchanged.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(ConfigStore.getValue("image_base_url", "") + url);
        // The radius is 6dp converted to pixels and truncated to int.
        requestBuilder.apply(buildCroppedRoundedOptions(ScreenUtils.dpToPx(context, 6),
                defaultResId));
        requestBuilder.into(imageView);
    }

    /**
     * 加载图片
     *
     * @param context 上下文
     * @param url          图片地址
     * @param imageView    ImageView
     * @param defaultResId 默认图片资源ID
     */
    public static void loadImageWithPlaceholder(Context context, String url, ImageView
            imageView, int defaultResId) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(ConfigStore.getValue("image_base_url", "") + url);
        requestBuilder.apply(buildCircleOptions(defaultResId));
        requestBuilder.into(imageView);
    }

    /**
     * 加载带角标剪切图片
     *
     * @param context   上下文
     * @param url       图片地址
     * @param imageView ImageView
     */
    public static void loadRoundedImageDefault(Context context, String url, ImageView imageView) {
        // Same as loadCenterCropImage with the default_icon_1 resource.
        loadCenterCropImage(context, url, imageView, R.mipmap.default_icon_1);
    }

    /**
     * 加载图片,使用默认占位图
     *
     * @param context   上下文
     * @param url       图片地址
     * @param imageView ImageView
     */
    public static void loadImageDefault(Context context, String url, ImageView imageView) {
        // Same as loadImageWithPlaceholder with the default_icon resource.
        loadImageWithPlaceholder(context, url, imageView, R.mipmap.default_icon);
    }

    /**
     * 加载带角标的图片
     *
     * @param context      上下文
     * @param url          图片地址
     * @param imageView    ImageView
     * @param defaultResId 默认图片ID
     */
    public static void loadRoundedImage(Context context, String url, ImageView imageView,
                                        int defaultResId) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(ConfigStore.getValue("image_base_url", "") + url);
        // Rounded variants in this class use a 4dp radius; loadCenterCropImage uses 6dp.
        requestBuilder.apply(buildRoundedOptions(ScreenUtils.dpToPx(context, 4),
                defaultResId));
        requestBuilder.into(imageView);
    }

    /**
     * 加载带角标的图片
     * @param context 上下文
     * @param uri uri
     * @param imageView ImageView
     * @param defaultResId 默认图片ID
     */
    public static void loadRoundedImageFromUri(Context context, Uri uri, ImageView imageView,
                                        int defaultResId) {
        // The uri is loaded as is, with no base url prefix.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(uri);
        requestBuilder.apply(buildRoundedOptions(ScreenUtils.dpToPx(context, 4),
                defaultResId));
        requestBuilder.into(imageView);
    }

    /**
     * 加载带角标的图片
     *
     * @param context      上下文
     * @param url          图片地址
     * @param imageView    ImageView
     * @param defaultResId 默认图片ID
     */
    public static void loadImageWithBaseUrl(Context context, String url, ImageView imageView,
                                            int defaultResId) {
        // Prefixes the stored base url, then loads like loadImageFromUrl, which expects a full
        // address.
        loadImageFromUrl(context, ConfigStore.getValue("image_base_url", "") + url, imageView, defaultResId);
    }

    /**
     * 加载带角标的图片
     *
     * @param context      上下文
     * @param url          图片地址
     * @param imageView    ImageView
     * @param defaultResId 默认图片ID
     */
    public static void loadImageFromUrl(Context context, String url, ImageView imageView,
                                        int defaultResId) {
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
        requestBuilder.apply(buildRoundedOptions(ScreenUtils.dpToPx(context, 4),
                defaultResId));
        requestBuilder.into(imageView);
    }

    /**
     * 加载带角标的图片
     *
     * @param context      上下文
     * @param filePath     File
     * @param imageView    ImageView
     * @param defaultResId 默认图片ID
     */
    public static void loadImageFromFile(Context context, String filePath, ImageView imageView,
                                         int defaultResId) {
        // filePath must not be null, since new File(null) throws NullPointerException.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(new File(filePath));
        requestBuilder.apply(buildRoundedOptions(ScreenUtils.dpToPx(context, 4),
                defaultResId));
        requestBuilder.into(imageView);
    }

}
