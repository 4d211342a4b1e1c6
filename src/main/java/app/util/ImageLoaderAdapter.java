/*
 * Connects the image picker library to Glide. Every picker image is loaded from its Uri with 12 dp
 * center-cropped corners and the error drawable as placeholder, and the requested width and height
 * are ignored. clearMemoryCache does nothing.
 */
package app.util;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;
import com.solmetix.logistics.R;

public class ImageLoaderAdapter implements com.lzy.imagepicker.loader.ImageLoader {
    @Override
    public void displayImage(Activity activity, Uri uri, ImageView imageView, int defaultWidth, int defaultHeight) {
        GlideUtils.loadUriImageRounded12dp(activity,uri,imageView, R.mipmap.default_img_error);
    }

    public void clearMemoryCache() {

    }
}
