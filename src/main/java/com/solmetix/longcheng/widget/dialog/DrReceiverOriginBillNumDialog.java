/*
 * Bottom-sheet dialog that lets the user pick how many bills to take from a waybill, bounded by
 * the waybill's required vehicle count minus its assigned count. The constructor derives that
 * bound, loads the plus/minus icons, attaches a text watcher and then paints the buttons, in that
 * order because refreshButtons reads both the counts and the drawables. Plus, minus and typing all
 * go through the edit text: clicks rewrite its text, and the watcher parses it back into
 * currentBillCount and repaints the icons. Confirm opens a second confirmation dialog, and only
 * that dialog's confirm callback hands the count to OnBillCountConfirmListener and closes this
 * one.
 */
package com.solmetix.longcheng.widget.dialog;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.DrWayBillBean;
import app.util.KeyboardUtils;

import app.dialog.BottomDialog;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;

public class DrReceiverOriginBillNumDialog extends BottomDialog {

    @BindView(R.id.tv_remainderBills)
    public TextView tvRemainderBills;
    @BindView(R.id.tv_unit)
    public TextView tvUnit;
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.tv_confirm)
    public TextView tvConfirm;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;
    @BindView(R.id.tv_delete)
    public TextView tvDelete;
    @BindView(R.id.iv_reduce)
    public ImageView ivReduce;
    @BindView(R.id.iv_add)
    public ImageView ivAdd;
    @BindView(R.id.et_bill_count)
    public EditText etBillCount;

    /**
     * Enabled/disabled icon pairs swapped in by refreshButtons; they must be loaded before the
     * first refresh or the buttons would be given null drawables.
     */
    public Drawable addEnabledIcon;
    public Drawable addDisabledIcon;
    public Drawable reduceEnabledIcon;
    public Drawable reduceDisabledIcon;
    public int requiredVehicleNum;
    public int assignedVehicleNum;
    /**
     * Upper bound for currentBillCount, computed once in initBillCounts as required minus assigned
     * vehicles and never recomputed while the dialog is open.
     */
    public int remainingBillCount;
    /**
     * Count shown in etBillCount; written by the text watcher and by the plus/minus clicks, and
     * read when the user confirms.
     */
    public int currentBillCount;
    public DrWayBillBean wayBill;
    public Context context;
    public OnBillCountConfirmListener confirmListener;

    public DrReceiverOriginBillNumDialog(Context context, DrWayBillBean wayBill, OnBillCountConfirmListener confirmListener) {
        // Delegating first stores context, which initBillCounts and loadIcons read to resolve
        // strings and drawables.
        this(context, R.style.bottom_dialog_theme);
        this.wayBill = wayBill;
        this.confirmListener = confirmListener;
        initBillCounts();
        loadIcons();
        // The watcher is attached after initBillCounts writes the initial text, so that first
        // write does not pass through it; initView repaints the buttons explicitly instead.
        initTextWatcher();
        initView();

    }

    public DrReceiverOriginBillNumDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * 初始化默认调单数据（可调单数、已派单数）
     */
    public final void initBillCounts() {
        assignedVehicleNum = wayBill.getAssigned_vehicle_num();
        requiredVehicleNum = wayBill.getRequired_vehicle_num();
        // Example: required 5 and assigned 2 give 3 remaining and a starting count of 1; when
        // nothing remains the count starts at 0.
        remainingBillCount = requiredVehicleNum - assignedVehicleNum;
        currentBillCount = remainingBillCount > 0 ? 1 : 0;
        etBillCount.setText(StringUtils.intToString(currentBillCount));
        // Moves the cursor to the end of the digits so further typing appends to the number.
        etBillCount.setSelection(etBillCount.getText().toString().length());

        tvRemainderBills.setText(context.getString(R.string.remainder_bills, remainingBillCount));
    }

    /**
     * 加载相应的 icon
     */
    public final void loadIcons() {
        addEnabledIcon = context.getDrawable(R.mipmap.img_add_red_white_circle);
        addDisabledIcon = context.getDrawable(R.mipmap.img_add_grey_circle);
        reduceEnabledIcon = context.getDrawable(R.mipmap.img_reduce_red_white_circle);
        reduceDisabledIcon = context.getDrawable(R.mipmap.img_reduce_grey_circle);
    }

    /**
     * dialog布局设置
     */
    @Override
    public int getLayoutId() {
        return R.layout.dialog_dr_receiver_origin_bill_num;
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }


    public final void initTextWatcher() {
        etBillCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When limitToMax returns true the text is not parsed here, so currentBillCount
                // keeps its previous value and the icons are not repainted.
                boolean isLimit = OrderFormatUtils.limitToMax(s, etBillCount, remainingBillCount);
                if (!isLimit) {
                    String billCountStr = etBillCount.getText().toString();
                    currentBillCount = NumberUtils.toInt(billCountStr);
                    refreshButtons();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * 底层数字改动逻辑
     */
    public final void refreshButtons() {
        etBillCount.setEnabled(true);
        // With remainingBillCount 3: count 0 greys the minus icon, count 3 or more greys the plus
        // icon, and count 1 or 2 leaves both red.
        if (currentBillCount == 0) {
            ivReduce.setImageDrawable(reduceDisabledIcon);
            ivAdd.setImageDrawable(addEnabledIcon);
        } else if (currentBillCount >= remainingBillCount) {
            ivReduce.setImageDrawable(reduceEnabledIcon);
            ivAdd.setImageDrawable(addDisabledIcon);
        } else {
            ivReduce.setImageDrawable(reduceEnabledIcon);
            ivAdd.setImageDrawable(addEnabledIcon);
        }
    }

    public final void initView() {
        refreshButtons();
        KeyboardUtils.showSoftInput(etBillCount);
    }

    @OnClick({R.id.closed_img, R.id.tv_confirm, R.id.tv_delete, R.id.iv_reduce, R.id.tv_unit, R.id.iv_add})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.closed_img:
                KeyboardUtils.hideSoftInput(etBillCount);
                dismiss();
                break;
            // The unit label acts as a second plus button, and below the delete label acts as a
            // second minus button.
            case R.id.iv_add:
            case R.id.tv_unit:
                if (currentBillCount >= this.remainingBillCount) {
                    return;
                }
                currentBillCount++;
                // Setting the text fires the watcher, which re-reads the count and repaints the
                // icons, so this path needs no direct refreshButtons call.
                etBillCount.setText(StringUtils.intToString(currentBillCount));
                etBillCount.setSelection(etBillCount.getText().toString().length());
                break;
            case R.id.iv_reduce:
            case R.id.tv_delete:
                if (currentBillCount <= 0) {
                    return;
                }
                currentBillCount--;
                etBillCount.setText(StringUtils.intToString(currentBillCount));
                etBillCount.setSelection(etBillCount.getText().toString().length());
                break;
            case R.id.tv_confirm:
                // A zero count only shows a toast and leaves this dialog open.
                if (currentBillCount == 0) {
                    ToastUtils.showCenterToast(context, context.getString(R.string.co_delete_origin_bill_view_clicked_toast));
                    return;
                }
                KeyboardUtils.hideSoftInput(etBillCount);
                CoConfirmDialog confirmDialog = new CoConfirmDialog(context, 0, new CoConfirmDialog.ConfirmListener() {
                    @Override
                    public void onDialogConfirm(int type) {
                        if (confirmListener != null) {
                            // currentBillCount is read when the user confirms in the second
                            // dialog, not when that dialog was built.
                            confirmListener.confirm(wayBill.getWaybill_id(), currentBillCount);
                        }
                        dismiss();
                    }

                    @Override
                    public void onDialogCancel(int type) {
                    }
                });
                // The highlighted span starts at offset 4 and is as long as the digits in the edit
                // text, which are the formatted current count.
                confirmDialog.setStyledContent(context.getString(R.string.dr_receiver_origin_bill_num_text, currentBillCount),
                        4, 4 + etBillCount.getText().toString().length(), R.color.color_approval_reason_text_2);
                confirmDialog.setCancelText(context.getString(R.string.add_address));
                confirmDialog.setThinkAgainText(context.getString(R.string.co_load_up_load_info_text));
                confirmDialog.setCancelBackground(R.drawable.shape_solid_right_bottom_16_red);
                confirmDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the waybill id and the chosen count once the user confirms in the second dialog.
     */
    public interface OnBillCountConfirmListener {
        void confirm(String wayBillId, int currentBillCount);
    }
}
