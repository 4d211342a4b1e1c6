/*
 * Bottom sheet with year, month and day wheels whose choices are kept in the year, month and day
 * fields and reported together on confirm. Picking a year or month rebuilds the day list through
 * updateDays so that its length follows daysInSelectedMonth, while picking a day only records it.
 * showYearView and hideDayView let callers reduce the dialog to fewer wheels. setDate and
 * setDateWithDay preselect the wheels by converting values into list indexes, so they require
 * initView to have created the wheels.
 */
package app.ui.dialog;

import com.solmetix.logistics.R;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetix.logistics.widget.WheelView;

import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

public class MonthDialog extends BottomDialogBase implements View.OnClickListener {
        public ImageView ivClose;
        public TextView tvConfirm;
        public LinearLayout yearLayout;
        public LinearLayout monthLayout;
        public LinearLayout dayLayout;
        public WheelView yearWheel;
        public WheelView monthWheel;
        public WheelView dayWheel;
        public List<String> years;
        public List<String> months;
        public List<String> days;
        /**
         * Year, month and day default to 0 until a wheel reports or a setter assigns them; a month
         * of 0 means no month has been chosen yet.
         */
        public int year;
        public int month;
        public int day;
        public OnDateSelectedListener listener;

        public MonthDialog(Context context) {
            super(context);
        }

        @Override
        public void initView() {
            super.initView();

            ivClose = findViewById(R.id.iv_close);
            tvConfirm = findViewById(R.id.tv_confirm);
            ivClose.setOnClickListener(this);
            tvConfirm.setOnClickListener(this);

            // 初始化年份数据
            years = new ArrayList<>();
            // Years run from 2000 through 2099, so a year's wheel index is the year minus 2000,
            // which setDate and setDateWithDay rely on.
            for (int i = 2000; i < 2100; i++) {
                years.add(i + "");
            }

            // 初始化年份滚轮
            yearLayout = findViewById(R.id.layout_year);
            yearWheel = (WheelView) findViewById(R.id.amountWheel);
            yearWheel.setOffset(2);
            yearWheel.setItems(years);
            yearWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    Log.d("MonthDialog", "selectedIndex: " + selectedIndex + ", item: " + item);
                    year = Integer.parseInt(item);
                    // Rebuilds the days only once a month has been chosen, since the day count
                    // needs both values; the current day is passed so the wheel keeps it where it
                    // still fits.
                    if (month > 0) {
                        updateDays(day);
                    }
                }
            });

            // 初始化月份数据
            months = new ArrayList<>();
            for (int i = 0; i < 12; i++) {
                // Months are stored as 1 to 12 while wheel indexes run 0 to 11, hence month - 1
                // when selecting.
                months.add((i + 1) + "");
            }

            // 初始化月份滚轮
            monthLayout = findViewById(R.id.layout_month);
            monthWheel = (WheelView) findViewById(R.id.monthWheel);
            monthWheel.setOffset(2);
            monthWheel.setItems(months);
            monthWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    Log.d("MonthDialog", "selectedIndex: " + selectedIndex + ", item: " + item);
                    month = Integer.parseInt(item);
                    //更新日期天数
                    updateDays(day);
                }
            });

            // 初始化日期数据
            days = new ArrayList<>();
            // updateDays later clears and refills this same list.
            for (int i = 0; i < 30; i++) {
                days.add((i + 1) + "");
            }

            // 初始化日期滚轮
            dayLayout = findViewById(R.id.layout_day);
            dayWheel = (WheelView) findViewById(R.id.dayWheel);
            dayWheel.setOffset(2);
            dayWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
                @Override
                public void onSelected(int selectedIndex, String item) {
                    Log.d("MonthDialog", "selectedIndex: " + selectedIndex + ", item: " + item);
                    day = Integer.parseInt(item);
                }
            });
        }

        @Override
        public int getLayoutId() {
            return R.layout.dialog_select_month;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_close:
                    dismiss();
                    break;
                case R.id.tv_confirm:
                    if (listener != null) {
                        listener.onDateSelected(year, month, day);
                    }
                    dismiss();
                    break;
            }
        }

        public void setOnSelectedListener(OnDateSelectedListener listener) {
            this.listener = listener;
        }

        public interface OnDateSelectedListener {
            void onDateSelected(int year, int month, int day);
        }

        /**
         * 只显示年份
         */
        public void showYearView() {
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

        public void hideDayView() {
            if (dayLayout != null) {
                dayLayout.setVisibility(View.GONE);
            }
        }

        public void updateDays(int day) {
            //重新生成日期天数
            days.clear();
            // The count comes from DateUtils.getMonthDayCount with the current year and month;
            // daysInSelectedMonth is called on every loop test, so the count is re-read on each
            // pass.
            for (int i = 0; i < daysInSelectedMonth(); i++) {
                days.add((i + 1) + "");
            }
            dayWheel.setItems(days);
            this.day = day;
            //更新滚轮到选择日期中
            if (day < days.size()) {
                dayWheel.setSeletion(day - 1);
            } else {
                dayWheel.setSeletion(days.size() - 1);
            }
        }


        public final int daysInSelectedMonth() {
            return DateUtils.getMonthDayCount(year, month);
        }

        /**
         * Moves only the year and month wheels without rebuilding the day list, unlike
         * setDateWithDay; for 2024 and 3 it selects indexes 24 and 2.
         */
        public void setDate(int year, int month) {
            this.year = year;
            this.month = month;
            yearWheel.setSeletion(year - 2000);
            monthWheel.setSeletion(month - 1);
        }

        public void setDateWithDay(int year, int month, int day) {
            this.year = year;
            this.month = month;
            // The days are rebuilt before the wheels move, using the year and month assigned just
            // above.
            updateDays(day);
            yearWheel.setSeletion(year - 2000);
            monthWheel.setSeletion(month - 1);
        }

        public void setConfirmTextColor(int colorId) {
            // Takes a color resource id, not a color value, and needs initView to have set
            // tvConfirm.
            tvConfirm.setTextColor(context.getResources().getColor(colorId));
        }
    }
