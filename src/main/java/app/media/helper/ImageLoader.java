/*
 * Glide-backed image engine for the media picker, shared through a lazily created holder
 * singleton. Every entry point first checks ActivityCompatHelper.assertValidRequest and returns
 * without loading when it fails, because Glide.with refuses a destroyed activity. Full images load
 * at their natural size and sized images through buildOverrideOptions. Grid and album thumbnails
 * use a fixed 300 by 300 target with crop transforms.
 */
package app.media.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.utils.ActivityCompatHelper;
import com.solmetix.logistics.R;

public class ImageLoader implements ImageEngine {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        Glide.with(context).load(url).into(imageView);
    }

    /**
     * Pause and resume act on the requests held by the Glide manager for this context.
     */
    @Override
    public void resumeRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).resumeRequests();
    }

    @Override
    public void pauseRequests(Context context) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }
        Glide.with(context).pauseRequests();
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片 ImageView
     */
    @Override
    public void loadAlbumCover(final Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // sizeMultiplier 0.5 halves the 300 by 300 override, so covers decode at about 150 by 150
        // pixels. The image is center cropped before the 8 pixel corner rounding, so the corners
        // are cut from the cropped square.
        RequestOptions options =
                new RequestOptions()
                        .sizeMultiplier(0.5f)
                        .transform(new CenterCrop(), new RoundedCorners(8))
                        .override(300, 300)
                        .placeholder(R.mipmap.default_img_error);

        // Loaded as a Bitmap, so the cover shows a single still frame.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
        requestBuilder.load(url);
        requestBuilder.apply(options);
        requestBuilder.into(imageView);
    }

    /**
     * 加载指定图片大小
     *
     * @param context   上下文
     * @param imageView 承载图片 ImageView
     * @param url       图片路径
     * @param width     指定图片宽
     * @param height    指定图片高
     */
    @Override
    public void loadImage(Context context, ImageView imageView, String url, int width, int height) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
        requestBuilder.apply(buildOverrideOptions(width, height));// 指定图片的大小
        requestBuilder.into(imageView);
    }


    @Override
    public void loadGridImage(Context context, String url, ImageView imageView) {
        if (!ActivityCompatHelper.assertValidRequest(context)) {
            return;
        }

        // Same half-of-300 target as album covers but without rounded corners, and loaded as a
        // Drawable rather than a Bitmap.
        RequestOptions options =
                new RequestOptions()
                        .sizeMultiplier(0.5f)
                        .transform(new CenterCrop())
                        .override(300, 300)
                        .placeholder(R.mipmap.default_img_error);

        RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
        requestBuilder.apply(options);
        requestBuilder.into(imageView);
    }

    /**
     * 配置图片的大小
     */
    public static RequestOptions buildOverrideOptions(int width, int height) {
        return new RequestOptions().override(width, height);
    }

    public ImageLoader() {
    }

    /**
     * The holder class is initialised only on first access, and the JVM's class initialisation
     * guarantees a single instance without explicit locking.
     */
    public static ImageLoader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final ImageLoader INSTANCE = new ImageLoader();
    }
}
