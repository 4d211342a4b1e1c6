/*
 * Bottom sheet that asks for a decimal number, optionally capped at maxValue, and hands the
 * confirmed text to OnNumberConfirmListener. The constructor inflates the layout and sets the
 * title. It then attaches a text watcher that filters input through OrderFormatUtils.filterDecimal
 * and trims entries above the cap, and opens the soft keyboard. Confirm rejects empty input with a
 * toast, drops a trailing decimal point, hides the keyboard, calls the listener and dismisses.
 * show and dismiss act only while the host BaseActivity is alive.
 */
package app.dialog;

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

import androidx.annotation.NonNull;
import androidx.annotation.StyleRes;

import app.util2.OrderFormatUtils;
import app.util2.ToastUtils;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import app.util.KeyboardUtils;

public class NumberInputDialog extends Dialog {

    public View rootView;
    //是否限制最大输入值
    public boolean limited;
    //符合的最大值
    public double maxValue;
    public Context hostContext;
    public EditText inputView;
    public NumberInputDialog.OnNumberConfirmListener listener;

    public NumberInputDialog(@NonNull Context context, boolean isLimited, double maxValue, String title, OnNumberConfirmListener listener) {
        this(context, R.style.MyBottomDialogTheme, isLimited, maxValue,title);
        this.listener = listener;
    }

    public NumberInputDialog(@NonNull Context context, @StyleRes int themeResId, boolean isLimited, double maxValue, String title) {
        super(context, themeResId);
        hostContext = context;
        this.limited = isLimited;
        this.maxValue = maxValue;
        initView(title);
    }

    public final void initView(String title) {
        rootView = LayoutInflater.from(hostContext).inflate(R.layout.layout_input_number_dialog, null);
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.MyDialogBottomAnimTheme);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        ImageView closeView = rootView.findViewById(R.id.iv_close);
        TextView tv_title = rootView.findViewById(R.id.tv_dialog_title);
        tv_title.setText(title);
        TextView confirmView = rootView.findViewById(R.id.tv_confirm);
        inputView = rootView.findViewById(R.id.et_input);

        closeView.setOnClickListener(cancelClickListener);
        confirmView.setOnClickListener(confirmClickListener);

        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null result from filterDecimal ends the check for this change.
                CharSequence cs = OrderFormatUtils.filterDecimal(s, inputView);
                if (cs == null) {
                    return;
                }
                String con =  cs.toString();
                // When the value is over the cap, the last character is dropped, and that setText
                // fires this watcher again until the value fits. Example: with maxValue 100,
                // typing 1005 gives 1005 - 100 > 0, so the text becomes 100, and 100 - 100 = 0
                // then passes.
                if (limited && !TextUtils.isEmpty(con) && Double.valueOf(con) - maxValue >0) {
                    inputView.setText(cs.subSequence(0, con.length() - 1));
                    // Moves the cursor back to the end after the text is set programmatically.
                    inputView.setSelection(inputView.getText().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        //调出软键盘
        KeyboardUtils.showSoftInput(inputView);
    }

    public View.OnClickListener confirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            String con = inputView.getText().toString();
            if (TextUtils.isEmpty(con)) {
                ToastUtils.showCenterToast(hostContext,hostContext.getString(R.string.enter_the_number_of));
                return;
            }
            // Strips one trailing decimal point and writes the result back to the field, so 12.
            // becomes 12 before it reaches the listener.
            if (con.lastIndexOf(".") == con.length()-1) {
                con = con.substring(0, con.length()-1);
                inputView.setText(con);
            }
            KeyboardUtils.hideSoftInput(inputView);
            // The second argument reports whether a cap was in force, not whether the value
            // reached it.
            listener.onNumberConfirmed(con, limited);
            dismiss();
        }
    };

    public View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            KeyboardUtils.hideSoftInput(inputView);
            dismiss();
        }
    };

    @Override
    public void show() {
        // hostContext must be a BaseActivity or the cast throws; showing is skipped once the
        // activity is finishing or destroyed.
        if (hostContext != null && !((BaseActivity) hostContext).isFinishing() && !((BaseActivity) hostContext).isDestroyed()) {
            super.show();
        }
    }

    @Override
    public void dismiss() {
        if (hostContext != null && !((BaseActivity) hostContext).isFinishing() && !((BaseActivity) hostContext).isDestroyed()) {
            super.dismiss();
        }
    }

    public interface OnNumberConfirmListener {
        /**
         * 点击确认按钮事件
         * @param content 输入的内容
         * @param isMaxValue 是否限制了最大值
         */
        void onNumberConfirmed(String content, boolean isMaxValue);
    }
}
