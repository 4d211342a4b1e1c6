package app.util;

import android.app.Activity;
import android.content.Intent;

import com.solmetix.logistics.common.view.activity.CommonAuthenticationActivity;

/**
 * The "go verify" step of the order-detail screen: opens the authentication screen for the
 * current role (type 0 for drivers, 3 otherwise), as the verification dialog does on confirm.
 */
public class ConfirmHelper {

    public final Activity activity;

    public ConfirmHelper(Activity activity) {
        this.activity = activity;
    }

    public void execute() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, CommonAuthenticationActivity.class);
        intent.putExtra("type", UserRoleUtils.isDriverRole() ? 0 : 3);
        activity.startActivity(intent);
    }
}
