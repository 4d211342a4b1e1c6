/*
 * Asks for the phone-call permission and, once it is granted, opens the dialer with the given
 * number filled in; a denial does nothing. The context must be a BaseActivity, because the
 * permission requester is built from it.
 */
package app.util2;

import app.util.LogUtil;
import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.solmetix.longcheng.base.BaseActivity;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

public class CallHelper {
    public Context context;
    public RxPermissions rxPermissions;

    public CallHelper(Context context) {
        this.context = context;
        rxPermissions = new RxPermissions((BaseActivity) context);
    }


    @SuppressLint("CheckResult")
    public void callPhone(final String phone) {
        rxPermissions.request(Manifest.permission.CALL_PHONE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean b) throws Exception {
                        if (b) {
                            try {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
                                // NEW_TASK lets the intent start from any context. Any failure to
                                // start, such as no dialer app, is caught and only logged.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(intent);
                            } catch (Exception e) {
                                LogUtil.logError("xxd", "callPhone" + e);
                            }
                        }
                    }
                });

    }
}
