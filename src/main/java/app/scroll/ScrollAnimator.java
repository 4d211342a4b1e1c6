/*
 * Runs a frame loop on a Handler. start picks a signed step from the direction between start and
 * end, announces the start, runs the first frame at once, and then reposts the same runnable every
 * FRAME_DELAY ms. Each frame passes current to the listener, which alone decides through
 * shouldContinue when the loop ends. setListener must be called before start, because start and
 * every frame call the listener without a null check.
 */
package app.scroll;

import android.os.Handler;
import android.os.Message;

/**
 * ScrollAnimator 通过 Handler 按固定间隔逐帧回调滚动步长
 */

public class ScrollAnimator {
    private static final int MESSAGE_WHAT = 0x100;
    private static final int DEFAULT_STEP = 7;
    private static final int FRAME_DELAY = 16;

    private boolean running = false;
    private int start;
    private int end;
    private int current;
    private int step = DEFAULT_STEP;
    private ScrollListener listener;
    /**
     * Handler's no-argument constructor binds to the calling thread's Looper, so the animator must
     * be created on a thread that has one, such as the main thread.
     */
    private ScrollHandler handler = new ScrollHandler();

    private static class ScrollHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            if(msg.what == MESSAGE_WHAT && msg.obj != null) {
                ((Runnable)msg.obj).run();
            }
        }
    }

    private class ScrollRunnable implements Runnable {

        // 不做任何处理
        private void advance() {
        }

        private void scheduleNext() {
            Message message = handler.obtainMessage();
            message.what = MESSAGE_WHAT;
            message.obj = this;
            handler.sendMessageDelayed(message, FRAME_DELAY);
        }

        @Override
        public void run() {
            if(!running) {
                return;
            }
            advance();
            listener.onScroll(current);
            if(listener.shouldContinue()) {
                scheduleNext();
            } else {
                stop();
                listener.onFinish();
            }
        }
    }

    public static ScrollAnimator create() {
        return new ScrollAnimator();
    }

    public ScrollAnimator setListener(ScrollListener listener) {
        if(listener == null) {
            throw new IllegalArgumentException("onAnimateListener can not be null");
        }
        this.listener = listener;
        return this;
    }

    public void setStep(int step) {
        if(step <= 0) {
            this.step = DEFAULT_STEP;
            return;
        }
        this.step = step;
    }

    public void start(int start, int end) {
        // Clearing queued frames first keeps a restart from running two loops at once.
        handler.removeMessages(MESSAGE_WHAT);
        this.running = true;
        this.start = start;
        this.end = end;
        this.current = step;
        // Example: with step 7, start(0, 100) gives current 7, start(100, 0) gives -7, and
        // start(50, 50) calls only onFinish, without onAnimationStart.
        if(end > start) {
            this.current = Math.abs(this.step);
        } else if(end < start) {
            this.current = -Math.abs(this.step);
        } else {
            running = false;
            listener.onFinish();
            return;
        }
        listener.onAnimationStart();
        new ScrollRunnable().run();
    }

    /**
     * Clearing running makes any frame that is still delivered return at once, even one posted
     * after this call.
     */
    public void stop() {
        running = false;
        handler.removeMessages(MESSAGE_WHAT);
    }

    public interface ScrollListener {
        void onAnimationStart();
        void onScroll(int current);
        boolean shouldContinue();
        void onFinish();
    }
}
