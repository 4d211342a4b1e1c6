/*
 * Bottom-anchored dialog for entering an ID card number on a custom keyboard. The constructor
 * stores the initial text and listener, sizes the window and calls initViews. initViews fills the
 * field, creates the keyboard helper once and registers this dialog as its hide listener. When the
 * helper reports the keyboard hiding, onDone checks the text and either reports it and closes, or
 * shows a toast. The close button dismisses without reporting anything.
 */
package app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;

import app.util2.IdCardKeyboardHelper;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.widget.IdCardKeyboardView;

/**
 * 自定义身份证输入框
 */
public class IdCardInputDialog extends Dialog implements View.OnClickListener, IdCardKeyboardHelper.KeyboardHideListener {

    // 内容视图
    public View contentView;


    //输入框
    public EditText inputField;

    //安全键盘布局
    public IdCardKeyboardView keyboardView;

    //安全键盘帮助类
    public IdCardKeyboardHelper keyboardController;

    //关闭按钮
    public ImageView closeButton;

    /**
     * Must be a BaseActivity: it is cast to Activity when the helper is built and to BaseActivity
     * when the toast is shown.
     */
    public Context context;

    /**
     * Read by initViews, so it is stored before initViews is called.
     */
    public String initialText;

    public IdCardConfirmListener listener;

    public IdCardInputDialog(Context context, String initialText, IdCardConfirmListener listener) {
        this(context, R.style.AppTheme_Dialog_Selector, initialText, listener);
    }

    public IdCardInputDialog(Context context, int themeResId, String initialText, IdCardConfirmListener listener) {
        super(context, themeResId);
        this.context = context;
        this.initialText = initialText;
        this.listener = listener;
        this.contentView = LayoutInflater.from(context).inflate(R.layout.dialog_selector_idcard, null);
        setContentView(contentView);
        // Touches outside do not close the dialog; a valid number or the close button does.
        setCanceledOnTouchOutside(false);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.AppTheme_Dialog_Animation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    /**
     * Called when the keyboard helper reports the keyboard hiding. Only text of exactly 18
     * characters after trimming is accepted. Anything else, such as 17 characters, shows a toast
     * and keeps the dialog open. The listener receives the trimmed text.
     */
    @Override
    public void onDone() {
        String code = inputField.getText().toString().trim();
        if (!TextUtils.isEmpty(code) && code.length() == 18) {
            if (listener != null && inputField != null) {
                listener.onIdCardConfirmed(code);
            }
            dismiss();
        }else {
            ((BaseActivity)context).showToast(context.getResources().getString(R.string.activity_order_toast_idcard_null));
        }
    }

    public final void initViews() {
        closeButton = contentView.findViewById(R.id.close_button);
        inputField = contentView.findViewById(R.id.idCodeEdit);
        keyboardView = contentView.findViewById(R.id.safeKeyboardView);
        // Focus is placed on the field before the helper attaches, so keys go to it from the
        // start.
        inputField.requestFocus();
        if (!TextUtils.isEmpty(initialText)) {
            inputField.setText(initialText);
        }
        // 初始化键盘控制器
        if (keyboardController == null) {
            keyboardController = new IdCardKeyboardHelper((Activity) context, inputField, keyboardView);
            keyboardController.setKeyboardHideListener(this);
            keyboardController.disableSystemKeyboard();
        }
        // Showing only when hidden avoids a second show on a keyboard that is already visible.
        if (!keyboardController.isKeyboardShowing()) {
            keyboardController.showKeyboard();
        }

        // Closing with this button never reaches the listener, even if the field holds a valid
        // number.
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.close_button) {
            dismiss();
        }
    }

    public interface IdCardConfirmListener {
        void onIdCardConfirmed(String idCardCode);
    }
}
