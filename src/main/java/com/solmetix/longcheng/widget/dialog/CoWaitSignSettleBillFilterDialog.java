/*
 * Presents a bottom-sheet filter for settlement bills awaiting confirmation, with four controls: a
 * grid of time-type chips, a start/end date pair chosen through month pickers, a lower/upper limit
 * pair typed as decimals, and a grid of bill-type chips. The full constructor copies the caller's
 * current filter into public fields, then builds the time grid, the bill-type grid and the limit
 * inputs, and each control writes straight back into those same fields. Picking a time chip
 * recomputes which bill-type chips are selected and enabled. Reset restores the default fields,
 * and confirm hands the current field values to the FilterListener before dismissing.
 */
package com.solmetix.longcheng.widget.dialog;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoBatchSortBean;
import com.solmetix.longcheng.consignor.view.adapter.CoBatchSortViewAdapter;

import app.util2.DateParser;
import app.util2.OrderFormatUtils;
import app.util.StringUtils;
import app.util2.ToastUtils;
import app.decoration.GridSpacingDecoration;
import app.dialog.BottomDialog;
import app.dialog.MonthPickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 待确认结算单 筛选框
 */
public class CoWaitSignSettleBillFilterDialog extends BottomDialog {
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.more_ll)
    public RelativeLayout moreLl;
    @BindView(R.id.recycle_view_time)
    public RecyclerView recycleViewTime;
    @BindView(R.id.tv_time_start)
    public TextView tvTimeStart;
    @BindView(R.id.ll_time_select_start)
    public RelativeLayout llTimeSelectStart;
    @BindView(R.id.tv_time_end)
    public TextView tvTimeEnd;
    @BindView(R.id.ll_time_select_end)
    public RelativeLayout llTimeSelectEnd;
    @BindView(R.id.et_limits_start)
    public EditText etLimitsStart;
    @BindView(R.id.ll_limits_start)
    public RelativeLayout llLimitsStart;
    @BindView(R.id.et_limits_end)
    public EditText etLimitsEnd;
    @BindView(R.id.ll_limits_end)
    public RelativeLayout llLimitsEnd;
    @BindView(R.id.recycle_view_bill_type)
    public RecyclerView recycleViewBillType;
    @BindView(R.id.tv_reset_btn)
    public TextView tvResetBtn;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;

    /**
     * When true, the time grid gets an extra entry of type 6. buildTimeItems reads it, so it must
     * be set before initTimeView runs, as the constructor does.
     */
    public boolean showExtraTime;

    //筛选框初始化
    public int timeType;
    /**
     * These are the dates shown in tvTimeStart and tvTimeEnd. The two pickers and reset overwrite
     * them, and confirm passes them out unchanged.
     */
    public String startTime;
    public String endTime;
    /**
     * These mirror the two EditTexts as the user types, except that a lone "." or "0." is stored
     * as "0".
     */
    public String limitStart;
    public String limitEnd;
    /**
     * This is the selected bill-type chip value: -1 for the "select all" chip, and 1 or 0 for the
     * other two chips built by buildBillTypeItems.
     */
    public int billType;
    public Context mContext;
    public FilterListener listener;

    public List<CoBatchSortBean> timeItems = new ArrayList<>();
    public CoBatchSortViewAdapter timeAdapter;

    public List<CoBatchSortBean> billTypeItems = new ArrayList<>();
    public CoBatchSortViewAdapter billTypeAdapter;

    /**
     * 0 matches the "select all" time chip, and defaultBillType -1 below matches the "select all"
     * bill chip.
     */
    public int defaultTimeType = 0;
    public String defaultStartDate = "2021-01-01";
    /**
     * This is evaluated once when the dialog is constructed. Reset therefore restores the
     * construction-time date, whereas buildTimeItems asks DateParser for today's date each time it
     * runs.
     */
    public String defaultEndDate = DateParser.getTodayDate();
    public int defaultBillType = -1;
    public String defaultLimitStart = "0";
    /**
     * It is left null, so reset clears the upper-limit field, because setText treats null as empty
     * text.
     */
    public String defaultLimitEnd;

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_wait_sign_order_filter;
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    public CoWaitSignSettleBillFilterDialog(Context context, boolean showExtraTime, int timeType, String startTime, String endTime,
                                            String limitStart, String limitEnd, int billType, FilterListener listener) {
        // Delegating first sets mContext, which every getString call in the init methods below
        // depends on.
        this(context, R.style.CommonDialog);
        this.showExtraTime = showExtraTime;
        this.timeType = timeType;
        this.startTime = startTime;
        this.endTime = endTime;
        this.limitStart = limitStart;
        this.limitEnd = limitEnd;
        this.billType = billType;
        this.listener = listener;

        // The views must already be bound when this body runs, because all three init calls touch
        // the RecyclerViews, TextViews and EditTexts. The time chip callback also uses
        // billTypeAdapter, which only initBillTypeView creates.
        initTimeView();
        initBillTypeView();
        initLimitInputs();
    }

    /**
     * This constructor sets only the theme and mContext. The grids, adapters and limit watchers
     * are set up only by the nine-argument constructor.
     */
    public CoWaitSignSettleBillFilterDialog(Context context, int themeRedId) {
        super(context, themeRedId);
        mContext = context;
    }

    /**
     * Rebuilds billTypeItems in place with three chips of types -1, 1 and 0, in that order, and
     * marks as selected whichever chip equals type. A value matching none of them leaves no chip
     * selected.
     */
    public final void buildBillTypeItems(int type) {
        billTypeItems.clear();
        CoBatchSortBean defaultBill = new CoBatchSortBean();
        defaultBill.setSelected(type == -1);
        defaultBill.setContent(mContext.getString(R.string.select_all));
        defaultBill.setType(-1);
        billTypeItems.add(defaultBill);
        CoBatchSortBean normalBill = new CoBatchSortBean();
        normalBill.setSelected(type == 1);
        normalBill.setContent(mContext.getString(R.string.good_bill));
        normalBill.setType(1);
        billTypeItems.add(normalBill);
        CoBatchSortBean noGoodBill = new CoBatchSortBean();
        noGoodBill.setSelected(type == 0);
        noGoodBill.setContent(mContext.getString(R.string.poor_bill));
        noGoodBill.setType(0);
        billTypeItems.add(noGoodBill);
    }

    /**
     * The hints are applied through OrderFormatUtils with size 14. Each field's text is filled
     * before its watcher is attached, so the initial setText does not run the watchers.
     */
    public final void initLimitInputs() {
        OrderFormatUtils.setHintWithSize(etLimitsStart, mContext.getString(R.string.hint_start_limit), 14);
        etLimitsStart.setText(limitStart);
        moveCursorToEnd(etLimitsStart);
        etLimitsStart.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When filterDecimal returns null, the watcher stops and limitStart keeps its
                // previous value. Otherwise the value is reread from the field, not taken from
                // temp.
                String temp = OrderFormatUtils.filterDecimal(s, etLimitsStart);
                if (temp == null) {
                    return;
                }
                limitStart = etLimitsStart.getText().toString();
                // For example, typing "." stores "0" while the field still shows ".", and "0.5" is
                // stored exactly as typed.
                if (".".equals(limitStart) || "0.".equals(limitStart)) {
                    limitStart = "0";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etLimitsEnd.setText(limitEnd);
        OrderFormatUtils.setHintWithSize(etLimitsEnd, mContext.getString(R.string.hint_end_limit), 14);
        moveCursorToEnd(etLimitsEnd);
        etLimitsEnd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Applies the same rules as the lower-limit watcher, but writes to limitEnd.
                String temp = OrderFormatUtils.filterDecimal(s, etLimitsEnd);
                if (temp == null) {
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
     * Builds the time chips in a fixed order: all (0), create time (2), predicted hospital arrival
     * (3), plant arrival (4), and, only when showExtraTime is true, predicted station arrival (6).
     * The chip whose type equals the argument is marked selected.
     */
    public final void buildTimeItems(int type) {
        timeItems.clear();
        CoBatchSortBean timeAll = new CoBatchSortBean();
        timeAll.setSelected(type == 0);
        timeAll.setContent(mContext.getString(R.string.select_all));
        timeAll.setType(0);
        timeItems.add(timeAll);

        CoBatchSortBean timeAdd = new CoBatchSortBean();
        timeAdd.setSelected(type == 2);
        timeAdd.setContent(mContext.getString(R.string.create_time));
        timeAdd.setType(2);
        timeItems.add(timeAdd);

        CoBatchSortBean timePlanArriveHospital = new CoBatchSortBean();
        timePlanArriveHospital.setSelected(3 == type);
        timePlanArriveHospital.setContent(mContext.getString(R.string.predict_arrive_hospital_time));
        timePlanArriveHospital.setType(3);
        timeItems.add(timePlanArriveHospital);

        CoBatchSortBean timeHospitalSign = new CoBatchSortBean();
        timeHospitalSign.setSelected(4 == type);
        timeHospitalSign.setContent(mContext.getString(R.string.arrive_plant_time));
        timeHospitalSign.setType(4);
        timeItems.add(timeHospitalSign);

        if (showExtraTime) {
            CoBatchSortBean timePlanArrive = new CoBatchSortBean();
            timePlanArrive.setSelected(6 == type);
            timePlanArrive.setContent(mContext.getString(R.string.predict_arrive_surround_station_time));
            timePlanArrive.setType(6);
            timeItems.add(timePlanArrive);
        }
        // Defaults apply only when both dates are empty. If just one is set, the other stays
        // empty, and the start picker then skips its range check.
        if (StringUtils.isEmpty(startTime) && StringUtils.isEmpty(endTime)) {
            startTime = defaultStartDate;
            endTime = DateParser.getTodayDate();
        }

        tvTimeStart.setText(startTime);
        tvTimeEnd.setText(endTime);
    }

    public final void initBillTypeView() {
        buildBillTypeItems(billType);
        // With three columns, the three bill chips fill exactly one row. The count check below
        // keeps a repeated init call from stacking a second GridSpacingDecoration on the same
        // RecyclerView.
        GridLayoutManager glm2 = new GridLayoutManager(mContext, 3);
        recycleViewBillType.setLayoutManager(glm2);

        if (recycleViewBillType.getItemDecorationCount() == 0) {
            recycleViewBillType.addItemDecoration(new GridSpacingDecoration(12, glm2));
        }
        billTypeAdapter = new CoBatchSortViewAdapter(mContext, billTypeItems, new CoBatchSortViewAdapter.SortSelectListener() {
            @Override
            public void onSortSelected(CoBatchSortBean selected) {
                // This only records the chosen type in billType; nothing else is recomputed when a
                // bill chip is picked.
                billType = selected.getType();
            }
        });
        recycleViewBillType.setAdapter(billTypeAdapter);
    }

    public final void initTimeView() {
        buildTimeItems(timeType);
        // With three columns, the four or five time chips wrap onto a second row. The decoration
        // is guarded the same way as in initBillTypeView.
        GridLayoutManager glm = new GridLayoutManager(mContext, 3);
        recycleViewTime.setLayoutManager(glm);

        if (recycleViewTime.getItemDecorationCount() == 0) {
            recycleViewTime.addItemDecoration(new GridSpacingDecoration(12, glm));
        }
        timeAdapter = new CoBatchSortViewAdapter(mContext, timeItems, new CoBatchSortViewAdapter.SortSelectListener() {
            @Override
            public void onSortSelected(CoBatchSortBean selected) {
                // Choosing time type 3 while billType is 11 resets billType to -1. selectBillType
                // then re-marks the bill chips and disables any chip of type 11, and
                // notifyDataSetChanged redraws the bill grid.
                timeType = selected.getType();
                if (CoWaitSignSettleBillFilterDialog.this.timeType == 3 && billType == 11) {
                    billType = -1;
                }
                selectBillType(billType);
                billTypeAdapter.notifyDataSetChanged();
            }
        });
        recycleViewTime.setAdapter(timeAdapter);
    }

    /**
     * Works in two passes. The first enables and deselects every chip, so nothing from the
     * previous time type survives. The second selects the chip equal to billType and disables type
     * 11 while timeType is 3. The parameter shadows the field, but the timeType check reads the
     * field.
     */
    public final void selectBillType(int billType) {
        for (CoBatchSortBean item : billTypeItems) {
            item.setEnable(true);
            item.setSelected(false);
        }
        for (CoBatchSortBean item : billTypeItems) {
            if (item.getType() == billType) {
                item.setSelected(true);
            }
            if (item.getType() == 11 && timeType == 3) {
                item.setEnable(false);
            }
        }
    }

    /**
     * 光标移到最后面
     */
    public final void moveCursorToEnd(EditText editText) {
        // Empty text is skipped; otherwise the caret goes after the last character, so "120" gets
        // selection 3.
        String editTextContent = editText.getText().toString();
        if (!StringUtils.isEmpty(editTextContent)) {
            editText.setSelection(editTextContent.length());
        }
    }

    /**
     * Unlike selectBillType, this disables no chip: every time chip ends enabled, and only the one
     * equal to timeType is selected.
     */
    public final void selectTimeType(int timeType) {
        for (CoBatchSortBean item : timeItems) {
            item.setEnable(true);
            item.setSelected(false);
        }
        for (CoBatchSortBean item : timeItems) {
            if (item.getType() == timeType) {
                item.setSelected(true);
            }
        }
    }

    /**
     * This is a plain String comparison, so it orders dates correctly only when both use the same
     * zero-padded layout as defaultStartDate. startTime must be non-null here.
     */
    public final boolean isBeforeStartDate(String date) {
        return date.compareTo(startTime) < 0;
    }

    @OnClick({R.id.closed_img, R.id.ll_time_select_start, R.id.ll_time_select_end, R.id.tv_reset_btn, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.ll_time_select_start:
                final MonthPickerDialog monthStart = new MonthPickerDialog(mContext);
                monthStart.showDate(tvTimeStart.getText().toString());
                monthStart.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String date) {
                        // A start date that sorts after a non-empty endTime is refused with a
                        // toast. The method returns before anything is stored or dismissed.
                        if (!StringUtils.isEmpty(endTime) && date.compareTo(endTime) > 0) {
                            ToastUtils.showCenterToast(mContext, mContext.getString(R.string.co_wrong_date_range));
                            return;
                        }
                        startTime = date;
                        tvTimeStart.setText(date);
                        monthStart.dismiss();
                    }
                });
                monthStart.show();
                break;
            case R.id.ll_time_select_end:
                // tvTimeStart always shows startTime, so an empty text here also covers a null
                // startTime. This check keeps isBeforeStartDate from comparing against null.
                if (StringUtils.isEmpty(tvTimeStart.getText().toString())) {
                    ToastUtils.showCenterToast(mContext, mContext.getString(R.string.please_select_start_date));
                    return;
                }
                final MonthPickerDialog monthEnd = new MonthPickerDialog(mContext);
                monthEnd.showDate(tvTimeEnd.getText().toString());
                monthEnd.setKeepOpen(true);
                monthEnd.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String date) {
                        // An end date that sorts before startTime is refused. A date equal to
                        // startTime is accepted, because compareTo returns 0.
                        if (isBeforeStartDate(date)) {
                            ToastUtils.showCenterToast(mContext, mContext.getString(R.string.end_date_error));
                            return;
                        }
                        endTime = date;
                        tvTimeEnd.setText(date);
                        monthEnd.dismiss();
                    }
                });
                monthEnd.show();
                break;
            // Reset assigns the fields before updating the widgets. The setText calls on the
            // EditTexts then run the limit watchers, which reread the field text into limitStart
            // and limitEnd unless filterDecimal returns null.
            case R.id.tv_reset_btn:
                timeType = defaultTimeType;
                billType = defaultBillType;
                startTime = defaultStartDate;
                endTime = defaultEndDate;
                selectTimeType(timeType);
                timeAdapter.notifyDataSetChanged();
                selectBillType(billType);
                billTypeAdapter.notifyDataSetChanged();
                tvTimeStart.setText(defaultStartDate);
                tvTimeEnd.setText(defaultEndDate);
                limitStart = defaultLimitStart;
                limitEnd = defaultLimitEnd;
                etLimitsStart.setText(defaultLimitStart);
                moveCursorToEnd(etLimitsStart);
                etLimitsEnd.setText(defaultLimitEnd);
                moveCursorToEnd(etLimitsEnd);
                break;
            case R.id.tv_confirm_btn:
                // isApplyFilter is always true on this path, and dismiss runs even when there is
                // no listener.
                if (listener != null) {
                    listener.onFilterConfirm(timeType, startTime, endTime, limitStart, limitEnd, billType, true);
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the filter values exactly as the dialog's fields hold them when confirm is pressed.
     */
    public interface FilterListener {
        /**
         * 确认筛选条件
         */
        void onFilterConfirm(int timeType, String startTime, String endTime, String limitStart, String limitEnd, int billType, boolean isApplyFilter);
    }
}
