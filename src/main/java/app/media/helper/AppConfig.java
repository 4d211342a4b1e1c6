package app.media.helper;

import android.content.Context;

import com.solmetix.logistics.LogisticsApplication;
import com.solmetix.logistics.R;

public class AppConfig {

    public e.l.a.a.v.c_2 config;
    public Context context;

    public static volatile AppConfig instance;

    public AppConfig() {
        context = LogisticsApplication.getInstance();
        init();
    }

    public static AppConfig getInstance() {
        if (instance == null) {
            synchronized (AppConfig.class) {
                if (instance == null) {
                    instance = new AppConfig();
                }
            }
        }
        return instance;
    }

    public e.l.a.a.v.c_2 getConfig() {
        return config;
    }

    public final void init() {
        buildConfig();
    }

    public final void buildConfig() {
        config = new e.l.a.a.v.c_2();
        if (config != null) {

            e.l.a.a.v.e_2 mainStyle = new e.l.a.a.v.e_2();
            mainStyle.t0(true);
            mainStyle.j0(false);
            mainStyle.g0(true);
            mainStyle.o0(R.drawable.app_ic_back);
            mainStyle.h0(R.drawable.app_pl_selector_album_t);
            mainStyle.q0(R.drawable.app_ic_album);
            mainStyle.s0(b.j.b.b_2.b(context, R.color.app_color_white));
            mainStyle.r0(R.string.app_pl_selector_title);
            mainStyle.c0(R.drawable.app_selector_pl_dialog_cancel_t);
            mainStyle.d0(e.l.a.a.x.g_2.a(context, 52));
            mainStyle.l0(R.string.app_picture_send);
            mainStyle.n0(14);
            mainStyle.m0(b.j.b.b_2.b(context, R.color.app_color_black_90));
            mainStyle.i0(e.l.a.a.x.g_2.a(context, 6));
            mainStyle.p0(R.drawable.app_ic_arrow);
            mainStyle.u0(R.string.app_all);
            mainStyle.v0(b.j.b.b_2.b(context, R.color.app_color_black_90));
            mainStyle.f0(b.j.b.b_2.b(context, R.color.app_color_black));
            mainStyle.e0(true);
            mainStyle.k0(true);
            mainStyle.b0(false);


            e.l.a.a.v.f_2 albumStyle = new e.l.a.a.v.f_2();
            albumStyle.w(true);
            albumStyle.v(true);
            albumStyle.y(R.drawable.app_ic_orange_arrow);
            albumStyle.z(R.drawable.app_pl_album_back_white);
            albumStyle.x(R.drawable.app_ic_cc);


            e.l.a.a.v.b_2 panelStyle = new e.l.a.a.v.b_2();
            panelStyle.x(b.j.b.b_2.b(context, 2131100096));
            panelStyle.y(R.string.app_preview);
            panelStyle.z(b.j.b.b_2.b(context, R.color.app_color_black_c4));
            panelStyle.A(16);
            panelStyle.D(false);
            panelStyle.B(R.string.app_album_complete);
            panelStyle.C(b.j.b.b_2.b(context, R.color.app_color_black_90));

            config.h(albumStyle);
            config.f(panelStyle);
            config.g(mainStyle);
        }
    }
}
