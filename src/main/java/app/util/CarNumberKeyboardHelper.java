/*
 * Drives a custom on-screen keyboard for an EditText. The constructor picks one of two layouts
 * from whether the field is empty and attaches a key listener, which edits the text at the cursor
 * and swaps layouts as the text becomes, or stops being, exactly one Han character.
 * suppressSoftInput keeps the system soft keyboard from showing for the field, and
 * showKeyboardView makes the custom view visible.
 */
package app.util;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.CarNumberKeyboardView;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CarNumberKeyboardHelper {

    public String TAG = CarNumberKeyboardHelper.class.getName();

    /**
     * Shown while the field is empty and after deletion from a one-character text; chineseKeyboard
     * replaces it once the text is exactly one Han character.
     */
    public Keyboard numericKeyboard;
    public Keyboard chineseKeyboard;
    public EditText editText;
    public Activity activity;
    public CarNumberKeyboardView keyboardView;

    /**
     * 有参构造
     *
     * @param activity
     * @param editText
     * @param keyboardView
     */
    public CarNumberKeyboardHelper(Activity activity, EditText editText, CarNumberKeyboardView keyboardView) {
        this.activity = activity;
        this.editText = editText;
        numericKeyboard = new Keyboard(activity, R.xml.car_number_keyboard_new_energy);
        chineseKeyboard = new Keyboard(activity, R.xml.car_number_keyboard);

        this.keyboardView = keyboardView;
        // A field that already has text opens on the second layout with the cursor moved to the
        // end, so new keys append.
        this.keyboardView.setKeyboard(TextUtils.isEmpty(this.editText.getText()) ? numericKeyboard : chineseKeyboard);
        if (!TextUtils.isEmpty(this.editText.getText())) {
            editText.setSelection(this.editText.getText().toString().length());
        }

        this.keyboardView.setEnabled(true);
        this.keyboardView.setPreviewEnabled(false);
        // keyActionListener is a field initializer, which runs before this constructor body, so it
        // is already non-null here.
        this.keyboardView.setOnKeyboardActionListener(keyActionListener);
    }

    /**
     * 软键盘监听
     */
    public KeyboardView.OnKeyboardActionListener keyActionListener =
            new KeyboardView.OnKeyboardActionListener() {
                public void swipeUp() {
                }

                public void swipeRight() {
                }

                public void swipeLeft() {
                }

                public void swipeDown() {
                }

                public void onText(CharSequence text) {
                }

                public void onRelease(int primaryCode) {
                }

                public void onPress(int primaryCode) {
                }

                /**
                 * 最关键的就是onKey要注意：当 primaryCode <0 时，就是功能键
                 */
                public void onKey(int primaryCode, int[] keyCodes) {
                    Editable editable = editText.getText();
                    int start = editText.getSelectionStart();

                    // -3 deletes the character before the cursor; when the text has one character
                    // the first layout is restored beforehand, even if the cursor sits at 0 and
                    // nothing is removed.
                    if (primaryCode == -3) {
                        if (editable != null && editable.length() > 0) {
                            if (editable.length() == 1) {
                                applyKeyboard(false);
                            }
                            if (start > 0) {
                                editable.delete(start - 1, start);
                            }
                        }
                    } else if (primaryCode == -1) {
                        // -1 switches to the second layout only when the whole text is one Han
                        // character, because String.matches needs the pattern to cover the entire
                        // string.
                        if (editText.getText().toString()
                                .matches("[\\u4e00-\\u9fa5]")) {
                            applyKeyboard(true);
                        }
                    } else if (primaryCode == 79 || primaryCode == 73) {
                        // 字母 O、I 不输入
                    } else {
                        // Any other code is inserted as its char value; one Han character alone
                        // then matches and brings up the second layout, while a Han character plus
                        // a letter does not.
                        editable.insert(start, Character.toString((char) primaryCode));
                        if (editText.getText().toString().matches("[\\u4e00-\\u9fa5]")) {
                            applyKeyboard(true);
                        }
                    }
                }
            };

    public final void applyKeyboard(boolean applyOtherKeyboard) {
        keyboardView.setKeyboard(applyOtherKeyboard ? chineseKeyboard : numericKeyboard);
    }

    public void suppressSoftInput() {
        // The window flag hides the system keyboard; the reflective call below also stops it from
        // appearing when the field gains focus.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        String methodName = null;
        // The setter name depends on the platform level; below the oldest level checked no name is
        // chosen and the field's input type becomes TYPE_NULL instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            methodName = "setShowSoftInputOnFocus";
        } else if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            methodName = "setSoftInputShownOnFocus";
        }

        if (methodName == null) {
            editText.setInputType(InputType.TYPE_NULL);
        } else {
            Class<EditText> cls = EditText.class;
            try {
                Method setShowSoftInputOnFocus;
                setShowSoftInputOnFocus = cls.getMethod(methodName, boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(editText, false);
            } catch (NoSuchMethodException e) {
                // Only a missing method falls back to TYPE_NULL; the other reflection failures are
                // just logged and leave the field as it was.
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
     * 展示键盘
     */
    public void showKeyboardView() {
        int visibility = keyboardView.getVisibility();
        // A view that is already VISIBLE is not touched.
        if (visibility == View.GONE || visibility == View.INVISIBLE) {
            keyboardView.setVisibility(View.VISIBLE);
        }
    }
}
