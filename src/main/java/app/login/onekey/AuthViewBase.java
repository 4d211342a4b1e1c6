/*
 * Keeps the activity, its application context and the auth helper for a subclass whose applyConfig
 * styles the one-key login page; create2 always returns an AuthViewImpl.
 */
package app.login.onekey;

import android.app.Activity;
import android.content.Context;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

public abstract class AuthViewBase {

	public Activity activity;
	public Context appContext;
	public PhoneNumberAuthHelper authHelper;

	public AuthViewBase(Activity activity,PhoneNumberAuthHelper authHelper) {
		this.activity = activity;
		this.appContext = activity.getApplicationContext();
		//初始化授权管理器
		this.authHelper = authHelper;

	}

	public static AuthViewBase create2(Activity activity , PhoneNumberAuthHelper authHelper) {
		return new AuthViewImpl(activity,authHelper);
	}

	public abstract void applyConfig();

}
