/*
 * Shows a bottom dialog where the user picks how many of a waybill's remaining vehicle slots to
 * use, then confirms and hands the waybill id and count to a listener. The remaining count is
 * required minus assigned, and selectedCount holds the choice. The plus and minus buttons change
 * the choice only by rewriting the EditText, whose text watcher parses the text back into
 * selectedCount and refreshes the button icons. Confirming opens a second confirmation dialog, and
 * only its confirm button reports the count and closes this dialog.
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
import com.solmetix.logistics.bean.DrWayBillBean;
import app.util.KeyboardUtils;

import app.ui.dialog.BottomDialogBase;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;

public class DrReceiverOriginBillNumDialog extends BottomDialogBase {
    public DrWayBillBean waybillBean;

    public OnBillNumConfirmListener callback;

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

    @BindView(R.id.tv_unit)
    public TextView tvUnit;

    @BindView(R.id.iv_add)
    public ImageView ivAdd;

    @BindView(R.id.et_bill_count)
    public EditText etBillCount;
    @BindView(R.id.tv_remainder_bills)
    public TextView tvRemainderBills;

    /**
     * This is the upper bound for selectedCount. It is zero or negative when assigned is at least
     * required.
     */
    public int remainderCount;

    // 已经指派
    public int assignedNum;
    // 总共需要
    public int requiredNum;

    public Drawable addDisabledDrawable;

    public Drawable addEnabledDrawable;

    public Drawable reduceDisabledDrawable;

    public Drawable reduceEnabledDrawable;

    /**
     * The text watcher keeps this in step with the EditText text.
     */
    public int selectedCount;

    public Context dialogContext;


    public DrReceiverOriginBillNumDialog(Context context, DrWayBillBean waybillBean, OnBillNumConfirmListener listener) {
        this(context, R.style.BottomDialog);
        this.waybillBean = waybillBean;
        this.callback = listener;

        // The bound views must already be set here, since bindCounts writes to them. Order
        // matters: bindCounts fills the views before addTextWatcher attaches, so its initial
        // setText skips the watcher. setupDialog then runs updateButtons after loadDrawables has
        // filled the icons it needs.
        bindCounts();

        loadDrawables();

        addTextWatcher();

        setupDialog();
    }

    /**
     * Stores the context used for drawables, strings and toasts. The other constructor's steps
     * rely on it being set first.
     */
    public DrReceiverOriginBillNumDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.dialogContext = context;
    }

    public final void loadDrawables() {
        addEnabledDrawable = dialogContext.getDrawable(R.drawable.icon_add_enabled);
        addDisabledDrawable = dialogContext.getDrawable(R.drawable.icon_add_disabled);
        reduceEnabledDrawable = dialogContext.getDrawable(R.drawable.co_view_move_reduce_enable_btn_shape_vector);
        reduceDisabledDrawable = dialogContext.getDrawable(R.drawable.co_view_move_reduce_btn_bg_shape_vector);
    }

    public final void bindCounts() {
        assignedNum = waybillBean.getAssigned_vehicle_num();
        requiredNum = waybillBean.getRequired_vehicle_num();
        // Example: required 5 and assigned 3 give 2 remaining and a starting choice of 1. Required
        // 3 and assigned 3 give 0 remaining and a starting choice of 0.
        remainderCount = requiredNum - assignedNum;
        selectedCount = remainderCount > 0 ? 1 : 0;
        etBillCount.setText(StringUtils.objectToString(selectedCount));
        etBillCount.setSelection(etBillCount.getText().toString().length());
        tvRemainderBills.setText(dialogContext.getString(R.string.remainder_waybill_count, remainderCount));
    }

    public final void addTextWatcher() {
        etBillCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When filterMaxInput reports true, selectedCount and the icons keep their
                // previous values for this change.
                boolean isOverLimit = OrderFormatter.filterMaxInput(s, etBillCount, remainderCount);
                if (!isOverLimit) {
                    String countStr = etBillCount.getText().toString();
                    // Every setText from the plus and minus branches also lands here, which is how
                    // the icons follow those clicks.
                    selectedCount = NumberUtils.parseIntSafe(countStr);
                    updateButtons();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick({R.id.closed_img, R.id.tv_confirm, R.id.tv_delete, R.id.iv_reduce, R.id.tv_unit, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                KeyboardUtils.hideSoftInput(etBillCount);
                dismiss();
                break;
            case R.id.tv_confirm:
                // Blocks confirmation with a toast when nothing is chosen, such as when no slots
                // remained at the start.
                if (selectedCount == 0) {
                    ToastUtils.showToast(dialogContext, dialogContext.getString(R.string.toast_no_select_count));
                    return;
                }
                KeyboardUtils.hideSoftInput(etBillCount);
                // Cancel leaves this dialog open. Only the confirm callback reports to the
                // listener and dismisses.
                CoConfirmDialog confirmDialog = new CoConfirmDialog(dialogContext, 0, new CoConfirmDialog.DialogCallback() {
                    @Override
                    public void onDialogConfirm(int type) {
                        if (null != callback) {
                            callback.onBillNumConfirm(waybillBean.getWaybill_id(), selectedCount);
                        }
                        dismiss();
                    }

                    @Override
                    public void onDialogCancel(int type) {

                    }
                });

                // Styles the span that starts at offset 4 and is as long as the typed count text,
                // so a count of 12 styles characters 4 to 6.
                confirmDialog.setStyledContent(dialogContext.getString(R.string.receiver_origin_count_confirm,
                        selectedCount), 4, etBillCount.getText().toString().length() + 4, R.color.waybill_order_status_color);
                confirmDialog.setCancelText(dialogContext.getString(R.string.sure));
                confirmDialog.setConfirmText(dialogContext.getString(R.string.ok));
                confirmDialog.setCancelBackground(R.drawable.non_selected_button_bg);
                confirmDialog.show();
                break;
            case R.id.tv_delete:
            case R.id.iv_reduce:
                // Stops at zero. The new value reaches the EditText and, through the watcher, the
                // icons.
                if (selectedCount <= 0) {
                    return;
                }
                selectedCount--;
                etBillCount.setText(StringUtils.objectToString(selectedCount));
                etBillCount.setSelection(etBillCount.getText().toString().length());
                break;
            case R.id.tv_unit:
            case R.id.iv_add:
                // Stops at remainderCount, so with 2 remaining, taps go 1, then 2, and then do
                // nothing.
                if (selectedCount >= remainderCount) {
                    return;
                }

                selectedCount++;
                etBillCount.setText(StringUtils.objectToString(selectedCount));
                etBillCount.setSelection(etBillCount.getText().toString().length());
                break;
        }
    }

    public final void updateButtons() {
        etBillCount.setEnabled(true);
        // Zero is tested first, so at zero the add icon shows enabled whatever remainderCount is.
        // A count at or above the limit shows add disabled.
        if (selectedCount == 0) {
            ivReduce.setImageDrawable(reduceDisabledDrawable);
            ivAdd.setImageDrawable(addEnabledDrawable);
        } else if (selectedCount >= remainderCount) {
            ivReduce.setImageDrawable(reduceEnabledDrawable);
            ivAdd.setImageDrawable(addDisabledDrawable);
        } else {
            ivReduce.setImageDrawable(reduceEnabledDrawable);
            ivAdd.setImageDrawable(addEnabledDrawable);
        }
    }

    public final void setupDialog() {
        updateButtons();
        // Opens the keyboard on the count field so the user can type a count straight away.
        KeyboardUtils.showSoftInput(etBillCount);
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.receiver_org_bill_count_dialog_layout;
    }

    public interface OnBillNumConfirmListener {
        /**
         * 设置指派司机数
         *
         * @param billId   运单ID
         * @param billNum  单数
         */
        void onBillNumConfirm(String billId, int billNum);
    }
}
