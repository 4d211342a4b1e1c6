/*
 * Starts square image cropping with UCrop for the picker. onStartCrop builds the UCrop options
 * from createPickerConfig, whose output directory comes from getSandboxPath, and attaches a Glide
 * image engine. It then launches UCrop from the fragment's activity so the result returns to that
 * fragment. The engine loads previews at 180 by 180 and decodes crop bitmaps within the size
 * limits UCrop passes in.
 */
package app.media.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.solmetix.logistics.LogisticsApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.luck.picture.lib.engine.CropFileEngine;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropImageEngine;
import app.util.UserRoleUtils;

import java.io.File;
import java.util.ArrayList;

public class ImagePicker implements CropFileEngine {
    @Override
    public void onStartCrop(Fragment fragment, Uri sourceImageUri, Uri destinationImageUri, ArrayList<String> dataSource, int maxBitmapSize) {
        UCrop.Options config = createPickerConfig();

        UCrop builder = UCrop.of(sourceImageUri, destinationImageUri, dataSource);
        builder.withOptions(config);
        // UCrop loads its images through this engine.
        builder.setImageEngine(new UCropImageEngine() {
            @Override
            public void loadImage(Context context, String url, ImageView imageView) {
                // Skips the load once the hosting activity is finishing or destroyed.
                if (!ActivityUtils.isActivityAlive(context)) {
                    return;
                }

                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(url);
                // 指定图片的大小
                requestBuilder.apply(buildSizedOptions(180, 180));
                requestBuilder.into(imageView);
            }

            @Override
            public void loadImage(Context context, Uri uri, int maxWidth, int maxHeight, final OnCallbackListener<Bitmap> call) {

                RequestBuilder<Bitmap> requestBuilder = Glide.with(context).asBitmap();
                requestBuilder.load(uri);
                // 指定图片的大小
                requestBuilder.apply(buildSizedOptions(maxWidth, maxHeight));
                // The bitmap reaches UCrop only through call; when Glide clears the target, call
                // receives null.
                requestBuilder.into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        if (call != null) {
                            call.onCall(resource);
                        }
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                        if (call != null) {
                            call.onCall(null);
                        }
                    }
                });
            }
        });

        // requireActivity throws if the fragment is not attached.
        builder.start(fragment.requireActivity(), fragment, maxBitmapSize);

    }

    public static RequestOptions buildSizedOptions(int width, int height) {
        return new RequestOptions().override(width, height);
    }


    public final UCrop.Options createPickerConfig() {
        UCrop.Options config =
                new UCrop.Options();
        config.setHideBottomControls(true);
        config.setFreeStyleCropEnabled(false);
        config.setShowCropFrame(false);
        config.setShowCropGrid(false);
        // The dimmed layer is circular only when UserRoleUtils.isDriverRole() is true; the crop
        // area stays square either way.
        config.setCircleDimmedLayer(UserRoleUtils.isDriverRole());
        config.withAspectRatio(1, 1);          // 图片裁剪 长宽比例
        config.setCropOutputPathDir(getSandboxPath());
        // Multiple crops cannot be skipped, and zoom is allowed up to 100 times.
        config.isCropDragSmoothToCenter(false);
        config.isForbidSkipMultipleCrop(true);
        config.setMaxScaleMultiplier(100);
        return config;
    }

    /**
     * Returns the Sandbox folder under the app's external files directory. It ends with a
     * separator so file names can be appended, and mkdirs creates the folder on first use.
     */
    public final String getSandboxPath() {
        File externalFilesDir = LogisticsApplication.getContext().getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }
}
