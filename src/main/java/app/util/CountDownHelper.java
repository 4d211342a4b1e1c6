/*
 * Shows a one-second countdown in a TextView and reports each tick and the end to a listener. Each
 * start method first cancels any running timer, so one helper drives at most one timer at a time;
 * the two start methods differ only in how the remaining seconds are formatted.
 */
package app.util;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownHelper {

    public CountDownHelper(TextView textView, long millis) {
        this.millis = millis;
        this.textView = textView;
    }

    public final long millis;
    public final TextView textView;
    /**
     * Holds the running timer; null until a start method runs and again after cancel.
     */
    public CountDownTimer timer;

    public void cancel() {
        if(timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface TickListener {
        void onCountdownFinished(boolean finished);
    }

    public void start2(TickListener listener) {
        cancel();
        timer = new CountDownTimer(millis, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Adds one to the whole seconds left so the label never shows zero while ticking,
                // e.g. 4500 ms left gives 4 + 1 = 5 and the text "(5s)".
                textView.setText(String.format("(%ss)", (millisUntilFinished / 1000 + 1)));
                listener.onCountdownFinished(false);
            }

            @Override
            public void onFinish() {
                textView.setText("");
                listener.onCountdownFinished(true);
            }
        };

        timer.start();
    }

    public void startWithFormat(TickListener listener, String format) {
        cancel();
        timer = new CountDownTimer(millis, 1 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setText(String.format(format, (millisUntilFinished / 1000 + 1)));
                listener.onCountdownFinished(false);
            }

            @Override
            public void onFinish() {
                textView.setText("");
                listener.onCountdownFinished(true);
            }
        };

        timer.start();
    }

}
