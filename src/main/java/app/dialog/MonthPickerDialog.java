/*
 * Lets the user pick a year, month and day on three WheelViews, or tick a checkbox that replaces
 * the date with the R.string.msg_front text and locks the wheels. The constructor builds the year,
 * month and default day lists and wires all listeners. A year or month change calls setDayValue,
 * which rebuilds the day list for that month and clamps the day. showDate and setDateFromText
 * split a dash-separated string and position the wheels through setSelectedDate. Confirming
 * reports to OnDateSelectedListener and dismisses unless keepOpen is set.
 */
package app.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util2.DateParser;
import app.util.LogUtil;
import app.util2.RoleUtils;
import app.util2.StringUtils;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 年月日滚轮选择弹窗
 */
public class MonthPickerDialog extends BottomDialog implements View.OnClickListener {
    //当前被选中的年、月、日
    public String selectedYear, selectedMonth, selectedDay;
    //年份累计170年
    public int yearCount = 170;
    //开始时间 1930年
    public int startYear = 1930;
    public WheelView yearWheel, monthWheel, dayWheel;
    public LinearLayout dayContainer;

    public ImageView closeButton;
    public TextView confirmButton;
    public CheckBox checkBox;

    public List<String> yearList;
    public List<String> monthList;
    public List<String> dayList;
    /**
     * True while the checkbox is ticked and the wheels are locked. The confirm handler then
     * reports the msg_front text instead of a date.
     */
    public boolean enabled = false;
    /**
     * The last parts split out by parseDate. They start empty, and a later string with fewer parts
     * leaves the remaining ones unchanged.
     */
    public String year = "", month = "", day = "";

    public OnDateSelectedListener listener;

    /**
     * When true, confirming reports the result but leaves the dialog open.
     */
    public boolean keepOpen;

    /**
     * Returning true consumes each touch before the wheel's own handling, so a locked wheel cannot
     * scroll.
     */
    public View.OnTouchListener blockTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };
    /**
     * Returning false lets the wheel handle the touch itself, which restores normal scrolling.
     */
    public View.OnTouchListener passTouchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    };
    /**
     * The role type from RoleUtils. Values "4", "5" and "6" select the alternate checkbox
     * drawable, confirm color and checked label color.
     */
    public String themeType;

    /**
     * contentView must already be inflated by super(context), since views are looked up right below.
     */
    public MonthPickerDialog(Context context) {
        super(context);
        // Placeholders only, since selectedMonth and selectedDay are overwritten below by the
        // first list entries.
        selectedMonth = "1";
        selectedDay = "1";

        themeType = RoleUtils.getRoleType();

        closeButton = contentView.findViewById(R.id.iv_close);
        confirmButton = contentView.findViewById(R.id.tv_confirm);
        checkBox = contentView.findViewById(R.id.cb_opposite_unlimited_time);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // setChecked and user taps both land here, switching the wheels through applyEnabledState.
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtil.logInfo("MonthDialog", "onCheckedChanged isChecked = " + isChecked);
                applyEnabledState(isChecked);
            }
        });
        if (themeType.equals("4") || themeType.equals("5") || themeType.equals("6")) {
            setConfirmTextColor(R.color.white);
            checkBox.setButtonDrawable(R.drawable.checkbox_selector_cz);
        } else {
            checkBox.setButtonDrawable(R.drawable.checkbox_selector_gz);
        }

        //设置年份
        yearList = new ArrayList<>();

        // Years run from startYear to startYear + yearCount - 1, i.e. 1930 to 2099, one string
        // each, and selectedYear starts at the first.
        for (int i = startYear; i < startYear + yearCount; i++) {
            yearList.add(i + "");
        }
        yearWheel = contentView.findViewById(R.id.wv_year_picker);
        yearWheel.setOffset(2);
        yearWheel.setItems(yearList);
        // A year change rebuilds the day list, because February's length depends on the year, and
        // keeps or clamps the current day.
        yearWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("MonthDialog", "selectedIndex: " + selectedIndex + ", item: " + item);
                selectedYear = item;
                setDayValue(selectedDay);
            }
        });
        selectedYear = yearList.get(0);

        //设置月份
        monthList = new ArrayList<>();
        // Months are zero-padded "01" to "12", so the wheel listener stores the padded form in
        // selectedMonth.
        for (int i = 0; i < 12; i++) {
            if (i < 9) {
                monthList.add("0" + (i + 1));
            } else {
                monthList.add((i + 1) + "");
            }
        }
        monthWheel = contentView.findViewById(R.id.wv_month_picker);
        monthWheel.setOffset(2);
        monthWheel.setItems(monthList);
        // A month change rebuilds the day list for the new month length. For example, day 31 moved
        // to a month with 30 entries becomes 30.
        monthWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("MonthDialog", "selectedIndex: " + selectedIndex + ", item: " + item);
                selectedMonth = item;
                setDayValue(selectedDay);
            }
        });
        selectedMonth = monthList.get(0);

        //设置日期
        dayList = new ArrayList<>();
        // Defaults to 30 days, "01" to "30", until setDayValue rebuilds the list for an actual
        // month.
        for (int i = 0; i < 30; i++) {
            if (i < 9) {
                dayList.add("0" + (i + 1));
            } else {
                dayList.add((i + 1) + "");
            }
        }
        dayContainer = contentView.findViewById(R.id.ll_container_day);
        // Looked up through Dialog.findViewById on the window, unlike the other views, which come
        // from contentView.
        dayWheel = findViewById(R.id.wv_day_picker);
        dayWheel.setOffset(2);
        dayWheel.setItems(dayList);
        dayWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("MonthDialog", "selectedIndex: " + selectedIndex + ", item: " + item);
                selectedDay = item;
            }
        });
        selectedDay = dayList.get(0);
    }

    /**
     * 设置选择按钮的字体颜色
     */
    public void setConfirmTextColor(int colorId) {
        confirmButton.setTextColor(context.getResources().getColor(colorId));
    }

    /**
     * CompoundButton notifies its listener only when the state actually changes, so
     * applyEnabledState runs only on a real switch.
     */
    public void setCheckBoxChecked(boolean checked) {
        if (checkBox != null) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(checked);
        }
    }

    /**
     * Splits on "-" and fills only the parts present. An empty date becomes "", which sets year to
     * "" and leaves month and day as they were. For example, "2024-03" sets year "2024" and month
     * "03" and keeps the old day.
     */
    public final void parseDate(String date) {
        if (StringUtils.isEmpty(date)) {
            date = "";
        }
        String[] dateStrings = date.split("-");
        if (dateStrings.length > 0) {
            year = dateStrings[0];
        }
        if (dateStrings.length > 1) {
            month = dateStrings[1];
        }
        if (dateStrings.length > 2) {
            day = dateStrings[2];
        }
    }

    /**
     * If the year does not parse, the result is for startYear and month 1. If only the month
     * fails, the parsed year is kept with month 1.
     */
    public final int getDaysInMonth() {
        int currentYear = startYear;
        int currentMonth = 1;
        try {
            currentYear = Integer.parseInt(selectedYear);
            currentMonth = Integer.parseInt(selectedMonth);
        } catch (NumberFormatException e) {
            LogUtil.logError("MonthDialog", "exception==" + e);
        }
        return DateParser.getLastDayOfMonth(currentYear, currentMonth);
    }

    public void setKeepOpen(boolean keepOpen) {
        this.keepOpen = keepOpen;
    }

    /**
     * Empty year or month defaults to the current one. An unparsable year also falls back to the
     * current year, but an unparsable month returns early and leaves the wheels and selections
     * untouched.
     */
    public void setSelectedDate(String setYear, String setMonth, String setDay) {
        int currentYear, currentMonth;

        currentYear = DateParser.getCurrentYear();
        if (!TextUtils.isEmpty(setYear)) {
            try {
                currentYear = Integer.parseInt(setYear);
            } catch (NumberFormatException e) {
                LogUtil.logError("MonthDialog", "exception==" + e);
            }
        }

        currentMonth = DateParser.getCurrentMonth();
        if (!TextUtils.isEmpty(setMonth)) {
            try {
                currentMonth = Integer.parseInt(setMonth);
            } catch (NumberFormatException e) {
                LogUtil.logError("MonthDialog", "exception==" + e);
                return;
            }
        }

        monthWheel.setVisibility(View.VISIBLE);
        dayWheel.setVisibility(View.VISIBLE);

        // These are stored unpadded, e.g. "3". getDaysInMonth reads them, so they must be set
        // before setDayValue.
        selectedYear = "" + currentYear;
        selectedMonth = "" + currentMonth;
        setDayValue(setDay);

        // Wheel indexes come from the numbers. Year 2024 gives 2024 - 1930 = 94, and month 3 gives
        // index 2.
        yearWheel.setSeletion(currentYear - startYear);
        monthWheel.setSeletion(currentMonth - 1);
    }

    /**
     * Rebuilds the days for the selected year and month. A day beyond the month's end clamps to
     * the last day, e.g. 31 in a 30-day month → "30". An empty or invalid day falls back to
     * DateParser.getCurrentDayOfMonth().
     */
    public void setDayValue(String setDay) {
        //设置日期
        dayList.clear();
        // getDaysInMonth is re-read on each pass, so the list length follows the selected year and
        // month, with zero-padded entries.
        for (int i = 0; i < getDaysInMonth(); i++) {
            if (i < 9) {
                dayList.add("0" + (i + 1));
            } else {
                dayList.add((i + 1) + "");
            }
        }
        dayWheel.setItems(dayList);
        int currentDay;

        currentDay = DateParser.getCurrentDayOfMonth();
        if (!TextUtils.isEmpty(setDay)) {
            try {
                currentDay = Integer.parseInt(setDay);
            } catch (NumberFormatException e) {
                LogUtil.logError("MonthDialog", "exception==" + e);
            }
        }
        // selectedDay is stored unpadded, e.g. "5" while the wheel shows "05", and the wheel index
        // is the day minus one.
        if (currentDay <= dayList.size()) {
            selectedDay = "" + currentDay;
            dayWheel.setSeletion(currentDay - 1);
        } else {
            selectedDay = "" + dayList.get(dayList.size() - 1);
            dayWheel.setSeletion(dayList.size() - 1);
        }
    }

    /**
     * 解析日期字符串并选中对应的年月日
     */
    public void showDate(String date) {
        parseDate(date);
        setSelectedDate(year, month, day);
    }

    public void setDateFromText(String dateText) {
        parseDate(dateText);
        // A string equal to msg_front contains no dash, so it lands whole in year and ticks the
        // box, while any other year unticks it. setSelectedDate then replaces that unparsable year
        // with the current year.
        if (year != null && year.equals(context.getResources().getString(R.string.msg_front))) {
            setCheckBoxChecked(true);
        } else {
            setCheckBoxChecked(false);
        }

        setSelectedDate(year, month, day);
    }

    @Override
    public void initViews() {
        super.initViews();
    }

    /**
     * 复选框勾选时锁定滚轮，取消勾选时恢复滚轮操作
     */
    public final void applyEnabledState(boolean selectable) {
        enabled = selectable;

        // Ticked: the label turns black or main red depending on the theme, and each wheel gets
        // blockTouchListener. Unticked: the label turns light gray and the wheels take touches
        // again.
        if (selectable) {
            if (themeType.equals("4") || themeType.equals("5") || themeType.equals("6")) {
                checkBox.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                checkBox.setTextColor(context.getResources().getColor(R.color.main_red));
            }
            yearWheel.setSelectItemNoClick(false);
            monthWheel.setSelectItemNoClick(false);
            dayWheel.setSelectItemNoClick(false);
            yearWheel.setOnTouchListener(blockTouchListener);
            monthWheel.setOnTouchListener(blockTouchListener);
            dayWheel.setOnTouchListener(blockTouchListener);
        } else {
            checkBox.setTextColor(context.getResources().getColor(R.color.light_gray));
            yearWheel.setSelectItemNoClick(true);
            monthWheel.setSelectItemNoClick(true);
            dayWheel.setSelectItemNoClick(true);
            yearWheel.setOnTouchListener(passTouchListener);
            monthWheel.setOnTouchListener(passTouchListener);
            dayWheel.setOnTouchListener(passTouchListener);
        }
    }

    /**
     * 文本与预设字符串相同时勾选复选框
     */
    public void setCheckedByText(String text) {
        // Works like setCheckBoxChecked, with the state taken from comparing text to msg_front,
        // and text must not be null.
        if (checkBox != null) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(text.equals(context.getString(R.string.msg_front)));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    // While locked, the msg_front text is reported instead of a formatted date.
                    if (enabled) {
                        listener.onDateSelected(context.getString(R.string.msg_front));
                    } else {
                        // The parts may be padded or not, e.g. "2024-3-05"; DateParser.parseDate
                        // and formatDateOnly normalise them.
                        listener.onDateSelected(DateParser.formatDateOnly(DateParser.parseDate(selectedYear + "-" + selectedMonth + "-" + selectedDay)));

                    }
                }
                // keepOpen is honored whether or not a listener is set.
                if (!keepOpen) {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    public interface OnDateSelectedListener {
        void onDateSelected(String date);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.app_dialog_month_picker;
    }
}
