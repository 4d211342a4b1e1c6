/*
 * Shows a centered dialog with a password entry widget, an optional fee line and tips text, and
 * passes the entered password to a listener supplied by the caller. ButterKnife binds the views in
 * a field initializer, which runs after the CenterDialog constructor and before either constructor
 * body, so adjustPwdSize and the text watcher can use the bound views. The keyboard is requested
 * while the dialog is built and hidden on dismiss. dismiss also unbinds every view field, so the
 * setters here must be called before it.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import app.util.KeyboardUtils;
import com.solmetix.logistics.widget.CustomPwdWidget;

import app.util.ScreenUtils;
import app.dialog.CenterDialog;

/**
 * 通用输入密码dialog
 */
public class CommonPassWordDialog extends CenterDialog {

    @BindView(R.id.moreLl)
    public RelativeLayout moreLl;
    @BindView(R.id.tvTotalFee)
    public TextView tvTotalFee;
    @BindView(R.id.pwdEdit)
    public CustomPwdWidget pwdEdit;
    @BindView(R.id.tv_content_tips)
    public TextView tvContentTips;
    @BindView(R.id.ll_fee_info)
    public LinearLayout llFeeInfo;
    @BindView(R.id.tv_fee_unit)
    public TextView tvFeeUnit;
    @BindView(R.id.closedImg)
    public ImageView closedImg;
    @BindView(R.id.tvDialogTitle)
    public TextView tvDialogTitle;

    /**
     * Set to null after the first dismiss so that a later dismiss skips unbind, which would throw
     * on a second call.
     */
    public Unbinder binder = ButterKnife.bind(this);

    public CommonPassWordDialog(Context context, final PasswordCompleteListener listener) {
        super(context);
        adjustPwdSize();
        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every change that leaves at least six characters. Shorter input,
                // including deletions below six, is ignored.
                if (charSequence.toString().length() >= 6) {
                    listener.onPasswordComplete(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Posting defers the keyboard request to a later main-thread pass, after construction has
        // returned.
        pwdEdit.post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(pwdEdit);
            }
        });
    }

    /**
     * Works like the other constructor but first writes balance into the fee text with
     * String.valueOf, so 12.5 shows as "12.5" and 10 as "10.0".
     */
    public CommonPassWordDialog(Context context, double balance, final PasswordCompleteListener listener) {
        super(context);
        adjustPwdSize();
        tvTotalFee.setText(String.valueOf(balance));
        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().length() >= 6) {
                    listener.onPasswordComplete(charSequence.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        pwdEdit.post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showKeyboard(pwdEdit);
            }
        });
    }

    /**
     * Receives the entry text once it is six or more characters long.
     */
    public interface PasswordCompleteListener {
        void onPasswordComplete(String password);
    }

    public void setContentTips(String text) {
        tvContentTips.setText(text);
    }

    public void setFeeColor(int color) {
        tvFeeUnit.setTextColor(color);
        tvTotalFee.setTextColor(color);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_common_pwd_dialog;
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    /**
     * Sizes the entry to five sixths of the screen width minus 36dp, with a height of one sixth of
     * that width. For example, a screen 1080px wide at density 3 gives 1080 / 6 * 5 = 900, minus
     * 108 = 792 wide and 132 high. The division runs first, so any remainder below six pixels is
     * dropped. The cast requires the context to be a BaseActivity.
     */
    public final void adjustPwdSize() {
        int screenWidth = ScreenUtils.getScreenWidth(((BaseActivity) context)) / 6 * 5;
        int dialogWidth = screenWidth - ScreenUtils.dp2px(context, 36);
        ViewGroup.LayoutParams layoutParams = pwdEdit.getLayoutParams();
        layoutParams.width = dialogWidth;
        layoutParams.height = dialogWidth / 6;
        pwdEdit.setLayoutParams(layoutParams);
    }

    /**
     * Hides the tips line and pads the fee text 20dp top and bottom to take up its space.
     */
    public void hideContentTips() {
        tvContentTips.setVisibility(View.GONE);
        int padding = ScreenUtils.dpToPx(20);
        tvTotalFee.setPadding(0, padding, 0, padding);
    }

    /**
     * Hides the whole fee block and shows only the tip, with 24dp of vertical padding.
     */
    public void showTipsWithoutFee(String tip) {
        llFeeInfo.setVisibility(View.GONE);
        int padding = ScreenUtils.dpToPx(24);
        tvContentTips.setPadding(0, padding, 0, padding);
        setContentTips(tip);
    }

    @Override
    public void dismiss() {
        // Hides the keyboard while pwdEdit is still bound. After unbind the field is null, and
        // this check covers a repeated dismiss.
        if (pwdEdit != null) {
            KeyboardUtils.hideKeyboard(pwdEdit);
        }
        super.dismiss();
        if (binder != null) {
            binder.unbind();
            binder = null;
        }
    }

    /**
     * Only the close icon is routed here. It dismisses the dialog, which also hides the keyboard
     * and unbinds the views.
     */
    @OnClick({R.id.closedImg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closedImg:
                dismiss();
                break;
        }
    }
}
