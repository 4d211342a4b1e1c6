/*
 * Bottom-anchored dialog for entering an 18-character ID number with a custom keyboard. initView
 * fills the EditText with the initial ID and attaches IdCardKeyboardHelper with this dialog as its
 * done listener. It then shows the keyboard with system soft input disabled. When the helper
 * reports done, onDone checks the trimmed length and either shows an error toast or passes the ID
 * to OnIdCardConfirmListener and dismisses. The close image only dismisses.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import app.util.IdCardKeyboardHelper;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.widget.IdCardKeyboardView;

public class IdCardDialog extends Dialog implements View.OnClickListener, IdCardKeyboardHelper.OnDoneListener {

    /**
     * 监听
     */
    public OnIdCardConfirmListener listener;

    /**
     * 关闭按钮
     */
    public ImageView closeButton;

    /**
     * 身份证号输入框
     */
    public EditText idInput;

    /**
     * 键盘View
     */
    public IdCardKeyboardView keyboardView;

    /**
     * 键盘控制辅助器
     */
    public IdCardKeyboardHelper keyboardHelper;

    /**
     * context
     */
    public Context context;

    /**
     * 原始身份证号
     */
    public String initialId;

    public View contentView;

    public IdCardDialog(Context context, String initialId, OnIdCardConfirmListener listener) {
        this(context, R.style.PlateNumberDialog, initialId, listener);
    }

    public IdCardDialog(Context context, int themeResId, String initialId, OnIdCardConfirmListener listener) {
        super(context, themeResId);
        this.context = context;
        this.initialId = initialId;
        this.listener = listener;
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_view_id_card, null);
        setContentView(contentView);
        // Taps outside the window do not cancel the dialog.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialogAnim);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        initView();
    }

    public final void initView() {
        closeButton = contentView.findViewById(R.id.close_image);
        idInput = contentView.findViewById(R.id.number_input);
        keyboardView = contentView.findViewById(R.id.keyboardView);
        // Focus goes to the input before the text is set and the keyboard helper is attached.
        idInput.requestFocus();
        if (!TextUtils.isEmpty(initialId)) {
            idInput.setText(initialId);
        }
        // The helper is created once per dialog. Registering this dialog as its listener is what
        // routes the keyboard's done action to onDone.
        if (keyboardHelper == null) {
            keyboardHelper = new IdCardKeyboardHelper((Activity) context, idInput, keyboardView);
            keyboardHelper.setKeyboardListener(this);
            keyboardHelper.disableSoftInput();
        }
        // The keyboard is shown only if the helper reports that it is not already showing.
        if (!keyboardHelper.isKeyboardShowing()) {
            keyboardHelper.showKeyboard();
        }
        closeButton.setOnClickListener(this);
    }

    @Override
    public void onDone() {
        String inputId = idInput.getText().toString().trim();
        // Exactly 18 characters after trimming are needed. For example, 17 characters show
        // error_id and the dialog stays open; the toast needs the context to be a BaseActivity.
        if (TextUtils.isEmpty(inputId) || inputId.length() != 18) {
            ((BaseActivity)context).showToast(context.getResources().getString(R.string.error_id));
            return;
        }
        if (listener != null && idInput != null) {
            // The listener receives the same trimmed text that passed the length check.
            listener.onConfirm(inputId);
        }
        // This is Dialog's own dismiss, with no check on the activity's state.
        dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.close_image:
                dismiss();
                break;
            default:break;
        }
    }

    public interface OnIdCardConfirmListener {

        /**
         * 填入的ID
         * @param idCard ID
         */
        void onConfirm(String idCard);
    }
}
