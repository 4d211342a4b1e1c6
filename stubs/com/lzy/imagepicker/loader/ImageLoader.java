/*
 * Stand-in for lzy ImagePicker's ImageLoader (com.lzy.imagepicker, the Uri-based fork; not served):
 * the app's hook for drawing picked images.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.net.Uri;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {
    void displayImage(Activity activity, Uri uri, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
