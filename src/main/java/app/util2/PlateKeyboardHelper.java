/*
 * Drives a custom on-screen keyboard for entering a vehicle plate into one EditText, switching
 * between two keyboard layouts on one keyboard view. The constructor picks a layout from the
 * current text and attaches keyListener. keyListener edits the text at the cursor and swaps
 * layouts as the text changes. disableSystemKeyboard keeps the system input method from appearing,
 * and showKeyboard makes the custom view visible.
 */
package app.util2;

import app.util.LogUtil;
import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.CarNumberKeyboardView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * @Title: PlateKeyboardHelper
 * @Description:  车牌号键盘操作模式辅助类
 */
public class PlateKeyboardHelper {
    /**
     * Both layouts are built once in the constructor and swapped on the single keyboard view.
     */
    public Keyboard plateKeyboard;
    public Keyboard numberKeyboard;
    public CarNumberKeyboardView keyboardView;
    public EditText editText;
    public Activity activity;
    public String tag = PlateKeyboardHelper.class.getName();

    public PlateKeyboardHelper(Activity activity, EditText editText, CarNumberKeyboardView
            keyboardView) {
        this.activity = activity;
        this.editText = editText;
        numberKeyboard = new Keyboard(activity, R.xml.keyboard_number);
        plateKeyboard = new Keyboard(activity, R.xml.keyboard);
        this.keyboardView = keyboardView;
        // Empty text starts on the number layout. Existing text starts on the plate layout, with
        // the cursor moved to the end so keys append.
        if (TextUtils.isEmpty(this.editText.getText())) {
            this.keyboardView.setKeyboard(numberKeyboard);
        } else {
            this.keyboardView.setKeyboard(plateKeyboard);
            editText.setSelection(this.editText.getText().toString().length());
        }
        this.keyboardView.setEnabled(true);
        this.keyboardView.setPreviewEnabled(false);
        // keyListener is a field initializer, which Java runs before the constructor body, so it
        // is already non-null here.
        this.keyboardView.setOnKeyboardActionListener(keyListener);
    }

    /**
     * 设置键盘模式
     * @param carNumberMode
     */
    public final void applyKeyboardMode(boolean carNumberMode) {
        // true selects the plate layout and false selects the number layout.
        if (carNumberMode) {
            keyboardView.setKeyboard(plateKeyboard);
        } else {
            keyboardView.setKeyboard(numberKeyboard);
        }
    }

    /**
     * 键盘输入法需要输入处理
     */
    public KeyboardView.OnKeyboardActionListener keyListener = new KeyboardView
            .OnKeyboardActionListener() {
        public void onKey(int primaryCode, int[] keyCodes) {
            Editable editable = editText.getText();
            // All inserts and deletes happen at the selection start.
            int start = editText.getSelectionStart();
            switch (primaryCode) {
                case -3:
                    //删除
                    if (editable != null && editable.length() > 0) {
                        // When the last remaining character is deleted, the view switches back to
                        // the number layout, matching what the constructor shows for empty text.
                        if (editable.length()==1) {
                            applyKeyboardMode(false);
                        }
                        // With the cursor at position 0 nothing is deleted, though the layout may
                        // already have switched.
                        if (start > 0) {
                            editable.delete(start - 1, start);
                        }
                    }
                    break;
                case -1:
                    //切换键盘
                    if (editText.getText().toString().matches("[\\u4e00-\\u9fa5]")) {
                        applyKeyboardMode(true);
                    }
                    break;
                case 73:
                    //屏蔽I
                    break;
                case 79:
                    //屏蔽O
                    break;
                default:
                    // The key code is inserted as a character. After the first CJK character goes
                    // into an empty field, the text matches and the plate layout appears.
                    editable.insert(start, Character.toString((char) primaryCode));
                    if (editText.getText().toString().matches("[\\u4e00-\\u9fa5]")) {
                        applyKeyboardMode(true);
                    }
                    break;
            }
        }

        // The remaining callbacks are empty because the interface requires them.
        public void onPress(int primaryCode) {

        }

        public void onRelease(int primaryCode) {

        }

        public void onText(CharSequence text) {

        }

        public void swipeDown() {

        }

        public void swipeLeft() {

        }

        public void swipeRight() {

        }

        public void swipeUp() {

        }
    };

    /**
     * 禁止掉系统键盘启动
     */
    public void disableSystemKeyboard() {
        // Keeps the system input method hidden when the window gains focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String methodName = null;
        // The hidden EditText method that stops focus from opening the system keyboard has a
        // different name depending on the API level. Below API 14, the input type is set to
        // TYPE_NULL instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }
        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                Method method = EditText.class.getMethod(methodName, boolean.class);
                method.setAccessible(true);
                method.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                editText.setInputType(InputType.TYPE_NULL);
                LogUtil.logError(tag, "exception==" + e);
            } catch (IllegalAccessException e) {
                LogUtil.logError(tag, "exception==" + e);
            } catch (IllegalArgumentException e) {
                LogUtil.logError(tag, "exception==" + e);
            } catch (InvocationTargetException e) {
                LogUtil.logError(tag, "exception==" + e);
            }
        }
    }

    public void showKeyboard() {
        int visibility = keyboardView.getVisibility();
        // This method only shows the view and never hides it.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }
}
