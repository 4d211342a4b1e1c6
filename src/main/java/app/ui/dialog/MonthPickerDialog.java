/*
 * Bottom sheet for picking a year, month and day on three wheels, or a long-term value instead of
 * a date. The constructor builds the wheels from fixed year and month lists, and each wheel
 * listener updates selectedYear, selectedMonth or selectedDay. Changing year or month rebuilds the
 * day list for that month, keeping the chosen day where it fits. initDate and initDateWithCheck
 * parse a dash-separated string into the parsed fields and move the wheels there. On confirm the
 * listener gets either the long-term text, when the checkbox is on, or the selection formatted by
 * DateUtils.
 */
package app.ui.dialog;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.WheelView;

import app.util.DateUtils;
import app.util.LogUtil;
import app.util.StringUtils;
import app.util.UserRoleUtils;

import java.util.ArrayList;
import java.util.List;

public class MonthPickerDialog extends BottomDialogBase implements View.OnClickListener {
    public WheelView yearWheel;
    public WheelView monthWheel;
    public WheelView dayWheel;
    public LinearLayout wheelContainer;
    public CheckBox longTermCheckBox;
    public ImageView closeButton;
    public TextView confirmButton;
    public List<String> yearItems;
    public List<String> monthItems;
    public List<String> dayItems;
    public OnDateSelectListener dateListener;
    /**
     * When true, confirming leaves the dialog open; when false, confirm dismisses it.
     */
    public boolean dismissAfterConfirm;

    public String selectedYear;
    public String selectedMonth = "1";
    public String selectedDay = "1";

    /**
     * The year wheel runs from startYear for yearCount entries, 1930 through 2099.
     */
    public int yearCount = 170;
    public int startYear = 1930;

    /**
     * Mirrors the long-term checkbox: true means the wheels are blocked and confirm reports the
     * long-term text.
     */
    public boolean wheelsEnabled = false;

    /**
     * Filled by parseDate and not reset between calls, so a shorter string keeps the later parts
     * of the previous one.
     */
    public String parsedYear = "";
    public String parsedMonth = "";
    public String parsedDay = "";

    /**
     * Returning true consumes every touch, so the wheels cannot be scrolled while long term is on.
     */
    public View.OnTouchListener blockTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return true;
        }
    };

    /**
     * Returns false so touches reach the wheel's own handling.
     */
    public View.OnTouchListener allowTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            return false;
        }
    };
    /**
     * Read once when the dialog is created; a role change afterwards does not restyle it.
     */
    public String userType = UserRoleUtils.getRoleTypeCode();

    public MonthPickerDialog(Context context) {
        super(context);
        // contentView is used right after super returns, so the base class must have inflated the
        // layout by then.
        closeButton = contentView.findViewById(R.id.dialog_close);
        confirmButton = contentView.findViewById(R.id.dialog_confirm);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        longTermCheckBox = contentView.findViewById(R.id.cb_long_term);
        longTermCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                LogUtil.logInfo("MonthDialog", "onCheckedChanged isChecked = " + isChecked);
                setWheelsEnabled(isChecked);
            }
        });
        // Codes 4, 5 and 6 get the primary confirm colour and the styled checkbox; others keep the
        // default checkbox.
        if (userType.equals("4") || userType.equals("5") || userType.equals("6")) {
            setConfirmTextColor(R.color.colorPrimary);
            longTermCheckBox.setButtonDrawable(R.drawable.checkbox_style);
        } else {
            longTermCheckBox.setButtonDrawable(R.drawable.checkbox_default_style);
        }

        yearItems = new ArrayList<>();
        for (int year = startYear; year < startYear + yearCount; year++) {
            yearItems.add("" + year);
        }
        yearWheel = contentView.findViewById(R.id.wheel_view_year);
        yearWheel.setOffset(2);
        yearWheel.setItems(yearItems);
        yearWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("MonthDialog", "selectedIndex: " + selectedIndex
                        + ", item: " + item);
                selectedYear = item;
                updateDays(selectedDay);
            }
        });
        // Each default selection is the first list entry until setDate or a wheel scroll changes
        // it.
        selectedYear = yearItems.get(0);

        monthItems = new ArrayList<>();
        // Zero-padded to two digits: 01 to 09, then 10 to 12.
        for (int i = 0; i < 12; i++) {
            if (i < 9) {
                monthItems.add("0" + (i + 1));
            } else {
                monthItems.add("" + (i + 1));
            }
        }
        monthWheel = contentView.findViewById(R.id.wheel_view_month);
        monthWheel.setOffset(2);
        monthWheel.setItems(monthItems);
        monthWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("MonthDialog", "selectedIndex: " + selectedIndex
                        + ", item: " + item);
                selectedMonth = item;
                updateDays(selectedDay);
            }
        });
        selectedMonth = monthItems.get(0);

        dayItems = new ArrayList<>();
        // Starts with 30 placeholder days; updateDays rebuilds the list for the real month.
        for (int i = 0; i < 30; i++) {
            if (i < 9) {
                dayItems.add("0" + (i + 1));
            } else {
                dayItems.add("" + (i + 1));
            }
        }
        wheelContainer = contentView.findViewById(R.id.ll_wheels);
        dayWheel = (WheelView) findViewById(R.id.wheel_view_day);
        dayWheel.setOffset(2);
        dayWheel.setItems(dayItems);
        dayWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("MonthDialog", "selectedIndex: " + selectedIndex
                        + ", item: " + item);
                selectedDay = item;
            }
        });
        selectedDay = dayItems.get(0);
    }

    public final void setWheelsEnabled(boolean enabled) {
        wheelsEnabled = enabled;
        // Enabled here means long term is on: the checkbox text is highlighted and the wheels stop
        // taking touches.
        if (enabled) {
            if (userType.equals("4") || userType.equals("5") || userType.equals("6")) {
                longTermCheckBox.setTextColor(context.getResources().getColor(R.color.colorAccent));
            } else {
                longTermCheckBox.setTextColor(context.getResources().getColor(R.color.c666666));
            }
            yearWheel.setSelectItemNoClick(false);
            monthWheel.setSelectItemNoClick(false);
            dayWheel.setSelectItemNoClick(false);

            yearWheel.setOnTouchListener(blockTouchListener);
            monthWheel.setOnTouchListener(blockTouchListener);
            dayWheel.setOnTouchListener(blockTouchListener);
        } else {
            longTermCheckBox.setTextColor(context.getResources().getColor(R.color.c999999));
            yearWheel.setSelectItemNoClick(true);
            monthWheel.setSelectItemNoClick(true);
            dayWheel.setSelectItemNoClick(true);

            yearWheel.setOnTouchListener(allowTouchListener);
            monthWheel.setOnTouchListener(allowTouchListener);
            dayWheel.setOnTouchListener(allowTouchListener);
        }
    }

    public void updateCheckBox(String time) {
        if (longTermCheckBox != null) {
            longTermCheckBox.setVisibility(View.VISIBLE);
            // Checked only when time exactly equals the long-term text; a change of state fires
            // the listener and so setWheelsEnabled.
            longTermCheckBox.setChecked(time.equals(context.getString(R.string.long_term)));

        }
    }

    public void setDateListener(OnDateSelectListener dateListener) {
        this.dateListener = dateListener;
    }

    public void setConfirmTextColor(int color) {
        confirmButton.setTextColor(context.getResources().getColor(color));
    }

    public void setCheckBoxChecked(boolean check) {
        if (longTermCheckBox != null) {
            longTermCheckBox.setVisibility(View.VISIBLE);
            longTermCheckBox.setChecked(check);
        }
    }

    /**
     * Parse failures fall back to startYear and month 1.
     */
    public final int getDaysInMonth() {
        int year = startYear;
        int month = 1;
        try {
            year = Integer.parseInt(selectedYear);
            month = Integer.parseInt(selectedMonth);
        } catch (NumberFormatException e) {
            LogUtil.logError("MonthDialog", "exception==" + e);
        }
        return DateUtils.getMonthDayCount(year, month);
    }

    public final void parseDate(String time) {
        if (StringUtils.isEmpty(time)) {
            time = "";
        }
        // A string without dashes fills only parsedYear with the whole text, which is how a
        // long-term value arrives there.
        String[] strings = time.split("-");
        if (strings.length > 0) {
            parsedYear = strings[0];
        }
        if (strings.length > 1) {
            parsedMonth = strings[1];
        }
        if (strings.length > 2) {
            parsedDay = strings[2];
        }
    }

    public void setDismissAfterConfirm(boolean dismissAfterConfirm) {
        this.dismissAfterConfirm = dismissAfterConfirm;
    }

    public void setDate(String year, String month, String day) {
        // An empty or unparsable year falls back to the current year and the call carries on.
        int yearInt = DateUtils.getCurrentYear();
        if (!TextUtils.isEmpty(year)) {
            try {
                yearInt = Integer.parseInt(year);
            } catch (NumberFormatException e) {
                LogUtil.logError("MonthDialog", "exception==" + e);
            }
        }

        int monthInt = DateUtils.getCurrentMonth();
        if (!TextUtils.isEmpty(month)) {
            try {
                monthInt = Integer.parseInt(month);
            } catch (NumberFormatException e) {
                LogUtil.logError("MonthDialog", "exception==" + e);
                // An unparsable month abandons the whole call, leaving the wheels and selections
                // unchanged; an empty one uses the current month.
                return;
            }
        }

        monthWheel.setVisibility(View.VISIBLE);
        dayWheel.setVisibility(View.VISIBLE);

        // Stored unpadded, unlike wheel values such as "03".
        selectedYear = "" + yearInt;
        selectedMonth = "" + monthInt;
        // Days are rebuilt before the wheels move, so the day wheel already has the right length.
        updateDays(day);

        // Indices are offsets from the list starts: year 2000 selects index 70, month 7 index 6.
        yearWheel.setSeletion(yearInt - startYear);
        monthWheel.setSeletion(monthInt - 1);
    }

    public void updateDays(String day) {
        dayItems.clear();
        // getDaysInMonth reads the stored year and month, so selectedYear and selectedMonth must
        // be set before this call.
        for (int i = 0; i < getDaysInMonth(); i++) {
            if (i < 9) {
                dayItems.add("0" + (i + 1));
            } else {
                dayItems.add("" + (i + 1));
            }
        }
        dayWheel.setItems(dayItems);


        // An empty or unparsable day falls back to today's day of the month.
        int dayInt = DateUtils.getCurrentDayOfMonth();

        if (!TextUtils.isEmpty(day)) {
            try {
                dayInt = Integer.parseInt(day);
            } catch (NumberFormatException e) {
                LogUtil.logError("MonthDialog", "exception==" + e);
            }
        }


        // Clamps to the month's length: asking for day 31 in a 30-day month selects 30.
        if (dayInt <= dayItems.size()) {
            selectedDay = "" + dayInt;
            dayWheel.setSeletion(dayInt - 1);
        } else {
            selectedDay = "" + dayItems.get(dayItems.size() - 1);
            dayWheel.setSeletion(dayItems.size() - 1);
        }
    }

    @Override
    public void initView() {
        super.initView();
    }

    public void initDate(String time) {
        parseDate(time);
        setDate(parsedYear, parsedMonth, parsedDay);
    }

    public void initDateWithCheck(String time) {
        parseDate(time);
        // A long-term string has no dashes, so it lands whole in parsedYear. setDate still runs
        // afterwards, where that year fails to parse and falls back to the current year.
        if (parsedYear != null && parsedYear.equals(context.getResources().getString(R.string.long_term))) {
            setCheckBoxChecked(true);
        } else {
            setCheckBoxChecked(false);
        }

        setDate(parsedYear, parsedMonth, parsedDay);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_month_picker;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.dialog_close) {
            dismiss();

        } else if (id == R.id.dialog_confirm) {
            if (dateListener != null) {
                // With long term on, the wheel values are ignored and the long-term text is sent.
                if (wheelsEnabled) {
                    dateListener.onDateSelected(context.getString(R.string.long_term));
                } else {
                    // Built as year-month-day from possibly unpadded parts, then parsed and
                    // reformatted by DateUtils.
                    String selected = selectedYear + "-" + selectedMonth + "-" + selectedDay;
                    String result = DateUtils.formatDateYmd(DateUtils.parseDay(selected));
                    dateListener.onDateSelected(result);
                }
            }
            if (!dismissAfterConfirm) {
                dismiss();
            }

        }
    }

    public interface OnDateSelectListener {
        void onDateSelected(String dateStr);
    }
}
