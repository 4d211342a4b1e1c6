/*
 * Shows a bottom dialog where the user picks how many vehicles' worth of an original waybill to
 * delete, capped by what is still unassigned. The constructor reads the order into counts and a
 * paid flag, loads the plus/minus icons, attaches a text watcher and sets the first UI state. That
 * order matters: the watcher must not fire on the starting text, and the first state needs both
 * the icons and the paid flag. Stepper clicks and typed input both reach billCount through the
 * EditText watcher, which also redraws the icons. Confirm asks again through a CoConfirmDialog
 * before handing the waybill id and count to the listener.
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
import com.solmetix.longcheng.bean.CoOrderBean;
import app.util.KeyboardUtils;

import app.dialog.BottomDialog;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;

public class CoDeleteOriginBillDialog extends BottomDialog {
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
    @BindView(R.id.tv_delete_hint)
    public TextView tvDeleteHint;
    public Context context;
    public Drawable addIcon;
    public Drawable reduceIcon;
    public Drawable addDisabledIcon;
    public Drawable reduceDisabledIcon;

    /**
     * Count currently chosen for deletion; the watcher re-reads it from etBillCount, so every
     * setText on that field also rewrites it.
     */
    public int billCount;
    /**
     * Upper bound for billCount, set once at construction as required minus assigned vehicles.
     */
    public int remainingCount;
    public CoOrderBean.DataBean billData;
    public DeleteOriginBillListener listener;
    /**
     * True when either the premium payment status or the order payment status is 1; a paid order
     * locks the count.
     */
    public boolean isPaid;
    public int assignedVehicleNum;//已派车数量
    public int requiredVehicleNum;//派车数量

    /**
     * Counts are set up first because the watcher and the icon choice read them. The watcher is
     * attached only after initBillCount has written the starting text, so that write does not call
     * refreshButtonState before the icons are loaded.
     */
    public CoDeleteOriginBillDialog(Context context, CoOrderBean.DataBean billData, DeleteOriginBillListener listener) {
        this(context, R.style.dialog);
        this.billData = billData;
        this.listener = listener;
        initBillCount();
        loadIcons();
        addBillCountWatcher();
        applyInitialState();
    }

    public CoDeleteOriginBillDialog(Context context, int themeRes) {
        super(context, themeRes);
        this.context = context;
    }


    @Override
    public int getLayoutId() {
        return R.layout.propmt_delete_origin_bill_dialog;
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    /**
     * tv_delete and iv_reduce both decrement, and tv_unit and iv_add both increment, each only
     * while unpaid and within 0..remainingCount. Writing the number into etBillCount fires the
     * watcher, which re-parses billCount and refreshes the icons; moving the selection keeps the
     * cursor after the last digit.
     */
    @OnClick({R.id.closed_img, R.id.tv_confirm, R.id.tv_delete, R.id.iv_reduce, R.id.tv_unit, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                KeyboardUtils.hideSoftInput(etBillCount);
                dismiss();
                break;
            case R.id.tv_delete:
            case R.id.iv_reduce:
                if (billCount > 0 && !isPaid) {
                    billCount--;
                    etBillCount.setText(StringUtils.toSafeString(billCount));
                    etBillCount.setSelection(etBillCount.getText().toString().length());
                } else {
                    return;
                }
                break;
            case R.id.tv_unit:
            case R.id.iv_add:
                if (billCount < remainingCount && !isPaid) {
                    billCount++;
                    etBillCount.setText(StringUtils.toSafeString(billCount));
                    etBillCount.setSelection(etBillCount.getText().toString().length());
                } else {
                    return;
                }
                break;
            case R.id.tv_confirm:
                // A zero count is refused with a toast; otherwise the keyboard is hidden and a
                // second dialog decides whether the listener runs.
                if (billCount == 0) {
                    ToastUtils.showCenterToast(context, context.getString(R.string.delete_origin_bill_number_cannot_be_empty));
                    return;
                }
                KeyboardUtils.hideSoftInput(etBillCount);
                CoConfirmDialog dialog = new CoConfirmDialog(context, 0, new CoConfirmDialog.ConfirmListener() {
                    @Override
                    public void onDialogConfirm(int position) {
                        // Runs only on confirmation and reads billCount at that moment, then
                        // closes this dialog as well.
                        if (listener != null) {
                            listener.deleteOriginBIllClick(billData.getWaybill_id(), billCount);
                        }
                        dismiss();
                    }

                    @Override
                    public void onDialogCancel(int position) {

                    }
                });
                // Styles from offset 7 up to 7 plus the length of the formatted count. For example,
                // the count 12 gives the range 7 to 9.
                dialog.setStyledContent(context.getString(R.string.delete_origin_bill_prompt, billCount), 7, String.valueOf(billCount).length() + 7, R.color.confirm_dialog_text_origin_bill);
                dialog.setCancelText(context.getString(R.string.sure));
                dialog.setThinkAgainText(context.getString(R.string.cancel));
                dialog.show();
                break;
            default:
                break;
        }
    }

    public final void loadIcons() {
        addIcon = context.getDrawable(R.drawable.add);
        addDisabledIcon = context.getDrawable(R.drawable.add_disabled);
        reduceIcon = context.getDrawable(R.drawable.reduce);
        reduceDisabledIcon = context.getDrawable(R.drawable.bill_btn_reduce_disabled);
    }

    /**
     * Needs billData set and the views bound. With 5 required and 2 assigned vehicles,
     * remainingCount and billCount both become 3, the field shows 3 and the reminder text is
     * formatted with 3.
     */
    public final void initBillCount() {
        assignedVehicleNum = billData.getAssigned_vehicle_num();//已经分配的数量
        requiredVehicleNum = billData.getRequired_vehicle_num();//原单数量
        isPaid = (billData.getPremiums_pay_status() == 1 || billData.getPay_status() == 1);//判断是否支付
        remainingCount = (requiredVehicleNum - assignedVehicleNum);//可划分数量
        billCount = remainingCount;
        etBillCount.setText(StringUtils.toSafeString(remainingCount));
        etBillCount.setSelection(etBillCount.getText().toString().length());
        tvRemainderBills.setText(context.getString(R.string.delete_origin_bill_remind, remainingCount));
    }


    public final void addBillCountWatcher() {
        etBillCount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When limitToMax returns true the rest is skipped for this change; otherwise the
                // text is parsed into billCount and the icons follow.
                if (OrderFormatUtils.limitToMax(s, etBillCount, remainingCount)) {
                    return;
                }
                String countStr = etBillCount.getText().toString();
                billCount = NumberUtils.toInt(countStr);
                refreshButtonState();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * Hides the hint, re-enables input, then picks icons by where billCount sits: with
     * remainingCount 3, a count of 0 greys minus, 3 greys plus, and 1 or 2 leaves both active.
     * With remainingCount 0 the first branch wins, so only minus is greyed.
     */
    public final void refreshButtonState() {
        tvDeleteHint.setVisibility(View.GONE);
        etBillCount.setEnabled(true);
        if (billCount == 0) {//点击减号 使图片变灰并禁用
            ivReduce.setImageDrawable(reduceDisabledIcon);
            ivAdd.setImageDrawable(addIcon);

        } else if (billCount >= remainingCount) {//点击加号 不能大于剩余数量
            ivReduce.setImageDrawable(reduceIcon);
            ivAdd.setImageDrawable(addDisabledIcon);
        } else {
            ivReduce.setImageDrawable(reduceIcon);
            ivAdd.setImageDrawable(addIcon);
        }
    }


    /**
     * A paid order gets a disabled field, both icons greyed, the hint shown and no keyboard; an
     * unpaid one gets the normal icon state and the soft keyboard on the count field.
     */
    public final void applyInitialState() {
        if (isPaid) {
            //设置输入框无法输入，按钮全部禁用并且置灰
            etBillCount.setEnabled(false);
            ivReduce.setImageDrawable(reduceDisabledIcon);
            ivAdd.setImageDrawable(addDisabledIcon);
            tvDeleteHint.setVisibility(View.VISIBLE);
        } else {
            refreshButtonState();
            KeyboardUtils.showSoftInput(etBillCount);
        }
    }


    /**
     * Receives the waybill id from billData and the count the user confirmed.
     */
    public interface DeleteOriginBillListener {
        void deleteOriginBIllClick(String id, int count);
    }
}
