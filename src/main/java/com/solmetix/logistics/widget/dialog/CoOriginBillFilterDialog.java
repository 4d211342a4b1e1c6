/*
 * Bottom-sheet filter dialog: the user picks a date granularity (day, month or year) on scroll
 * wheels, a status from three fixed options and a delivery user from a list loaded through
 * CompanyRolePresenter, and Confirm reports all choices through OnFilterConfirmListener. The
 * public constructor binds views, attaches the presenter and sets up the year and month wheels,
 * while setStatusFilter, setSelectedUser and applyDefaults seed the selections. The choices live
 * in the selected* fields and filterType, updated by wheel, tab and grid callbacks. The delivery
 * user list starts with an unlimited entry and grows when userManagerList delivers loaded users.
 * Dismissing unbinds the views.
 */
package com.solmetix.logistics.widget.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

import com.solmetix.logistics.R;
import com.solmetix.longcheng.bean.CoBatchSortBean;
import com.solmetix.logistics.bean.CoUserManagerBean;
import com.solmetix.logistics.consignor.view.adapter.CoBatchSortViewAdapter;
import com.solmetix.logistics.widget.CoWheelView;

import api.callback.UserManagerListApi;
import app.consignor.presenter.CompanyRolePresenter;
import app.net.error.ApiError;
import app.decoration.GridSpacingDecoration;
import app.ui.dialog.BaseDialog;
import app.util.CacheUtil;
import app.util.DateUtils;
import app.util.LogUtil;
import app.util.OrderFormatter;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CoOriginBillFilterDialog extends BaseDialog implements UserManagerListApi {
  public String tag = CoOriginBillFilterDialog.class.getName();
  @BindView(R.id.recycle_view_status)
  public RecyclerView recycleViewStatus;
  @BindView(R.id.recycle_view_delivery_user)
  public RecyclerView recycleViewDeliveryUser;
  @BindView(R.id.closed_img)
  public ImageView closedImg;
  @BindView(R.id.tv_select_day)
  public TextView tvSelectDay;
  @BindView(R.id.tv_select_month)
  public TextView tvSelectMonth;
  @BindView(R.id.tv_select_year)
  public TextView tvSelectYear;
  @BindView(R.id.tv_reset_btn)
  public TextView tvResetBtn;
  @BindView(R.id.tv_confirm_btn)
  public TextView tvConfirmBtn;
  @BindView(R.id.wheelYear)
  public CoWheelView wheelYear;
  @BindView(R.id.wheelMonth)
  public CoWheelView wheelMonth;
  @BindView(R.id.wheelDay)
  public CoWheelView wheelDay;
  @BindView(R.id.llWheelDay)
  public LinearLayout llWheelDay;
  @BindView(R.id.llWheelMonth)
  public LinearLayout llWheelMonth;
  @BindView(R.id.llWheelYear)
  public LinearLayout llWheelYear;
  @BindView(R.id.ll_title)
  public RelativeLayout llTitle;
  public List<String> yearList;
  public List<String> dayList;
  public List<String> monthList;

  /**
   * Current choices passed to the listener on confirm; selectedType uses the status option types,
   * where -1 means unlimited and 1 and 0 are the other two.
   */
  public int selectedYear, selectedMonth, selectedDay, selectedType;
  public CoBatchSortViewAdapter deliveryUserAdapter, statusAdapter;
  /**
   * After initDeliveryUsers, index 0 of deliveryUsers is the unlimited entry with a null string
   * id, and loaded users follow it.
   */
  public List<CoBatchSortBean> deliveryUsers = new ArrayList<>();
  public List<CoBatchSortBean> statusOptions = new ArrayList<>();
  public String selectedUserId;
  public int defaultYear = DateUtils.getCurrentYear();
  public int defaultMonth = DateUtils.getCurrentMonth();
  public int defaultDay = DateUtils.getCurrentDayOfMonth();
  public int defaultType = -1;
  public OnFilterConfirmListener callback;
  public Unbinder unbinder;
  public CompanyRolePresenter presenter;
  /**
   * Cleared on the first initDeliveryUsers call, so the user list is requested from the presenter
   * once per dialog instance.
   */
  public boolean firstLoad = true;
  public Resources resources;
  public String userId;
  /**
   * Granularity codes follow updateFilterTabs: 1 shows the day, month and year wheels, 2 shows
   * month and year, 3 shows year only; both start at 3, and reset returns filterType to
   * defaultFilterType.
   */
  public int defaultFilterType = 3, filterType = 3;
  public int selectedTextColor, unselectedTextColor;

  /**
   * Order matters: the two-argument constructor stores context, which initPresenter needs for
   * resources, and ButterKnife.bind runs before initWheels and later methods touch the bound
   * views.
   */
  public CoOriginBillFilterDialog(Context context) {
    this(context, R.style.CoBaseDialogTheme);
    unbinder = ButterKnife.bind(this);
    initPresenter();
    initWheels();
  }

  public CoOriginBillFilterDialog(Context context, int themeResId) {
    super(context, themeResId);
    this.context = context;
  }

  /**
   * Attaches a presenter only if none exists, so repeated calls don't attach a second one, and
   * caches the two tab text colours used by updateFilterTabs.
   */
  public final void initPresenter() {
    if (presenter == null) {
      presenter = new CompanyRolePresenter();
      presenter.attachView(this);
    }
    resources = context.getResources();
    selectedTextColor = resources.getColor(R.color.blue_2B81E6);
    unselectedTextColor = resources.getColor(R.color.text_color_A0B5D2);
  }

  @Override
  public int getLayoutId() {
    return R.layout.co_scanning_origin_bill_filter_dialog_layout;
  }


  /**
   * Rebuilds the three status options in fixed order, types -1, 1 and 0, marking the one whose
   * type equals mode; a mode outside those values leaves none selected.
   */
  public final void fillStatusOptions(int mode) {
    statusOptions.clear();
    CoBatchSortBean unlimited = new CoBatchSortBean();
    unlimited.setSelected(mode == -1);
    unlimited.setContent(context.getString(R.string.p_unlimited));
    unlimited.setType(-1);
    statusOptions.add(unlimited);

    CoBatchSortBean businessOrderNotUploaded = new CoBatchSortBean();
    businessOrderNotUploaded.setSelected(mode == 1);
    businessOrderNotUploaded.setContent(context.getString(R.string.p_checked));
    businessOrderNotUploaded.setType(1);
    statusOptions.add(businessOrderNotUploaded);

    CoBatchSortBean businessOrderUploaded = new CoBatchSortBean();
    businessOrderUploaded.setSelected(mode == 0);
    businessOrderUploaded.setContent(context.getString(R.string.p_not_checked));
    businessOrderUploaded.setType(0);
    statusOptions.add(businessOrderUploaded);
  }

  /**
   * A new adapter is created on every call, but the spacing decoration is added only when none
   * exists, so repeated calls don't stack spacing between cells.
   */
  public final void setupStatusRecycler() {
    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
    recycleViewStatus.setLayoutManager(gridLayoutManager);
    if (recycleViewStatus.getItemDecorationCount() == 0)
      recycleViewStatus.addItemDecoration(new GridSpacingDecoration(12, gridLayoutManager));
    statusAdapter = new CoBatchSortViewAdapter(context, statusOptions, new CoBatchSortViewAdapter.OnSortSelectedListener() {
      @Override
      public void onSortSelected(CoBatchSortBean coBatchSortBean) {
        // Only records the type; the value reaches the caller when Confirm is pressed.
        selectedType = coBatchSortBean.getType();
      }
    });
    recycleViewStatus.setAdapter(statusAdapter);
  }

  /**
   * Appends one grid item per loaded user after whatever deliveryUsers already holds; a null or
   * empty list adds nothing, and an item starts selected only if its user id equals a non-empty
   * selectedUserId.
   */
  public final void addDeliveryUsers(List<CoUserManagerBean> users) {
    if (users != null && users.size() > 0) {
      for (CoUserManagerBean bean : users) {
        CoBatchSortBean sort = new CoBatchSortBean();
        sort.setSelected(!StringUtils.isEmpty(selectedUserId) && selectedUserId.equals(bean.getUser_id()));
        sort.setContent(bean.getName());
        sort.setStringId(bean.getUser_id());
        deliveryUsers.add(sort);
      }
    }
  }

  /**
   * Used by reset: sets selectedUserId back to userId and reselects to match it. With an empty
   * userId, every entry with an empty string id, such as the unlimited entry, is selected; with
   * userId "u1", only the entry whose id is "u1" is.
   */
  public final void refreshDeliveryUserSelection() {
    if (deliveryUsers != null && deliveryUsers.size() > 0) {
      selectedUserId = userId;
      for (CoBatchSortBean bean : deliveryUsers) {
        bean.setSelected(false);
      }
      for (CoBatchSortBean user : deliveryUsers) {
        if (StringUtils.isEmpty(selectedUserId) && StringUtils.isEmpty(user.getStringId())) {
          user.setSelected(true);
          continue;
        }
        user.setSelected(!StringUtils.isEmpty(selectedUserId) && selectedUserId.equals(user.getStringId()));
      }
      deliveryUserAdapter.notifyDataSetChanged();
    }
  }

  @OnClick({R.id.closed_img, R.id.tv_select_day, R.id.tv_select_month, R.id.tv_select_year, R.id.tv_reset_btn, R.id.tv_confirm_btn})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.closed_img:
        dismiss();
        break;
      case R.id.tv_select_day:
        // Switching to day or month re-scrolls the wheels to the stored selection, which also
        // rebuilds the day wheel for the current month; tapping the already active tab does
        // nothing.
        if (filterType != 1) {
          filterType = 1;
          updateFilterTabs(filterType);
          scrollWheelsTo(selectedYear, selectedMonth, selectedDay);
        }
        break;
      case R.id.tv_select_month:
        if (filterType != 2) {
          filterType = 2;
          updateFilterTabs(filterType);
          scrollWheelsTo(selectedYear, selectedMonth, selectedDay);
        }
        break;
      case R.id.tv_select_year:
        // The year tab doesn't re-scroll the wheels; it only restyles the tabs and hides the day
        // and month wheels.
        if (filterType != 3) {
          filterType = 3;
          updateFilterTabs(filterType);
        }
        break;
      case R.id.tv_reset_btn:
        // Reset is ignored for clicks that isNotRapidClick rejects; otherwise date, status and
        // delivery user go back to their defaults, in that order.
        if (OrderFormatter.isNotRapidClick()) {
          applyDefaults(defaultFilterType, defaultYear, defaultMonth, defaultDay);
          setStatusFilter(defaultType);
          refreshDeliveryUserSelection();
        }
        break;
      case R.id.tv_confirm_btn:
        // Confirm reports the current values even if nothing changed, and the dialog closes
        // whether or not a listener is set.
        if (callback != null) {
          callback.onFilterConfirm(filterType, selectedYear, selectedMonth, selectedDay, selectedType, selectedUserId);
        }
        dismiss();
        break;
      default:
        break;
    }
  }

  public void setCallback(OnFilterConfirmListener callback) {
    this.callback = callback;
  }

  /**
   * type is filterType, status the selected status type, and deliveryUserId the string id of the
   * chosen user, which is null for the unlimited entry.
   */
  public interface OnFilterConfirmListener {
    void onFilterConfirm(int type, int year, int month, int day, int status, String deliveryUserId);
  }

  @Override
  public void initView() {
    super.initView();
    // Anchors the window at the bottom with a slide animation and sizes it to fill the screen in
    // both directions.
    Window window = getWindow();
    window.setGravity(Gravity.BOTTOM);
    window.setWindowAnimations(R.style.BottomSlideAnimationStyle);
    WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    m.getDefaultDisplay().getHeight();
    window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
  }

  /**
   * Sets the status and rebuilds both the option list and its adapter, so the grid shows the given
   * status as selected.
   */
  public void setStatusFilter(int status) {
    selectedType = status;
    fillStatusOptions(status);
    setupStatusRecycler();
  }


  /**
   * The adapter is created before initDeliveryUsers starts loading, because userManagerList
   * notifies deliveryUserAdapter when the users arrive.
   */
  public void setSelectedUser(String userId) {
    selectedUserId = userId;
    setupDeliveryUserRecycler();
    initDeliveryUsers(userId);
  }

  public final void setupDeliveryUserRecycler() {
    GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
    recycleViewDeliveryUser.setLayoutManager(gridLayoutManager);
    if (recycleViewDeliveryUser.getItemDecorationCount() == 0)
      recycleViewDeliveryUser.addItemDecoration(new GridSpacingDecoration(12, gridLayoutManager));
    deliveryUserAdapter = new CoBatchSortViewAdapter(context, deliveryUsers, new CoBatchSortViewAdapter.OnSortSelectedListener() {
      @Override
      public void onSortSelected(CoBatchSortBean coBatchSortBean) {
        selectedUserId = coBatchSortBean.getStringId() ;
      }
    });
    recycleViewDeliveryUser.setAdapter(deliveryUserAdapter);
  }

  /**
   * Restarts the list with only the unlimited entry, selected when userId is empty; loaded users
   * are appended later by userManagerList.
   */
  public final void initDeliveryUsers(String userId) {
    deliveryUsers.clear();
    CoBatchSortBean sortBean = new CoBatchSortBean();
    sortBean.setSelected(StringUtils.isEmpty(userId));
    sortBean.setContent(context.getString(R.string.p_unlimited));
    sortBean.setStringId(null);
    deliveryUsers.add(sortBean);
    if (presenter != null && firstLoad) {
      firstLoad = false;
      presenter.loadCompanyRoles();
    }
  }

  /**
   * These presenter callbacks are left empty; only userManagerList changes the dialog.
   */
  @Override
  public void onSuccess(String s) {
  }

  @Override
  public void onFail(String s, ApiError apiError) {
  }

  @Override
  public void showLoading() {
  }

  @Override
  public void showToast(String s) {
  }

  @Override
  public void dismissLoading() {
  }

  @Override
  public void userManagerList(String s, List<CoUserManagerBean> list) {
    addDeliveryUsers(list);
    CacheUtil.putCacheJson("key_delivery_user", list);
    deliveryUserAdapter.notifyDataSetChanged();
  }

  /**
   * Sets year and month before scrolling, because setupDayWheel reads selectedYear and
   * selectedMonth to size the day wheel; selectedDay is set inside setupDayWheel, clamped to that
   * month.
   */
  public void applyDefaults(int dateType,int defaultYear, int defaultMonth, int defaultDay) {
    filterType = dateType;
    selectedYear = defaultYear;
    selectedMonth = defaultMonth;
    scrollWheelsTo(defaultYear, defaultMonth, defaultDay);
    updateFilterTabs(dateType);
  }

  @Override
  public void dismiss() {
    super.dismiss();
    if (unbinder != null) {
      unbinder.unbind();
      unbinder = null;
    }
  }

  public final void initWheels() {
    yearList = new ArrayList<>();
    // Years 2000 to 2099 inclusive, so a year's wheel index is the year minus 2000, which
    // scrollWheelsTo relies on.
    for (int i = 2000; i < 2100; i++) {
      yearList.add(i + "");
    }
    llWheelYear = (LinearLayout) findViewById(R.id.llWheelYear);
    wheelYear = (CoWheelView) findViewById(R.id.wheelYear);
    wheelYear.setData(yearList);
    wheelYear.setOnSelectListener(new CoWheelView.OnSelectListener() {
      @Override
      public void onSelected(int selectedIndex, String item) {
        LogUtil.logDebug(tag, "selectedIndex: " + selectedIndex + ", item: " + item);
        // A year or month change rebuilds the day wheel, because getDaysInMonth depends on both.
        selectedYear = Integer.parseInt(item);
        setupDayWheel(selectedDay);
      }
    });

    monthList = new ArrayList<>();
    for (int i = 0; i < 12; i++) {
      monthList.add((i + 1) + "");
    }

    llWheelMonth = (LinearLayout) findViewById(R.id.llWheelMonth);
    wheelMonth = (CoWheelView) findViewById(R.id.wheelMonth);
    wheelMonth.setData(monthList);
    wheelMonth.setOnSelectListener(new CoWheelView.OnSelectListener() {
      @Override
      public void onSelected(int selectedIndex, String item) {
        Log.d(tag, "selectedIndex: " + selectedIndex + ", item: " + item);
        selectedMonth = Integer.parseInt(item);

        setupDayWheel(selectedDay);
      }
    });

    dayList = new ArrayList<>();
    // Only a starting list of 30 days; setupDayWheel replaces its contents with the real day
    // count, and the day wheel receives data only there.
    for (int i = 0; i < 30; i++) {
      dayList.add(i + 1 + "");
    }
    llWheelDay = (LinearLayout) findViewById(R.id.llWheelDay);
    wheelDay = (CoWheelView) findViewById(R.id.wheelDay);
    wheelDay.setOnSelectListener(new CoWheelView.OnSelectListener() {
      @Override
      public void onSelected(int selectedIndex, String item) {
        Log.d(tag, "selectedIndex: " + selectedIndex + ", item: " + item);
        selectedDay = Integer.parseInt(item);
      }
    });
  }

  // 更新天数滚轮
  public void setupDayWheel(int selectedDay) {
    // Rebuilds day items 1..N for the selected year and month and clamps the requested day to N.
    // If getDaysInMonth returns 28 and selectedDay is 31, the else branch sets selectedDay to 28
    // and wheel index 27; a request of 15 keeps 15 at index 14.
    dayList.clear();
    int days = getDaysInMonth();

    for (int i = 0; i < days; i++) {
      dayList.add((i + 1) + "");
    }

    wheelDay.setData(dayList);

    if (selectedDay < dayList.size()) {
      this.selectedDay = selectedDay;
      wheelDay.setCurrentItem(selectedDay - 1);
    } else {
      this.selectedDay = dayList.size();
      wheelDay.setCurrentItem(dayList.size() - 1);
    }
  }

  /**
   * The day wheel is rebuilt first from the selectedYear and selectedMonth fields, not from the
   * year and month arguments; the year and month wheels are then moved, e.g. 2024 and 3 map to
   * indexes 24 and 2.
   */
  public final void scrollWheelsTo(int year, int month, int day) {
    setupDayWheel(day);
    wheelYear.setCurrentItem(year - 2000);
    wheelMonth.setCurrentItem(month - 1);
  }

  public final int getDaysInMonth() {
    return DateUtils.getMonthDayCount(selectedYear, selectedMonth);
  }

  /**
   * Each code restyles all three tabs and sets wheel visibility; a code other than 1, 2 or 3
   * changes nothing.
   */
  public final void updateFilterTabs(int type) {
    if (type == 1) {
      tvSelectDay.setBackground(resources.getDrawable(R.drawable.co_scanning_order_filter_select_bg));
      tvSelectMonth.setBackground(resources.getDrawable(R.drawable.co_scanning_order_filter_unselect_left_bg));
      tvSelectYear.setBackground(resources.getDrawable(R.drawable.co_scanning_order_filter_unselect_right_bg));
      tvSelectDay.setTextColor(selectedTextColor);
      tvSelectMonth.setTextColor(unselectedTextColor);
      tvSelectYear.setTextColor(unselectedTextColor);
      llWheelDay.setVisibility(View.VISIBLE);
      llWheelMonth.setVisibility(View.VISIBLE);
      llWheelYear.setVisibility(View.VISIBLE);
    }
    if (type == 2) {
      tvSelectDay.setBackground(resources.getDrawable(R.drawable.co_scanning_order_filter_unselect_middle_bg));
      tvSelectMonth.setBackground(resources.getDrawable(R.drawable.co_scanning_order_filter_select_with_left_bg));
      tvSelectYear.setBackground(resources.getDrawable(R.drawable.co_scanning_order_filter_unselect_right_bg));
      tvSelectDay.setTextColor(unselectedTextColor);
      tvSelectMonth.setTextColor(selectedTextColor);
      tvSelectYear.setTextColor(unselectedTextColor);
      llWheelDay.setVisibility(View.GONE);
      llWheelMonth.setVisibility(View.VISIBLE);
      llWheelYear.setVisibility(View.VISIBLE);
    }

    if (type == 3) {
      tvSelectDay.setBackground(resources.getDrawable(R.drawable.co_scanning_order_filter_unselect_middle_bg));
      tvSelectMonth.setBackground(resources.getDrawable(R.drawable.co_scanning_order_filter_unselect_left_bg));
      tvSelectYear.setBackground(resources.getDrawable(R.drawable.co_scanning_order_filter_select_with_right_bg));
      tvSelectDay.setTextColor(unselectedTextColor);
      tvSelectMonth.setTextColor(unselectedTextColor);
      tvSelectYear.setTextColor(selectedTextColor);
      llWheelDay.setVisibility(View.GONE);
      llWheelMonth.setVisibility(View.GONE);
      llWheelYear.setVisibility(View.VISIBLE);
    }
  }
}
