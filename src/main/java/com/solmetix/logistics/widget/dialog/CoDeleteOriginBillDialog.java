/*
 * Lets the user pick how many of a waybill's remaining vehicle slots to delete, then confirms the
 * choice and reports it. The constructor reads the waybill bean to get the upper bound and the
 * lock state, fills the count field, loads the button images, attaches the text watcher and sets
 * the starting state, in that order. After that, the field and the plus/minus clicks share the
 * count value: clicks rewrite the EditText, and the watcher parses the text back into count and
 * refreshes the button images. Pressing confirm opens a second dialog, and only that dialog's
 * confirm callback passes the waybill id and count to the listener.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CoOrderBean;
import app.util.KeyboardUtils;

import app.ui.dialog.BottomDialogBase;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;

/**
 * description：删除某个订单的货源dialog
 */

public class CoDeleteOriginBillDialog extends BottomDialogBase {
    @BindView(R.id.tv_recheck)
    public TextView tvConfirm;
    @BindView(R.id.ll_top)
    public RelativeLayout moreLl;
    @BindView(R.id.iv_closed)
    public ImageView closedImg;
    @BindView(R.id.tv_left_right)
    public TextView tvDelete;
    @BindView(R.id.iv_title)
    public ImageView ivReduce;
    @BindView(R.id.tv_title)
    public TextView tvUnit;
    @BindView(R.id.img_main)
    public ImageView ivAdd;
    @BindView(R.id.et_bill_count)
    public EditText etBillCount;
    /**
     * Set only in the two-argument constructor, and used for drawables, strings, toasts and the
     * confirm dialog, so every path relies on that constructor having run.
     */
    public Context context2;
    public Drawable addDrawable;
    public Drawable addDisabledDrawable;
    public Drawable reduceDrawable;
    public Drawable reduceDisabledDrawable;
    @BindView(R.id.tv_remainder_bills)
    public TextView tvRemainderBills;
    @BindView(R.id.tv_delete_hint)
    public TextView tvDeleteHint;
    /**
     * Upper bound for count, equal to required minus assigned vehicles with no clamping; for
     * example 5 required and 2 assigned gives 3.
     */
    public int maxCount;
    public int assignedVehicleNum;
    public int requiredVehicleNum;
    /**
     * Current selection. It starts at maxCount and is changed by the plus/minus clicks and by the
     * watcher parsing the field.
     */
    public int count;

    /**
     * 是否锁定
     */
    public boolean locked;

    public DeleteOriginBillListener listener;
    public CoOrderBean.DataBean dataBean;


    /**
     * The calls after the field assignments run in a fixed order; dataBean must be set first
     * because initData reads it.
     */
    public CoDeleteOriginBillDialog(Context context, CoOrderBean.DataBean dataBean, DeleteOriginBillListener listener) {
        this(context, R.style.bottom_dialog_theme);
        this.dataBean = dataBean;
        this.listener = listener;

        // Runs before addTextWatcher, so the initial setText does not go through the watcher and
        // count keeps the value maxCount assigned here.
        initData();

        // Must come before initState, because updateButtons and the locked branch set these
        // drawables on the image views.
        initDrawables();

        addTextWatcher();

        initState();
    }

    public CoDeleteOriginBillDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context2 = context;
    }

    public final void initDrawables() {
        addDrawable = context2.getDrawable(R.mipmap.img_add_blue_white_circle);
        addDisabledDrawable = context2.getDrawable(R.mipmap.img_add_grey_circle);
        reduceDrawable = context2.getDrawable(R.mipmap.img_reduce_blue_white_circle);
        reduceDisabledDrawable = context2.getDrawable(R.mipmap.img_reduce_grey_circle);

    }

    /**
     * Called once per confirmed deletion, with the waybill id and the count as it stands when the
     * second dialog is confirmed.
     */
    public interface DeleteOriginBillListener {
        void deleteOriginBIllClick(String waybillId, int count);
    }


    public final void initData() {

        // Expects the bound views to exist already, because the same method also writes into
        // etBillCount and tvRemainderBills.
        assignedVehicleNum = dataBean.getAssigned_vehicle_num();
        requiredVehicleNum = dataBean.getRequired_vehicle_num();

        //判断当前运单是否锁定
        locked = dataBean.getPremiums_pay_status() == 1 || dataBean.getPay_status() == 1;

        maxCount = requiredVehicleNum - assignedVehicleNum;
        count = maxCount;

        etBillCount.setText(StringUtils.objectToString(maxCount));
        // Puts the cursor after the last digit so typing appends; the same step follows every
        // programmatic setText below.
        etBillCount.setSelection(etBillCount.getText().toString().length());
        tvRemainderBills.setText(context2.getString(R.string.remainder_bills, maxCount));
    }


    public final void addTextWatcher() {
        etBillCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //过滤超过最大值的输入
                if (!OrderFormatter.filterMaxInput(s, etBillCount, maxCount)) {
                    // The text is parsed into count only when filterMaxInput returns false; when
                    // it returns true, count keeps its previous value and the buttons are not
                    // refreshed here.
                    String trim = etBillCount.getText().toString();
                    CoDeleteOriginBillDialog.this.count = NumberUtils.parseIntSafe(trim);
                    updateButtons();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Single handler for the close, confirm, two reduce and two add ids; the binder attaches it to
     * each of these views.
     */
    @OnClick({R.id.iv_closed, R.id.tv_recheck, R.id.tv_left_right, R.id.iv_title, R.id.tv_title,R.id.img_main})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_closed:
                // Hides the keyboard before dismissing so it is not left open over the screen
                // below.
                KeyboardUtils.hideSoftInput(etBillCount);
                dismiss();
                break;
            case R.id.tv_recheck:
                //数量为0时给出提示
                if(count==0){
                    // With a count of zero there is nothing to delete, so the user gets a toast
                    // and no confirm dialog opens.
                    ToastUtils.showToast(context2,context2.getString(R.string.co_delete_origin_bill_view_clicked_toast));
                    return;
                }

                KeyboardUtils.hideSoftInput(etBillCount);

                // The callback reads the outer count field when confirm fires, not when the dialog
                // is built.
                CoConfirmDialog dialog = new CoConfirmDialog(context2, 0, new CoConfirmDialog.DialogCallback() {
                    @Override
                    public void onDialogConfirm(int requestCode) {
                        if (listener != null) {
                            listener.deleteOriginBIllClick(dataBean.getWaybill_id(), count);
                        }
                        // This dialog is dismissed only on confirm; cancel does nothing, so the
                        // user comes back to the count picker.
                        dismiss();
                    }

                    @Override
                    public void onDialogCancel(int requestCode) {

                    }
                });
                // Styles characters 7 up to 7 plus the length of the formatted count, so the format
                // string must place the number at offset 7. For example, count 12 styles 7 to 9.
                dialog.setStyledContent(context2.getString(R.string.co_confirm_delete_origin_count, count),
                        7, String.valueOf(count).length() + 7, R.color.color_user_role_text);
                dialog.setCancelText(context2.getString(R.string.add_address));
                dialog.setThinkAgainText(context2.getString(R.string.co_load_up_load_info_text));

                dialog.show();
                break;

            case R.id.iv_title:
            // Both views lower the count. For example, 3 becomes 2 and the field shows "2";
            // setText fires the watcher, which parses 2 back into count and calls updateButtons.
            case R.id.tv_left_right:
                if (count > 0 && !locked) {
                    count--;
                    etBillCount.setText(StringUtils.objectToString(count));
                    etBillCount.setSelection(etBillCount.getText().toString().length());
                } else {
                    // When count is already 0 or the waybill is locked, nothing happens.
                    return;
                }
                break;
            case R.id.img_main:
            case R.id.tv_title:
                // Raises the count by one, but never past maxCount: with maxCount 3 and count 3,
                // the click is ignored.
                if (count < maxCount && !locked) {
                    count++;
                    etBillCount.setText(StringUtils.objectToString(count));
                    etBillCount.setSelection(etBillCount.getText().toString().length());
                } else {
                    return;
                }
                break;
        }
    }

    /**
     * Maps count to the images: at 0, minus is grey and plus is blue; at maxCount or above, minus
     * is blue and plus is grey; otherwise both are blue. It also re-enables the field and hides
     * the hint, which undoes the locked look, so initState calls it only in the unlocked branch.
     */
    public final void updateButtons() {
        tvDeleteHint.setVisibility(View.GONE);
        etBillCount.setEnabled(true);
        if(count==0){
            ivReduce.setImageDrawable(reduceDisabledDrawable);
            ivAdd.setImageDrawable(addDrawable);
        }else if(count >= maxCount){
            ivReduce.setImageDrawable(reduceDrawable);
            ivAdd.setImageDrawable(addDisabledDrawable);
        }else {
            ivReduce.setImageDrawable(reduceDrawable);
            ivAdd.setImageDrawable(addDrawable);
        }
    }

    /**
     * 初始化dialog的输入框的状态
     */
    public final void initState() {
        //如果运单已经锁定，则禁用编辑框
        if (locked) {
            // Locked waybills get a read-only field, both buttons greyed and the hint shown; the
            // click handler's locked checks block the buttons as well.
            etBillCount.setEnabled(false);
            ivReduce.setImageDrawable(reduceDisabledDrawable);
            ivAdd.setImageDrawable(addDisabledDrawable);
            tvDeleteHint.setVisibility(View.VISIBLE);
        } else {
            // In the unlocked state the images are set for the starting count, which equals
            // maxCount.
            updateButtons();
            //弹出软键盘
            KeyboardUtils.showSoftInput(etBillCount);
        }
    }


    @Override
    public boolean usesButterKnife() {
        return true;
    }

    @Override
    public int getLayoutId() {
        // Layout that supplies every id bound in this class.
        return R.layout.dialog_co_delete_origin_bill;
    }
}
