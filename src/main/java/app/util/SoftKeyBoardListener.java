/*
 * Detects the soft keyboard opening and closing by watching the visible window height of a root
 * view on each global layout pass. The first pass only records the height; later passes report a
 * show or hide when the height shrinks or grows by more than 200 pixels, then take the new height
 * as the baseline. attach builds an instance and sets its listener, and the layout callback
 * registered on the view tree keeps that instance reachable.
 */
package app.util;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

public class SoftKeyBoardListener {

    public View rootView;//根视图
    public int previousHeight;
    public KeyBoardChangeListener listener;


    public SoftKeyBoardListener(View rootView) {
        this.rootView = rootView;
        //监听视图树中全局布局发生改变或者视图树中的某个视图的可视状态发生改变
        rootView.getViewTreeObserver().
                addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        //获取当前根视图在屏幕上显示的大小
                        Rect rect = new Rect();
                        rootView.getWindowVisibleDisplayFrame(rect);
                        int height = rect.height();
                        System.out.println(""+height);
                        // previousHeight 0 means no height has been recorded yet.
                        if (previousHeight != 0){
                            if (previousHeight != height){
                                // Changes of 200 pixels or less leave the baseline unchanged, so
                                // small resizes are ignored; e.g. 1920 to 1100 reports a show of
                                // 820.
                                if (previousHeight - height  > 200){
                                    //这时可以看成是键盘弹出了
                                    if (listener != null)
                                        listener.onKeyboardShow(previousHeight - height);
                                    previousHeight = height;
                                }else if (height - previousHeight > 200){
                                    //这时可以看成是键盘被收起了
                                    if (listener != null)
                                        listener.onKeyboardHide(height - previousHeight);
                                    previousHeight = height;
                                }
                            }
                        }else {
                            previousHeight = height;
                        }
                    }
                });
    }

    public static void attach(View decorView,KeyBoardChangeListener listener){
        new SoftKeyBoardListener(decorView)
                .setOnSoftKeyBoardChangeListener(listener);
    }

    private void setOnSoftKeyBoardChangeListener(KeyBoardChangeListener listener){
        this.listener = listener;
    }

    public interface KeyBoardChangeListener{
        public void onKeyboardShow(int height);
        public void onKeyboardHide(int height);
    }
}
