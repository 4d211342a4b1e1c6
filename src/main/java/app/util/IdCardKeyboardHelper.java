/*
 * Drives an on-screen ID-card number keyboard for one EditText. The constructor loads the keyboard
 * layout into the given IdCardKeyboardView and wires keyActionListener, which edits the field's
 * text at the caret as keys arrive. disableSoftInput keeps the system keyboard from appearing for
 * that field, and showKeyboard reveals the custom view. The done key calls back through
 * OnDoneListener, set with setKeyboardListener.
 */
package app.util;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.IdCardKeyboardView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IdCardKeyboardHelper {

    public String TAG = IdCardKeyboardHelper.class.getName();

    public Activity activity;

    public Keyboard keyboard;

    public EditText editText;

    public IdCardKeyboardView keyboardView;

    public OnDoneListener keyboardListener;

    //点击时回调
    public KeyboardView.OnKeyboardActionListener keyActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] ints) {
            // Each key edits editText's Editable at the selection start; the other callbacks of
            // this listener are left empty.
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            switch (primaryCode) {
                // Code -3 removes the one character before the caret: "123" with the caret at 2
                // becomes "13". At position 0 or with empty text nothing changes.
                case -3: //删除
                    if (editable != null && editable.length() > 0) {
                        if (start > 0) {
                            editable.delete(start - 1, start);
                        }
                    }
                    break;
                // Done only notifies the listener, if one is set; hiding the keyboard is left to
                // it.
                case Keyboard.KEYCODE_DONE: //完成
                    if (keyboardListener != null) {
                        keyboardListener.onDone();
                    }
                    break;
                // Any other code is cast to a char and inserted at the caret, e.g. code 88 inserts
                // 'X'; a selected range is not replaced.
                default: //输入
                    editable.insert(start, Character.toString((char) primaryCode));
                    break;
            }
        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeUp() {

        }

        @Override
        public void onPress(int primaryCode) {
        }

        @Override
        public void onRelease(int primaryCode) {

        }
    };


    public IdCardKeyboardHelper(Activity activity, EditText editText, IdCardKeyboardView keyboardView) {
        this.activity = activity;
        this.editText = editText;
        keyboard = new Keyboard(activity, R.xml.idcard_number_keyboard);
        this.keyboardView = keyboardView;
        this.keyboardView.setKeyboard(keyboard);
        this.keyboardView.setEnabled(true);
        // Previews are off, so presses show no pop-up above the key.
        this.keyboardView.setPreviewEnabled(false);
        this.keyboardView.setOnKeyboardActionListener(keyActionListener);
    }

    /**
     * 禁止系统软键盘
     */
    public void disableSoftInput() {
        // The window mode hides the soft keyboard for the screen; the focus setting below stops it
        // opening when the field gains focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        String methodName = null;
        // API 16 and up uses setShowSoftInputOnFocus and API 14 to 15 the older name; below that
        // no method is tried and the field gets TYPE_NULL input.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = EditText.class.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                // Only a missing method falls back to TYPE_NULL; the other reflection failures are
                // just logged.
                editText.setInputType(InputType.TYPE_NULL);
                LogUtil.logError(TAG, "exception==" + e);
            } catch (IllegalAccessException e) {
                LogUtil.logError(TAG, "exception==" + e);
            } catch (IllegalArgumentException e) {
                LogUtil.logError(TAG, "exception==" + e);
            } catch (InvocationTargetException e) {
                LogUtil.logError(TAG, "exception==" + e);
            }
        }
    }

    /**
     * 判断键盘是不是正在展示
     */
    public boolean isKeyboardShowing() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    /**
     * 设置键盘监听
     */
    public void setKeyboardListener(OnDoneListener keyboardListener) {
        this.keyboardListener = keyboardListener;
    }

    /**
     * 显示第三方键盘
     */
    public void showKeyboard() {
        int visibility = keyboardView.getVisibility();
        // Only a hidden view is changed; an already visible keyboard is left as it is.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }

    public interface OnDoneListener {
        void onDone();
    }

}
