/*
 * Bottom confirmation dialog for a fee change that notifies ConfirmListener when the done button
 * is pressed. In modify mode it swaps the tip and button texts and shows an extra sign tip. The
 * two-argument constructor does not bind views. The listener constructors bind after delegating,
 * so only they leave the view fields set and unbinder non-null. applyModifyState depends on that
 * binding having happened first.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.longcheng.R;

import app.dialog.BaseDialog;

/*综合费修改*/
public class CoModifyFeeConfirmDialog extends BaseDialog {
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.tv_modify_done_btn)
    public TextView tvModifyDoneBtn;
    public Unbinder unbinder;
    public ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirmed();
    }

    @BindView(R.id.tv_modify_done_tips)
    public TextView tvModifyDoneTips;
    @BindView(R.id.tv_sign_modify_tips)
    public TextView tvSignModifyTips;
    /**
     * Read only by applyModifyState; false leaves the layout's own texts in place.
     */
    public boolean modifyMode;

    public CoModifyFeeConfirmDialog(Context context, ConfirmListener listener) {
        this(context, R.style.bottom_dialog_theme);
        unbinder = ButterKnife.bind(this);
        this.listener = listener;
    }

    /**
     * Leaves the views unbound: a dialog built only through this constructor has null view fields,
     * and dismiss skips unbinding because unbinder stays null.
     */
    public CoModifyFeeConfirmDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public CoModifyFeeConfirmDialog(Context context, boolean modifyMode, ConfirmListener listener) {
        this(context, R.style.bottom_dialog_theme);
        unbinder = ButterKnife.bind(this);
        this.listener = listener;
        this.modifyMode = modifyMode;
        // Must follow bind, because it writes to the bound TextViews.
        applyModifyState();
    }

    /**
     * Writes the default tip and button strings, undoing the text changes of applyModifyState but
     * not the sign tip's visibility.
     */
    public void setDefaultTexts() {
        tvModifyDoneTips.setText(context.getString(R.string.modify_done_tips));
        tvModifyDoneBtn.setText(context.getString(R.string.modify_done_btn));
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_modify_fee_confirm;
    }

    @Override
    public void initViews() {
        super.initViews();
        Window dialogWindow = this.getWindow();

        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.bottom_dialog_animation);

        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    @OnClick({R.id.closed_img, R.id.tv_modify_done_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.tv_modify_done_btn:
                // Here dismiss runs before the callback and a null listener is skipped; the
                // callback reads no views, so the fields cleared by unbinding do not matter.
                dismiss();
                if (listener != null) listener.onConfirmed();
                break;
        }
    }

    /**
     * Does nothing when modifyMode is false; the sign tip is made visible here but never hidden.
     */
    public final void applyModifyState() {
        if (modifyMode) {
            tvSignModifyTips.setVisibility(View.VISIBLE);
            tvModifyDoneTips.setText(context.getString(R.string.co_modify_done_t));
            tvModifyDoneBtn.setText(context.getString(R.string.co_modify_done_to_sign));
        }
    }

}
