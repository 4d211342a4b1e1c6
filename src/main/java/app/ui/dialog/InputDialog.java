/*
 * Shows a bottom-sheet text input with confirm and cancel controls, pre-filled with a given
 * string. setupViews runs from the constructor: it inflates the layout, docks the window
 * full-width at the bottom, fills the field and opens the soft keyboard. Confirm rejects empty
 * text with a toast; otherwise it hides the keyboard, hands the text to OnInputListener and
 * closes. show and dismiss are skipped while the hosting activity is finishing or destroyed.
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import app.util.KeyboardUtils;

import app.util.ToastUtils;

public class InputDialog extends Dialog {
    public Context context;
    public View rootView;
    public EditText inputView;
    public OnInputListener callback;
    /**
     * Uses the AddressPickDialog style. The callback is stored after setupViews has run, which
     * works because the callback is read only on confirm.
     */
    public InputDialog(Context context, String oriText, OnInputListener callback) {
        this(context, R.style.AddressPickDialog, oriText);
        this.callback = callback;
    }
    public InputDialog(Context context,int theme, String oriText) {
        super(context, theme);
        this.context = context;
        setupViews(oriText);
    }

    /**
     * The click listener fields are already set when this runs, because field initialisers run
     * before the rest of the constructor body.
     */
    public final void setupViews(String oriText) {
        // 加载布局文件
        rootView = LayoutInflater.from(context).inflate(R.layout.layout_input_dialog, null);
        // The layout was inflated without a parent, and this call attaches it to the dialog.
        setContentView(rootView);

        //获取当前Activity所在的窗体
        Window dialogWindow = getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置弹出动画
        dialogWindow.setWindowAnimations(R.style.AddressAnimation);
        //设置窗口高度为包裹内容
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        ImageView closeView = rootView.findViewById(R.id.iv_cancel);
        TextView tvConfirm = rootView.findViewById(R.id.tv_confirm);
        inputView = rootView.findViewById(R.id.et_input);
        inputView.setText(oriText);
        closeView.setOnClickListener(cancelListener);
        tvConfirm.setOnClickListener(confirmListener);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        KeyboardUtils.showSoftInput(inputView);
    }

    @Override
    public void dismiss() {
        if (context != null) {
            // The context must be a BaseActivity for this cast. A null context makes both show and
            // dismiss do nothing.
            if (((BaseActivity)context).isFinishing() || ((BaseActivity)context).isDestroyed()) {
                return;
            }
            super.dismiss();
        }
    }

    @Override
    public void show() {
        if (context != null) {
            if (((BaseActivity)context).isFinishing() || ((BaseActivity)context).isDestroyed()) {
                return;
            }
            super.show();
        }
    }

    public View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            String inputText = inputView.getText().toString();
            // Empty text keeps the dialog open, so the callback only ever receives a non-empty
            // string.
            if (TextUtils.isEmpty(inputText)) {
                ToastUtils.showToast(context, context.getString(R.string.car_num_notice));
                return;
            }
            KeyboardUtils.hideSoftInput(inputView);
            callback.onInput(inputText);
            dismiss();
        }
    };

    public View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            KeyboardUtils.hideSoftInput(inputView);
            dismiss();
        }
    };

    public interface OnInputListener {
        public void onInput(String nm);
    }
}
