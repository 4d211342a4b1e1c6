/*
 * Builds, in code, a bottom dialog with wheels for year, month, day, hour, minute and second, and
 * reports a time chosen between two bounds. The shared Calendar selected holds the current choice.
 * setSelectedTime clamps and stores it, show builds the dialog on first use and fills the wheels
 * from it, and each wheel's listener writes its field back. Confirm clears hidden fields, clamps
 * again and passes milliseconds to the listener. Display flags set before a show take effect at
 * that show, and the cancel flags also reach a dialog that already exists.
 */
package app.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmetix.logistics.widget.WheelView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Bottom date/time picker between a start and an end time: wheels for year, month, day and
 * (optionally) hour, minute and second. Setting the selected time shows the picker; confirming
 * reports the chosen time in milliseconds, kept within the range.
 */
public class DateTimePicker {

    /** Called with the chosen time in milliseconds. */
    public interface DateSelectListener {
        void onDateSelected(long timeMillis);
    }

    /**
     * Adds nothing to DateSelectListener; either sub-interface can be passed wherever a
     * DateSelectListener is expected.
     */
    public interface OnDateSelectedListener extends DateSelectListener {
    }

    public interface OnDateSelectListener extends DateSelectListener {
    }

    /**
     * Tried longest first: SimpleDateFormat.parse reads only a leading match, so trying
     * "yyyy-MM-dd" first would accept a full date-time and drop its time part.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private final Activity activity;
    private final DateSelectListener listener;
    private final long startMillis;
    private final long endMillis;
    private Dialog dialog;
    private TextView titleView;
    private WheelView yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel, secondWheel;
    private boolean showDate = true;
    private boolean showTime = true;
    private boolean showMinute = true;
    private boolean showSeconds = false;
    private boolean loopEnabled;
    private boolean titleVisible = true;
    private boolean cancelable = true;
    private boolean canceledOnTouchOutside = true;
    /**
     * Current choice, read and written by the wheel listeners, fillWheels, refreshDays and the
     * confirm button.
     */
    private final Calendar selected = Calendar.getInstance();

    public DateTimePicker(Activity activity, DateSelectListener listener, long startMillis, long endMillis) {
        this.activity = activity;
        this.listener = listener;
        // Bounds are ordered whichever way they arrive: (200, 100) gives start 100 and end 200.
        this.startMillis = Math.min(startMillis, endMillis);
        this.endMillis = Math.max(startMillis, endMillis);
    }

    public DateTimePicker(Activity activity, DateSelectListener listener, String start, String end) {
        this(activity, listener, parse(start), parse(end));
    }

    /**
     * Returns the current time when text is null or no pattern matches, so an unreadable bound or
     * selected text becomes now; surrounding spaces are trimmed before parsing.
     */
    private static long parse(String text) {
        if (text != null) {
            for (String pattern : PATTERNS) {
                try {
                    return new SimpleDateFormat(pattern, Locale.CHINA).parse(text.trim()).getTime();
                } catch (ParseException ignored) {
                    // try the next pattern
                }
            }
        }
        return System.currentTimeMillis();
    }

    public void setShowDate(boolean show) { showDate = show; }

    public void setShowTime(boolean show) { showTime = show; }

    public void setShowMinute(boolean show) { showMinute = show; }

    public void setShowSeconds(boolean show) { showSeconds = show; }

    public void setShowSecond(boolean show) { showSeconds = show; }

    /** Loop scrolling of the wheels is not offered by these wheels; the flag is kept. */
    public void setLoopEnabled(boolean enabled) { loopEnabled = enabled; }

    public void setCyclic(boolean cyclic) { loopEnabled = cyclic; }

    public boolean isLoopEnabled() { return loopEnabled; }

    public void setTitleVisible(boolean visible) { titleVisible = visible; }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        // Stored for build and also pushed to a dialog that already exists;
        // setCanceledOnTouchOutside works the same way.
        if (dialog != null) dialog.setCancelable(cancelable);
    }

    public void setCanceledOnTouchOutside(boolean cancel) {
        this.canceledOnTouchOutside = cancel;
        if (dialog != null) dialog.setCanceledOnTouchOutside(cancel);
    }

    /** Shows the picker on this time ("yyyy-MM-dd HH:mm[:ss]" or "yyyy-MM-dd"). */
    public void setSelectedDate(String time) {
        setSelectedTime(parse(time));
    }

    public void setSelectedDate(long timeMillis) {
        setSelectedTime(timeMillis);
    }

    /** Shows the picker on this time (kept within the range). */
    public void setSelectedTime(long timeMillis) {
        // Clamps into the bounds: with bounds 100 and 200, 250 becomes 200 and 50 becomes 100.
        // Then the dialog is shown.
        selected.setTimeInMillis(Math.max(startMillis, Math.min(endMillis, timeMillis)));
        show();
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }

    /**
     * Dropping the dialog makes the next show build a new one that uses the current cancel flags.
     */
    public void release() {
        dismiss();
        dialog = null;
    }

    private void show() {
        if (activity == null || activity.isFinishing()) return;
        if (dialog == null) build();
        // Visibility is reapplied on every show, so flag setters called between shows take effect;
        // the minute and second wheels also need showTime.
        titleView.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
        int dateVisibility = showDate ? View.VISIBLE : View.GONE;
        yearWheel.setVisibility(dateVisibility);
        monthWheel.setVisibility(dateVisibility);
        dayWheel.setVisibility(dateVisibility);
        hourWheel.setVisibility(showTime ? View.VISIBLE : View.GONE);
        minuteWheel.setVisibility(showTime && showMinute ? View.VISIBLE : View.GONE);
        secondWheel.setVisibility(showTime && showSeconds ? View.VISIBLE : View.GONE);
        fillWheels();
        dialog.show();
    }

    private void build() {
        // requestWindowFeature has to come before the setContentView at the end of this method,
        // because Android rejects it once content is set.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(activity);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = button("取消");
        titleView = new TextView(activity);
        titleView.setText("选择时间");
        titleView.setGravity(Gravity.CENTER);
        titleView.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView confirm = button("确定");
        bar.addView(cancel);
        bar.addView(titleView);
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(activity);
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        yearWheel = wheel(wheels);
        monthWheel = wheel(wheels);
        dayWheel = wheel(wheels);
        hourWheel = wheel(wheels);
        minuteWheel = wheel(wheels);
        secondWheel = wheel(wheels);
        root.addView(wheels);

        yearWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int index, String item) {
                // The day is parked on 1 before the year changes, so a 29th of February does not
                // roll into March. It is then capped to the new month's length, turning 29 into 28
                // in a non-leap year.
                int day = selected.get(Calendar.DAY_OF_MONTH);
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(Calendar.YEAR, Integer.parseInt(item));
                selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                refreshDays();
            }
        });
        monthWheel.setOnWheelViewListener(new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int index, String item) {
                // Same parking as for the year: day 31 moved to a 30-day month would otherwise
                // roll over, and here it is capped to 30. The labels run 1–12, so 1 is subtracted
                // for Calendar's 0-based MONTH.
                int day = selected.get(Calendar.DAY_OF_MONTH);
                selected.set(Calendar.DAY_OF_MONTH, 1);
                selected.set(Calendar.MONTH, Integer.parseInt(item) - 1);
                selected.set(Calendar.DAY_OF_MONTH, Math.min(day, selected.getActualMaximum(Calendar.DAY_OF_MONTH)));
                refreshDays();
            }
        });
        // The day and time wheels write their parsed label straight into selected, so the label
        // "05" becomes 5.
        dayWheel.setOnWheelViewListener(field(Calendar.DAY_OF_MONTH));
        hourWheel.setOnWheelViewListener(field(Calendar.HOUR_OF_DAY));
        minuteWheel.setOnWheelViewListener(field(Calendar.MINUTE));
        secondWheel.setOnWheelViewListener(field(Calendar.SECOND));

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hidden fields are zeroed before the time is read. Without the time wheels, hour
                // and minute become 0, and the seconds become 0 unless showSeconds is set.
                if (!showTime) {
                    selected.set(Calendar.HOUR_OF_DAY, 0);
                    selected.set(Calendar.MINUTE, 0);
                }
                if (!showMinute) selected.set(Calendar.MINUTE, 0);
                if (!showSeconds) selected.set(Calendar.SECOND, 0);
                selected.set(Calendar.MILLISECOND, 0);
                // Clamped again because the wheels offer whole years, months 1–12 and full months
                // of days, so a choice can fall before startMillis within the start year.
                long millis = Math.max(startMillis, Math.min(endMillis, selected.getTimeInMillis()));
                dismiss();
                if (listener != null) listener.onDateSelected(millis);
            }
        });
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // The window is pinned to the bottom at full width and content height.
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView button(String text) {
        TextView tv = new TextView(activity);
        tv.setText(text);
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(padding, padding, padding, padding);
        return tv;
    }

    private WheelView wheel(LinearLayout parent) {
        WheelView wheel = new WheelView(activity);
        // Zero width with weight 1 gives each visible wheel an equal share of the row.
        wheel.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        wheel.setOffset(2);
        parent.addView(wheel);
        return wheel;
    }

    private WheelView.OnWheelViewListener field(final int calendarField) {
        return new WheelView.OnWheelViewListener() {
            @Override
            public void onSelected(int index, String item) {
                selected.set(calendarField, Integer.parseInt(item));
            }
        };
    }

    private static List<String> range(int from, int to) {
        List<String> list = new ArrayList<>();
        // Pads values below 10 to two digits, so range(1, 3) gives "01", "02", "03"; the listeners
        // turn them back into numbers with Integer.parseInt.
        for (int i = from; i <= to; i++) list.add(i < 10 ? "0" + i : String.valueOf(i));
        return list;
    }

    private void fillWheels() {
        Calendar start = Calendar.getInstance();
        start.setTimeInMillis(startMillis);
        Calendar end = Calendar.getInstance();
        end.setTimeInMillis(endMillis);
        int startYear = start.get(Calendar.YEAR);
        // The fields are read before any wheel is filled, so the positions set below come from
        // selected as it stood when the dialog was shown.
        int year = selected.get(Calendar.YEAR);
        int month = selected.get(Calendar.MONTH);
        int day = selected.get(Calendar.DAY_OF_MONTH);
        int hour = selected.get(Calendar.HOUR_OF_DAY);
        int minute = selected.get(Calendar.MINUTE);
        int second = selected.get(Calendar.SECOND);
        // Year labels run from the start year to the end year. Since selected is clamped, year −
        // startYear is a valid index, with 0 for the start year.
        yearWheel.setItems(range(startYear, end.get(Calendar.YEAR)));
        yearWheel.setSeletion(year - startYear);
        monthWheel.setItems(range(1, 12));
        monthWheel.setSeletion(month);
        // The days are rebuilt for the selected month before day − 1 is chosen, so the index fits
        // the list's length.
        refreshDays();
        dayWheel.setSeletion(day - 1);
        hourWheel.setItems(range(0, 23));
        hourWheel.setSeletion(hour);
        minuteWheel.setItems(range(0, 59));
        minuteWheel.setSeletion(minute);
        secondWheel.setItems(range(0, 59));
        secondWheel.setSeletion(second);
    }

    private void refreshDays() {
        // Guard for calls made before build has created the wheels.
        if (dayWheel == null) return;
        int day = selected.get(Calendar.DAY_OF_MONTH);
        // The month's length from Calendar sets the list, so 30 gives labels "01" to "30", and a
        // day past the end is shown on the last entry.
        int max = selected.getActualMaximum(Calendar.DAY_OF_MONTH);
        dayWheel.setItems(range(1, max));
        dayWheel.setSeletion(Math.min(day, max) - 1);
    }
}
