/*
 * Shows a bottom-anchored dialog for entering a licence plate of up to eight characters on a
 * custom plate keyboard, and copies each typed character into its own cell view. The constructor
 * inflates the layout, stretches the window to full width at the bottom of the screen and then
 * calls initViews. initViews attaches a TextWatcher to the edit field: onTextChanged cuts the
 * input to eight characters and afterTextChanged fills the eight cells, blanking the unused ones.
 * Confirm passes the text to the listener only when it has at least seven characters. show and
 * dismiss are skipped when the host BaseActivity can no longer display the dialog.
 */
package app.dialog;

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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.util2.PlateKeyboardHelper;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.widget.CarNumberKeyboardView;

/**
 * 车牌号输入框
 */
public class CarNumberInputDialog extends Dialog implements View.OnClickListener {

    // 内容视图
    public View contentView;
    public ConstraintLayout layout;
    public TextView firstCharView;
    public TextView secondCharView;
    public TextView thirdCharView;
    public TextView fourthCharView;
    public TextView fifthCharView;
    public TextView sixthCharView;
    public TextView seventhCharView;
    public TextView eighthCharView;
    /**
     * The edit field holds the only real copy of the plate text; the eight cell views are redrawn
     * from it on every change.
     */
    public EditText plateInput;
    public CarNumberKeyboardView keyboardView;
    /**
     * Created once in initViews; it routes key presses from keyboardView into plateInput.
     */
    public PlateKeyboardHelper keyboardController;
    public ImageView closeButton;
    public TextView confirmButton;
    /**
     * Must be a BaseActivity, because initViews, onClick, show and dismiss all cast it to Activity
     * or BaseActivity.
     */
    public Context context;
    public CarNumberConfirmListener listener;

    public CarNumberInputDialog(Context context, CarNumberConfirmListener listener) {
        // An empty initial text skips the setText call in initViews, so all cells start blank.
        this(context, "", listener);
    }

    public CarNumberInputDialog(Context context, String initialText, CarNumberConfirmListener listener) {
        this(context, R.style.AppTheme_Dialog_Selector, initialText, listener);
    }

    public CarNumberInputDialog(Context context, int themeResId, String initialText, CarNumberConfirmListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        // The layout is inflated without a parent, so its root layout params are dropped and the
        // window size set below decides how large the dialog is.
        this.contentView = LayoutInflater.from(context).inflate(R.layout.dialog_selector_carnumber, null);
        setContentView(contentView);
        // Touches outside the dialog do not close it; the close button or a valid confirm does.
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AppTheme_Dialog_Animation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews(initialText);
    }

    @SuppressLint("ClickableViewAccessibility")
    public final void initViews(String initialText) {
        closeButton = contentView.findViewById(R.id.close_button);
        confirmButton = contentView.findViewById(R.id.confirm_button);
        firstCharView = contentView.findViewById(R.id.firstCharView);
        secondCharView = contentView.findViewById(R.id.secondCharView);
        thirdCharView = contentView.findViewById(R.id.thirdCharView);
        fourthCharView = contentView.findViewById(R.id.fourthCharView);
        fifthCharView = contentView.findViewById(R.id.fifthCharView);
        sixthCharView = contentView.findViewById(R.id.sixthCharView);
        seventhCharView = contentView.findViewById(R.id.seventhCharView);
        eighthCharView = contentView.findViewById(R.id.eighthCharView);
        keyboardView = contentView.findViewById(R.id.safeKeyboardView);
        layout = contentView.findViewById(R.id.cl);
        plateInput = contentView.findViewById(R.id.idCodeEdit);
        // The watcher is attached before the initial text is set, so preset text also fills the
        // cells.
        plateInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: pasting "ABCDEFGHIJ" (10 characters) calls setText("ABCDEFGH") and puts
                // the cursor at 8. That setText runs the watcher again with eight characters, and
                // that second pass fills the cells.
                if (s.length() > 8) {
                    // 只保留字符串的前八个数字或字母
                    CharSequence editString = s.toString().subSequence(0, 8);
                    plateInput.setText(editString);
                    // 修改光标为在第八个数字或字母的后面
                    plateInput.setSelection(editString.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Skips a pass that still sees nine or more characters, so the cells are filled
                // only from the truncated text.
                if (s.length() <= 8) {
                    char[] carNumber = s.toString().toCharArray();
                    if (s.length() >= 1) {
                        // Example: "京A123" has length 5, so cells one to five get 京, A, 1, 2, 3
                        // and cells six to eight are cleared.
                        firstCharView.setText(Character.toString(carNumber[0]));
                    } else {
                        firstCharView.setText("");
                    }
                    if (s.length() >= 2) {
                        secondCharView.setText(Character.toString(carNumber[1]));
                    } else {
                        secondCharView.setText("");
                    }
                    if (s.length() >= 3) {
                        thirdCharView.setText(Character.toString(carNumber[2]));
                    } else {
                        thirdCharView.setText("");
                    }
                    if (s.length() >= 4) {
                        fourthCharView.setText(Character.toString(carNumber[3]));
                    } else {
                        fourthCharView.setText("");
                    }
                    if (s.length() >= 5) {
                        fifthCharView.setText(Character.toString(carNumber[4]));
                    } else {
                        fifthCharView.setText("");
                    }
                    if (s.length() >= 6) {
                        sixthCharView.setText(Character.toString(carNumber[5]));
                    } else {
                        sixthCharView.setText("");
                    }
                    if (s.length() >= 7) {
                        seventhCharView.setText(Character.toString(carNumber[6]));
                    } else {
                        seventhCharView.setText("");
                    }
                    if (s.length() >= 8) {
                        eighthCharView.setText(Character.toString(carNumber[7]));
                    } else {
                        eighthCharView.setText("");
                    }
                }
            }
        });
        // An initial text longer than eight characters passes through the watcher and is cut to
        // its first eight.
        if (!TextUtils.isEmpty(initialText)) {
            plateInput.setText(initialText);
        }
        // 初始化键盘控制器
        if (keyboardController == null) {
            // The cast fails unless the dialog was built with an Activity context.
            keyboardController = new PlateKeyboardHelper((Activity) context, plateInput, keyboardView);
            keyboardController.disableSystemKeyboard();
        }
        // Runs from the constructor, so the plate keyboard is already up when the dialog first
        // appears.
        keyboardController.showKeyboard();

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.close_button) {
            dismiss();
        } else if (viewId == R.id.confirm_button) {
            // With no listener or an empty field, tapping confirm does nothing: no toast and no
            // dismissal.
            if (listener != null && !TextUtils.isEmpty(plateInput.getText())) {
                String uname = plateInput.getText().toString();
                // Seven or eight characters are accepted. Example: "京A1234" (six characters) shows
                // the length toast and leaves the dialog open.
                if (uname.length() >= 7) {
                    listener.onCarNumberConfirmed(v, uname);
                    dismiss();
                } else {
                    ((BaseActivity)context).showToast(context.getResources().getString(R.string.validation_error_rules_carnumber_length));
                }
            }
        }
    }

    public interface CarNumberConfirmListener {
        void onCarNumberConfirmed(View v, String plate);
    }

    @Override
    public void show() {
        // Showing on a finishing or destroyed activity is skipped instead of attempted.
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        // Skips dismissal only once the activity is destroyed, so a finishing activity still
        // dismisses the dialog.
        if (context != null && !((BaseActivity) context).isDestroyed()) {
            super.dismiss();
        }
    }
}
