/*
 * Bottom-sheet dialog that lets the user filter bills by day, month or year, by status and by
 * delivery user, then hands the choice to an OnFilterConfirmListener. The one-argument constructor
 * binds views, creates a CompanyRolePresenter and builds the wheels; callers then seed it with
 * restoreSelection, setUserId and applyStatusFilter. Wheel and grid listeners write straight into
 * the selectedYear, selectedMonth, selectedDay, selectedStatus and selectedUserId fields, and the
 * day list is rebuilt from the chosen year and month whenever either changes. Of the
 * CompanyRoleView callbacks, only onDeliveryUsersLoaded does work: it appends users to the grid.
 * Confirm reports the fields and dismisses; reset returns them to today's date, year mode, all
 * statuses and initialUserId.
 */
package com.solmetix.longcheng.widget.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.bean.CoBatchSortBean;
import com.solmetix.longcheng.bean.CoUserManagerBean;
import com.solmetix.longcheng.consignor.view.adapter.CoBatchSortViewAdapter;
import com.solmetix.longcheng.widget.CoWheelView;

import app.ui.callback.CompanyRoleView;
import app.consignor.presenter2.CompanyRolePresenter;
import app.net.error.ApiError;
import app.util2.DateParser;
import app.util.LogUtil;
import app.util2.ConfigStore;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;
import app.decoration.GridSpacingDecoration;
import app.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

public class CoOriginBillFilterDialog extends BaseDialog implements CompanyRoleView {
    @BindView(R.id.recycle_view_delivery_user)
    public RecyclerView recycleViewDeliveryUser;
    @BindView(R.id.recycle_view_status)
    public RecyclerView recycleViewStatus;

    /**
     * Today's date, captured when the dialog is constructed; reset returns the wheels to it.
     */
    public int initYear = DateParser.getCurrentYear();
    public int initMonth = DateParser.getCurrentMonth();
    public int initDay = DateParser.getCurrentDayOfMonth();

    /**
     * Backing strings for the wheels: years 2000 to 2099, months 1 to 12, and days rebuilt by
     * populateDays for the selected month.
     */
    public List<String> yearList;
    public List<String> monthList;
    public List<String> dayList;

    public Resources resources;
    public CompanyRolePresenter presenter;
    public int selectedColor;
    public int unselectedColor;
    public OnFilterConfirmListener listener;
    /**
     * -1 is the type of the 'all' entry built by populateStatusItems, so reset selects that entry.
     */
    public int defaultStatus = -1;
    // 1 = day, 2 = month, 3 = year
    public int timeMode = 3;
    /**
     * Mode restored by reset; 3 shows only the year wheel.
     */
    public int defaultTimeMode = 3;
    public int selectedYear;
    public int selectedMonth;
    public int selectedDay;
    public int selectedStatus;
    public String selectedUserId;
    /**
     * Value that reset copies into selectedUserId.
     */
    public String initialUserId;
    public CoBatchSortViewAdapter deliveryUserAdapter;
    public CoBatchSortViewAdapter statusAdapter;
    /**
     * Makes addAllUserOption request roles from the presenter only on its first call.
     */
    public boolean firstLoad = true;
    public String tag = CoOriginBillFilterDialog.class.getName();

    public interface OnFilterConfirmListener {
        void onFilterConfirmed(int timeMode, int year, int month, int day, int labelId,String userId);
    }
    public Unbinder unbinder;
    @BindView(R.id.closed_img)
    public ImageView closedImg;
    @BindView(R.id.ll_title)
    public RelativeLayout llTitle;
    @BindView(R.id.tv_select_day)
    public TextView tvSelectDay;
    @BindView(R.id.tv_select_month)
    public TextView tvSelectMonth;
    @BindView(R.id.tv_select_year)
    public TextView tvSelectYear;
    @BindView(R.id.wheel_year)
    public CoWheelView wheelYear;
    @BindView(R.id.wheel_month)
    public CoWheelView wheelMonth;
    @BindView(R.id.wheel_day)
    public CoWheelView wheelDay;
    @BindView(R.id.ll_wheel_day)
    public LinearLayout llWheelDay;
    @BindView(R.id.ll_wheel_month)
    public LinearLayout llWheelMonth;
    @BindView(R.id.ll_wheel_year)
    public LinearLayout llWheelYear;
    @BindView(R.id.tv_reset_btn)
    public TextView tvResetBtn;
    @BindView(R.id.tv_confirm_btn)
    public TextView tvConfirmBtn;
    /**
     * Lists handed to the grid adapters. They are cleared and refilled in place, and then the
     * adapter is told to refresh.
     */
    public List<CoBatchSortBean> deliveryUserItems = new ArrayList<>();
    public List<CoBatchSortBean> statusItems = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.dialog_co_origin_bill_filter;
    }

    /**
     * this(...) runs first, applying the bottom dialog theme and storing context. Views are bound
     * before the presenter and wheels are set up, because setupWheels and the resource lookups
     * need the bound views and that context.
     */
    public CoOriginBillFilterDialog(Context context) {
        this(context, R.style.bottom_dialog_theme);
        unbinder = ButterKnife.bind(this);
        initPresenterAndResources();
        setupWheels();
    }
    /**
     * Stores context for the resource, string and layout-manager lookups made later. It neither
     * binds views nor builds wheels; the one-argument constructor does that.
     */
    public CoOriginBillFilterDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public void setOnFilterConfirmListener(OnFilterConfirmListener listener) {
        this.listener = listener;
    }

    /**
     * selectedYear and selectedMonth are set before setWheelPosition because the day list length
     * is computed from them. selectedDay is set inside populateDays, clamped to that month. For
     * example, mode 2 with day 31 leaves selectedDay at the month's last day and hides the day
     * wheel.
     */
    public void restoreSelection(int mode, int year, int month, int day) {
        this.timeMode = mode;
        this.selectedYear = year;
        this.selectedMonth = month;
        setWheelPosition(year, month, day);
        updateTimeModeTabs(mode);
    }

    /**
     * The grid and adapter are created on the shared deliveryUserItems list before it is refilled,
     * so onDeliveryUsersLoaded has an adapter to notify when the presenter answers. Until users
     * arrive, the list holds only the 'all' entry, which is selected when userId is empty.
     */
    public void setUserId(String userId) {
        this.selectedUserId = userId;
        this.setupDeliveryUserList();
        this.addAllUserOption(userId);
    }

    /**
     * Status entries are rebuilt with the given value selected before the grid adapter is created
     * over them.
     */
    public void applyStatusFilter(int status) {
        this.selectedStatus = status;
        this.populateStatusItems(status);
        this.setupStatusList();
    }

    @OnClick({R.id.closed_img, R.id.tv_select_day, R.id.tv_select_month, R.id.tv_select_year, R.id.tv_reset_btn, R.id.tv_confirm_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.closed_img:
                dismiss();
                break;
            case R.id.tv_select_day:
                // Switching to day or month mode re-applies the stored year, month and day to the
                // wheels, rebuilding the day list for that month; year mode only changes the tabs.
                if (timeMode != 1) {
                    timeMode = 1;
                    updateTimeModeTabs(1);
                    setWheelPosition(selectedYear, selectedMonth, selectedDay);
                }
                break;
            case R.id.tv_select_month:
                if (timeMode != 2) {
                    timeMode = 2;
                    updateTimeModeTabs(2);
                    setWheelPosition(selectedYear, selectedMonth, selectedDay);
                }
                break;
            case R.id.tv_select_year:
                if (timeMode != 3) {
                    timeMode = 3;
                    updateTimeModeTabs(3);
                }
                break;
            case R.id.tv_reset_btn:
                // Reset runs only when OrderFormatUtils.canTriggerClick() allows it. It then
                // restores year mode with today's date, the 'all' status and the initial user.
                if (OrderFormatUtils.canTriggerClick()) {
                    restoreSelection(defaultTimeMode, initYear, initMonth, initDay);
                    applyStatusFilter(defaultStatus);
                    updateDeliveryUserSelection();
                }
                break;
            case R.id.tv_confirm_btn:
                // With a null listener, confirm still closes the dialog. The values passed are the
                // fields as the wheels and grids last set them.
                if (listener != null) {
                    listener.onFilterConfirmed(timeMode, selectedYear, selectedMonth, selectedDay, selectedStatus,selectedUserId);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void initViews() {
        super.initViews();
        Window window = getWindow();
        // The window sits at the bottom, uses the bottom dialog animation and fills the screen in
        // both directions.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.bottom_dialog_animation);
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getHeight();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void showToast(String error) {

    }

    @Override
    public void onSuccess(String url) {
    }

    /**
     * Creates and attaches the presenter at most once and reads the tab text colours used by
     * updateTimeModeTabs. It needs context, so it runs after the two-argument constructor.
     */
    public final void initPresenterAndResources() {
        if (presenter == null) {
            presenter = new CompanyRolePresenter();
            presenter.attachView(this);
        }
        resources = context.getResources();
        selectedColor = resources.getColor(R.color.color_layout_parent_bg_2);
        unselectedColor = resources.getColor(R.color.color_user_role_text);
    }

    @Override
    public void onFail(String url, ApiError error) {
    }

    /**
     * Builds the year and month wheels and the listeners for all three wheels. A wheel index is
     * the year minus 2000, so 2024 is index 24 and only 2000 to 2099 can be shown.
     */
    public final void setupWheels() {
        yearList = new ArrayList<>();
        for (int i = 2000; i < 2100; i++) {
            yearList.add(i + "");
        }

        llWheelYear = findViewById(R.id.ll_wheel_year);
        wheelYear = findViewById(R.id.wheel_year);

        wheelYear.setData(yearList);
        wheelYear.setOnSelectListener(new CoWheelView.OnWheelSelectListener() {
            @Override
            public void onSelect(int selectedIndex, String item) {
                LogUtil.logDebug(tag, "selectedIndex: " + selectedIndex + ", item: " + item);
                selectedYear = Integer.parseInt(item);
                // Changing the year or month rebuilds the day list so that selectedDay stays
                // within the new month's length.
                populateDays(selectedDay);
            }
        });


        monthList = new ArrayList<>();
        for (int i = 0; i < 12; i++) {
            monthList.add(i + 1 + "");
        }

        llWheelMonth = findViewById(R.id.ll_wheel_month);
        wheelMonth = findViewById(R.id.wheel_month);

        wheelMonth.setData(monthList);
        wheelMonth.setOnSelectListener(new CoWheelView.OnWheelSelectListener() {
            @Override
            public void onSelect(int selectedIndex, String item) {
                Log.d(tag, "selectedIndex: " + selectedIndex + ", item: " + item);
                selectedMonth = Integer.parseInt(item);

                populateDays(selectedDay);
            }
        });

        // The day wheel gets data only from populateDays, which replaces these 30 entries before
        // the wheel shows any.
        dayList = new ArrayList<>();

        for (int i = 0; i < 30; i++) {
            dayList.add(i + 1 + "");
        }

        llWheelDay = findViewById(R.id.ll_wheel_day);
        wheelDay = findViewById(R.id.wheel_day);
        wheelDay.setOnSelectListener(new CoWheelView.OnWheelSelectListener() {
            @Override
            public void onSelect(int selectedIndex, String item) {
                Log.d(tag, "selectedIndex: " + selectedIndex + ", item: " + item);
                // The day wheel only updates selectedDay; nothing is rebuilt.
                selectedDay = Integer.parseInt(item);
            }
        });
    }

    /**
     * Rebuilds three entries in a fixed order: all (type -1), confirmedItem (1) and
     * unconfirmedItem (0). The entry whose type equals status is selected, and any other status
     * value leaves none selected.
     */
    public final void populateStatusItems(int status) {
        statusItems.clear();
        CoBatchSortBean allItem = new CoBatchSortBean();
        allItem.setSelected(status == -1);
        allItem.setContent(context.getString(R.string.co_origin_bill_filter_content_3));
        allItem.setType(-1);
        statusItems.add(allItem);
        CoBatchSortBean confirmedItem = new CoBatchSortBean();
        confirmedItem.setSelected(status == 1);
        confirmedItem.setContent(context.getString(R.string.co_origin_bill_filter_content_2));
        confirmedItem.setType(1);
        statusItems.add(confirmedItem);
        CoBatchSortBean unconfirmedItem = new CoBatchSortBean();
        unconfirmedItem.setSelected(status == 0);
        unconfirmedItem.setContent(context.getString(R.string.co_origin_bill_filter_content));
        unconfirmedItem.setType(0);
        statusItems.add(unconfirmedItem);
    }

    /**
     * The 'all' entry has a null string id. The grid listener and updateDeliveryUserSelection
     * treat that as no user filter.
     */
    public final void addAllUserOption(String userId) {
        deliveryUserItems.clear();
        CoBatchSortBean allItem = new CoBatchSortBean();
        allItem.setSelected(StringUtils.isEmpty(userId));
        allItem.setContent(context.getString(R.string.co_origin_bill_filter_content_3));
        allItem.setStringId(null);
        deliveryUserItems.add(allItem);
        if (presenter != null && firstLoad) {
            firstLoad = false;
            presenter.loadCompanyRoles();
        }
    }

    /**
     * Appends one entry per user after the 'all' entry. An entry is selected only if its user_id
     * equals a non-empty selectedUserId. Null or empty roles add nothing.
     */
    public final void addDeliveryUsers(List<CoUserManagerBean> roles) {
        if (roles != null && roles.size() > 0) {
            for (CoUserManagerBean userManagerBean : roles) {
                CoBatchSortBean item = new CoBatchSortBean();
                item.setSelected(!StringUtils.isEmpty(selectedUserId) && selectedUserId.equals(userManagerBean.getUser_id()) );
                item.setContent(userManagerBean.getName());
                item.setStringId(userManagerBean.getUser_id());
                deliveryUserItems.add(item);
            }
        }
    }

    /**
     * Views are unbound after the dialog closes. Clearing unbinder keeps a second dismiss from
     * unbinding again.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;

        }
    }

    /**
     * 1 shows the day, month and year wheels, 2 shows month and year, and 3 shows year only. The
     * chosen tab gets the solid background and selectedColor, and other values change nothing.
     */
    public final void updateTimeModeTabs(int option) {
        if (option == 1) {
            tvSelectDay.setBackground(resources.getDrawable(R.drawable.shape_solid_left_4_3f87ff));
            tvSelectMonth.setBackground(resources.getDrawable(R.drawable.shape_stoke_3f87ff));
            tvSelectYear.setBackground(resources.getDrawable(R.drawable.shape_stroke_4_right_blue));
            tvSelectDay.setTextColor(selectedColor);
            tvSelectMonth.setTextColor(unselectedColor);
            tvSelectYear.setTextColor(unselectedColor);
            llWheelDay.setVisibility(View.VISIBLE);
            llWheelMonth.setVisibility(View.VISIBLE);
            llWheelYear.setVisibility(View.VISIBLE);
        }
        if (option == 2) {
            tvSelectDay.setBackground(resources.getDrawable(R.drawable.shape_stroke_4_left_blue));
            tvSelectMonth.setBackground(resources.getDrawable(R.drawable.shape_solid_3f87ff));
            tvSelectYear.setBackground(resources.getDrawable(R.drawable.shape_stroke_4_right_blue));
            tvSelectDay.setTextColor(unselectedColor);
            tvSelectMonth.setTextColor(selectedColor);
            tvSelectYear.setTextColor(unselectedColor);
            llWheelDay.setVisibility(View.GONE);
            llWheelMonth.setVisibility(View.VISIBLE);
            llWheelYear.setVisibility(View.VISIBLE);

        }
        if (option == 3) {
            tvSelectDay.setBackground(resources.getDrawable(R.drawable.shape_stroke_4_left_blue));
            tvSelectMonth.setBackground(resources.getDrawable(R.drawable.shape_stoke_3f87ff));
            tvSelectYear.setBackground(resources.getDrawable(R.drawable.shape_solid_right_4_3f87ff));
            tvSelectDay.setTextColor(unselectedColor);
            tvSelectMonth.setTextColor(unselectedColor);
            tvSelectYear.setTextColor(selectedColor);
            llWheelDay.setVisibility(View.GONE);
            llWheelMonth.setVisibility(View.GONE);
            llWheelYear.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Days are rebuilt first from the stored selectedYear and selectedMonth, not from these
     * arguments. The year and month wheels then move to year minus 2000 and month minus 1, e.g.
     * 2024 and 3 give indices 24 and 2.
     */
    public final void setWheelPosition(int year, int month, int day) {
        populateDays(day);
        wheelYear.setCurrentItem(year - 2000);
        wheelMonth.setCurrentItem(month - 1);
    }

    /**
     * Example: with 30 days, day 15 selects index 14. Day 31 takes the else branch, setting
     * selectedDay to 30 and the index to 29. A day equal to the count also takes the else branch,
     * with the same result.
     */
    public void populateDays(int day) {
        int daysCount = getDaysInMonth();
        dayList.clear();
        for (int i = 0; i < daysCount; i++) {
            dayList.add(i + 1 + "");
        }
        wheelDay.setData(dayList);
        if (day < dayList.size()) {
            selectedDay = day;
            wheelDay.setCurrentItem(day - 1);
        } else {
            selectedDay = dayList.size();
            wheelDay.setCurrentItem(dayList.size() - 1);
        }
    }

    /**
     * Depends on selectedYear and selectedMonth, so callers must update those first.
     */
    public final int getDaysInMonth() {
        return DateParser.getLastDayOfMonth(selectedYear, selectedMonth);
    }

    /**
     * Three-column grid. The spacing decoration is added only when none exists, so repeated calls
     * don't stack spacing. Each call makes a fresh adapter, and tapping an entry sets
     * selectedUserId to its string id, which is null for 'all'.
     */
    public final void setupDeliveryUserList() {
        GridLayoutManager recyclerLayoutManager = new GridLayoutManager(context, 3);
        recycleViewDeliveryUser.setLayoutManager(recyclerLayoutManager);
        if (recycleViewDeliveryUser.getItemDecorationCount() == 0) {
            recycleViewDeliveryUser.addItemDecoration(new GridSpacingDecoration(12, recyclerLayoutManager));
        }

        deliveryUserAdapter = new CoBatchSortViewAdapter(context, deliveryUserItems, new CoBatchSortViewAdapter.SortSelectListener() {
            @Override
            public void onSortSelected(CoBatchSortBean item) {
                selectedUserId = item.getStringId();
            }
        });
        recycleViewDeliveryUser.setAdapter(deliveryUserAdapter);
    }
    /**
     * Returns early on an empty list. Otherwise it selects the 'all' entry when selectedUserId is
     * empty, or only the entries whose id matches it, then refreshes the grid.
     */
    public final void updateDeliveryUserSelection() {
        if (deliveryUserItems == null || deliveryUserItems.size() <= 0) return;
        selectedUserId = initialUserId;
        for (CoBatchSortBean value : deliveryUserItems) {
            value.setSelected(false);
        }
        for (CoBatchSortBean value : deliveryUserItems) {
            if (StringUtils.isEmpty(selectedUserId)  && StringUtils.isEmpty(value.getStringId())) {
                value.setSelected(true);
            } else {
                value.setSelected(!StringUtils.isEmpty(selectedUserId) && selectedUserId.equals(value.getStringId()));
            }

        }
        deliveryUserAdapter.notifyDataSetChanged();
    }
    /**
     * Same grid setup as the delivery users; tapping a status entry stores its type (-1, 1 or 0)
     * in selectedStatus.
     */
    public final void setupStatusList() {
        GridLayoutManager recyclerLayoutManager = new GridLayoutManager(context, 3);
        recycleViewStatus.setLayoutManager(recyclerLayoutManager);
        if (recycleViewStatus.getItemDecorationCount() == 0) {
            recycleViewStatus.addItemDecoration(new GridSpacingDecoration(12, recyclerLayoutManager));
        }

        statusAdapter = new CoBatchSortViewAdapter(context, statusItems, new CoBatchSortViewAdapter.SortSelectListener() {
            @Override
            public void onSortSelected(CoBatchSortBean item) {
                selectedStatus = item.getType();
            }
        });
        recycleViewStatus.setAdapter(statusAdapter);
    }

    /**
     * Appends the loaded users to the grid list, stores the raw list in ConfigStore under
     * key_delivery_user, and refreshes. It relies on setUserId having created deliveryUserAdapter,
     * which happens before the load is requested.
     */
    @Override
    public void onDeliveryUsersLoaded(String url, List<CoUserManagerBean> data) {
        addDeliveryUsers(data);
        ConfigStore.putValue("key_delivery_user", data);
        deliveryUserAdapter.notifyDataSetChanged();
    }

}
