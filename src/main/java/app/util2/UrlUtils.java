/*
 * Splits a URL string into its base and query parameters. It also shows a dialog that can send the
 * user to this app's system settings page and, if asked, finish the calling activity.
 */
package app.util2;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.dialog.MessageDialog3;
import com.solmetix.logistics.bean.UrlEntity;

import java.util.HashMap;

public class UrlUtils {

    public static UrlEntity parseUrl(String url) {
        UrlEntity urlEntity = new UrlEntity();
        if (url == null) {
            return urlEntity;
        }

        url = url.trim();
        if (url.equals("")) {
            return urlEntity;
        }

        String[] divisions = url.split("\\?");
        urlEntity.baseUrl = divisions[0];
        if (divisions.length == 1) {
            return urlEntity;
        }

        String parameters = divisions[1];
        String[] parameterArray = parameters.split("&");
        urlEntity.params = new HashMap<>();
        for (String param : parameterArray) {
            // For "k=a=b" the value is "a=b". A repeated key keeps its last value.
            String[] keyAndValue = param.split("=", 2);
            // a parameter without a value ("key" or "key=") gets an empty value
            urlEntity.params.put(keyAndValue[0], keyAndValue.length > 1 ? keyAndValue[1] : "");
        }

        return urlEntity;
    }


    public static void showPermissionDialog(Activity activity, int resId, boolean finishActivity){
        final MessageDialog3 dialog = new MessageDialog3(activity);
        dialog.setPrimaryText(resId);
        dialog.setListener(new MessageDialog3.ButtonListener() {
            @Override
            public void onConfirmClick(View view) {
                // The app-details settings action with a package URI for this app opens its page
                // in system Settings. NEW_TASK lets it start as a separate task.
                Intent intent = new Intent();
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);
                // With finishActivity true, either button closes the calling activity.
                if (finishActivity) {
                    activity.finish();
                }
            }

            @Override
            public void onCancelClick(View view) {
                if (finishActivity) {
                    activity.finish();
                }
            }
        });
        dialog.show();
    }
}
