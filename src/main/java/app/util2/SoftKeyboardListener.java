/*
 * Detects the soft keyboard from changes in the window's visible height on each global layout
 * pass. The first non-zero height becomes the baseline; a drop of more than 200 pixels reports the
 * keyboard shown and a rise of more than 200 reports it hidden, each with the difference, and
 * moves the baseline. The layout listener is never removed, so it lives as long as the view's
 * tree.
 */
package app.util2;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyboardListener {
    private View view;

    private KeyboardCallback listener;
    private int previousHeight;

    public static void attach(View view, KeyboardCallback listener) {
        SoftKeyboardListener listenerObj = new SoftKeyboardListener(view);
        listenerObj.setOnSoftKeyBoardChangeListener(listener);
    }

    public SoftKeyboardListener(View view) {
        this.view = view;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //应用可以显示的区域。此处包括应用占用的区域，以及ActionBar和状态栏，但不含设备底部的虚拟按键。
                Rect r = new Rect();
                view.getWindowVisibleDisplayFrame(r);
                int height = r.height();
                System.out.println(height + "");
                if (previousHeight == 0) {
                    //第一次加载
                    previousHeight = height;
                    return;
                }
                if (previousHeight == height) {
                    return;
                }

                int keyBoardHeightMin = 200;
                // Baseline 1920 dropping to 1100 gives onKeyboardShown(820) and a new baseline of
                // 1100; shifts of 200 or less leave the baseline unchanged, so small steps add up
                // until one comparison passes 200.
                if (previousHeight - height > keyBoardHeightMin) {
                    //键盘弹出，可以根据需要是否一定超过200。
                    if (listener != null) {
                        listener.onKeyboardShown(previousHeight - height);
                    }
                    previousHeight = height;
                } else if (height - previousHeight > keyBoardHeightMin) {
                    // 键盘隐藏了
                    if (listener != null) {
                        listener.onKeyboardHidden(height - previousHeight);
                    }
                    previousHeight = height;
                }
            }
        });
    }

    /**
     * attach sets this right after construction; layouts before then find listener null and only
     * move the baseline.
     */
    private void setOnSoftKeyBoardChangeListener(KeyboardCallback listener) {
        this.listener = listener;
    }

    public interface KeyboardCallback {
        void onKeyboardShown(int height);

        void onKeyboardHidden(int height);
    }
}
