/*
 * Bottom sheet that collects settlement-bill filter criteria: a time preset with start and end
 * dates, a lower and upper price limit, and a bill type. It returns them through
 * OnFilterConfirmListener when confirm is tapped. The nine-argument constructor receives the
 * caller's current values, builds two grids of CoBatchSortBean options and pre-fills the limit
 * boxes. From then on the public state fields hold the selection and are updated by grid taps,
 * text watchers and month pickers. Reset writes the default fields back, and confirm passes the
 * state fields to the listener and dismisses.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.longcheng.bean.CoBatchSortBean;
import com.solmetix.logistics.consignor.view.adapter.CoBatchSortViewAdapter;

import app.decoration.GridSpacingDecoration;
import app.ui.dialog.BottomDialogBase;
import app.ui.dialog.MonthPickerDialog;
import app.util.DateUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 待签收结算单筛选对话框
 */
public class CoWaitSignSettleBillFilterDialog extends BottomDialogBase {

    // 筛选确认回调
    public interface OnFilterConfirmListener {
        /**
         * Called only from the confirm button, where filterEnable is passed as true. The limit
         * strings arrive as typed, after the "." normalisation, with no check that the lower limit
         * is below the upper one.
         */
        void onFilterConfirm(int timeType, String startTime, String endTime, String limitStart, String limitEnd, int billType, boolean filterEnable);
    }

    /**
     * 控件绑定
     */
    @BindView(R.id.closed_img) public ImageView closedImg;
    @BindView(R.id.more_ll) public RelativeLayout moreLl;
    // 时间筛选
    @BindView(R.id.recycle_view_time) public RecyclerView recycleViewTime;
    @BindView(R.id.tv_time_start) public TextView tvTimeStart;
    @BindView(R.id.ll_time_select_start) public RelativeLayout llTimeSelectStart;
    @BindView(R.id.tv_time_end) public TextView tvTimeEnd;
    @BindView(R.id.ll_time_select_end) public RelativeLayout llTimeSelectEnd;
    // 限价输入控件
    @BindView(R.id.et_limits_start) public EditText etLimitsStart;
    @BindView(R.id.ll_limits_start) public RelativeLayout llLimitsStart;
    @BindView(R.id.et_limits_end) public EditText etLimitsEnd;
    @BindView(R.id.ll_limits_end) public RelativeLayout llLimitsEnd;
    // 账单类型筛选
    @BindView(R.id.recycle_view_bill_type) public RecyclerView recycleViewBillType;
    // 操作按钮
    @BindView(R.id.tv_reset_btn) public TextView tvResetBtn;
    @BindView(R.id.tv_confirm_btn) public TextView tvConfirmBtn;

    // 时间筛选状态变量
    public int timeType;
    /**
     * Date order is checked with String.compareTo, so both values must share one zero-padded
     * format for those checks to hold.
     */
    public String startTime, endTime;
    // 限价变量
    public String limitStart, limitEnd;
    // 账单类型变量
    public int billType;
    // 筛选回调与依赖项
    public OnFilterConfirmListener filterListener;
    /**
     * When true, the time grid gets a fifth option, type 6, after the four fixed presets.
     */
    public boolean showExtraTimeOption;
    /**
     * Set by the two-argument constructor and used for string lookups, adapters, toasts and
     * pickers.
     */
    public Context dialogContext;

    // 列表数据
    public List<CoBatchSortBean> timeItems = new ArrayList<>();
    public List<CoBatchSortBean> billTypeItems = new ArrayList<>();
    // 适配器
    public CoBatchSortViewAdapter timeAdapter;
    public CoBatchSortViewAdapter billTypeAdapter;

    // 默认筛选值
    public int defaultTimeType = 0;
    public String defaultStartDate = "2021-01-01";
    /**
     * Evaluated once when the dialog is built, so a reset always restores the day the dialog was
     * created.
     */
    public String defaultEndDate = DateUtils.getToday();
    /**
     * -1 is the "all" option built in fillBillTypeItems.
     */
    public int defaultBillType = -1;
    public String defaultLimit = "0";
    /**
     * Not assigned anywhere in this class; resetLimitPrice copies whatever it holds into limitEnd.
     */
    public String limitReset;

    // 构造方法：默认主题
    public CoWaitSignSettleBillFilterDialog(Context context, boolean showExtraTimeOption, int timeType, String startTime, String endTime, String limitStart, String limitEnd, int billType, OnFilterConfirmListener filterListener) {
        // Chains to the two-argument constructor first, so dialogContext is set and the field
        // initialisers have run before the setup methods read them.
        this(context, R.style.Theme_AppCompat_Dialog_Alert_Self);
        this.showExtraTimeOption = showExtraTimeOption;
        this.timeType = timeType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.limitStart = limitStart;
        this.limitEnd = limitEnd;
        this.billType = billType;
        this.filterListener = filterListener;

        // The time adapter's listener calls billTypeAdapter, which only setupBillTypeList assigns,
        // so both setup calls must finish before any time option can be tapped.
        setupTimeList();
        setupBillTypeList();
        setupLimitInputs();
    }

    /**
     * Used on its own, this builds no lists and leaves the state fields at Java defaults; only the
     * nine-argument path runs the setup methods.
     */
    public CoWaitSignSettleBillFilterDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.dialogContext = context;
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_wait_sign_settle_bill_filter;
    }

    /**
     * 初始化账单类型列表（含筛选状态）
     */
    public final void setupBillTypeList() {
        // 初始化选项数据
        fillBillTypeItems(billType);
        // 设置网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(dialogContext, 3);
        // Three columns per row; the bill-type list has three options, so they fill one row.
        recycleViewBillType.setLayoutManager(layoutManager);
        // 未添加过间距时添加间距
        if (recycleViewBillType.getItemDecorationCount() == 0) {
            recycleViewBillType.addItemDecoration(new GridSpacingDecoration(12, layoutManager));
        }
        // 创建适配器
        billTypeAdapter = new CoBatchSortViewAdapter(dialogContext, billTypeItems, new CoBatchSortViewAdapter.OnSortSelectedListener() {
            @Override
            public void onSortSelected(CoBatchSortBean bean) {
                //更新账单类型状态
                billType = bean.getType();
            }
        });
        recycleViewBillType.setAdapter(billTypeAdapter);
    }

    //设置限价输入框
    public final void setupLimitInputs() {
        // 设置提示文字
        OrderFormatter.setHintWithSize(etLimitsStart,dialogContext.getString(R.string.hint_please_input),14);
        // The text is set before the watcher is added, so filling the caller's value does not run
        // it.
        etLimitsStart.setText(limitStart);
        moveCursorToEnd(etLimitsStart);
        etLimitsStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When trimDecimalInput returns null, the change is ignored and limitStart keeps
                // its previous value.
                if (OrderFormatter.trimDecimalInput(s,etLimitsStart) == null) {
                    return;
                }
                limitStart = etLimitsStart.getText().toString();
                // A lone "." or "0." is stored as "0" while the box still shows what was typed.
                // For example, typing "." leaves the box at "." and limitStart at "0", while "0.5"
                // is stored unchanged.
                if (".".equals(limitStart) || "0.".equals(limitStart)) {
                    limitStart = "0";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // 限价输入框
        etLimitsEnd.setText(limitEnd);
        // 设置提示文字
        OrderFormatter.setHintWithSize(etLimitsEnd,dialogContext.getString(R.string.hint_please_input_limit_max),14);
        moveCursorToEnd(etLimitsEnd);
        // Same handling as the lower limit, but it writes limitEnd.
        etLimitsEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (OrderFormatter.trimDecimalInput(s,etLimitsEnd) == null) {
                    return;
                }
                limitEnd = etLimitsEnd.getText().toString();
                if (".".equals(limitEnd) || "0.".equals(limitEnd)) {
                    limitEnd = "0";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 初始化时间筛选列表（含动态选项）
     */
    public final void fillTimeItems(int curType) {
        // 生成列表数据
        timeItems.clear();
        // Types are 0 (all), 2 (today), 3 (this week) and 4 (this month), so list position and
        // type differ from the second item on; selection code must match on getType, not index.
        CoBatchSortBean item1 = new CoBatchSortBean();
        item1.setSelected(curType == 0);
        item1.setContent(dialogContext.getString(R.string.label_all));
        item1.setType(0);
        timeItems.add(item1);

        CoBatchSortBean item2 = new CoBatchSortBean();
        item2.setSelected(curType == 2);
        item2.setContent(dialogContext.getString(R.string.label_today));
        item2.setType(2);
        timeItems.add(item2);

        CoBatchSortBean item3 = new CoBatchSortBean();
        item3.setSelected(curType == 3);
        item3.setContent(dialogContext.getString(R.string.label_this_week));
        item3.setType(3);
        timeItems.add(item3);

        CoBatchSortBean item4 = new CoBatchSortBean();
        item4.setSelected(curType == 4);
        item4.setContent(dialogContext.getString(R.string.label_this_month));
        item4.setType(4);
        timeItems.add(item4);

        // The custom option is appended only when showExtraTimeOption is set.
        if (showExtraTimeOption) {
            CoBatchSortBean item6 = new CoBatchSortBean();
            item6.setSelected(curType == 6);
            item6.setContent(dialogContext.getString(R.string.label_time_custom));
            item6.setType(6);
            timeItems.add(item6);
        }
        // 设置默认时间范围（若未初始化）
        if (StringUtils.isEmpty(startTime) && StringUtils.isEmpty(endTime)) {
            startTime = "2021-01-01";
            endTime = DateUtils.getToday();
        }
        // 更新UI显示
        tvTimeStart.setText(startTime);
        tvTimeEnd.setText(endTime);
    }

    //设置时间筛选列表
    public final void setupTimeList() {
        // 初始化时间选项数据
        fillTimeItems(timeType);

        // 设置网格布局
        GridLayoutManager layoutManager = new GridLayoutManager(dialogContext, 3);
        recycleViewTime.setLayoutManager(layoutManager);
        // 初始化时间选项间距
        if (recycleViewTime.getItemDecorationCount() == 0) {
            recycleViewTime.addItemDecoration(new GridSpacingDecoration(12, layoutManager));
        }

        // 创建时间选项适配器
        timeAdapter = new CoBatchSortViewAdapter(dialogContext, timeItems, new CoBatchSortViewAdapter.OnSortSelectedListener() {
            // A time tap changes only timeType; startTime and endTime keep their values.
            @Override
            public void onSortSelected(CoBatchSortBean bean) {
                //更新时间状态
                timeType = bean.getType();
                // 本周筛选时清空账单类型筛选
                if (timeType == 3 && billType == 11) {
                    billType = -1;
                }
                // selectBillType rebuilds the selected and enabled flags from billType and the new
                // timeType, and notifyDataSetChanged redraws the whole bill grid.
                selectBillType(billType);  // 高亮账单类型
                billTypeAdapter.notifyDataSetChanged();    // 更新账单类型列表
            }
        });
        recycleViewTime.setAdapter(timeAdapter);
    }

    /**
     * 初始化账单类型列表项（重置选择状态）
     */
    public final void fillBillTypeItems(int curType) {
        // 清空现有数据并重新生成带状态的列表
        billTypeItems.clear();
        // Options in display order are -1 (all), 1 and 0; here 0 is a real bill type, not "all" as
        // in the time grid.
        CoBatchSortBean item1 = new CoBatchSortBean();
        item1.setSelected(curType == -1);
        item1.setContent(dialogContext.getString(R.string.label_all));
        item1.setType(-1);
        billTypeItems.add(item1);

        CoBatchSortBean item2 = new CoBatchSortBean();
        item2.setSelected(curType == 1);
        item2.setContent(dialogContext.getString(R.string.bill_order));
        item2.setType(1);
        billTypeItems.add(item2);

        CoBatchSortBean item3 = new CoBatchSortBean();
        item3.setSelected(curType == 0);
        item3.setContent(dialogContext.getString(R.string.bill_merchant));
        item3.setType(0);
        billTypeItems.add(item3);
    }


    /**
     * 设置账单类型选中状态，并控制可用性
     */
    public final void selectBillType(int type) {
        // 重置所有账单类型状态
        for (CoBatchSortBean item : billTypeItems) {
            // Clearing first means only items whose type equals the argument end up selected; a
            // type with no match leaves none selected.
            item.setEnable(true);
            item.setSelected(false);
        }
        // 选中指定类型并处理禁用规则
        for (CoBatchSortBean item : billTypeItems) {
            if (item.getType() == type) {
                item.setSelected(true);
            }
            // 本周筛选时禁用类型为11的选项
            if (item.getType() == 11 && timeType == 3) {
                item.setEnable(false);
            }
        }
    }

    /**
     * 重置账单类型筛选条件（设置为全部）
     */
    private void resetBillType() {
        // 1. 更新状态变量为默认值
        billType = defaultBillType;
        // 2. 重置选项选中状态
        selectBillType(defaultBillType);
        // 3. 刷新UI显示
        billTypeAdapter.notifyDataSetChanged();
    }

    /**
     * 重置时间筛选条件（设置为所有时间）
     */
    private void resetTime() {
        // 1. 更新状态变量
        timeType = defaultTimeType;
        // The dates go back to the default range rather than being emptied.
        startTime = defaultStartDate;
        endTime = defaultEndDate;
        // 2. 重置选项选中状态
        selectTime(defaultTimeType);
        // 3. 刷新UI显示
        timeAdapter.notifyDataSetChanged();
        // The labels are set directly because selectTime and the notify only redraw the option
        // grid.
        tvTimeStart.setText(defaultStartDate);
        tvTimeEnd.setText(defaultEndDate);
    }

    /**
     * 重置账单限价筛选条件
     */
    private void resetLimitPrice() {
        // 1. 更新状态变量
        limitStart = defaultLimit;
        // The upper limit takes limitReset, not defaultLimit, so the two limits reset from
        // different fields.
        limitEnd = limitReset;
        // 2. 刷新输入框
        etLimitsStart.setText(limitStart);
        moveCursorToEnd(etLimitsStart);
        // Each setText fires that box's watcher from setupLimitInputs, which may rewrite
        // limitStart or limitEnd from the text now shown.
        etLimitsEnd.setText(limitEnd);
        moveCursorToEnd(etLimitsEnd);
    }

    /**
     * One handler serves the five views that the binding class wires with debounced listeners.
     */
    @OnClick({ R.id.closed_img, R.id.ll_time_select_start, R.id.ll_time_select_end, R.id.tv_reset_btn, R.id.tv_confirm_btn })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            // 开始时间选择
            case R.id.ll_time_select_start:
                // The picker opens on the label's current text. setDismissAfterConfirm is not
                // called here; the listener below dismisses explicitly after a valid date.
                MonthPickerDialog pickerDialog = new MonthPickerDialog(dialogContext);
                pickerDialog.initDate(tvTimeStart.getText().toString());
                pickerDialog.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(String date) {
                        //开始日期晚于结束日期时提示
                        if (!StringUtils.isEmpty(endTime) && date.compareTo(endTime) > 0) {
                            ToastUtils.showToast(dialogContext, dialogContext.getString(R.string.dialog_my_calendar_end_start_limits));
                            return;
                        }
                        startTime = date;
                        tvTimeStart.setText(date);
                        pickerDialog.dismiss();
                    }
                });
                pickerDialog.show();
                break;
            // 结束时间选择
            case R.id.ll_time_select_end:
                // This reads the label rather than startTime; every method in this class writes
                // the two together.
                if (StringUtils.isEmpty(tvTimeStart.getText().toString())) {
                    ToastUtils.showToast(dialogContext, dialogContext.getString(R.string.toast_date_starttime_hint));
                    return;
                }
                MonthPickerDialog pickerDialog2 = new MonthPickerDialog(dialogContext);
                pickerDialog2.initDate(tvTimeEnd.getText().toString());
                // This picker is set to close itself on confirm, and the listener also dismisses
                // it once the date passes the check.
                pickerDialog2.setDismissAfterConfirm(true);
                pickerDialog2.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(String date) {
                        //结束日期早于开始日期时提示
                        if (isEndBeforeStart(date)) {
                            ToastUtils.showToast(dialogContext, dialogContext.getString(R.string.dialog_my_calendar_end_start_limits));
                            return;
                        }
                        //赋值
                        endTime = date;
                        tvTimeEnd.setText(date);
                        pickerDialog2.dismiss();
                    }
                });
                pickerDialog2.show();
                break;
            //重置
            case R.id.tv_reset_btn:
                //重置时间筛选
                resetTime();

                //重置账单类型筛选
                resetBillType();

                // 重置限价
                resetLimitPrice();
                break;
            //确定
            case R.id.tv_confirm_btn:
                //更新查询条件
                if (filterListener != null) {
                    // The listener gets the live state fields. With a null listener, the dialog
                    // still dismisses.
                    filterListener.onFilterConfirm(timeType, startTime, endTime, limitStart, limitEnd, billType, true);
                }
                dismiss();
                break;
            default:
                break;

        }
    }

    // 辅助方法：移动光标到文本末尾
    public final void moveCursorToEnd(EditText editText) {
        // Empty text is skipped; otherwise the caret goes to index length, for example 3 for
        // "120".
        String text = editText.getText().toString();
        if (!StringUtils.isEmpty(text)) {
            editText.setSelection(text.length());
        }
    }

    /**
     * 高亮显示当前时间选项
     */
    public final void selectTime(int type) {
        // 重置所有时间选项为可用且未选中
        for (CoBatchSortBean item : timeItems) {
            // Same pattern as selectBillType but with no disable rule, so every time option ends
            // up enabled.
            item.setEnable(true);
            item.setSelected(false);
        }
        // 遍历列表，选中指定类型
        for (CoBatchSortBean item : timeItems) {
            if (item.getType() == type) {
                item.setSelected(true);
            }
        }
    }

    /**
     * 判断结束时间是否早于开始时间
     */
    public final boolean isEndBeforeStart(String date) {
        // A negative compareTo means the end sorts before startTime; for example, "2021-01-31"
        // against "2021-02-01" gives true. startTime must be non-null here.
        return date.compareTo(startTime) < 0;
    }
}
