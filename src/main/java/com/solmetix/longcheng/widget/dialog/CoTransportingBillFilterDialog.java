/*
 * Shows a filter dialog for bills in transport with three controls: a grid of time types, a start
 * and end month range, and a grid of statuses. The picks are held in selectedTimeType, startDate,
 * endDate and selectedStatus until the confirm button passes them to OnFilterConfirmListener. The
 * constructor seeds those fields from the caller, fills both option lists and attaches their
 * adapters; initTimeView also puts default dates in place when both are empty. Picking time type 3
 * disables status 11 and clears that status if it was chosen. Reset restores the default fields
 * and redraws both grids without calling the listener.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoBatchSortBean;
import com.solmetix.longcheng.consignor.view.adapter.CoBatchSortViewAdapter;

import app.util.StringUtils;
import app.util2.ToastUtils;
import app.util2.DateParser;
import app.decoration.GridSpacingDecoration;
import app.dialog.BottomDialog;
import app.dialog.MonthPickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 运输中运单筛选
 */
public class CoTransportingBillFilterDialog extends BottomDialog {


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
    @BindView(R.id.recycle_view_status)
    public RecyclerView recycleViewStatus;
    @BindView(R.id.tv_reset_btn)
    public TextView tvResetBtn;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;

    /**
     * updateTimeOptions and updateStatusOptions change the beans in the option lists in place,
     * then notifyDataSetChanged on these adapters redraws the grids.
     */
    public CoBatchSortViewAdapter timeAdapter;
    public CoBatchSortViewAdapter statusAdapter;

    /**
     * Cleared and refilled by loadTimeOptions (types 0, 2, 3) and loadStatusOptions (types -1, 11,
     * 12).
     */
    public List<CoBatchSortBean> timeOptions = new ArrayList<>();
    public List<CoBatchSortBean> statusOptions = new ArrayList<>();

    /**
     * The current picks; a status of -1 matches the option labelled with the all string.
     */
    public int selectedTimeType;
    public String startDate;
    public String endDate;
    public int selectedStatus;

    /**
     * Used only by reset. defaultEndDate is read from DateParser.getTodayDate once, when the
     * dialog object is built, so reset uses that day rather than the day reset is pressed.
     */
    public int defaultTimeType = 0;
    public String defaultEndDate = DateParser.getTodayDate();
    public String defaultStartDate = "2021-01-01";
    public int defaultStatus = -1;

    public OnFilterConfirmListener listener;

    public Context context;

    /**
     * Called only from the confirm button, and this dialog always passes apply as true.
     */
    public interface OnFilterConfirmListener {
        void onConfirm(int timeType, String startDate, String endDate, int status, boolean apply);
    }

    /**
     * 构造方法
     *
     * @param context  上下文
     */
    public CoTransportingBillFilterDialog(@NonNull Context context, int timeType, String startDate, String endDate, int status, OnFilterConfirmListener listener) {
        super(context, R.style.AlertDialog_AppCompat_light);
        this.context = context;
        this.selectedTimeType = timeType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.selectedStatus = status;
        this.listener = listener;
        // The time grid's listener refers to statusAdapter, which initStatusView creates next;
        // this works because the listener reads it only when an option is tapped.
        initTimeView();
        initStatusView();
    }

    /**
     * Stores only the context: the picks stay 0 or null, the option lists stay empty, and no
     * adapters or listener are set.
     */
    public CoTransportingBillFilterDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    /**
     * Lays the options out in three columns. The spacing decoration is added only when the grid
     * has none, so running this setup again does not add the spacing twice.
     */
    private void initTimeView() {
        loadTimeOptions(selectedTimeType);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        recycleViewTime.setLayoutManager(manager);
        if (recycleViewTime.getItemDecorationCount() == 0) {
            recycleViewTime.addItemDecoration(new GridSpacingDecoration(12, manager));
        }
        timeAdapter = new CoBatchSortViewAdapter(context, timeOptions, new CoBatchSortViewAdapter.SortSelectListener() {
            @Override
            public void onSortSelected(CoBatchSortBean selected) {

                // Example: with status 11 picked, tapping the time type 3 option sets
                // selectedStatus to -1, so the rebuilt grid shows the -1 option selected and 11
                // disabled.
                selectedTimeType = selected.getType();
                // 时间类型为3时，状态11不可选，已选中的需重置
                if (selectedTimeType==3){
                    if (selectedStatus==11){
                        selectedStatus = -1;
                    }
                }
                updateStatusOptions(selectedStatus);
                statusAdapter.notifyDataSetChanged();
            }
        });
        recycleViewTime.setAdapter(timeAdapter);
    }

    /**
     * Works in two passes so that no earlier flag survives: first every status is enabled and
     * unselected, then the bean whose type equals status is selected, and 11 is disabled while the
     * time type is 3. Example: status 12 with time type 3 leaves -1 unselected, 11 unselected and
     * disabled, and 12 selected. A status matching no type leaves nothing selected.
     */
    private void updateStatusOptions(int status){
        for(CoBatchSortBean sortBean:statusOptions){
            sortBean.setEnable(true);
            sortBean.setSelected(false);
        }

        for(CoBatchSortBean sortBean:statusOptions){
            if (sortBean.getType()==status){
                sortBean.setSelected(true);
            }
            if (sortBean.getType()==11){
                if (selectedTimeType==3){
                    sortBean.setEnable(false);
                }
            }
        }
    }
    /**
     * The argument is compared with each time option's type. All options are re-enabled and only
     * the match is selected, so a value such as 1 leaves none selected.
     */
    private void updateTimeOptions(int status){
        for(CoBatchSortBean sortBean:timeOptions){
            sortBean.setEnable(true);
            sortBean.setSelected(false);
        }
        for(CoBatchSortBean sortBean:timeOptions){
            if (sortBean.getType()==status){
                sortBean.setSelected(true);
            }
        }
    }



    /**
     * Status taps only record the type. They never touch the time grid or the dates.
     */
    private void initStatusView() {
        loadStatusOptions(selectedStatus);
        GridLayoutManager manager = new GridLayoutManager(context, 3);
        recycleViewStatus.setLayoutManager(manager);
        if (recycleViewStatus.getItemDecorationCount() == 0) {
            recycleViewStatus.addItemDecoration(new GridSpacingDecoration(12, manager));
        }
        statusAdapter = new CoBatchSortViewAdapter(context, statusOptions, new CoBatchSortViewAdapter.SortSelectListener() {
            @Override
            public void onSortSelected(CoBatchSortBean selected) {
                selectedStatus = selected.getType();
            }
        });
        recycleViewStatus.setAdapter(statusAdapter);
    }


    /**
     * Compares the strings, so the result follows date order only when both strings share the same
     * zero-padded layout as the default 2021-01-01. For example, 2020-12-01 is before 2021-01-01.
     */
    private boolean isBeforeStartDate(String date) {
        if (date.compareTo(startDate) < 0) {
            return true;
        }
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_transporting_bill_filter;
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }



    @OnClick({R.id.closed_img, R.id.ll_time_select_start, R.id.ll_time_select_end, R.id.tv_reset_btn, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.ll_time_select_start:
                // The picker opens at the date in the start text. The listener dismisses it only
                // after a valid pick, so a start later than a set endDate shows the range toast
                // and leaves the picker open.
                MonthPickerDialog startDialog = new MonthPickerDialog(context);
                startDialog.showDate(tvTimeStart.getText().toString());
                startDialog.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String date) {
                        if (!StringUtils.isEmpty(endDate) && date.compareTo(endDate) > 0) {
                            ToastUtils.showCenterToast(context, context.getString(R.string.co_wrong_date_range));
                            return;
                        }
                        startDate = date;
                        tvTimeStart.setText(date);
                        startDialog.dismiss();
                    }
                });
                startDialog.show();
                break;
            case R.id.ll_time_select_end:
                // The end date can only be chosen once the start text is non-empty, because
                // isBeforeStartDate needs a startDate to compare against.
                if (StringUtils.isEmpty(tvTimeStart.getText().toString())) {
                    ToastUtils.showCenterToast(context, context.getString(R.string.co_please_select_start_month));
                    return;
                }
                MonthPickerDialog endDialog = new MonthPickerDialog(context);
                endDialog.showDate(tvTimeEnd.getText().toString());
                endDialog.setKeepOpen(true);
                endDialog.setOnDateSelectedListener(new MonthPickerDialog.OnDateSelectedListener() {
                    @Override
                    public void onDateSelected(String date) {
                        // An end month earlier than startDate is refused with the same toast, and
                        // the picker stays up because dismiss is skipped.
                        if (isBeforeStartDate(date)) {
                            ToastUtils.showCenterToast(context, context.getString(R.string.co_wrong_date_range));
                            return;
                        }
                        endDate = date;
                        tvTimeEnd.setText(date);
                        endDialog.dismiss();
                    }
                });
                endDialog.show();
                break;
            case R.id.tv_reset_btn:
                // Rebuilds the flags through the update methods rather than the load methods.
                // Setting the time type back to 0 also re-enables status 11 in
                // updateStatusOptions.
                selectedTimeType = defaultTimeType;
                selectedStatus = defaultStatus;
                startDate = defaultStartDate;
                endDate = defaultEndDate;
                updateTimeOptions(selectedTimeType);
                timeAdapter.notifyDataSetChanged();
                updateStatusOptions(selectedStatus);
                statusAdapter.notifyDataSetChanged();
                tvTimeStart.setText(startDate);
                tvTimeEnd.setText(endDate);
                break;
            case R.id.tv_confirm_btn:
                // The dialog is dismissed even with no listener, in which case the picks are
                // dropped.
                if (listener != null) {
                    listener.onConfirm(selectedTimeType, startDate, endDate, selectedStatus, true);
                }
                dismiss();
                break;
        }
    }

    /**
     * Recreates the three status beans. The 11 bean is disabled when selectedTimeType is 3 at
     * build time, so selectedTimeType must be set before this runs, as the constructor does. A
     * selected value matching none of -1, 11 or 12 leaves no bean selected.
     */
    private void loadStatusOptions(int selected) {
        statusOptions.clear();
        CoBatchSortBean sortAll = new CoBatchSortBean();
        sortAll.setSelected(selected == -1);
        sortAll.setContent(context.getString(R.string.all));
        sortAll.setType(-1);
        statusOptions.add(sortAll);
        CoBatchSortBean sortConsigned = new CoBatchSortBean();
        sortConsigned.setSelected(selected == 11);
        sortConsigned.setContent(context.getString(R.string.co_status_consigned));
        sortConsigned.setType(11);
        sortConsigned.setEnable(!(selectedTimeType==3));
        statusOptions.add(sortConsigned);
        CoBatchSortBean sortNotConsigned = new CoBatchSortBean();
        sortNotConsigned.setSelected(selected == 12);
        sortNotConsigned.setContent(context.getString(R.string.co_status_not_consigned));
        sortNotConsigned.setType(12);
        statusOptions.add(sortNotConsigned);
    }


    /**
     * Builds the time types 0, 2 and 3. The dates fall back to 2021-01-01 through today only when
     * both are empty; if only one is empty, neither is filled. Both text views are then set from
     * the fields.
     */
    private void loadTimeOptions(int selected) {
        timeOptions.clear();
        CoBatchSortBean sortAll = new CoBatchSortBean();
        sortAll.setSelected(selected == 0);
        sortAll.setContent(context.getString(R.string.all));
        sortAll.setType(0);
        timeOptions.add(sortAll);
        CoBatchSortBean sortContract = new CoBatchSortBean();
        sortContract.setSelected(selected == 2);
        sortContract.setContent(context.getString(R.string.co_filter_time_contract));
        sortContract.setType(2);
        timeOptions.add(sortContract);
        CoBatchSortBean sortPayment = new CoBatchSortBean();
        sortPayment.setSelected(selected == 3);
        sortPayment.setContent(context.getString(R.string.co_filter_time_payment));
        sortPayment.setType(3);
        timeOptions.add(sortPayment);
        if (StringUtils.isEmpty(startDate) && StringUtils.isEmpty(endDate)) {
            startDate = "2021-01-01";
            endDate = DateParser.getTodayDate();
        }
        tvTimeStart.setText(startDate);
        tvTimeEnd.setText(endDate);
    }
}
