/*
 * Bottom sheet with a numeric input field that opens the keyboard, keeps the typed decimal within
 * an optional maximum, and hands the confirmed text to an OnInputConfirmListener. Each edit passes
 * through OrderFormatter.trimDecimalInput and then the limit check. Confirm rejects empty input,
 * drops a trailing decimal point and hides the keyboard before calling back. show and dismiss only
 * act while the owning BaseActivity is alive.
 */
package app.ui.dialog;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import app.util.KeyboardUtils;

import app.util.OrderFormatter;
import app.util.ToastUtils;

public class InputNumberDialog extends Dialog {
    private Context context;
    private View contentView;
    private OnInputConfirmListener listener;
    private EditText inputView;
    /**
     * When true, input above maxValue is cut back as it is typed; the flag is also passed back to
     * the listener on confirm.
     */
    private boolean limited;
    private double maxValue;

    /**
     * 创建弹出框
     */
    private void initView(String content) {
        //文件lauoyt
        contentView = LayoutInflater.from(context).inflate(R.layout.layout_input_num_dialog, null);
        setContentView(contentView);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.AnimBottom);
        //设置宽高
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        //得到控件
        final ImageView closeImg = (ImageView) contentView.findViewById(R.id.close_tv);
        TextView titleView =  contentView.findViewById(R.id.header_name_tv);
        titleView.setText(content);
        TextView confirmView = contentView.findViewById(R.id.tv_confirm);
        inputView = contentView.findViewById(R.id.ed_number);
        //监听
        closeImg.setOnClickListener(cancelClickListener);
        confirmView.setOnClickListener(confirmClickListener);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A null result from the formatter ends the check here, so the max limit is not
                // applied to that edit.
                CharSequence value = OrderFormatter.trimDecimalInput(s, inputView);
                if (value == null) {
                    return;
                }
                String text = value.toString();
                //限制时超过最大值则去掉最后输入的字符
                if (limited) {
                    // Example with maxValue 100: typing a fourth digit to make 1000 gives 1000 -
                    // 100 > 0, so the text is reset to 100 and the cursor moves to the end. The
                    // setText call fires this watcher again with 100, which passes. A value equal
                    // to the maximum is allowed.
                    if (!TextUtils.isEmpty(text) && (Double.valueOf(text)-maxValue)>0) {
                        inputView.setText(value.subSequence(0, text.length() - 1));
                        inputView.setSelection(inputView.getText().length());
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        KeyboardUtils.showKeyboard(inputView);

    }

    public InputNumberDialog(Context context, boolean limited, double maxValue, String content, OnInputConfirmListener listener) {
        this(context, R.style.MyDialog, limited, maxValue, content);
        this.listener = listener;
    }

    /**
     * This constructor leaves listener unset; the confirm click calls the listener directly, so
     * confirm needs the listener that the five-argument constructor supplies.
     */
    public InputNumberDialog(Context context, int theme, boolean limited, double maxValue, String content) {
        super(context, theme);
        this.context = context;
        this.limited = limited;
        this.maxValue = maxValue;
        initView(content);
    }

    @Override
    public void show() {
        BaseActivity activity;
        if (context != null) {
            activity = (BaseActivity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                super.show();
            }
        }

    }

    /**
     * 关闭弹出框的方法
     */
    protected View.OnClickListener cancelClickListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Hiding the keyboard before dismissing keeps it from staying up after the sheet
            // closes.
            KeyboardUtils.hideKeyboard(inputView);
            dismiss();
        }
    };

    protected View.OnClickListener confirmClickListener = new android.view.View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String value =inputView.getText().toString();
            if (TextUtils.isEmpty(value)) {
                // Empty input keeps the dialog open and shows the input_payee string as a toast.
                ToastUtils.showToast(context, context.getString(R.string.input_payee));
                return ;
            }
            // A value ending in a decimal point is trimmed before it is reported; for example, 12.
            // becomes 12.
            if (value.lastIndexOf(".") == (value.length() - 1)) {
                value = value.substring(0, value.length() - 1);
                inputView.setText(value);
            }
            KeyboardUtils.hideKeyboard(inputView);
            listener.onInputConfirm(value, limited);
            dismiss();
        }
    };

    @Override
    public void dismiss() {
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.dismiss();
        }
    }

    public interface OnInputConfirmListener {
        void onInputConfirm(String value, boolean limited);

    }
}
