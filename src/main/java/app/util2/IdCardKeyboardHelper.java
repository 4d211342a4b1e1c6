/*
 * Drives an on-screen keyboard that types into one EditText. The constructor loads the key layout
 * R.xml.keyboardview into the given IdCardKeyboardView and installs the key listener.
 * disableSystemKeyboard keeps the system input method from opening for that field, and
 * showKeyboard and isKeyboardShowing set and query the view's visibility. Key presses edit the
 * EditText's text at the cursor, and the done key is forwarded to a KeyboardHideListener if one is
 * set. Nothing in this class hides the keyboard view again; the done callback leaves that to the
 * caller.
 */
package app.util2;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.IdCardKeyboardView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class IdCardKeyboardHelper {
    private IdCardKeyboardView keyboardView;
    private EditText editText;
    private Activity activity;
    private Keyboard keyboard;

    /**
     * Optional: it stays null until setKeyboardHideListener is called, and onKey checks for null
     * before using it.
     */
    public KeyboardHideListener keyboardHideListener;

    private String TAG = IdCardKeyboardHelper.class.getName();

    public IdCardKeyboardHelper(Activity activity, EditText editText, IdCardKeyboardView keyboardView) {
        this.activity = activity;
        this.editText = editText;
        keyboard = new Keyboard(activity, R.xml.keyboardview);
        this.keyboardView = keyboardView;
        this.keyboardView.setKeyboard(keyboard);
        this.keyboardView.setEnabled(true);
        // Key previews are turned off, so no popup appears above the pressed key.
        this.keyboardView.setPreviewEnabled(false);
        // keyboardActionListener is a field initializer. Initializers run before the constructor
        // body, so it is already non-null here.
        this.keyboardView.setOnKeyboardActionListener(keyboardActionListener);
    }


    /**
     * 显示键盘
     */
    public void showKeyboard() {
        int visibility = keyboardView.getVisibility();
        // Visibility changes only when the view is hidden, so calling this while the keyboard is
        // visible does nothing.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 让安卓自带的输入法（软键盘）不弹出
     */
    public void disableSystemKeyboard() {
        // ALWAYS_HIDDEN keeps the system keyboard closed when the window gains focus. The
        // reflective call below also keeps it from opening when this particular field is focused.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String methodName = null;
        int currentapiVersion = Build.VERSION.SDK_INT;
        // API 16 and up uses setShowSoftInputOnFocus and API 14 to 15 uses
        // setSoftInputShownOnFocus. Below 14 no method is tried and the field falls back to
        // TYPE_NULL input.
        if (currentapiVersion >= 16) {
            methodName = "setShowSoftInputOnFocus";
        } else if (currentapiVersion >= 14) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method setShowSoftInputOnFocus = EditText.class.getMethod(methodName, Boolean.TYPE);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);

            } catch (NoSuchMethodException e) {
                // If the method is missing at runtime, the field falls back to TYPE_NULL as on old
                // devices. The other reflection failures are only logged.
                editText.setInputType(InputType.TYPE_NULL);
                LogUtils.logError(TAG, "exception==" + e);
            } catch (IllegalAccessException e) {
                LogUtils.logError(TAG, "exception==" + e);
            } catch (IllegalArgumentException e) {
                LogUtils.logError(TAG, "exception==" + e);
            } catch (InvocationTargetException e) {
                LogUtils.logError(TAG, "exception==" + e);
            }
        }
    }

    /**
     * 当前软件盘是否显示
     *
     * @return true 显示 false未显示
     */
    public boolean isKeyboardShowing() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }


    public void setKeyboardHideListener(KeyboardHideListener keyboardHideListener) {
        this.keyboardHideListener = keyboardHideListener;
    }

    /**
     * 软键盘点击接口
     */
    private KeyboardView.OnKeyboardActionListener keyboardActionListener = new KeyboardView.OnKeyboardActionListener() {
        @Override
        public void onKey(int primaryCode, int[] keyCodes) {
            // Edits happen in place at the selection start. A selected range is not replaced:
            // delete removes the character before its start, and new characters are inserted at
            // its start.
            Editable editable = editText.getText();
            int start = editText.getSelectionStart();
            switch (primaryCode) {
                // Code -3 deletes one character before the cursor. Nothing happens when the cursor
                // is at position 0 or the text is empty.
                case -3: // 删除
                    if (editable != null && editable.length() > 0) {
                        if (start > 0) {
                            editable.delete(start - 1, start);
                        }
                    }
                    break;
                // The done key inserts no text and only notifies the listener.
                case Keyboard.KEYCODE_DONE: // 完成
                    if (keyboardHideListener != null) {
                        keyboardHideListener.onDone();
                    }
                    break;
                // Any other code is treated as a character code, so primaryCode 48 inserts "0" at
                // the cursor.
                default:
                    editable.insert(start, Character.toString((char) primaryCode));
                    break;
            }
        }

        // This callback and the ones below are required by the interface and do nothing.
        @Override
        public void onPress(int primaryCode) {

        }

        @Override
        public void onRelease(int primaryCode) {

        }

        @Override
        public void onText(CharSequence text) {

        }

        @Override
        public void swipeLeft() {

        }

        @Override
        public void swipeRight() {

        }

        @Override
        public void swipeDown() {

        }

        @Override
        public void swipeUp() {

        }
    };

    /**
     * Implemented by callers that need to react when the done key is pressed.
     */
    public interface KeyboardHideListener {
        void onDone();
    }

}
