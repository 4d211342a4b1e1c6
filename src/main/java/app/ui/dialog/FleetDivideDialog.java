/*
 * Builds, in code, a dialog with a title, a decimal amount field and cancel and confirm buttons
 * for adding to or deducting from a fee. The isDeduct flag, fixed at construction, picks which
 * OrderFormatter call the text watcher runs on each edit, and only the deduction call also
 * receives billFee. Confirm passes the trimmed text, unparsed, together with isDeduct to the
 * listener and then closes the dialog; cancel only closes it.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.OrderFormatter;

/**
 * Amount input for adding to or deducting from a bill's freight: two decimals at most, and a
 * deduction cannot exceed the bill fee. Confirming reports the amount and whether it is a
 * deduction.
 */
public class FleetDivideDialog extends Dialog {

    public interface OnDivideListener {
        void onDivideInput(String value, boolean isDeduct);
    }

    public final boolean isDeduct;
    public final double billFee;
    public final EditText inputView;
    /**
     * Public and read at click time, so a listener assigned after construction is the one
     * notified.
     */
    public OnDivideListener listener;

    public FleetDivideDialog(Context context, final boolean isDeduct, final double billFee, String title, OnDivideListener listener) {
        super(context);
        this.isDeduct = isDeduct;
        this.billFee = billFee;
        this.listener = listener;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(pad, pad, pad, pad);
        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        root.addView(titleView);
        inputView = new EditText(context);
        // Digits with a decimal point; without the signed flag the keyboard offers no minus sign,
        // and the direction comes from isDeduct instead.
        inputView.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        inputView.setHint("请输入金额");
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every text change and is given the EditText itself; billFee is passed
                // only for deductions.
                if (isDeduct) {
                    OrderFormatter.filterMaxInput(s, inputView, billFee);
                } else {
                    OrderFormatter.trimDecimalInput(s, inputView);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        root.addView(inputView);
        LinearLayout buttons = new LinearLayout(context);
        TextView cancel = button(context, "取消");
        TextView confirm = button(context, "确定");
        buttons.addView(cancel);
        buttons.addView(confirm);
        root.addView(buttons);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String value = inputView.getText().toString().trim();
                // Empty or blank input is ignored, and the dialog stays open.
                if (TextUtils.isEmpty(value)) {
                    return;
                }
                // The qualifier reads the field; a bare listener here would mean the constructor
                // parameter that shadows the field, which would ignore later assignments.
                if (FleetDivideDialog.this.listener != null) {
                    // The trimmed text is passed on as a String; no number is parsed here.
                    FleetDivideDialog.this.listener.onDivideInput(value, isDeduct);
                }
                dismiss();
            }
        });
        setContentView(root);
    }

    private static TextView button(Context context, String text) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        // Zero width with weight 1 splits the button row evenly between cancel and confirm.
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return tv;
    }
}
