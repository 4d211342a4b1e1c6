/*
 * Bottom sheet with year, month and day wheels for picking a date, reporting the chosen numbers
 * through OnDateSelectListener on confirm. Each wheel listener parses its item text into the
 * matching selected field. A month change rebuilds the day wheel for that month's length through
 * updateDays and DateParser. setDate and setDateAndDays set the starting position, and
 * showYearPicker and hideDayLayout hide wheels so the same dialog can pick just a year or a year
 * and month.
 */
package app.dialog;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.WheelView;

import app.util2.DateParser;

import java.util.ArrayList;
import java.util.List;

public class MonthPickerDialog2 extends BottomDialog implements View.OnClickListener {

    private ImageView closeButton;
    private TextView confirmButton;

    private LinearLayout yearLayout;
    private WheelView yearWheel;
    private List<String> yearItems;

    private LinearLayout monthLayout;
    private WheelView monthWheel;
    private List<String> monthItems;

    private LinearLayout dayLayout;
    private WheelView dayWheel;
    private List<String> dayItems;

    /**
     * Plain numbers matching the item texts, so month and day are 1-based. They stay 0 until a
     * setter or wheel callback assigns them.
     */
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    private OnDateSelectListener dateListener;

    public interface OnDateSelectListener {
        void onDateSelected(int year, int month, int day);
    }

    public MonthPickerDialog2(Context context) {
        super(context);
    }

    @Override
    protected void initViews() {
        super.initViews();

        closeButton = findViewById(R.id.iv_close);
        confirmButton = findViewById(R.id.tv_confirm_month);

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        yearItems = new ArrayList<>();
        // Years 2000 to 2099. A year maps to wheel index year - 2000, e.g. 2024 -> 24.
        for (int i = 2000; i < 2100; i++) yearItems.add(i + "");

        yearLayout = findViewById(R.id.ll_year_container);
        yearWheel = findViewById(R.id.wv_year);
        yearWheel.setOffset(2);
        yearWheel.setItems(yearItems);
        yearWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("MonthDialog", "selectedIndex: " + selectedIndex + ", item: " + item);
                selectedYear=Integer.parseInt(item);
            }
        });

        monthItems = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            monthItems.add((i + 1) + "");
        }
        monthLayout = findViewById(R.id.ll_month_container);
        monthWheel = findViewById(R.id.wv_month);
        monthWheel.setOffset(2);
        monthWheel.setItems(monthItems);
        monthWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("MonthDialog", "selectedIndex: " + selectedIndex + ", item: " + item);
                selectedMonth=Integer.parseInt(item);
                // The day wheel is rebuilt on every month change using the current selectedYear,
                // so a day beyond the new month's length moves to that month's last day.
                updateDays(selectedDay);
            }
        });

        dayItems = new ArrayList<>();
        // The day wheel is not given these 30 entries here. It receives items only when updateDays
        // runs, which clears and refills this list.
        for (int i = 0; i < 30; i++) {
            dayItems.add((i + 1) + "");
        }
        dayLayout = findViewById(R.id.ll_day_container);
        dayWheel = findViewById(R.id.wv_day);
        dayWheel.setOffset(2);
        dayWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("MonthDialog", "selectedIndex: " + selectedIndex + ", item: " + item);
                selectedDay=Integer.parseInt(item);
            }
        });
    }

    /**
     * Length of selectedMonth in selectedYear as computed by DateParser. Both fields must hold the
     * intended values before updateDays runs.
     */
    private int getDayCount() {
        return DateParser.getLastDayOfMonth(selectedYear, selectedMonth);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.app_dialog_month_picker_2;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm_month:
                if (dateListener != null) {
                    dateListener.onDateSelected(selectedYear, selectedMonth, selectedDay);
                }
                dismiss();
                break;
        }
    }

    /**
     * Refills the day list from 1 to the month length, then selects a wheel index for the
     * requested day. A day below the list size maps to day - 1, e.g. 15 -> 14; otherwise the last
     * index is used, e.g. day 31 in a 30-day month -> index 29, showing day 30. selectedDay keeps
     * the value as passed.
     */
    public void updateDays(int selectedDay) {
        dayItems.clear();
        for (int i = 0; i < getDayCount(); i++) {
            dayItems.add((i + 1) + "");
        }
        dayWheel.setItems(dayItems);
        this.selectedDay = selectedDay;
        if (selectedDay < dayItems.size()) {
            dayWheel.setSeletion(selectedDay - 1);
        } else {
            dayWheel.setSeletion(dayItems.size() - 1);
        }
    }

    /**
     * Positions only the year and month wheels. The day wheel and selectedDay are left unchanged.
     */
    public void setDate(int year, int month) {
        this.selectedYear = year;
        this.selectedMonth = month;
        yearWheel.setSeletion(year - 2000);
        monthWheel.setSeletion(month - 1);
    }

    /**
     * The fields are set first so that updateDays measures the right month; the year and month
     * wheels are positioned afterwards.
     */
    public void setDateAndDays(int year, int month,int day) {
        this.selectedYear = year;
        this.selectedMonth = month;
        updateDays(day);
        yearWheel.setSeletion(year - 2000);
        monthWheel.setSeletion(month - 1);
    }

    public void setOnDateSelectListener(OnDateSelectListener listener) {
        this.dateListener = listener;
    }

    /**
     * Takes a color resource id, not a color value.
     */
    public void setConfirmTextColor(int color) {
        confirmButton.setTextColor(context.getResources().getColor(color));
    }

    /**
     * Year-only mode. No method in this class shows the month and day containers again.
     */
    public void showYearPicker() {
        if (yearLayout != null) {
            yearLayout.setVisibility(View.VISIBLE);
        }
        if (monthLayout != null) {
            monthLayout.setVisibility(View.GONE);
        }
        if (dayLayout != null) {
            dayLayout.setVisibility(View.GONE);
        }
    }


    public void hideDayLayout(){
        if(dayLayout!=null){
            dayLayout.setVisibility(View.GONE);
        }
    }
}
