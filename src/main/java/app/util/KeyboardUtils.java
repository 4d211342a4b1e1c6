/*
 * Hides or shows the soft keyboard through InputMethodManager, with overloads that take either a
 * view or an activity. The activity forms pick the focused view, or the window's decor view when
 * nothing has focus, and pass it to the view forms. Each remaining method, d, e and h included, is
 * a one-line alias of one of these four. Every method returns quietly on a null argument.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Shows and hides the soft keyboard, for a view or for an activity's focused view.
 */
public class KeyboardUtils {

    public static void hideSoftInput(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flags 0 hides the keyboard however it was opened; the window token ties the request to
        // the view's window.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void hideSoftInput(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // Falling back to the decor view means the request still targets this activity's window
        // when no view has focus.
        if (view == null) view = activity.getWindow().getDecorView();
        hideSoftInput(view);
    }

    public static void showSoftInput(View view) {
        if (view == null) return;
        // The view is made focusable and given focus first, because showSoftInput acts on the view
        // that currently has focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT marks the request as not explicitly asked for by the user, so the system
        // may decline it.
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static void showSoftInput(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        if (view == null) view = activity.getWindow().getDecorView();
        showSoftInput(view);
    }

    public static void hideKeyboard(View view) { hideSoftInput(view); }

    public static void hideKeyboard(Activity activity) { hideSoftInput(activity); }

    public static void showKeyboard(View view) { showSoftInput(view); }

    public static void showKeyboard(Activity activity) { showSoftInput(activity); }

    public static void hideSoftKeyboard(View view) { hideSoftInput(view); }

    public static void hideSoftKeyboard(Activity activity) { hideSoftInput(activity); }

    /**
     * d and e both hide the keyboard for the given view; h shows it.
     */
    public static void d(View view) { hideSoftInput(view); }

    public static void e(View view) { hideSoftInput(view); }

    public static void h(View view) { showSoftInput(view); }
}
