/*
 * Tracks open activities and dialogs in two static lists kept in insertion order, so the last
 * entry counts as the top. Callers must add and remove entries themselves; the finish methods only
 * call finish() and leave entries in the list until removeActivity runs. Activities can be
 * finished by exact class, all but one class, or all at once, and the top names or the presence of
 * a driver or consignor main screen can be queried.
 */
package app.util2;

import android.app.Activity;
import android.app.Dialog;

import java.util.ArrayList;
import java.util.Iterator;

public class ActivityStack {
    public static ArrayList<Activity> activities = new ArrayList<>();
    public static ArrayList<Dialog> dialogs = new ArrayList<>();

    public static void addActivity(Activity act) {
        // contains() blocks duplicates, so re-adding a tracked activity keeps its old position
        // instead of moving it to the top.
        if (!activities.contains(act)) {
            activities.add(act);
        }
    }

    public static void addDialog(Dialog dialog) {
        if (!dialogs.contains(dialog)) {
            dialogs.add(dialog);
        }
    }

    public static void removeActivity(Activity act) {
        activities.remove(act);
    }

    public static void removeDialog(Dialog dialog) {
        dialogs.remove(dialog);
    }

    public static void finishActivity(Class<?> cls) {
        Iterator localIterator = activities.iterator();
        while (localIterator.hasNext()) {
            Activity act = (Activity) localIterator.next();
            // getClass().equals matches the exact class only, not subclasses; activities already
            // finishing are skipped.
            if (act.getClass().equals(cls) && !act.isFinishing()) {
                act.finish();
            }
        }
    }

    public static void finishOthers(Class<?> cls) {
        Iterator localIterator = activities.iterator();
        while (localIterator.hasNext()) {
            Activity act = (Activity) localIterator.next();
            if (!act.getClass().equals(cls) && !act.isFinishing()) {
                act.finish();
            }
        }
    }

    /**
     * 关闭所有Activity
     */
    public static void finishAll() {
        Iterator localIterator = activities.iterator();
        while (localIterator.hasNext()) {
            Activity act = (Activity) localIterator.next();
            if (!act.isFinishing()) {
                act.finish();
            }
        }
    }

    /**
     * Returns "" when no dialog is tracked, otherwise the fully qualified class name of the most
     * recently added one.
     */
    public static String getTopDialogName() {
        if (dialogs == null || dialogs.size() == 0) {
            return "";
        }
        return dialogs.get(dialogs.size() - 1).getClass().getName();
    }

    public static String getTopActivityName() {
        if (activities == null || activities.size() == 0) {
            return "";
        }
        return activities.get(activities.size() - 1).getClass().getName();
    }

    /**
     * True while the longcheng driver or consignor main screen is on the stack.
     */
    public static boolean hasMainActivity() {
        // Compares fully qualified class names against the two main screens.
        for (Activity activity : activities) {
            String name = activity.getClass().getName();
            if (name.equals(com.solmetix.longcheng.driver.view.activity.DrMainActivity.class.getName())
                    || name.equals(com.solmetix.longcheng.consignor.view.activity.CoMainActivity.class.getName())) {
                return true;
            }
        }
        return false;
    }
}
