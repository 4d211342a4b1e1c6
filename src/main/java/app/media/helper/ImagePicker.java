package app.media.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.solmetix.logistics.LogisticsApplication;

import e.c.a.i_2;
import app.util.UserRoleUtils;

import java.io.File;
import java.util.ArrayList;

public class ImagePicker implements e.l.a.a.l.d_2 {
    @Override
    public void a(Fragment fragment, Uri sourceImageUri, Uri destinationImageUri, ArrayList<String> dataSource, int maxBitmapSize) {
        e.v.a.b_2.a_2 config = createPickerConfig();

        e.v.a.b_2 builder = e.v.a.b_2.i(sourceImageUri, destinationImageUri, dataSource);
        builder.l(config);
        builder.j(new e.v.a.g_2() {
            @Override
            public void a(Context context, String url, ImageView imageView) {
                if (!ActivityUtils.isActivityAlive(context)) {
                    return;
                }

                i_2<Drawable> requestBuilder = e.c.a.c_2.u(context).r(url);
                // 指定图片的大小
                requestBuilder.a(buildSizedOptions(180, 180));
                requestBuilder.l(imageView);
            }

            @Override
            public void b(Context context, Uri uri, int maxWidth, int maxHeight, final e.v.a.g_2.a_2<Bitmap> call) {

                i_2<Bitmap> requestBuilder = e.c.a.c_2.u(context).k();
                requestBuilder.n(uri);
                // 指定图片的大小
                requestBuilder.a(buildSizedOptions(maxWidth, maxHeight));
                requestBuilder.i(new e.c.a.r.i.f_2<Bitmap>() {
                    @Override
                    public void c(Bitmap resource, e.c.a.r.j.b_2<? super Bitmap> transition) {
                        if (call != null) {
                            call.a(resource);
                        }
                    }

                    @Override
                    public void h(Drawable placeholder) {
                        if (call != null) {
                            call.a(null);
                        }
                    }
                });
            }
        });

        builder.k(fragment.requireActivity(), fragment, maxBitmapSize);

    }

    public static e.c.a.r.e_2 buildSizedOptions(int width, int height) {
        return new e.c.a.r.e_2().U(width, height);
    }


    public final e.v.a.b_2.a_2 createPickerConfig() {
        e.v.a.b_2.a_2 config =
                new e.v.a.b_2.a_2();
        config.g(true);          // 是否需要图片裁剪功能
        config.f(false);         // 图片裁剪 是否需要圆形头像
        config.i(false);         // 图片裁剪 是否需要棋盘背景
        config.j(false);         // 图片裁剪 是否需要给背景恢复默认色值
        config.d(UserRoleUtils.isDriverRole());         // 图片裁剪 是否强制裁剪
        config.k(1, 1);          // 图片裁剪 长宽比例
        config.e(getSandboxPath());
        config.b(false);
        config.c(true);         // 图片裁剪 是否需要缩放功能
        config.h(100);
        return config;
    }

    public final String getSandboxPath() {
        File externalFilesDir = LogisticsApplication.getContext().getExternalFilesDir("");
        File customFile = new File(externalFilesDir.getAbsolutePath(), "Sandbox");
        if (!customFile.exists()) {
            customFile.mkdirs();
        }
        return customFile.getAbsolutePath() + File.separator;
    }
}
