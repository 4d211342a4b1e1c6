package app.media.helper;

import android.content.Context;
import android.net.Uri;

import e.l.a.a.o.l;

import java.io.File;
import java.util.ArrayList;

public class ImageCompressor implements e.l.a.a.l.b_2 {
    @Override
    public void a(Context context, ArrayList<Uri> list, final l callback) {
        k.a.a.e_2.b_2 builder = k.a.a.e_2.l(context);
        builder.p(list);
        builder.k(100);
        builder.r(new k.a.a.g_2() {
            @Override
            public String a(String filePath) {
                int index = filePath.lastIndexOf(".");
                String imgSuffix = index != -1 ? filePath.substring(index) : ".jpg";
                return e.l.a.a.x.f_2.c("CMP_") + imgSuffix;
            }
        });
        builder.i(new k.a.a.b_2() {
            @Override
            public boolean a(String str) {
                if (e.l.a.a.i.d_2.o(str) && !e.l.a.a.i.d_2.h(str)) {
                    return true;
                }
                return !e.l.a.a.i.d_2.n(str);
            }
        });
        builder.q(new k.a.a.f_2() {
            @Override
            public void a() {
            }

            @Override
            public void onError(Throwable e2) {
                l listener = callback;
                if (listener != null) {
                    listener.a("", null);
                }
            }

            @Override
            public void b(File file) {
                l listener = callback;
                if (listener != null) {
                    listener.a("", file.getAbsolutePath());
                }
            }
        });
        builder.l();
    }
}
