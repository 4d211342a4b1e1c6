package app.login.auth;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class AuthPageConfig {
    public Activity activity;
    public Context context;

    public PhoneNumberAuthHelper authHelper;

    public AuthPageConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        // The application context, not the activity, is kept for resource lookups. activity must
        // be non-null here.
        this.context = activity.getApplicationContext();
        this.authHelper = authHelper;
    }

    /**
     * Always returns AuthPageConfigImpl.
     */
    public static AuthPageConfig create(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        return new AuthPageConfigImpl(activity, phoneNumberAuthHelper);
    }



    /**
     * 配置授权页UI
     */
    public abstract void configure();

    /**
     * Called when the activity hosting the auth page resumes. The default page needs no work
     * then; a configuration that does overrides this.
     */
    public void onResume() {
    }
}
