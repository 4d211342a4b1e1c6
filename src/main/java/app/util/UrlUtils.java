/*
 * Holds two unrelated helpers. parseUrl splits a URL string into a base part and a map of query
 * parameters in a UrlEntity. showPermissionDialog shows an ActionDialog whose positive button
 * opens this app's system settings page.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import app.ui.dialog.ActionDialog;

import com.solmetix.logistics.bean.UrlEntity;

import java.util.HashMap;

/**
 * 解析Url取出Url中的参数
 */
public class UrlUtils {

    // 解析Url
    public static UrlEntity parseUrl(String url) {
        // Null or blank input returns an entity with no fields assigned. A URL without ? gets only
        // baseUrl, so params is assigned only when a query is present.
        UrlEntity urlEntity = new UrlEntity();
        if (url == null) {
            return urlEntity;
        }

        url = url.trim();

        if (url.equals("")) {
            return urlEntity;
        }


        // Trimming above keeps outer spaces out of baseUrl and the last value. For example,
        // "a/b?x=1&y" gives baseUrl "a/b" and params {x=1, y=""}.
        String[] urlParts = url.split("\\?");
        urlEntity.baseUrl = urlParts[0];

        if (urlParts.length == 1) {
            return urlEntity;
        }

        String[] pairs = urlParts[1].split("&");
        urlEntity.params = new HashMap<String, String>();

        for (String part : pairs) {
            // Nothing is decoded. A pair is split only at its first =, so a value may contain =, and
            // a repeated key keeps its last value.
            String keyValue[] = part.split("=", 2);
            // 没有值的参数按空字符串处理
            urlEntity.params.put(keyValue[0], keyValue.length > 1 ? keyValue[1] : "");
        }

        return urlEntity;
    }
    

    /**
     * The positive button opens the application-details settings screen in a new task. With
     * finishActivity true, both buttons also finish the calling activity, so the screen closes
     * whichever button is pressed.
     */
    public static void showPermissionDialog(final Activity activity, int titleResId, final boolean finishActivity) {
        ActionDialog actionDialog = new ActionDialog(activity);
        actionDialog.setTitleRes(titleResId);
        actionDialog.setOnActionListener(new ActionDialog.OnActionListener() {

            @Override
            public void onPositiveClick(View view) {
                Intent intent = new Intent();
                //直接跳转应用详情页
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                intent.setData(uri);
                activity.startActivity(intent);
                if(finishActivity) {
                    activity.finish();
                }
            }

            @Override
            public void onNegativeClick(View view) {
                if(finishActivity) {
                    activity.finish();
                }
            }
        });
        actionDialog.show();
    }
}
