/*
 * Groups static helpers: regular-expression checks for phone numbers, identity-card numbers,
 * e-mail addresses and search text, phone masking, clipboard copy, activity and app state queries,
 * and launchers for settings screens. Each pattern check trims its input and returns false for
 * null. The vendor checks lowercase Build.MANUFACTURER, Build.BRAND or Build.DISPLAY and test for
 * substrings. Each vendor check pairs with an opener that targets a fixed settings component and
 * falls back to the app's details page when that component does not resolve. Every launch goes
 * through start, which adds the new-task flag for non-activity contexts and logs a failed launch
 * instead of throwing.
 */
package app.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Phone, id-card and e-mail checks, phone masking, clipboard copy and device/ROM helpers,
 * shared by both variants.
 */
public class PhoneFormatter {

    /**
     * Eleven digits, starting with 1 and with a second digit from 3 to 9: 13812345678 matches,
     * while 12812345678 and 1381234567 do not.
     */
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * Two alternatives. The first is 18 characters: a nonzero digit, five digits, a year starting
     * 18, 19 or 20, a month 01-12, a day 01-31, three digits and a final digit or X. The second is
     * 15 digits: eight leading digits, then the same month and day parts and three digits.
     */
    private static final Pattern ID_CARD = Pattern.compile(
            "^[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[0-9Xx]$|^[1-9]\\d{7}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");
    /**
     * Accepts the CJK range 4E00-9FA5 plus ASCII letters and digits, so inner spaces or
     * punctuation fail the match.
     */
    private static final Pattern INPUT = Pattern.compile("^[\\u4e00-\\u9fa5A-Za-z0-9]+$");

    /** Masks the middle four digits of an 11-digit phone number; other text is returned as is. */
    public static String formatPhone(String phone) {
        // Null becomes an empty string, and any length other than 11, such as a number with a
        // country prefix, comes back unmasked.
        if (phone == null) return "";
        if (phone.length() != 11) return phone;
        // Keeps the first three and the last four characters: 13812345678 becomes 138****5678.
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static String format(String phone) {
        return formatPhone(phone);
    }

    public static String maskPhone(String phone) {
        return formatPhone(phone);
    }

    public static boolean isPhoneNumber(String phone) {
        // Because of the trim, surrounding spaces still pass: " 13812345678 " is accepted.
        return phone != null && PHONE.matcher(phone.trim()).matches();
    }

    public static boolean isValidPhone(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isValidPhone(TextView view) {
        return view != null && isPhoneNumber(view.getText().toString());
    }

    /** Copies the text to the clipboard; true when it was copied. */
    public static boolean isValidPhone(Context context, String text) {
        // Performs no phone check; the result is whatever copyToClipboard returns.
        return copyToClipboard(context, text);
    }

    public static boolean isPhoneValid(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isMobileNumber(String phone) {
        return isPhoneNumber(phone);
    }

    public static boolean isIdCardNumber(String idCard) {
        return idCard != null && ID_CARD.matcher(idCard.trim()).matches();
    }

    public static boolean isValidIdNumber(String idCard) {
        return isIdCardNumber(idCard);
    }

    public static boolean isValidIdCard(String idCard) {
        return isIdCardNumber(idCard);
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email.trim()).matches();
    }

    /** Search input: Chinese characters, letters and digits only. */
    public static boolean isValidInput(String input) {
        return input != null && INPUT.matcher(input.trim()).matches();
    }

    public static boolean copyText(Context context, String text) {
        return copyToClipboard(context, text);
    }

    public static boolean copyToClipboard(Context context, String text) {
        // Null or empty text is not copied and returns false, so the clipboard is left as it was.
        if (context == null || TextUtils.isEmpty(text)) return false;
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm == null) return false;
        // Replaces the current primary clip with a single plain-text item labelled text.
        cm.setPrimaryClip(ClipData.newPlainText("text", text));
        return true;
    }

    private static Activity findActivity(Context context) {
        // Walks the wrapper chain through getBaseContext until an Activity turns up; a plain
        // application context ends the loop and yields null.
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** True when there is no context, or it belongs to an activity that is finishing or destroyed. */
    public static boolean isActivityFinishing(Context context) {
        if (context == null) return true;
        Activity activity = findActivity(context);
        // A context with no activity behind it, such as the application context, counts as not
        // finishing.
        if (activity == null) return false;
        // isDestroyed covers an activity torn down without finish(), for example by a
        // configuration change, where isFinishing stays false.
        return activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean isContextDestroyed(Context context) {
        return isActivityFinishing(context);
    }

    /** True when none of this app's activities is in the foreground. */
    public static boolean isAppInBackground(Context context) {
        if (context == null) return true;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return true;
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) return true;
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // Only an entry whose process name equals the package name is inspected, and the first
            // such entry decides the result.
            if (context.getPackageName().equals(info.processName)) {
                // Any importance other than IMPORTANCE_FOREGROUND, IMPORTANCE_VISIBLE included,
                // counts as background.
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        // When the app's process is not in the list, the app is treated as being in the
        // background.
        return true;
    }

    public static boolean isNotificationEnabled(Context context) {
        // Reports the app-wide notification switch only; a null context gives false.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    public static boolean areNotificationsEnabled(Context context) {
        return isNotificationEnabled(context);
    }

    public static void openAppSettings(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package-scheme URI selects this app's own details page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        start(context, intent);
    }

    public static void openNotificationSettings(Context context) {
        Intent intent = new Intent();
        // From Android 8.0 the app's notification screen opens directly with the package extra;
        // older versions get the app details page.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        }
        start(context, intent);
    }

    private static void start(Context context, Intent intent) {
        // A non-activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is needed
        // there.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            LogUtil.logError("PhoneFormatter", "cannot open settings: " + e.getMessage());
        }
    }

    /** Opens the given vendor settings screen, or the app's details page when it is missing. */
    private static void openVendor(Context context, String pkg, String cls) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(pkg, cls));
        intent.putExtra("extra_pkgname", context.getPackageName());
        intent.putExtra("packageName", context.getPackageName());
        // resolveActivity returns null when no installed app provides the component, and the call
        // then falls back to the generic details page.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            start(context, intent);
        } else {
            openAppSettings(context);
        }
    }

    private static String manufacturer() {
        // Lowercased with Locale.ROOT so the substring checks do not depend on the user's locale.
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    }

    private static String brand() {
        return Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.ROOT);
    }

    public static boolean isMi() {
        return manufacturer().contains("xiaomi") || brand().contains("redmi");
    }

    public static boolean isOv() {
        return manufacturer().contains("vivo");
    }

    public static boolean isHuawei() {
        // Excludes any device whose brand contains the same word that isHonor looks for.
        return manufacturer().contains("huawei") && !brand().contains("honor");
    }

    public static boolean isOppo() {
        return manufacturer().contains("oppo") || manufacturer().contains("realme") || manufacturer().contains("oneplus");
    }

    public static boolean isFloatRom() {
        return manufacturer().contains("360") || manufacturer().contains("qiku");
    }

    public static boolean isHonor() {
        return manufacturer().contains("honor") || brand().contains("honor");
    }

    public static boolean isFlyme() {
        // Matches on either the manufacturer or the build display string, so a device with a
        // different manufacturer string can still match through its display string.
        return manufacturer().contains("meizu") || (Build.DISPLAY != null && Build.DISPLAY.toLowerCase(Locale.ROOT).contains("flyme"));
    }

    public static boolean isOsRom() {
        // Pairs with openOsPermission, which has no vendor screen and opens the app details page.
        return manufacturer().contains("smartisan") || manufacturer().contains("samsung");
    }

    /**
     * Each opener below fixes a package and an activity class; when that component does not
     * resolve on the device, openVendor opens the app details page instead.
     */
    public static void openMiPermission(Context context) {
        openVendor(context, "com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
    }

    public static void openOvPermission(Context context) {
        openVendor(context, "com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity");
    }

    public static void openHuaweiPermission(Context context) {
        openVendor(context, "com.huawei.systemmanager", "com.huawei.permissionmanager.ui.MainActivity");
    }

    public static void openOppoPermission(Context context) {
        openVendor(context, "com.coloros.securitypermission", "com.coloros.securitypermission.permission.PermissionAppAllPermissionActivity");
    }

    public static void openFloatPermission(Context context) {
        openVendor(context, "com.qihoo360.mobilesafe", "com.qihoo360.mobilesafe.ui.index.AppEnterActivity");
    }

    public static void openHonorPermission(Context context) {
        openVendor(context, "com.hihonor.systemmanager", "com.hihonor.permissionmanager.ui.MainActivity");
    }

    public static void openFlymePermission(Context context) {
        openVendor(context, "com.meizu.safe", "com.meizu.safe.security.AppSecActivity");
    }

    public static void openOsPermission(Context context) {
        // Skips the component lookup and goes straight to the app details page.
        openAppSettings(context);
    }

    // The navigation-app dialog runs the same vendor checks, in the same order as the
    // permission dialog.
    public static boolean isMapApp1() { return isMi(); }
    public static boolean isMapApp2() { return isOv(); }
    public static boolean isMapApp3() { return isHuawei(); }
    public static boolean isMapApp4() { return isOppo(); }
    public static boolean isMapApp5() { return isFloatRom(); }
    public static boolean isMapApp6() { return isHonor(); }
    public static boolean isMapApp7() { return isFlyme(); }
    public static boolean isMapApp8() { return isOsRom(); }

    /**
     * Each openMapAppN calls the opener paired with the check that isMapAppN calls, so the same
     * index N selects one vendor in both lists.
     */
    public static void openMapApp1(Context context) { openMiPermission(context); }
    public static void openMapApp2(Context context) { openOvPermission(context); }
    public static void openMapApp3(Context context) { openHuaweiPermission(context); }
    public static void openMapApp4(Context context) { openOppoPermission(context); }
    public static void openMapApp5(Context context) { openFloatPermission(context); }
    public static void openMapApp6(Context context) { openHonorPermission(context); }
    public static void openMapApp7(Context context) { openFlymePermission(context); }
    public static void openMapApp8(Context context) { openOsPermission(context); }
}
