/*
 * Keeps process-wide, unsynchronised lists of live activities and dialogs so code can finish
 * screens in bulk or ask which one is on top. Callers register with addActivity or addDialog and
 * must call the matching remove method. The finish methods only call finish() and leave entries in
 * the list. The last item added counts as the top.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;

import com.solmetix.logistics.consignor.view.activity.CoMainActivity;
import com.solmetix.logistics.driver.view.activity.DrMainActivity;

import java.util.ArrayList;

public class ActivityStack {

    public static ArrayList<Activity> activities;
    public static ArrayList<Dialog> dialogs;

    static {
        activities = new ArrayList<>();
        dialogs = new ArrayList<>();
    }

    /**
     * The contains check keeps an object listed once, so a repeated add does not move it to the
     * top.
     */
    public static void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public static void addDialog(Dialog dialog) {
        if (!dialogs.contains(dialog)) {
            dialogs.add(dialog);
        }
    }


    public static void removeDialog(Dialog dialog) {
        dialogs.remove(dialog);
    }


    public static void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public static void finishActivity(Class<?> activityCls) {
        for (Activity activity : activities) {
            // Matches the exact class, not subclasses, and skips activities already finishing.
            if (activity.getClass().equals(activityCls) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void finishAllActivities() {
        for (Activity activity : activities) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    public static void finishActivitiesExcept(Class<?> activityCls) {
        for (Activity activity : activities) {
            if (!activity.getClass().equals(activityCls) && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }


    // 获取堆栈中最上层中的活动
    public static String getTopActivityName() {
        if (activities != null && activities.size() != 0) {
            return activities.get(activities.size() - 1).getClass().getName();
        }
        // Empty string, not null, when nothing is registered.
        return "";
    }

    // 获取堆栈中最上层中的弹窗
    public static String getTopDialogName() {
        if (dialogs != null && dialogs.size() != 0) {
            return dialogs.get(dialogs.size() - 1).getClass().getName();
        }
        return "";
    }

    /**
     * 返回true表示app中仍然有司机的主界面或货主的主界面
     */
    public static boolean hasMainActivity() {
        if (activities != null && activities.size() != 0) {
            for (Activity activity : activities) {
                // Compares class names, so it returns true as soon as either main activity appears
                // anywhere in the list.
                if (activity.getClass().getName().equals(DrMainActivity.class.getName())) {
                    return true;
                }
                if (activity.getClass().getName().equals(CoMainActivity.class.getName())) {
                    return true;
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Both aliases give the same value as getTopActivityName.
     */
    public static String getTopClassName() {
        return getTopActivityName();
    }

    public static String getCurrentClassName() {
        return getTopActivityName();
    }
}
