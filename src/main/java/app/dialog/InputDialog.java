/*
 * Bottom input sheet that builds its own window instead of using the shared base. It inflates the
 * layout, pins it to the bottom at full width, focuses the text field and opens the soft keyboard.
 * A text watcher keeps a trimmed-length counter and detaches the submit click whenever the trimmed
 * text is empty. Submit hands the untrimmed text to the listener and closes the dialog. dismiss
 * hides the keyboard every time, but closes the window only while the Activity is alive.
 */
package app.dialog;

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

import com.solmetix.longcheng.R;
import app.util.KeyboardUtils;

/**
 * 输入对话框
 */
public class InputDialog extends Dialog implements View.OnClickListener {

    /**
     * Used only as the right-hand number of the counter; this class does not limit the text to
     * this length.
     */
    public int maxLength = 50;

    public Context context;
    public View contentView;
    public ImageView closeButton;
    public TextView submitButton;
    public EditText inputEdit;
    public TextView countText;

    /**
     * Text colours of the submit button: the watcher applies enabledColor when the trimmed text is
     * empty and disabledColor otherwise.
     */
    public int disabledColor;
    public int enabledColor;

    public SubmitListener listener;

    public InputDialog(Context context, SubmitListener listener) {
        this(context, R.style.DialogStyle, listener);
    }

    public InputDialog(Context context, int themeId, SubmitListener listener) {
        super(context, themeId);
        this.context = context;
        this.listener = listener;
        enabledColor = context.getResources().getColor(R.color.common_blue_color);
        disabledColor = context.getResources().getColor(R.color.common_red_color);
        initViews();
    }

    /**
     * Applies enabledColor to the button at once, which matches the empty field the dialog starts
     * with; both values are used by later edits.
     */
    public void setSubmitColors(int enabledColor, int disabledColor) {
        submitButton.setTextColor(enabledColor);
        this.enabledColor = enabledColor;
        this.disabledColor = disabledColor;
    }

    /**
     * Declared final because the constructor calls it; an override in a subclass would run before
     * that subclass's fields are set.
     */
    public final void initViews() {
        contentView = LayoutInflater.from(context).inflate(R.layout.app_layout_input_dialog, null);
        setContentView(contentView);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.DialogAnimation);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        closeButton = contentView.findViewById(R.id.icon_close);
        submitButton = contentView.findViewById(R.id.id_input_submit);
        countText = contentView.findViewById(R.id.id_text_count);
        inputEdit = contentView.findViewById(R.id.id_input_edit);

        closeButton.setOnClickListener(this);
        // Attached before any text exists, so the button is clickable until the first edit;
        // onClick's own empty check covers that case.
        submitButton.setOnClickListener(this);
        inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts trimmed characters: "  ab " shows 2/50.
                countText.setText(s.toString().trim().length() + "/" + maxLength);
                if (TextUtils.isEmpty(s.toString().trim())) {
                    submitButton.setTextColor(enabledColor);
                    submitButton.setOnClickListener(null);
                } else {
                    submitButton.setTextColor(disabledColor);
                    submitButton.setOnClickListener(InputDialog.this);
                }
            }
        });
        inputEdit.requestFocus();
        KeyboardUtils.showSoftInput(inputEdit);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.icon_close:
                dismiss();
                break;
            case R.id.id_input_submit:
                // Checks the raw text, so whitespace alone passes this check; after an edit, the
                // watcher has already removed this listener in that case.
                if (TextUtils.isEmpty(inputEdit.getText())) {
                    break;
                }
                if (listener != null) {
                    listener.onClickSubmit(inputEdit.getText().toString());
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void dismiss() {
        // The keyboard is hidden even when the window itself is left open for a finishing
        // Activity.
        if (inputEdit != null) {
            KeyboardUtils.hideSoftInput(inputEdit);
        }
        // context must be an Activity (either variant's screens) or the cast throws.
        if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            super.dismiss();
        }
    }

    @Override
    public void show() {
        if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            super.show();
        }
    }

    public interface SubmitListener {
        void onClickSubmit(String content);
    }

    public void setTextColors(int enabledColor, int disabledColor) {
        setSubmitColors(enabledColor, disabledColor);
    }

    public void setButtonTextColors(int enabledColor, int disabledColor) {
        setSubmitColors(enabledColor, disabledColor);
    }
}
