/*
 * Bottom-anchored dialog for entering a plate number of up to eight characters with a custom
 * keyboard. An EditText holds the text, and a TextWatcher caps it at eight characters and mirrors
 * each character into its own TextView box. CarNumberKeyboardHelper ties the keyboard view to the
 * input with system soft input suppressed. Confirm passes a 7 or 8 character plate to
 * OnPlateConfirmListener and dismisses, while close only dismisses. The context must be a
 * BaseActivity, since show, dismiss and the error toast cast it.
 */
package app.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util.CarNumberKeyboardHelper;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.widget.CarNumberKeyboardView;

public class CarNumberDialog extends Dialog implements View.OnClickListener {

    /**
     * 关闭按钮
     */
    public ImageView closeButton;

    /**
     * 确认按钮
     */
    public TextView confirmButton;

    /**
     * 第一个字符位置
     */
    public TextView charView1;

    /**
     * 第二个字符位置
     */
    public TextView charView2;

    /**
     * 第三个字符位置
     */
    public TextView charView3;

    /**
     * 第四个字符位置
     */
    public TextView charView4;

    /**
     * 第五个字符位置
     */
    public TextView charView5;

    /**
     * 第六个字符位置
     */
    public TextView charView6;

    /**
     * 第七个字符位置
     */
    public TextView charView7;

    /**
     * 第八个字符位置
     */
    public TextView charView8;

    /**
     * 车牌号输入框
     */
    public EditText plateInput;

    /**
     * 键盘框
     */
    public CarNumberKeyboardView keyboardView;

    /**
     * 键盘容器
     */
    public ConstraintLayout keyboardContainer;

    /**
     * 相关监听
     */
    public OnPlateConfirmListener listener;

    /**
     * context
     */
    public Context context;

    /**
     * 键盘控制辅助器
     */
    public CarNumberKeyboardHelper plateHelper;

    /**
     * Root inflated from dialog_view_car_number; initView looks up every child view in it.
     */
    public View contentView;

    public CarNumberDialog(Context context, OnPlateConfirmListener listener) {
        // Starts with an empty plate, which initView treats as nothing to prefill.
        this(context, "", listener);
    }

    public CarNumberDialog(Context context, String plateNumber, OnPlateConfirmListener listener) {
        this(context, R.style.PlateNumberDialog, plateNumber, listener);
    }

    public CarNumberDialog(Context context, int themeResId, String plateNumber, OnPlateConfirmListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_view_car_number, null);
        setContentView(contentView);
        // Taps outside the window do not cancel the dialog.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnim);
        // Full screen width, height from the content, anchored at the bottom with
        // BottomDialogAnim.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initView(plateNumber);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initView(String plateNumber) {
        closeButton = contentView.findViewById(R.id.close_image);
        confirmButton = contentView.findViewById(R.id.car_number_confirm_button);
        charView1 = contentView.findViewById(R.id.plate_char_1);
        charView2 = contentView.findViewById(R.id.plate_char_2);
        charView3 = contentView.findViewById(R.id.plate_char_3);
        charView4 = contentView.findViewById(R.id.plate_char_4);
        charView5 = contentView.findViewById(R.id.plate_char_5);
        charView6 = contentView.findViewById(R.id.plate_char_6);
        charView7 = contentView.findViewById(R.id.plate_char_7);
        charView8 = contentView.findViewById(R.id.plate_char_8);
        keyboardView = contentView.findViewById(R.id.keyboardView);
        keyboardContainer = contentView.findViewById(R.id.keyboard_container);
        plateInput = contentView.findViewById(R.id.number_input);
        // The watcher is added before the initial setText below. A prefilled plate therefore fills
        // the boxes too, and one longer than eight characters is cut to eight.
        plateInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Replacing the text fires this watcher again with the cut text. For example,
                // typing a ninth character into "AB123456" gives "AB1234567", which is reset to
                // "AB123456" with the cursor at the end.
                if (s.length() > 8) {
                    CharSequence sequence = s.toString().subSequence(0, 8);
                    plateInput.setText(sequence);
                    plateInput.setSelection(sequence.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text over eight characters is skipped here; the boxes are filled by the watcher
                // pass that the truncating setText triggers.
                if (s.length() > 8) {
                    return;
                }
                // Box n shows character n-1, or is cleared when the text is shorter. For example,
                // "AB12345" (7 characters) fills boxes 1 to 7 and empties box 8.
                char[] chars = s.toString().toCharArray();
                if (s.length() >= 1) {
                    charView1.setText(Character.toString(chars[0]));
                }
                else {
                    charView1.setText("");
                }
                if (s.length() >= 2) {
                    charView2.setText(Character.toString(chars[1]));
                }
                else {
                    charView2.setText("");
                }
                if (s.length() >= 3) {
                    charView3.setText(Character.toString(chars[2]));
                }
                else {
                    charView3.setText("");
                }
                if (s.length() >= 4) {
                    charView4.setText(Character.toString(chars[3]));
                }
                else {
                    charView4.setText("");
                }
                if (s.length() >= 5) {
                    charView5.setText(Character.toString(chars[4]));
                }
                else {
                    charView5.setText("");
                }
                if (s.length() >= 6) {
                    charView6.setText(Character.toString(chars[5]));
                }
                else {
                    charView6.setText("");
                }
                if (s.length() >= 7) {
                    charView7.setText(Character.toString(chars[6]));
                }
                else {
                    charView7.setText("");
                }
                if (s.length() >= 8) {
                    charView8.setText(Character.toString(chars[7]));
                }
                else {
                    charView8.setText("");
                }
            }
        });
        if (!TextUtils.isEmpty(plateNumber)) {
            plateInput.setText(plateNumber);
        }
        // The helper is created once per dialog from the activity, the input and the keyboard
        // view, and system soft input is suppressed for the input.
        if (plateHelper == null) {
            plateHelper = new CarNumberKeyboardHelper((Activity) context, plateInput, keyboardView);
            plateHelper.suppressSoftInput();
        }
        // The custom keyboard is shown as soon as the views are set up.
        plateHelper.showKeyboardView();
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void dismiss() {
        // context is cast to BaseActivity. Once the activity is destroyed, the dialog is not
        // dismissed.
        if (context != null && !((BaseActivity)context).isDestroyed()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        // Showing is skipped for a finishing or destroyed activity.
        if (context != null && !((BaseActivity)context).isFinishing() && !((BaseActivity)context).isDestroyed()) {
            super.show();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_image:
                dismiss();
                break;
            case R.id.car_number_confirm_button:
                // Nothing happens without a listener or with an empty input; the dialog stays
                // open.
                if (listener == null || TextUtils.isEmpty(plateInput.getText())) {
                    return;
                }
                String plate = plateInput.getText().toString();
                // Only 7 or 8 characters pass, since the watcher caps the length at 8. For
                // example, "AB1234" (6) shows error_car_number and the dialog stays open.
                if (plate.length() < 7) {
                    ((BaseActivity)context).showToast(context.getResources().getString(R.string.error_car_number));
                    return;
                }
                // The listener is called before dismiss, with the clicked view and the plate as
                // typed.
                listener.onConfirm(view, plate);
                dismiss();
                break;
            default:break;
        }
    }

    public interface OnPlateConfirmListener {

        /**
         * 填入的车牌号
         * @param view 点击的View
         * @param plateNumber 车牌号
         */
        void onConfirm(View view, String plateNumber);
    }
}
