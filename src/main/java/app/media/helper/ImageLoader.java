package app.media.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import e.c.a.i_2;
import e.c.a.n.q.c.t;

public class ImageLoader implements e.l.a.a.l.f_2 {

    @Override
    public void a(Context context, String url, ImageView imageView) {
        if (!e.l.a.a.x.c_2.a(context)) {
            return;
        }

        e.c.a.c_2.u(context).r(url).l(imageView);
    }

    @Override
    public void b(Context context) {
        if (!e.l.a.a.x.c_2.a(context)) {
            return;
        }
        e.c.a.c_2.u(context).s();
    }

    @Override
    public void c(Context context) {
        if (!e.l.a.a.x.c_2.a(context)) {
            return;
        }
        e.c.a.c_2.u(context).t();
    }

    /**
     * 加载图片列表图片
     *
     * @param context   上下文
     * @param url       图片路径
     * @param imageView 承载图片 ImageView
     */
    @Override
    public void d(final Context context, String url, ImageView imageView) {
        if (!e.l.a.a.x.c_2.a(context)) {
            return;
        }

        e.c.a.r.e_2 options =
                new e.c.a.r.e_2()
                        .d0(0.5f)
                        .j0(new e.c.a.n.q.c.g_2(), new t(8))
                        .U(300, 300)
                        .V(2131624079);

        i_2<Bitmap> requestBuilder = e.c.a.c_2.u(context).k();
        requestBuilder.q(url);
        requestBuilder.a(options);
        requestBuilder.l(imageView);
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
    public void e(Context context, ImageView imageView, String url, int width, int height) {
        if (!e.l.a.a.x.c_2.a(context)) {
            return;
        }

        i_2<Drawable> requestBuilder = e.c.a.c_2.u(context).r(url);
        requestBuilder.a(buildOverrideOptions(width, height));// 指定图片的大小
        requestBuilder.l(imageView);
    }


    @Override
    public void f(Context context, String url, ImageView imageView) {
        if (!e.l.a.a.x.c_2.a(context)) {
            return;
        }

        e.c.a.r.e_2 options =
                new e.c.a.r.e_2()
                        .d0(0.5f)
                        .f0(new e.c.a.n.q.c.g_2())
                        .U(300, 300)
                        .V(2131624079);

        i_2<Drawable> requestBuilder = e.c.a.c_2.u(context).r(url);
        requestBuilder.a(options);
        requestBuilder.l(imageView);
    }

    /**
     * 配置图片的大小
     */
    public static e.c.a.r.e_2 buildOverrideOptions(int width, int height) {
        return new e.c.a.r.e_2().U(width, height);
    }

    public ImageLoader() {
    }

    public static ImageLoader getInstance() {
        return InstanceHolder.INSTANCE;
    }

    public static final class InstanceHolder {
        public static final ImageLoader INSTANCE = new ImageLoader();
    }
}
