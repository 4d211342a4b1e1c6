/*
 * Shows a centered dialog where the user types a password into a CustomPwdWidget, optionally above
 * a fee amount, and reports the entry through PasswordCompleteListener. Views are bound while the
 * instance is created. Each constructor then sizes the widget to the screen, attaches a watcher
 * that calls the listener, and queues the soft keyboard to open. Setters such as setDialogTitle,
 * showContentTips and compactFeeLayout work on the bound views only until dismiss, which hides the
 * keyboard and unbinds, leaving every view field null.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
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

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import app.util.KeyboardUtils;
import com.solmetix.logistics.widget.CustomPwdWidget;

import app.ui.dialog.CenterDialogBase;
import app.util.ScreenUtils;

public class CommonPassWordDialog extends CenterDialogBase {


    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.tv_dialog_title)
    public TextView tvDialogTitle;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;
    @BindView(R.id.tv_total_fee)
    public TextView tvTotalFee;
    @BindView(R.id.pwd_edit)
    public CustomPwdWidget pwdEdit;
    @BindView(R.id.tv_content_tips)
    public TextView tvContentTips;
    @BindView(R.id.ll_feeInfo)
    public LinearLayout llFeeInfo;
    @BindView(R.id.tv_fee_unit)
    public TextView tvFeeUnit;
    // Bound before the constructor body runs, so the views are available there
    public Unbinder unbinder27 = ButterKnife.bind(this);

    /**
     * This constructor leaves tvTotalFee untouched; the second one fills it from a fee value.
     */
    public CommonPassWordDialog(Context context, PasswordCompleteListener listener) {
        super(context);
        adjustPwdWidgetSize();
        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String PNumber = s.toString();
                // Fires on each change that leaves six or more characters and passes the full
                // text. Typing the sixth digit of "123456" calls the listener with "123456";
                // deleting back to five characters calls nothing.
                if(PNumber.length()>=6 ) {
                    listener.onPasswordComplete(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Deferred through the widget's message queue so the keyboard request runs after
        // construction, not while the dialog is still being built.
        pwdEdit.post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(pwdEdit);
            }
        });
    }

    public CommonPassWordDialog(Context context,double totalFee,PasswordCompleteListener listener) {
        super(context);
        adjustPwdWidgetSize();
        // String.valueOf prints the double in Java's default form, so 10 shows as "10.0" and 12.5
        // as "12.5", with no rounding to two places.
        tvTotalFee.setText(String.valueOf(totalFee));
        pwdEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String PNumber = s.toString();
                if(PNumber.length()>=6 ) {
                    listener.onPasswordComplete(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        pwdEdit.post(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(pwdEdit);
            }
        });
    }

    @Override
    public void initView() {
        super.initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_common_password;
    }


    public interface PasswordCompleteListener {
        void onPasswordComplete(String password);
    }

    /**
     * Drops the tip line and pads the fee 20dp above and below to take up the room it left.
     */
    public void compactFeeLayout(){
        tvContentTips.setVisibility(View.GONE);
        int padding = ScreenUtils.dpToPx(20);
        tvTotalFee.setPadding(0,padding,0,padding);
    }

    public void setDialogTitle(String title) {
        tvDialogTitle.setText(title);
    }

    public void setContentTips(String content) {
        tvContentTips.setText(content);
    }

    public void setFeeTextColor(int color) {
        tvFeeUnit.setTextColor(color);
        tvTotalFee.setTextColor(color);
    }

    /**
     * Sizes the widget from the screen width. On a 1080px screen, 1080 / 6 * 5 = 900; minus 36dp
     * (108px at density 3) gives 792 wide and 792 / 6 = 132 high. The context must be a
     * BaseActivity, or the cast throws ClassCastException.
     */
    public final void adjustPwdWidgetSize() {
        int screenWidth = ScreenUtils.getScreenWidth((BaseActivity) context);

        int newWidth = screenWidth / 6 * 5;
        ViewGroup.LayoutParams lps = pwdEdit.getLayoutParams();
        lps.width = newWidth-ScreenUtils.dip2px(context,36);
        lps.height = lps.width / 6;

        pwdEdit.setLayoutParams(lps);
    }

    /**
     * 展示文字提示时，让支付信息处于不可用状态，拓展dialog的显示范围
     */
    public void showContentTips(String tipText) {
        llFeeInfo.setVisibility(View.GONE);
        int padding;
        // TextUtils.isEmpty treats null like "", so both get the smaller 12dp padding while any
        // text gets 24dp. The fee block is hidden either way.
        if (TextUtils.isEmpty(tipText)) {
            padding = ScreenUtils.dpToPx(12);
        }else {
            padding = ScreenUtils.dpToPx(24);
        }

        tvContentTips.setPadding(0,padding,0,padding);

        setContentTips(tipText);
    }

    @OnClick(R.id.closed_img)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.closed_img) {
            dismiss();
        }
    }

    @Override
    public void dismiss() {
        // After the first dismiss, unbind has nulled pwdEdit, so this check keeps a second dismiss
        // from throwing.
        if(pwdEdit != null)
            KeyboardUtils.hideSoftInput(pwdEdit);
        super.dismiss();
        // Nulling the unbinder makes unbind run only once; a repeat would throw "Bindings already
        // cleared.". Setters called after this point reach null view fields.
        if(unbinder27 != null) {
            unbinder27.unbind();
            unbinder27 = null;
        }
    }
}
