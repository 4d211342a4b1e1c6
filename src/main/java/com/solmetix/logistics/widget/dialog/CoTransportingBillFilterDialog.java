/*
 * A bottom-sheet filter for transporting bills that holds the category type, start and end dates,
 * and status, and returns them through FilterCallback only when confirm is pressed. The public
 * constructor stores the caller's values and then builds the three category options in a
 * three-column grid, where tapping an option updates selectedType. The date rows open
 * MonthPickerDialog instances, which reject a start after the end or an end before the start.
 * Reset restores type 0, status -1 and the default dates in place without notifying the callback;
 * close dismisses without reporting anything.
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

import app.decoration.GridSpacingDecoration;
import app.ui.dialog.BottomDialogBase;
import app.ui.dialog.MonthPickerDialog;
import app.util.DateUtils;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CoTransportingBillFilterDialog extends BottomDialogBase {

  @BindView(R.id.closedImg)
  public ImageView closedImg;
  @BindView(R.id.tv_time_start)
  public TextView tvTimeStart;
  @BindView(R.id.ll_time_select_start)
  public RelativeLayout llTimeSelectStart;
  @BindView(R.id.tv_time_end)
  public TextView tvTimeEnd;
  @BindView(R.id.ll_time_select_end)
  public RelativeLayout llTimeSelectEnd;
  @BindView(R.id.more_ll)
  public RelativeLayout moreLl;
  @BindView(R.id.tv_resetBtn)
  public TextView tvResetBtn;
  @BindView(R.id.tv_confirmBtn)
  public TextView tvConfirmBtn;

  public FilterCallback callback;
  public Context context;
  public List<CoBatchSortBean> items = new ArrayList<>();
  public CoBatchSortViewAdapter adapter;
  /**
   * The type that reset returns to, matching the "all" option built first in populateOptions.
   */
  public int defaultType = 0;
  /**
   * Never changed by the dialog's own controls; it stays at the constructor value until reset sets
   * it to defaultStatus.
   */
  public int status;
  /**
   * Captured once when the dialog is created, so reset uses that date even if the dialog stays
   * open past midnight.
   */
  public String defaultEndDate = DateUtils.getToday();
  public int selectedType;
  public String startDate;
  public String endDate;
  @BindView(R.id.recycleViewTime)
  public RecyclerView recycleViewTime;
  @BindView(R.id.recycleViewStatus)
  public RecyclerView recycleViewStatus;

  public String defaultStartDate = "2021-01-01";
  /**
   * Written into status by reset and then passed to the callback on confirm.
   */
  public int defaultStatus = -1;

  public CoTransportingBillFilterDialog(Context context, int type, String startTime, String endTime, int status, FilterCallback callback) {
    // The theme constructor runs first; initRecyclerViews is called last, after type and dates are
    // stored, because it reads them and writes into the bound views.
    this(context, R.style.InputDialog);
    this.selectedType = type;
    this.startDate = startTime;
    this.endDate = endTime;
    this.status = status;
    this.callback = callback;
    initRecyclerViews();
  }

  public CoTransportingBillFilterDialog(Context context, int themeResId) {
    super(context, themeResId);
    new ArrayList<>();
    this.context = context;
  }

  @Override
  public int getLayoutId() {
    return R.layout.dialog_transporting_bill_filter;
  }

  @Override
  public boolean usesButterKnife() {
    return true;
  }

  public final void populateOptions(int type) {
    items.clear();
    CoBatchSortBean bean = new CoBatchSortBean();
    // Only the option whose type equals the argument starts selected; the types are 0, 2 and 3, so
    // a value such as 1 leaves all three unselected.
    bean.setSelected(type == 0);
    bean.setContent(context.getString(R.string.all_pieces));
    bean.setType(0);
    items.add(bean);

    bean = new CoBatchSortBean();
    bean.setSelected(type == 2);
    bean.setContent(context.getString(R.string.normal_short));
    bean.setType(2);
    items.add(bean);

    bean = new CoBatchSortBean();
    bean.setSelected(type == 3);
    bean.setContent(context.getString(R.string.stale_short));
    bean.setType(3);
    items.add(bean);

    // Defaults are filled in only when both dates are empty; if only one is empty it stays empty
    // and shows as blank text.
    if (StringUtils.isEmpty(startDate) && StringUtils.isEmpty(endDate)) {
      startDate = "2021-01-01";
      endDate = DateUtils.getToday();
    }
    tvTimeStart.setText(startDate);
    tvTimeEnd.setText(endDate);
  }

  public final void initRecyclerViews() {
    populateOptions(selectedType);
    // Three columns hold the three options in one row.
    GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
    recycleViewTime.setLayoutManager(layoutManager);
    // The count check keeps the spacing from stacking if this method runs again on the same
    // RecyclerView.
    if (recycleViewTime.getItemDecorationCount() == 0) {
      recycleViewTime.addItemDecoration(new GridSpacingDecoration(12, layoutManager));
    }
    adapter = new CoBatchSortViewAdapter(context, items, new CoBatchSortViewAdapter.OnSortSelectedListener() {
      @Override
      public void onSortSelected(CoBatchSortBean bean) {
        // A tap only records the type; nothing is reported until confirm.
        selectedType = bean.getType();
      }
    });

    recycleViewTime.setAdapter(adapter);
  }

  public final void selectType(int type) {
    // Clears every option first, then marks each bean whose type matches, so a type with no bean
    // leaves none selected.
    for (CoBatchSortBean bean : items) {
      bean.setEnable(true);
      bean.setSelected(false);
    }
    for (CoBatchSortBean bean : items) {
      if (bean.getType() == type) {
        bean.setSelected(true);
      }
    }
  }

  @OnClick({R.id.closedImg, R.id.ll_time_select_start, R.id.ll_time_select_end, R.id.tv_resetBtn, R.id.tv_confirmBtn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.closedImg:
        dismiss();
        break;
      case R.id.ll_time_select_start:
        //开始日期
        MonthPickerDialog monthPickerDialogStart = new MonthPickerDialog(context);
        // The picker opens on the date currently shown rather than on the stored field.
        monthPickerDialogStart.initDate(tvTimeStart.getText().toString());
        monthPickerDialogStart.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
          @Override
          public void onDateSelected(String mYearDate) {
            // Dates are compared as strings, which orders them correctly only for the same
            // zero-padded year-first format, as in "2021-09-01" before "2021-10-01"; an equal
            // start and end is accepted.
            if (!StringUtils.isEmpty(endDate) && mYearDate.compareTo(endDate) > 0) {
              ToastUtils.showToast(context, context.getString(R.string.session_start_date_out_of_range_notice));
              // Returning before dismiss keeps the picker open so another date can be chosen.
              return;
            }
            startDate = mYearDate;
            tvTimeStart.setText(mYearDate);
            monthPickerDialogStart.dismiss();
          }
        });
        monthPickerDialogStart.show();
        break;
      case R.id.ll_time_select_end:
        // Blocks the end picker while no start is shown; an unset startDate displays as empty
        // text, so this check also keeps isBeforeStart away from a null startDate.
        if (StringUtils.isEmpty(tvTimeStart.getText().toString())) {
          ToastUtils.showToast(context, context.getString(R.string.please_select_date_first));
          return;
        }
        MonthPickerDialog monthPickerDialog = new MonthPickerDialog(context);
        monthPickerDialog.initDate(tvTimeEnd.getText().toString());
        monthPickerDialog.setDismissAfterConfirm(true);
        monthPickerDialog.setDateListener(new MonthPickerDialog.OnDateSelectListener() {
          @Override
          public void onDateSelected(String mYearDate) {
            // A rejected end date leaves endDate and the shown text unchanged.
            if (isBeforeStart(mYearDate)) {
              ToastUtils.showToast(context, context.getString(R.string.session_start_date_out_of_range_notice));
              return;
            }
            endDate = mYearDate;
            tvTimeEnd.setText(mYearDate);
            monthPickerDialog.dismiss();
          }

        });
        monthPickerDialog.show();
        break;
      case R.id.tv_resetBtn:
        selectedType = defaultType;
        status = defaultStatus;
        startDate = defaultStartDate;
        endDate = defaultEndDate;
        // selectType changes the beans in items, which were handed to the adapter, and
        // notifyDataSetChanged makes it redraw them.
        selectType(defaultType);
        adapter.notifyDataSetChanged();
        tvTimeStart.setText(defaultStartDate);
        tvTimeEnd.setText(defaultEndDate);
        break;
      case R.id.tv_confirmBtn:
        if (callback != null) {
          // Confirm is the only path that reports values, and it always passes true as the final
          // argument.
          callback.onFilterConfirm(selectedType, startDate, endDate, status, true);
        }
        dismiss();
        break;
    }
  }

  public final boolean isBeforeStart(String date) {
    // Strict less-than, so an end date equal to the start is not treated as before it; startDate
    // must be non-null here.
    if (date.compareTo(startDate) < 0) {
      return true;
    }
    return false;
  }

  public interface FilterCallback {
    void onFilterConfirm(int type, String startTime, String endTime, int status, boolean confirm);
  }
}
