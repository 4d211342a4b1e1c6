/*
 * Shows a bottom-sheet time filter: two options in recycleViewTime (all as 0, custom range as 2)
 * plus start and end date rows that each open a MonthPickerDialog. On confirm it reports the type,
 * both dates and rangeType through OnDateFilterListener. The public constructor stores the
 * caller's values and then calls initRecycleView, whose getData writes the dates into the two text
 * views, so those views must be bound by then. The pickers, option taps and reset all change the
 * shared date fields, text views and option flags. rangeType is only carried from the constructor
 * to the listener, or set to -1 by reset.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.view.View;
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

import app.util.DateUtils;
import app.util.StringUtils;
import app.util.ToastUtils;
import app.decoration.GridSpacingDecoration;
import app.ui.dialog.BottomDialogBase;
import app.ui.dialog.MonthPickerDialog;

import java.util.ArrayList;
import java.util.List;

public class CoWaitLoadBillFilterDialog extends BottomDialogBase {
    public Context dialogContext;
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

    public List<CoBatchSortBean> options = new ArrayList<>();
    public CoBatchSortViewAdapter adapter;
    /**
     * resetType 0 is the type of the all option; resetRangeType -1 is what reset writes into
     * rangeType.
     */
    public int selectedType, resetType = 0, rangeType, resetRangeType = -1;
    public OnDateFilterListener listener;
    /**
     * defaultEndDate holds whatever DateUtils.getToday() returned when the dialog object was
     * built, not when reset is tapped.
     */
    public String startDate, endDate, defaultEndDate = DateUtils.getToday(), defaultStartDate = "2021-01-01";

    public CoWaitLoadBillFilterDialog(Context context, int selectedType, String startDate, String endDate,
                                      int rangeType, OnDateFilterListener listener) {
        this(context, R.style.BottomDialogStyle);
        this.selectedType = selectedType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.rangeType = rangeType;
        this.listener = listener;
        initRecycleView();
    }

    public CoWaitLoadBillFilterDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.dialogContext = context;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_wait_loading_time_filter;
    }

    @Override
    public boolean usesButterKnife() {
        return true;
    }

    /**
     * Rebuilds options in place with only the entry matching currentType selected; a type such as
     * 1 matches neither entry and leaves both unselected.
     */
    public final void getData(int currentType) {
        options.clear();
        CoBatchSortBean bean = new CoBatchSortBean();
        bean.setSelected(currentType == 0);
        bean.setContent(dialogContext.getString(R.string.all));
        bean.setType(0);
        options.add(bean);

        bean = new CoBatchSortBean();
        bean.setSelected(currentType == 2);
        bean.setContent(dialogContext.getString(R.string.custom_range));
        bean.setType(2);
        options.add(bean);

        // Fall back to the default range when neither date was given
        if (StringUtils.isEmpty(startDate) && StringUtils.isEmpty(endDate)) {
            startDate = "2021-01-01";
            endDate = DateUtils.getToday();
        }
        // The fallback fills in dates only when both are empty. If only endDate was given,
        // startDate stays empty, the start row shows blank, and the end picker refuses to open
        // until a start is picked.
        tvTimeStart.setText(startDate);
        tvTimeEnd.setText(endDate);
    }

    public final void initRecycleView() {
        getData(selectedType);

        GridLayoutManager manager = new GridLayoutManager(dialogContext, 3);
        recycleViewTime.setLayoutManager(manager);
        // The guard keeps repeated setup from adding another 12-unit spacing decoration.
        if (recycleViewTime.getItemDecorationCount() == 0) {
            recycleViewTime.addItemDecoration(new GridSpacingDecoration(12, manager));
        }
        adapter = new CoBatchSortViewAdapter(dialogContext, options, new CoBatchSortViewAdapter.OnSortSelectedListener() {
            @Override
            public void onSortSelected(CoBatchSortBean bean) {
                // Changes only selectedType; the dates and rangeType are untouched, and nothing is
                // reported until confirm.
                selectedType = bean.getType();
            }
        });
        recycleViewTime.setAdapter(adapter);
    }
    /**
     * Compares plain strings, which orders dates by time only while both use the same zero-padded
     * layout as the defaults. For example, "2020-12-31" against "2021-01-01" gives a negative
     * result, so this returns true. startDate must be set; the end-row branch checks that the
     * start text is not empty before this can run.
     */
    public final boolean isBeforeStartDate(String date) {
        return date.compareTo(startDate) < 0;
    }
    @OnClick({R.id.closed_img, R.id.ll_time_select_start, R.id.ll_time_select_end, R.id.tv_reset_btn, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.ll_time_select_start:
                // A start date later than the current end date is refused, as the end picker
                // refuses an end date before the start.
                MonthPickerDialog startDateDialog = new MonthPickerDialog(dialogContext);
                // The picker opens at the date currently shown, which this class always sets
                // together with startDate.
                startDateDialog.initDate(tvTimeStart.getText().toString());
                startDateDialog.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(String data) {
                        // While no end date is set, any start is accepted. On refusal the picker
                        // stays open, because dismiss is reached only on success. For example,
                        // with end "2021-06-01", picking "2021-07-01" compares greater and shows
                        // the toast.
                        if (!StringUtils.isEmpty(endDate) && data.compareTo(endDate) > 0) {
                            ToastUtils.showToast(dialogContext, dialogContext.getString(R.string.dialog_my_calendar_end_start_limits));
                            return;
                        }
                        startDate = data;
                        tvTimeStart.setText(data);
                        startDateDialog.dismiss();
                    }
                });
                startDateDialog.show();
                break;
            case R.id.ll_time_select_end:
                // Without a start, an end date could not be checked against it, so the picker is
                // not opened; the return leaves onViewClicked entirely.
                if (StringUtils.isEmpty(tvTimeStart.getText().toString())) {
                    ToastUtils.showToast(dialogContext, dialogContext.getString(R.string.hint_select_start_time));
                    return;
                }
                MonthPickerDialog endDateDialog = new MonthPickerDialog(dialogContext);
                endDateDialog.initDate(tvTimeEnd.getText().toString());
                endDateDialog.setDismissAfterConfirm(true);
                endDateDialog.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
                    @Override
                    public void onDateSelected(String data) {
                        // Equal dates pass, since only a strictly earlier end is refused.
                        if (isBeforeStartDate(data)) {
                            ToastUtils.showToast(dialogContext, dialogContext.getString(R.string.end_more));
                            return;
                        }
                        endDate = data;
                        tvTimeEnd.setText(data);
                        endDateDialog.dismiss();
                    }
                });
                endDateDialog.show();
                break;
            case R.id.tv_confirm_btn:
                if (listener != null)
                    listener.onDateFilterConfirmed(selectedType, startDate, endDate, rangeType, true);
                dismiss();
                break;
            case R.id.tv_reset_btn:
                // Reset does not call getData, so the option list is not rebuilt and
                // updateTypeSelection only moves the selected flag. The restored values reach the
                // listener only if confirm is tapped afterwards.
                selectedType = resetType;
                rangeType = resetRangeType;
                startDate = defaultStartDate;
                endDate = defaultEndDate;
                updateTypeSelection(this.resetType);
                adapter.notifyDataSetChanged();
                tvTimeStart.setText(defaultStartDate);
                tvTimeEnd.setText(defaultEndDate);
                break;
        }
    }

    /**
     * Works in two passes. The first enables and deselects every option, and the second selects
     * each entry whose type equals type, so an unknown type leaves nothing selected.
     */
    public final void updateTypeSelection(int type) {
        for (CoBatchSortBean bean : options) {
            bean.setEnable(true);
            bean.setSelected(false);
        }
        for (CoBatchSortBean bean : options) {
            if (bean.getType() == type) {
                bean.setSelected(true);
            }
        }
    }
    public interface OnDateFilterListener {
        /**
         * Every call made by this class passes isConfirm as true.
         */
        void onDateFilterConfirmed(int selectType, String startDate, String endDate, int rangeType, boolean isConfirm);
    }
}
