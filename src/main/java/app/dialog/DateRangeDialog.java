/*
 * Presents a bottom-sheet picker with two lists, the next seven calendar days starting today and a
 * set of time ranges, plus an all-day toggle. The constructor stores the incoming date, range and
 * listener before calling initViews, so the adapters and the initial toggle state see them. Taps
 * in either list arrive through onTimeSelected, which records the value and re-evaluates the
 * confirm button. Confirming passes date, range and toggle state to OnConfirmListener and closes.
 * show and dismiss cast the context to Activity, so the dialog must be created with one.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.LogUtil;
import app.util2.OrderFormatUtils;
import app.decoration.LinearSpacingDecoration;

import com.solmetix.longcheng.R;
import android.app.Activity;
import com.solmetix.longcheng.widget.dialog.LoadUpLoadTimeDialogAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 日期选择弹窗
 */
public class DateRangeDialog extends Dialog implements View.OnClickListener,
        LoadUpLoadTimeDialogAdapter.OnTimeSelectListener {


    //表示某天
    private static final int ITEMTYPE_TIME = 1;
    //表示某个时段
    private static final int ITEMTYPE_DATE = 2;
    //当前日期
    public String today;
    //全天时间段
    public String allDayRange;
    public Context context;
    //是否选择了全天
    public boolean allDay;
    public View rootView;

    public ImageView closeButton;
    public TextView confirmButton;
    public ImageView toggleButton;
    public TextView titleView;
    public RecyclerView dateRecycler, timeRecycler;
    public LoadUpLoadTimeDialogAdapter dateAdapter, timeAdapter;
    //最终选中的日期
    public String selectedDate;
    //最终选中的时间段
    public String selectedRange;
    /**
     * initViews fills this with seven "yyyy-MM-dd" strings, and updateConfirmButton tests
     * membership in it.
     */
    public List<String> dateList = new ArrayList<>();
    /**
     * Holds five ranges followed by two empty strings, seven items in all, and updateConfirmButton
     * tests membership in it.
     */
    public List<String> timeList = new ArrayList<>();
    public OnConfirmListener listener;

    public interface OnConfirmListener {
        void onConfirm(String date, String timeRange, boolean isAllDay);
    }

    public DateRangeDialog(Context context, String selectedDate, String selectedRange, OnConfirmListener listener) {
        super(context, R.style.BottomDialogStyle);
        this.context = context;
        this.listener = listener;
        this.selectedDate = selectedDate;
        this.selectedRange = selectedRange;
        initViews();
    }

    /**
     * itemType says which list fired. ITEMTYPE_TIME comes from the date adapter and sets
     * selectedDate, and ITEMTYPE_DATE comes from the range adapter and sets selectedRange. Any
     * other value changes nothing but still refreshes the confirm button.
     */
    @Override
    public void onTimeSelected(int itemType, int position, String selectedTime) {
        LogUtil.logInfo("test", selectedTime + itemType);
        if (itemType == ITEMTYPE_TIME) {
            selectedDate = selectedTime;
        } else if (itemType == ITEMTYPE_DATE) {
            selectedRange = selectedTime;
        }
        updateConfirmButton();
    }

    public final void initViews() {
        // Inflated with no parent. The window is then pinned to the bottom, at full width and
        // content height.
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_date_range, null);
        setContentView(rootView);

        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomDialog_Animation);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT);

        closeButton = (ImageView) rootView.findViewById(R.id.iv_close);
        // rv_time holds the date list and rv_date the range list, and the fields and adapters
        // below follow this mapping, not the id names.
        dateRecycler = (RecyclerView) rootView.findViewById(R.id.rv_time);
        timeRecycler = (RecyclerView) rootView.findViewById(R.id.rv_date);
        confirmButton = (TextView) rootView.findViewById(R.id.bt_confirm);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        toggleButton = (ImageView) rootView.findViewById(R.id.iv_toggle);

        // The toggle starts from OrderFormatUtils.isLongTermDate on the incoming date, and both
        // adapters start with a disabled state matching it.
        allDay = OrderFormatUtils.isLongTermDate(selectedDate);
        //加载日期
        {
            dateList.clear();
            Calendar calendar = Calendar.getInstance();
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // Calendar.add carries across month and year ends. Starting on 30 December, the list
            // runs 30 and 31 December, then 1 to 5 January of the next year.
            today = sdf.format(calendar.getTime());

            dateList.add(today);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            dateList.add(sdf.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            dateList.add(sdf.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            dateList.add(sdf.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            dateList.add(sdf.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            dateList.add(sdf.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
            dateList.add(sdf.format(calendar.getTime()));

            // The date adapter gets today as a reference value and selectedDate as its
            // preselection. It reports taps back through onTimeSelected with ITEMTYPE_TIME.
            dateAdapter = new LoadUpLoadTimeDialogAdapter(context, ITEMTYPE_TIME, today, selectedDate, dateList, DateRangeDialog.this);
            dateAdapter.setDisabled(allDay, false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            dateRecycler.setLayoutManager(layoutManager);
            dateRecycler.addItemDecoration(new LinearSpacingDecoration(context, 0
                    , layoutManager));
            dateRecycler.setAdapter(dateAdapter);
        }
        //加载时间
        {
            timeList.clear();
            // The first entry spans the whole day and is handed to the range adapter, alongside
            // selectedRange, the way today is handed to the date adapter.
            allDayRange = "00:00-23:59";
            timeList.add(allDayRange);
            timeList.add("00:00-06:00");
            timeList.add("06:00-12:00");
            timeList.add("12:00-18:00");
            timeList.add("18:00-23:59");
            timeList.add("");
            timeList.add("");

            timeAdapter = new LoadUpLoadTimeDialogAdapter(context, ITEMTYPE_DATE, allDayRange, selectedRange, timeList, DateRangeDialog.this);
            timeAdapter.setDisabled(allDay, false);
            LinearLayoutManager layoutManager = new LinearLayoutManager(context);
            timeRecycler.setLayoutManager(layoutManager);
            timeRecycler.addItemDecoration(new LinearSpacingDecoration(context, 0
                    , layoutManager));
            timeRecycler.setAdapter(timeAdapter);
        }

        // Sets the icon and, through updateToggleIcon, the first confirm state. Click listeners
        // are attached last, once both adapters used by the toggle branch of onClick exist.
        updateToggleIcon();

        closeButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        toggleButton.setOnClickListener(this);

    }

    public final void updateToggleIcon() {
        if (allDay) {
            toggleButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.toggle_on));
        } else {
            toggleButton.setImageDrawable(context.getResources().getDrawable(R.mipmap.toggle_off));
        }
        // Every icon change re-evaluates confirm, because turning all-day off can leave a date or
        // range that is not in the lists.
        updateConfirmButton();
    }

    public final void updateConfirmButton() {
        // Matching is by exact string. A date outside the seven-day window, such as yesterday's,
        // or a range missing from timeList keeps confirm disabled unless all-day is on, and
        // all-day alone enables it.
        if ((dateList.contains(selectedDate) && timeList.contains(selectedRange)) || allDay) {
            confirmButton.setEnabled(true);
        } else {
            confirmButton.setEnabled(false);
        }
    }

    @Override
    public void dismiss() {
        // The cast requires context to be an Activity. Dismissing is skipped once that activity
        // is finishing or destroyed.
        if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            super.dismiss();
        }
    }

    /**
     * titleView is assigned in initViews, which runs in the constructor, so this can be called
     * right after construction.
     */
    public void setHeaderText(String text) {
        titleView.setText(text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.bt_confirm:
                if (listener != null) {
                    // The values are sent as they stand, so with all-day on, date and range are
                    // whatever was last selected or passed in.
                    listener.onConfirm(selectedDate, selectedRange, allDay);
                }
                dismiss();
                break;
            case R.id.iv_toggle:
                // Flips the toggle, updates the icon and confirm state, then pushes the new
                // disabled state to both lists.
                allDay = !allDay;
                updateToggleIcon();
                dateAdapter.setDisabled(allDay, true);
                timeAdapter.setDisabled(allDay, true);
                break;
        }

    }

    @Override
    public void show() {
        // Uses the same Activity guard as dismiss, so show does nothing on a finishing or
        // destroyed Activity.
        if (context != null && !((Activity) context).isFinishing() && !((Activity) context).isDestroyed()) {
            super.show();
        }
    }
}
