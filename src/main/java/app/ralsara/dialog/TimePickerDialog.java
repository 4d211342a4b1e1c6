/*
 * Bottom dialog with two wheels for picking a time of day as zero-padded hour and minute strings,
 * which it returns as "HH:mm" through OnTimeSelectedListener on confirm. The constructor fills the
 * wheels with "00" to "23" and "00" to "59". Each wheel's listener keeps selectedHour or
 * selectedMinute in step with the wheel. setInitialTime splits a preset string into initialHour
 * and initialMinute, and applyTime then parses them, updates the selected strings and moves both
 * wheels to match.
 */
package app.ralsara.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.widget.WheelView;

import app.ui.dialog.BottomDialogBase;
import app.util.LogUtil;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间选择器
 */
public class TimePickerDialog extends BottomDialogBase implements View.OnClickListener {
    public ImageView closeButton;
    public TextView confirmButton;
    /**
     * When true, confirm reports the time but leaves the dialog open.
     */
    public boolean keepOpen;

    public List<String> hours;
    public WheelView hourWheel;
    public String selectedHour;

    public List<String> minutes;
    public WheelView minuteWheel;
    /**
     * The constructor overwrites this with "00", so the value here is never reported.
     */
    public String selectedMinute = "1";

    public TimePickerDialog(Context context) {
        super(context);
        // Views are looked up in the constructor, so contentView must already be available once
        // super(context) returns.
        closeButton = (ImageView) contentView.findViewById(R.id.buttonClose);
        confirmButton = (TextView) contentView.findViewById(R.id.textViewConfirm);
        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);

        hours = new ArrayList<>();
        // Builds 24 two-digit labels whose index equals the hour; e.g. 5 becomes "05" and 14
        // becomes "14".
        for (int i = 0; i < 24; i++) {
            if (i < 10) {
                hours.add("0" + i);
            } else {
                hours.add("" + i);
            }
        }
        hourWheel = (WheelView) contentView.findViewById(R.id.wheelViewYear);
        hourWheel.setOffset(2);
        hourWheel.setItems(hours);
        hourWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("MonthDialog", "selectedIndex: " + selectedIndex + ", item: " + item);
                selectedHour = item;
            }
        });
        // Before any scroll, the hour is the first label, "00".
        selectedHour = hours.get(0);

        minutes = new ArrayList<>();
        // The same padding for 60 minute labels, so a minute value is also its wheel index.
        for (int i = 0; i < 60; i++) {
            if (i < 10) {
                minutes.add("0" + i);
            } else {
                minutes.add("" + i);
            }
        }
        minuteWheel = (WheelView) findViewById(R.id.wheelViewMonth);
        minuteWheel.setOffset(2);
        minuteWheel.setItems(minutes);
        minuteWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int selectedIndex, String item) {
                Log.d("MonthDialog", "selectedIndex: " + selectedIndex + ", item: " + item);
                selectedMinute = item;
            }
        });
        selectedMinute = minutes.get(0);
    }
    /**
     * Hour and minute text from parseInitialTime; each keeps its older value when a later string
     * lacks that part.
     */
    public String initialHour = "";
    public String initialMinute = "";

    /**
     * Parses both parts to ints, formats them back to two digits and moves the wheels. A missing
     * hour or minute counts as 0, and an unparsable hour is logged and also treated as 0.
     */
    public void applyTime(String hour, String minute) {
        int hourInt = 0;
        if(!TextUtils.isEmpty(hour)){
            try {
                hourInt = Integer.parseInt(hour);
            } catch (NumberFormatException e) {
                LogUtil.logError("MonthDialog", "exception==" + e);
            }
        }
        int minuteInt = 0;
        if(!TextUtils.isEmpty(minute)){
            try {
                minuteInt = Integer.parseInt(minute);
            } catch (NumberFormatException e) {
                LogUtil.logError("MonthDialog", "exception==" + e);
                // an unparsable minute leaves the wheels untouched
                return;
            }
        }

        hourWheel.setVisibility(View.VISIBLE);
        minuteWheel.setVisibility(View.VISIBLE);
        setHour(hourInt);
        setMinute(minuteInt);
        // The labels are ordered from 0, so the parsed number is also the wheel index; e.g.
        // "08:30" selects index 8 on the hour wheel and index 30 on the minute wheel.
        hourWheel.setSeletion(hourInt);
        minuteWheel.setSeletion(minuteInt);
    }


    /**
     * Pads a single digit with a leading zero; there is no range check, so 25 gives "25".
     */
    public void setHour(int hour) {
        if (hour < 10) {
            selectedHour = "0" + hour;
        } else {
            selectedHour = "" + hour;
        }
    }

    public void setMinute(int minute) {
        if (minute < 10) {
            selectedMinute = "0" + minute;
        } else {
            selectedMinute = "" + minute;
        }
    }

    /**
     * E.g. "09:05" gives initialHour "09" and initialMinute "05", and then selectedHour "09" and
     * selectedMinute "05".
     */
    public void setInitialTime(String initialTime) {
        parseInitialTime(initialTime);
        applyTime(initialHour, initialMinute);
    }


    public OnTimeSelectedListener listener;

    public void setListener(OnTimeSelectedListener listener) {
        this.listener = listener;
    }

    public final void parseInitialTime(String time) {
        if (StringUtils.isEmpty(time)) {
            time = "";
        }
        // Text without a colon yields a single part, which becomes initialHour while initialMinute
        // keeps its earlier value; e.g. "7" sets only the hour.
        String[] times = time.split(":");
        if (times.length > 0) {
            initialHour = times[0];
        }
        if (times.length > 1) {
            initialMinute = times[1];
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_month_layout;
    }

    @Override
    public void initView() {
        super.initView();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.buttonClose:
                dismiss();
                break;
            case R.id.textViewConfirm:
                if (listener != null) {
                    // Joins the two padded strings; e.g. "08" and "30" give "08:30".
                    String selectedTime = selectedHour + ":" + selectedMinute;
                    listener.onTimeSelected(selectedTime);
                }
                if (!keepOpen) {
                    dismiss();
                }
                break;
            default:
                break;
        }
    }

    public interface OnTimeSelectedListener {
        void onTimeSelected(String selectedTime);
    }
}
