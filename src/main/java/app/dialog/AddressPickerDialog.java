/*
 * Shows a bottom dialog for choosing a province, city and district, either from three linked
 * columns or by typing into a search box that filters full address names. The constructor inflates
 * the views first. initSelection then fills the columns from a CommonAddressBean, preselecting the
 * names passed in, and setupListeners wires the search box, the keyboard padding and the search
 * list. Column taps go through ChildAddressAdapter, which narrows the lower columns by parent id
 * and keeps selectedProvinceName, selectedCityName and selectedAreaName current. AreaAdapter
 * tracks one checked search result in selectedArea, and currentMode decides which of the two
 * selections the confirm button reports to OnAddressSelectedListener before the dialog closes.
 */
package app.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.LogUtil;
import app.util2.OrderFormatUtils;
import app.util.ScreenUtils;
import app.util2.SoftKeyboardListener;
import app.util2.StringUtils;

import com.solmetix.logistics.bean.CommonChildAddressBean;
import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.CommonAddressBean;
import com.solmetix.longcheng.bean.CommonAreaBean;
import app.util.KeyboardUtils;


import java.util.ArrayList;
import java.util.List;

/**
 * The Context given to this dialog must be a BaseActivity, because show and dismiss cast it to
 * check whether the activity is finishing or destroyed.
 */
public class AddressPickerDialog extends Dialog {
    public String logTag = AddressPickerDialog.class.getName();
    public Context context;
    public View rootView;
    public ListView provinceList, cityList, districtList, searchList;
    public ChildAddressAdapter provinceAdapter, cityAdapter, districtAdapter;
    public AreaAdapter searchAdapter;
    /**
     * Search result chosen in the search list. A tap sets it, and so does the filter when it takes
     * the first match; confirm reads it in search mode.
     */
    public CommonAreaBean selectedArea;
    /**
     * Names of the current column selection. They start as the constructor arguments, and
     * initSelection and column taps rewrite them to the area names of the matched beans.
     */
    public String selectedProvinceName, selectedCityName, selectedAreaName;
    /**
     * The two values of currentMode. modeInput is 0, which is also the default of an unset int
     * field, so a new dialog starts in column mode; modeSearch is 1.
     */
    public int modeInput = 0, modeSearch = 1;
    // 当前模式
    public int currentMode;
    public OnAddressSelectedListener listener;
    public List<CommonChildAddressBean> provinces, cities, districts;
    public List<CommonAreaBean> areaList;
    public EditText searchEdit;
    public ImageView clearButton;
    public LinearLayout searchLayout;
    public RelativeLayout headerLayout;
    /**
     * Level tags handed to each ChildAddressAdapter, so that shared rendering and click code can
     * tell which column it serves.
     */
    public int levelProvince = 0, levelCity = 1, levelDistrict = 2;

    /**
     * Field initializers such as confirmListener and cancelListener run before this body, so
     * initViews attaches non-null listeners to the header buttons. Used alone, this constructor
     * leaves the data lists, the adapters and listener null.
     */
    public AddressPickerDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        initViews();
    }

    /**
     * Order matters here: this(...) inflates and finds the views, and initSelection and
     * setupListeners both use those views. padding is set before setupListeners, whose keyboard
     * callbacks read it.
     */
    public AddressPickerDialog(Context context, CommonAddressBean commonAddressBean, String province, String city, String area, OnAddressSelectedListener listener) {
        this(context, R.style.MyDialog);
        provinces = commonAddressBean.getProvince();
        cities = commonAddressBean.getCity();
        districts = commonAddressBean.getArea();
        areaList = commonAddressBean.getFullName();
        selectedProvinceName = province;
        selectedCityName = city;
        selectedAreaName = area;
        this.listener = listener;
        padding = ScreenUtils.dpToPx(context, 16.0F);
        // 初始化省市区列表及默认选中项
        initSelection();
        setupListeners();
    }

    /**
     * Horizontal padding in pixels applied to the search list whenever the keyboard opens or
     * closes. It stays 0 under the two-argument constructor.
     */
    public int padding;

    /**
     * 过滤指定父id下的子列表
     */
    public final List<CommonChildAddressBean> filterByParent(int parentId, List<CommonChildAddressBean> areaList) {
        // Returns a new list with the entries of areaList whose parent id equals parentId, in
        // their original order; a null areaList gives an empty list. Example: for parentId 11,
        // entries with parent ids 11, 12 and 11 give a two-element list. The beans are added by
        // reference, which matters because the adapters compare selection with ==.
        List<CommonChildAddressBean> list = new ArrayList<>();
        if (areaList != null) {
            for (CommonChildAddressBean bean : areaList) {
                if (bean.getParent_id() == parentId) {
                    list.add(bean);
                }
            }
        }
        return list;
    }

    /**
     * 根据指定名称查找指定项，没有则返回第一个
     */
    public final CommonChildAddressBean findMatchingArea(List<CommonChildAddressBean> list, String nameToBeSelected) {
        // An empty name picks the first entry. Otherwise the first entry whose area name or short
        // name equals the name wins, falling back to the first entry. For a null or empty list,
        // get(0) or the loop throws, and the catch returns a fresh CommonChildAddressBean instead.
        // Example: a name that equals only an entry's short name still selects that entry.
        try {
            if (StringUtils.isEmpty(nameToBeSelected)) {
                return list.get(0);
            }
            for (CommonChildAddressBean area : list) {
                if (nameToBeSelected.equals(area.getArea_name()) || nameToBeSelected.equals(area.getShort_name())) {
                    return area;
                }
            }
            return list.get(0);
        } catch (Exception ex) {
            return new CommonChildAddressBean();
        }
    }

    /**
     * 获取指定选项相关数据，并设置默认选中效果
     */
    public final void initSelection() {
        // 处理省列表
        if (provinces != null && provinces.size() > 0) {
            // 获取默认省信息，并处理省地址列表
            final CommonChildAddressBean selectedProvince = findMatchingArea(provinces, selectedProvinceName);
            // 设置默认选中的省名称
            selectedProvinceName = selectedProvince.getArea_name();

            // 过滤指定父id下的市列表
            final List cities1 = filterByParent(selectedProvince.getArea_id(), cities);
            // 获取默认市信息，并处理市地址列表
            final CommonChildAddressBean selectedCity = findMatchingArea(cities1, selectedCityName);
            // 设置默认选中的市名称
            selectedCityName = selectedCity.getArea_name();

            // 过滤指定父id下的区列表
            final List districts1 = filterByParent(selectedCity.getArea_id(), districts);
            // 获取默认区信息
            final CommonChildAddressBean selectedDistrict = findMatchingArea(districts1, selectedAreaName);
            // 设置默认选中的区名称
            selectedAreaName = districts1.size() > 0 ? selectedDistrict.getArea_name() : selectedCityName;
            // 处理省地址列表
            provinceAdapter = new ChildAddressAdapter(provinces, levelProvince);
            // Levels are resolved top-down: the province match decides which cities are filtered,
            // and the city match decides which districts are. A city without districts makes
            // selectedAreaName the city name. Nothing here runs when provinces is null or empty.
            // Each adapter receives the very bean object taken from its own list, so the identity
            // check in getView highlights it.
            provinceAdapter.setSelectedItem(selectedProvince);
            provinceList.setAdapter(provinceAdapter);
            // 根据选定的项滚动到列表可视位置
            provinceList.post(new Runnable() {
                @Override
                public void run() {
                    // Posting delays the scroll until the list has processed the new adapter.
                    // indexOf locates the same bean object that findMatchingArea returned.
                    provinceList.smoothScrollToPosition(provinces.indexOf(selectedProvince));
                }
            });
            // 处理市地址列表
            cityAdapter = new ChildAddressAdapter(cities1, levelCity);
            // The city adapter keeps cities1 as its own items list, so later replaceItems calls
            // clear and refill this same list object.
            cityAdapter.setSelectedItem(selectedCity);
            cityList.setAdapter(cityAdapter);
            // 根据选定的项滚动到列表可视位置
            cityList.post(new Runnable() {
                @Override
                public void run() {
                    cityList.smoothScrollToPosition(cities1.indexOf(selectedCity));
                }
            });
            //  根据选定的子项处理区地址列表
            districtAdapter = new ChildAddressAdapter(districts1, levelDistrict);
            // When districts1 is empty, findMatchingArea returns a fresh bean that is in no list,
            // so the empty district column highlights nothing.
            districtAdapter.setSelectedItem(selectedDistrict);
            districtList.setAdapter(districtAdapter);
            // 根据选定的项滚动到列表可视位置
            districtList.post(new Runnable() {
                @Override
                public void run() {
                    districtList.smoothScrollToPosition(districts1.indexOf(selectedDistrict));
                }
            });
        }
    }

    /**
     * Only hides the district column. Selection still tracks selectedAreaName, so confirm reports
     * a district name or the city-name fallback.
     */
    public void hideDistrictList() {
        if (districtList != null) {
            districtList.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the header row found in initViews; only its visibility changes.
     */
    public void hideHeaderLayout() {
        if (headerLayout != null) {
            headerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Receives three names on confirm. In input mode they are the column selection; in search mode
     * they come from selectedArea's getters.
     */
    public interface OnAddressSelectedListener {
        void onAddressSelected(String province, String city, String area);
    }

    /**
     * Needs initViews to have run and areaList to be assigned, because it builds the search
     * adapter over areaList and attaches to rootView, the search box and the clear button.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void setupListeners() {
        SoftKeyboardListener.attach(rootView, new SoftKeyboardListener.KeyboardCallback() {
            @Override
            public void onKeyboardShown(int keyboardHeight) {
                LogUtil.logInfo(logTag, "键盘显示 高度" + keyboardHeight);
                // Raises the search list's bottom padding to the keyboard height plus 50 px so the
                // last results can scroll above the keyboard. Example: an 800 px keyboard gives
                // 850 px of bottom padding.
                searchList.setPadding(padding, 0, padding, keyboardHeight + 50);
            }

            @Override
            public void onKeyboardHidden(int keyboardHeight) {
                LogUtil.logInfo(logTag, "键盘隐藏 高度" + keyboardHeight);
                // Puts the bottom padding back to zero once the keyboard closes, keeping the side
                // padding.
                searchList.setPadding(padding, 0, padding, 0);
            }
        });

        // AreaAdapter starts with the whole areaList; every filter run later replaces the rows it
        // shows.
        searchAdapter = new AreaAdapter(areaList);
        searchList.setAdapter(searchAdapter);

        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returns to column mode: it hides the results, shows the columns and empties the
                // box. setText fires the text watcher below, which hides this button again and
                // refilters with the empty text.
                currentMode = modeInput;
                searchList.setVisibility(View.GONE);
                searchLayout.setVisibility(View.VISIBLE);
                searchEdit.setText("");
                // Focus is dropped and the keyboard hidden together, so the box stays idle until
                // the next touch switches back to search mode.
                searchEdit.clearFocus();
                KeyboardUtils.hideKeyboard(searchEdit);
            }
        });

        // 设置搜索框
        // 监听提交按钮事件
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is inspected. Returning false leaves the IME action to
                // the default handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        if (!TextUtils.isEmpty(searchEdit.getText())) {

                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        });
        // 监听touch事件
        searchEdit.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        // On finger release the dialog enters search mode, filters with whatever
                        // text is already in the box and swaps the columns for the search list.
                        currentMode = modeSearch;
                        // 显示搜索列表
                        searchAdapter.getFilter().filter(searchEdit.getText().toString());
                        searchList.setVisibility(View.VISIBLE);
                        searchLayout.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
                // Returning false lets the EditText still handle the touch itself, so it gains
                // focus and places the cursor.
                return false;
            }
        });
        // 监听输入框变化
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit. The clear button is visible only while the box holds text.
                String scoll_parm = searchEdit.getText().toString();
                // 搜索功能
                if (StringUtils.isEmpty(searchEdit.getText().toString())) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    // Typing swaps in the search list only while still in input mode. currentMode
                    // itself is changed only by the touch handler and the clear button.
                    if (currentMode == modeInput) {
                        // 显示搜索列表
                        searchList.setVisibility(View.VISIBLE);
                        searchLayout.setVisibility(View.GONE);
                    }
                }
                // The filter runs on every change, including a change back to empty text.
                searchAdapter.getFilter().filter(scoll_parm);

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public final void initViews() {
        // Inflated with a null parent, so the window size set below decides the dialog's size.
        rootView = LayoutInflater.from(context).inflate(R.layout.app_dialog_address_picker, null);
        setContentView(rootView);
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.popupAnimation);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // This second setLayout overrides the WRAP_CONTENT height with 85% of the display height,
        // always at full width. Example: a 2000 px tall display gives a 1700 px tall dialog.
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) (((WindowManager) (context.getSystemService(Context.WINDOW_SERVICE))).getDefaultDisplay().getHeight() * 0.85));

        // 初始化控件
        ImageView closeView = (ImageView) rootView.findViewById(R.id.back_view);
        // The title view acts as the confirm button and the back icon as cancel; both listeners
        // are instance fields that are already set.
        TextView confirmView = (TextView) rootView.findViewById(R.id.view_title);
        headerLayout = rootView.findViewById(R.id.headerLayout);
        // 编辑框
        searchEdit = (EditText) rootView.findViewById(R.id.search_edit);
        // 清除按钮
        clearButton = (ImageView) rootView.findViewById(R.id.clear_button);
        // 搜索出来的结果列表
        searchList = (ListView) rootView.findViewById(R.id.search_list);
        // 省市区列表区域
        searchLayout = (LinearLayout) rootView.findViewById(R.id.search_layout);
        // 省列表
        provinceList = (ListView) rootView.findViewById(R.id.area_list);
        // 市列表
        cityList = (ListView) rootView.findViewById(R.id.city_list);
        // 区列表
        districtList = (ListView) rootView.findViewById(R.id.dist_list);


        // 设置事件
        closeView.setOnClickListener(cancelListener);
        confirmView.setOnClickListener(confirmListener);

    }

    /**
     * 子地址的适配器
     */
    public class ChildAddressAdapter extends BaseAdapter {

        /**
         * Rows of this column. After construction the list is never null and is refilled in place
         * by replaceItems rather than reassigned.
         */
        public List<CommonChildAddressBean> items;
        /**
         * Row drawn as selected. getView and the click handler compare it by reference, not by
         * content.
         */
        public CommonChildAddressBean selectedItem;
        /**
         * One of levelProvince, levelCity or levelDistrict, fixed when the adapter is built.
         */
        public int level;

        public ChildAddressAdapter(List<CommonChildAddressBean> items, int level) {
            this.items = items;
            this.level = level;
            if (items == null) {
                this.items = new ArrayList<CommonChildAddressBean>();
            }
        }

        /**
         * 子项集合替换为指定集合
         */
        public void replaceItems(List<CommonChildAddressBean> dataList) {
            // Clears and refills the list first given to the constructor, so that list object is
            // changed. Callers still have to call notifyDataSetChanged for the rows to redraw.
            items.clear();
            items.addAll(dataList);
        }

        public void setSelectedItem(CommonChildAddressBean selectedItem) {
            this.selectedItem = selectedItem;
        }

        @Override
        public int getCount() {
            return items != null ? items.size() : 0;
        }

        @Override
        public Object getItem(int position) {
            return items != null ? items.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChildViewHolder viewHolder;
            // Each row is inflated once; recycled rows get back their views through the holder
            // stored as the row tag.
            if (convertView == null) {
                View rowView = LayoutInflater.from(context).inflate(R.layout.app_listitem_address_child, null);
                viewHolder = new ChildViewHolder();
                viewHolder.nameText = (TextView) rowView.findViewById(R.id.txt_address);
                viewHolder.container = rowView.findViewById(R.id.item_container);
                viewHolder.extraLayout = rowView.findViewById(R.id.status_container);
                viewHolder.statusText = rowView.findViewById(R.id.txt_address_status);
                viewHolder.checkText = rowView.findViewById(R.id.txt_address_chosen);
                rowView.setTag(viewHolder);
                convertView = rowView;
            } else {
                viewHolder = (ChildViewHolder) convertView.getTag();
            }
            // set values
            CommonChildAddressBean areaBean = (CommonChildAddressBean) getItem(position);
            // Reset on every bind; only the city column shows the status area again below.
            viewHolder.extraLayout.setVisibility(View.GONE);
            // 处理选中项样式
            if (selectedItem == areaBean) { // 选中项
                if (level == levelProvince) { // 省
                    viewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.app_transparent_10));
                } else if (level == levelCity) { // 市
                    viewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.app_transparent_10));
                    // In the city column the status area is always shown, with the check text on
                    // the selected row and the status text on the others.
                    viewHolder.extraLayout.setVisibility(View.VISIBLE);
                    viewHolder.statusText.setVisibility(View.GONE);
                    viewHolder.checkText.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.app_transparent_10));
                }
                viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.textBlue));
            } else { //未选中项
                if (level == levelProvince) { // 省
                    // Only unselected province rows get the main background. Unselected city and
                    // district rows keep the same transparent background as selected ones, so text
                    // colour is what marks them.
                    viewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.bgColorMain));
                } else if (level == levelCity) { // 市
                    viewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.app_transparent_10));
                    viewHolder.extraLayout.setVisibility(View.VISIBLE);
                    viewHolder.statusText.setVisibility(View.VISIBLE);
                    viewHolder.checkText.setVisibility(View.GONE);
                } else {
                    viewHolder.container.setBackgroundColor(context.getResources().getColor(R.color.app_transparent_10));
                }
                viewHolder.nameText.setTextColor(context.getResources().getColor(R.color.textDark));
            }

            // The container is the click target, and it carries this row's bean as its tag so the
            // shared listener knows which entry was tapped.
            viewHolder.container.setOnClickListener(itemClickListener);
            viewHolder.container.setTag(areaBean);
            // Rows show the short name, while the names stored for confirm are the area names.
            viewHolder.nameText.setText(areaBean.getShort_name());
            return convertView;
        }

        /**
         * 子项点击事件监听器
         */
        public View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonChildAddressBean areaBean = (CommonChildAddressBean) v.getTag();
                // A tap on the already selected row, or on a view without a bean tag, does
                // nothing.
                if (areaBean != null && selectedItem != areaBean) {
                    try {
                        // 选择的是省地址
                        if (level == levelProvince && OrderFormatUtils.canTriggerClickWithin(200)) {
                            selectedProvinceName = areaBean.getArea_name();
                            // 设置省默认选中项
                            provinceAdapter.setSelectedItem(areaBean);
                            // The lower columns are rebuilt from the full cities and districts
                            // lists, not from the rows the city column currently shows.
                            provinceAdapter.notifyDataSetChanged();
                            // 获取指定省对应的市集合
                            final List cities1 = filterByParent(areaBean.getArea_id(), cities);
                            // 处理市地址列表
                            if (cities1.size() > 0) {
                                // 默认选择第一个市信息
                                final CommonChildAddressBean selectedCity = (CommonChildAddressBean) cities1.get(0);
                                // Picking a province selects its first city and that city's first
                                // district. A province with no cities empties the city and district
                                // lists and reports the province name as city and area name.
                                selectedCityName = selectedCity.getArea_name();
                                cityAdapter.setSelectedItem(selectedCity);
                                // 替换市列表内容
                                cityAdapter.replaceItems(cities1);
                                // 根据选定的市信息处理区地址列表
                                final List districts1 = filterByParent(selectedCity.getArea_id(), districts);
                                if (districts1.size() > 0) {
                                    // 默认选择第一个区信息
                                    final CommonChildAddressBean selectedDistrict = (CommonChildAddressBean) districts1.get(0);
                                    selectedAreaName = selectedDistrict.getArea_name();
                                    districtAdapter.setSelectedItem(selectedDistrict);
                                    districtAdapter.replaceItems(districts1);
                                } else {
                                    // 没有区信息时使用市名称
                                    selectedAreaName = selectedCityName;
                                    districtAdapter.replaceItems(districts1);
                                }
                                // 通知UI更新
                                cityAdapter.notifyDataSetChanged();
                                districtAdapter.notifyDataSetChanged();
                            } else {
                                selectedCityName = selectedProvinceName;
                                selectedAreaName = selectedProvinceName;
                                // The same empty list goes to both adapters; replaceItems copies
                                // its content into each adapter's own list, so both columns end up
                                // empty.
                                cityAdapter.replaceItems(cities1);
                                districtAdapter.replaceItems(cities1);
                                cityAdapter.notifyDataSetChanged();
                                districtAdapter.notifyDataSetChanged();
                            }
                        }
                        // 选择的是市级
                        else if (level == levelCity && OrderFormatUtils.canTriggerClickWithin(200)) {
                            // 记录选中的市名称
                            selectedCityName = areaBean.getArea_name();
                            // A city tap leaves the province untouched and picks the city's first
                            // district, or the city name when it has none. Example: a city whose
                            // districts are A then B makes A the selected district.
                            cityAdapter.setSelectedItem(areaBean);
                            cityAdapter.notifyDataSetChanged();
                            // 获取指定市对应的区集合
                            final List districts1 = filterByParent(areaBean.getArea_id(), districts);
                            if (districts1.size() > 0) {
                                // 默认选择第一个区信息
                                final CommonChildAddressBean selectedDistrict = (CommonChildAddressBean) districts1.get(0);
                                selectedAreaName = selectedDistrict.getArea_name();
                                districtAdapter.setSelectedItem(selectedDistrict);
                            } else {
                                // 没有区信息时使用市名称
                                selectedAreaName = selectedCityName;
                            }
                            // 更新区列表信息
                            districtAdapter.replaceItems(districts1);
                            districtAdapter.notifyDataSetChanged();
                        }
                        // 选择区级，获取选定的区名称
                        else if (level == levelDistrict) {
                            // District taps only record the name and the highlight; no other
                            // column depends on them.
                            selectedAreaName = areaBean.getArea_name();
                            districtAdapter.setSelectedItem(areaBean);
                            districtAdapter.notifyDataSetChanged();
                        }
                    } catch (Exception ex) {
                        // Any exception during a tap is logged and swallowed, and the fields set
                        // before it keep their new values.
                        LogUtil.logError(logTag, ex + "");
                    }
                }
            }
        };

        /**
         * 列表子项ViewHolder，用于子项UI对象
         */
        public class ChildViewHolder {
            /**
             * Views of one child row, looked up once when the row is inflated.
             */
            public TextView nameText;
            public RelativeLayout container;
            public LinearLayout extraLayout;
            public TextView statusText;
            public TextView checkText;
        }

    }

    /**
     * 地址列表适配器
     */
    public class AreaAdapter extends BaseAdapter implements Filterable {
        /**
         * Rows currently shown. publishResults swaps in each filter result, and getCount and
         * getItem read whatever list is current.
         */
        public List<CommonAreaBean> areas;
        public AreaFilter areaFilter;
        /**
         * Full list copied on the first filter run and searched on every later run, so a new query
         * is not limited to the previous results.
         */
        public List<CommonAreaBean> filteredAreas;
        /**
         * Lock object for that copy, because a Filter runs performFiltering on a worker thread.
         */
        public byte[] lock = new byte[0];

        public AreaAdapter(List<CommonAreaBean> areas) {
            this.areas = areas;
            if (areas == null) {
                this.areas = new ArrayList<CommonAreaBean>();
            }
        }

        @Override
        public int getCount() {
            return areas != null ? areas.size() : 0;
        }

        @Override
        public Filter getFilter() {
            // One filter is created on first use and reused afterwards.
            if (areaFilter == null) {
                areaFilter = new AreaFilter();
            }
            return areaFilter;
        }

        @Override
        public Object getItem(int position) {
            return areas != null ? areas.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AreaViewHolder viewHolder;
            if (convertView == null) {
                View rowView = LayoutInflater.from(context).inflate(R.layout.app_listitem_sheet_address, null);
                viewHolder = new AreaViewHolder();
                viewHolder.container = (RelativeLayout) rowView.findViewById(R.id.sheet_item_container);
                viewHolder.nameText = (TextView) rowView.findViewById(R.id.txt_sheet_address);
                viewHolder.checkIcon = (ImageView) rowView.findViewById(R.id.img_address);
                viewHolder.extraText = (TextView) rowView.findViewById(R.id.txt_address_status);
                rowView.setTag(viewHolder);
                convertView = rowView;
            } else {
                viewHolder = (AreaViewHolder) convertView.getTag();
            }
            // set values
            CommonAreaBean areaBean = (CommonAreaBean) getItem(position);
            // Each row shows the full name and a check icon for the bean's checked flag. The flag
            // lives on the bean itself, so it survives filtering.
            if (areaBean != null) {
                viewHolder.nameText.setText(areaBean.getFullName());
                if (areaBean.isChecked()) {
                    viewHolder.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    viewHolder.checkIcon.setVisibility(View.GONE);
                }
                viewHolder.container.setOnClickListener(itemClickListener);
                viewHolder.container.setTag(areaBean);
            }

            return convertView;
        }

        /**
         * 子项点击事件监听器
         */
        public View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap unchecks every row now shown, checks the tapped bean and makes it
                // selectedArea for confirm.
                CommonAreaBean area = (CommonAreaBean) v.getTag();
                if (area == null) {
                    return;
                }
                for (CommonAreaBean areaBean : areas) {
                    areaBean.setChecked(false);
                }
                area.setChecked(true);
                selectedArea = area;
                notifyDataSetChanged();
            }
        };

        /**
         * 列表子项ViewHolder，用于子项UI对象
         */
        public class AreaViewHolder {
            public TextView nameText, extraText;
            public RelativeLayout container;
            public ImageView checkIcon;
        }

        /**
         * 地址搜索过滤器，根据搜索的子串查询匹配项
         */
        public class AreaFilter extends Filter {
            /**
             * Runs off the UI thread and keeps the full names that contain the query as a
             * case-sensitive substring. Example: the query "an" keeps a name containing "an" but
             * not one containing only "An".
             */
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // 创建查询结果对象
                FilterResults filteredResults = new FilterResults();
                // 初始化搜索集合
                if (filteredAreas == null) {
                    synchronized (lock) {
                        filteredAreas = new ArrayList<CommonAreaBean>(areas);
                    }
                }
                List areasList = null;
                // 搜索文本为空，不返回结果
                if (TextUtils.isEmpty(charSequence)) {
                    areasList = null;
                }
                // 根据搜索文本执行过滤
                else {
                    areasList = new ArrayList<CommonAreaBean>();
                    for (CommonAreaBean area : filteredAreas) {
                        if (area.getFullName().contains(charSequence)) {
                            LogUtil.print("performFiltering:" + area.toString());
                            areasList.add(area);
                        }
                    }
                }
                // 查询结果
                filteredResults.values = areasList;
                filteredResults.count = areasList.size();
                return filteredResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Runs on the UI thread and replaces the shown rows with the result list.
                areas = (List) filterResults.values;
                if (areas != null && areas.size() > 0) {
                    for (CommonAreaBean areaBean : areas) {
                        areaBean.setChecked(false);
                    }
                    // The first match is checked and taken as selectedArea, so confirming right
                    // after a search returns a result without a tap. An empty result clears
                    // selectedArea.
                    areas.get(0).setChecked(true);
                    selectedArea = areas.get(0);
                } else {
                    selectedArea = null;
                }
                LogUtil.print("publishResults:" + filterResults.count);
                // 通知数据更新
                if (filterResults.count > 0) {
                    notifyDataSetChanged();
                    LogUtil.print("publishResults:notifyDataSetChanged");
                } else {
                    notifyDataSetInvalidated();
                    LogUtil.print("publishResults:notifyDataSetInvalidated");
                }
            }
        }
    }

    @Override
    public void dismiss() {
        // Closing is skipped when context is null or the activity is finishing or destroyed; the
        // cast requires a BaseActivity context.
        if (context != null) {
            if (!((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
                super.dismiss();
            }
        }
    }

    @Override
    public void show() {
        if (context != null) {
            // Same context and activity-state check as dismiss before the window is shown.
            if (!((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
                super.show();
            }
        }
    }

    ////////////////// 事件监听器 //////////////////

    public View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Input mode reports the three column names. Search mode reports selectedArea's
            // province, city and area, using a blank CommonAreaBean when nothing is selected.
            if (currentMode == modeInput) {
                listener.onAddressSelected(selectedProvinceName, selectedCityName, selectedAreaName);
            } else {
                if (selectedArea == null) {
                    selectedArea = new CommonAreaBean();
                }
                listener.onAddressSelected(selectedArea.getProvince(), selectedArea.getCity(), selectedArea.getArea());
            }
            // Closing goes through the overridden dismiss, so the activity-state check applies
            // here too.
            AddressPickerDialog.this.dismiss();
        }
    };

    public View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Closes without calling the listener, so no selection is reported.
            AddressPickerDialog.this.dismiss();
        }
    };
}
