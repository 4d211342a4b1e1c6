/*
 * Starts the backend in-process and points the app's base URLs at it. It then walks the app from
 * its launcher intent, one activity at a time, up to five screens. For each screen it prints the
 * visible texts, taps the agree button of a showing dialog, and answers any activity started for a
 * result with RESULT_OK. It then polls the app's queue of started activities for the next screen
 * of its own package. The last toast is printed at the end, and the backend is stopped even when a
 * step throws.
 */
package com.solmetix.logistics;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import app.config.AppConfig2;
import app.config.AppGlobals;
import app.network.api.RetrofitHolder;
import stand.backend.BackendServer;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command (README "Start"), not a test: starts the backend stand-in in-process, boots the
 * app from the launcher the manifest names, follows the app's own routing and prints the visible
 * texts of every screen, dialog and toast it reaches. On a first launch it agrees to the privacy
 * dialog; a settings screen opened for a result is answered with RESULT_OK, as Android would.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The port comes from the backend.port system property, or 0 when the property is unset.
        BackendServer.start(Integer.getInteger("backend.port", 0));
        AppGlobals.apiBaseUrl = AppConfig2.NET_URL = BackendServer.baseUrl();
        // Cleared after the URL changes, as JobTest.startBackend also does before each job test.
        RetrofitHolder.instance = null;
        System.out.println("backend stand-in: " + BackendServer.baseUrl());
        try {
            Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            // Ends when no next screen of this app was started, or after five screens.
            for (int screens = 0; intent != null && screens < 5; screens++) {
                Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName())
                        .asSubclass(Activity.class), intent).setup().get();
                // 300 ms here is six 50 ms steps of sleeping and idling the main looper. This
                // gives the screen's background work time to fill its views before they are
                // printed.
                wait(300);
                print("screen " + screen.getClass().getSimpleName(), screen.getWindow().getDecorView());
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    print("dialog " + dialog.getClass().getSimpleName(), dialog.getWindow().getDecorView());
                    // Only the dialog most recently shown is checked, and it is tapped only if its
                    // tv_agree view is shown.
                    View agree = dialog.findViewById(R.id.tv_agree);
                    if (agree != null && agree.isShown()) {
                        System.out.println("-> tap " + ((TextView) agree).getText());
                        agree.performClick();
                    }
                }
                intent = null;
                // Polls up to 60 times, with 100 ms between tries, so about six seconds per
                // screen.
                for (int t = 0; intent == null && t < 60; t++) {
                    ShadowActivity.IntentForResult forResult = shadowOf(screen).getNextStartedActivityForResult();
                    // Only requests with a non-negative request code are answered.
                    if (forResult != null && forResult.requestCode >= 0) {
                        System.out.println("-> " + forResult.intent.getAction() + " for result " + forResult.requestCode + ", answered RESULT_OK");
                        shadowOf(screen).receiveResult(forResult.intent, Activity.RESULT_OK, null);
                    }
                    // Also drains started activities of other packages, so they never end the
                    // loop.
                    intent = nextScreen();
                    if (intent == null) {
                        wait(100);
                    }
                }
            }
            // Only a toast with its own view is printed, since print walks a view tree.
            Toast toast = ShadowToast.getLatestToast();
            if (toast != null && toast.getView() != null) {
                print("last toast", toast.getView());
            }
        } finally {
            // Runs on every path, so the backend never outlives the run.
            BackendServer.stop();
        }
    }

    /** The next activity of this app started by a screen (others, e.g. settings, are skipped). */
    private static Intent nextScreen() {
        Intent i;
        // Consumes the queue in start order: intents without a component or of another package are
        // read and discarded, and the first match is returned.
        while ((i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
            if (i.getComponent() != null && i.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                System.out.println("-> starts " + i.getComponent().getShortClassName());
                return i;
            }
        }
        return null;
    }

    /** Lets the background threads run while the main looper keeps pace. */
    private static void wait(int ms) throws InterruptedException {
        // Steps in 50 ms slices, so any part of a slice rounds up: wait(300) does 6 steps, and
        // wait(120) does 3 (t = 0, 50, 100).
        for (int t = 0; t < ms; t += 50) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static void print(String what, View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        System.out.println("== " + what + ": " + String.join(" | ", texts));
    }

    private static void collect(View v, List<String> out) {
        // A view that is GONE or INVISIBLE is skipped together with all its children.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView) {
            CharSequence text = ((TextView) v).getText();
            // An empty EditText adds its hint in brackets, while any other empty TextView adds
            // nothing.
            if (text.length() > 0) {
                out.add(text.toString());
            } else if (v instanceof EditText && ((EditText) v).getHint() != null) {
                out.add("[" + ((EditText) v).getHint() + "]");
            }
        }
        // Children are visited in index order, depth first, so texts come out in layout order.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }
}
