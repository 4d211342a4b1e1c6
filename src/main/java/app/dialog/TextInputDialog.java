/*
 * Bottom sheet with a single text field, prefilled with the given string, that passes non-empty
 * input to OnTextConfirmListener. The constructor inflates the layout, wires close and confirm,
 * and opens the soft keyboard on the field. Confirm rejects empty text with a toast and keeps the
 * dialog open; otherwise it hides the keyboard, calls the listener and dismisses. Close only hides
 * the keyboard and dismisses.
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

import app.util2.ToastUtils;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import app.util.KeyboardUtils;

public class TextInputDialog extends Dialog {

    public View rootView;
    public Context hostContext;
    public EditText inputView;
    public TextInputDialog.OnTextConfirmListener listener;

    public TextInputDialog(@NonNull Context context, String title, OnTextConfirmListener listener) {
        // The listener is set after the views are built; it is read only on confirm.
        this(context, R.style.MyBottomDialogTheme, title);
        this.listener = listener;
    }

    public TextInputDialog(@NonNull Context context, @StyleRes int themeResId, String title) {
        super(context, themeResId);
        hostContext = context;
        initView(title);
    }

    public final void initView(String title) {
        rootView = LayoutInflater.from(hostContext).inflate(R.layout.layout_input_text_dialog, null);
        setContentView(rootView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.MyDialogBottomAnimTheme);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        ImageView closeView = (ImageView) rootView.findViewById(R.id.iv_close);
        TextView confirmView = (TextView) rootView.findViewById(R.id.tv_confirm);
        inputView = (EditText) rootView.findViewById(R.id.et_input);

        // The title argument seeds the field's editable text, not a heading, so the user edits it
        // in place.
        inputView.setText(title);

        closeView.setOnClickListener(cancelClickListener);
        confirmView.setOnClickListener(confirmClickListener);

        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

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
            // Only a fully empty string is rejected; text made of spaces passes to the listener
            // unchanged.
            if (TextUtils.isEmpty(con)) {
                ToastUtils.showCenterToast(hostContext, hostContext.getString(R.string.normal_content_empty));
                return;
            }
            // The keyboard is hidden before dismiss so that it does not stay open over the
            // activity.
            KeyboardUtils.hideSoftInput(inputView);
            listener.onTextConfirmed(con);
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
        // hostContext must be a BaseActivity; both show and dismiss are skipped once the activity
        // is finishing or destroyed.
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

    public interface OnTextConfirmListener {
        void onTextConfirmed(String content);
    }
}
