/*
 * Runs a one-second countdown into a TextView and keeps a caller's control disabled until it ends.
 * Each start cancels any running timer first, so only one timer writes to the view; cancel stops
 * it without running onFinish, leaving the text and the disabled state as they were.
 */
package app.util2;

import android.os.CountDownTimer;
import android.widget.TextView;

public class CountDownHelper {
    private final long millisInFuture;
    private CountDownTimer timer;
    private final TextView textView;

    public CountDownHelper(TextView textView, long millisInFuture) {
        this.millisInFuture = millisInFuture;
        this.textView = textView;
    }

    /**
     * 开始倒计时
     */
    public void start3(final CountDownCallback callback) {
        cancel();
        timer = new CountDownTimer(millisInFuture, 1000) {
            //countDownInterval 参数：表示以毫秒为单位倒计时的间隔，这里是1000ms，也就是1s
            /**
             * 固定格式
             * @param millisUntilFinished 表示剩余的毫秒数
             */
            @Override
            public void onTick(long millisUntilFinished) {
                // Adding 1 rounds the remaining seconds up: 59,990 ms shows "(60s)" and 400 ms
                // shows "(1s)".
                textView.setText(String.format("(%ss)",(millisUntilFinished / 1000) + 1));
                callback.setEnabled(false);
            }

            /**
             * 倒计时结束后回调
             */
            @Override
            public void onFinish() {
                textView.setText("");
                callback.setEnabled(true);
            }
        };
        timer.start();
    }

    public void startWithFormat(CountDownCallback callback, String format) {
        cancel();
        timer = new CountDownTimer(millisInFuture, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // format gets one long argument, so it needs a single %d or %s placeholder; "%ds"
                // at 59,990 ms gives "60s".
                textView.setText(String.format(format, (millisUntilFinished / 1000) + 1));
                callback.setEnabled(false);
            }

            @Override
            public void onFinish() {
                textView.setText("");
                callback.setEnabled(true);
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface CountDownCallback {
        void setEnabled(boolean enable);
    }
}
