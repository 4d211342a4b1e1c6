/*
 * Shows a bottom sheet for picking a province, city and area, either by tapping through three
 * linked columns or by typing into a search box that filters full area names. Construction first
 * inflates and binds the views, then resolves the caller's preset names into beans, fills the
 * three LevelAdapter columns and wires the search listeners. Column taps write into
 * selectedProvince/City/Area and search results write into selectedAreaBean. currentLevel decides
 * which of the two the confirm button reports through OnAddressSelectedListener before dismissing.
 * A tap on a province or city refills the columns below it and selects their first entries.
 */
package app.ui.dialog;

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

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonAddressBean;
import com.solmetix.logistics.bean.CommonAreaBean;
import com.solmetix.logistics.bean.CommonChildAddressBean;
import app.util.KeyboardUtils;

import app.util.LogUtil;
import app.util.OrderFormatter;
import app.util.ScreenUtils;
import app.util.SoftKeyBoardListener;
import app.util.StringUtils;


import java.util.ArrayList;
import java.util.List;

public class AddressPickerDialog extends Dialog {

    /**
     * 省列表
     */
    private List<CommonChildAddressBean> provinces;
    /**
     * 市列表
     */
    private List<CommonChildAddressBean> cities;
    /**
     * Defined area list
     */
    private List<CommonChildAddressBean> areas;

    /**
     * 所有地区列表，用于搜索过滤
     */
    private List<CommonAreaBean> searchSource;
    /**
     * Names of the current column selection. They start as the caller's preset, and initSelection
     * replaces them with the matched beans' area_name, so a preset given as a short name is
     * reported in its area_name form.
     */
    private String selectedProvince;
    private String selectedCity;
    private String selectedArea;

    /**
     * Receives the chosen names when confirm is pressed. It is called without a null check, so the
     * public constructor expects a non-null listener.
     */
    private OnAddressSelectedListener callback;

    /**
     * Set by the private constructor. show and dismiss cast it to BaseActivity, so it must be one.
     */
    private Context context;
    private String logTag = AddressPickerDialog.class.getName();
    /**
     * 搜索结果中选中的地区
     */
    private CommonAreaBean selectedAreaBean;
    private View rootView;
    private RelativeLayout headerLayout;
    private EditText searchInput;
    private ImageView clearButton;
    private LinearLayout listContainer;
    /**
     * search result list
     */
    private ListView searchResultView;
    private ListView provinceView;
    private ListView cityView;
    private ListView areaView;

    /**
     * Modes for currentLevel. levelNone means the three columns are showing and confirm reports
     * the column names. levelSearch means the result list is showing and confirm reports
     * selectedAreaBean.
     */
    private int levelNone = 0;
    private int levelSearch = 1;
    private int currentLevel = 0;

    /**
     * Column identities passed to LevelAdapter. They are compared only with an adapter's level,
     * never with currentLevel, so sharing the value 0 with levelNone does not mix the two
     * meanings.
     */
    private int levelProvince = 0;
    private int levelCity = 1;
    private int levelArea = 2;

    private SearchAdapter searchAdapter;
    private LevelAdapter provinceAdapter;
    private LevelAdapter cityAdapter;
    private LevelAdapter areaAdapter;

    /**
     * Left and right padding of the search result list in pixels: 16 dp converted for the screen
     * density.
     */
    private int textPadding;

    /**
     * Delegating to the private constructor inflates and binds every view before initSelection and
     * setupListeners run, and both of those dereference the views. addressBean must be non-null.
     */
    public AddressPickerDialog(Context context, CommonAddressBean addressBean, String selectProvince, String selectedCity, String selectedArea, OnAddressSelectedListener callback) {
        this(context, R.style.choose_dialog);
        this.provinces = addressBean.getProvince();
        this.cities = addressBean.getCity();
        this.areas = addressBean.getArea();
        this.searchSource = addressBean.getFullName();
        this.selectedProvince = selectProvince;
        this.selectedCity = selectedCity;
        this.selectedArea = selectedArea;
        this.callback = callback;
        this.textPadding = ScreenUtils.dp2px(context, 16);
        initSelection();
        setupListeners();
    }

    /**
     * Applies the theme, keeps the context and builds the window. Used alone, it leaves the data
     * lists and adapters unset.
     */
    private AddressPickerDialog(Context context, int wifiCheckTheme) {
        super(context, wifiCheckTheme);
        this.context = context;
        initView();
    }

    /**
     * Returns a new list of the entries in source whose parent_id equals parent_id, in source
     * order; a null source gives an empty list. Because the result is always a fresh list,
     * LevelAdapter.replaceItems can clear it without touching the shared cities or areas lists.
     */
    private List<CommonChildAddressBean> filterChildren(int parent_id, List<CommonChildAddressBean> source) {
        List<CommonChildAddressBean> dest = new ArrayList<>();
        if (source != null) {
            for (CommonChildAddressBean sourceBean : source) {
                if (sourceBean.getParent_id() == parent_id) {
                    dest.add(sourceBean);
                }
            }
        }
        return dest;
    }

    /**
     * Picks the entry whose area_name or short_name equals targetName, and falls back to the first
     * entry when the name is empty or unmatched. An empty or null list makes get(0) or the loop
     * throw, and the catch then returns a fresh bean that belongs to no list. A matched bean is an
     * element of list itself, which matters because LevelAdapter highlights by reference.
     */
    private CommonChildAddressBean findMatch(List<CommonChildAddressBean> list, String targetName) {
        try {
            if (StringUtils.isEmpty(targetName)) {
                return list.get(0);
            }
            for (CommonChildAddressBean item : list) {
                if (targetName.equals(item.getArea_name()) || targetName.equals(item.getShort_name())) {
                    return item;
                }
            }
            return list.get(0);
        } catch (Exception e) {
            return new CommonChildAddressBean();
        }
    }

    /**
     * Resolves the preset names top-down: it matches the province, filters cities by its area_id,
     * then filters that city's areas, so each level's fallback to its first entry carries
     * downward. Example: with an unmatched province preset, the result is the first province, its
     * first city and that city's first area. Nothing happens when provinces is null or empty, and
     * the adapters then stay null.
     */
    private void initSelection() {
        if (provinces != null && provinces.size() > 0) {
            CommonChildAddressBean selectedProvinceBean = findMatch(provinces, selectedProvince);
            selectedProvince = selectedProvinceBean.getArea_name();

            List<CommonChildAddressBean> cityList = filterChildren(selectedProvinceBean.getArea_id(), cities);
            CommonChildAddressBean selectedCityBean = findMatch(cityList, selectedCity);
            selectedCity = selectedCityBean.getArea_name();

            List<CommonChildAddressBean> areaList = filterChildren(selectedCityBean.getArea_id(), areas);

            CommonChildAddressBean selectedAreaBean = findMatch(areaList, selectedArea);
            // A city without areas uses its own name as the area, the same rule the click handler
            // applies.
            selectedArea = areaList.size() > 0 ? selectedAreaBean.getArea_name() : selectedCity;

            provinceAdapter = new LevelAdapter(provinces, levelProvince);
            provinceAdapter.setSelectedItem(selectedProvinceBean);
            provinceView.setAdapter(provinceAdapter);
            // The scroll is posted so that it runs after the list has laid out with its new
            // adapter.
            provinceView.post(new Runnable() {
                @Override
                public void run() {
                    provinceView.smoothScrollToPosition(provinces.indexOf(selectedProvinceBean));
                }
            });

            cityAdapter = new LevelAdapter(cityList, levelCity);
            cityAdapter.setSelectedItem(selectedCityBean);
            cityView.setAdapter(cityAdapter);
            cityView.post(new Runnable() {
                @Override
                public void run() {
                    cityView.smoothScrollToPosition(cityList.indexOf(selectedCityBean));
                }
            });

            areaAdapter = new LevelAdapter(areaList, levelArea);
            areaAdapter.setSelectedItem(selectedAreaBean);
            areaView.setAdapter(areaAdapter);
            areaView.post(new Runnable() {
                @Override
                public void run() {
                    areaView.smoothScrollToPosition(areaList.indexOf(selectedAreaBean));
                }
            });
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupListeners() {
        // While the keyboard is up, the result list gets bottom padding of the keyboard height
        // plus 50 pixels, so its last rows can scroll above the keyboard. Hiding the keyboard
        // removes that padding.
        SoftKeyBoardListener.attach(rootView, new SoftKeyBoardListener.KeyBoardChangeListener() {
            @Override
            public void onKeyboardHide(int keyboardHeight) {
                LogUtil.logInfo(logTag, "键盘隐藏 高度" + keyboardHeight);
                searchResultView.setPadding(textPadding, 0, textPadding, 0);
            }

            @Override
            public void onKeyboardShow(int keyboardHeight) {
                LogUtil.logInfo(logTag, "键盘显示 高度" + keyboardHeight);
                searchResultView.setPadding(textPadding, 0, textPadding, keyboardHeight + 50);
            }
        });
        // The search adapter starts with the whole searchSource list and keeps it until the first
        // filter result is published.
        searchAdapter = new SearchAdapter(searchSource);
        searchResultView.setAdapter(searchAdapter);
        // Clearing returns to column mode, so confirm reports the column selection again. The
        // emptied text also fires the text watcher, which hides this button and filters with an
        // empty keyword.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                currentLevel = levelNone;
                searchResultView.setVisibility(View.GONE);
                listContainer.setVisibility(View.VISIBLE);
                searchInput.setText("");
                searchInput.clearFocus();
                KeyboardUtils.hideSoftInput(searchInput);
            }
        });
        searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(searchInput.getText())) {
                        return false;
                    }
                }
                return false;
            }
        });
        // Lifting a finger on the search box enters search mode and re-runs the filter on the
        // current text, so results come back even when the text has not changed. Returning false
        // lets the EditText still process the touch as usual.
        searchInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    currentLevel = levelSearch;
                    searchAdapter.getFilter().filter(searchInput.getText().toString());
                    searchResultView.setVisibility(View.VISIBLE);
                    listContainer.setVisibility(View.GONE);
                }

                return false;
            }
        });
        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit re-filters. An empty box hides the clear button and, through the
                // filter, leaves no results. Non-empty text brings up the result list here only
                // when currentLevel is levelNone.
                String searchText = searchInput.getText().toString();
                if (StringUtils.isEmpty(searchInput.getText().toString())) {
                    clearButton.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    if (currentLevel == levelNone) {
                        searchResultView.setVisibility(View.VISIBLE);
                        listContainer.setVisibility(View.GONE);
                    }
                }
                searchAdapter.getFilter().filter(searchText);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Runs from the private constructor. It must bind every view field that initSelection and
     * setupListeners use afterwards.
     */
    private void initView() {
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_address_picker, null);
        this.setContentView(rootView);
        // 获得当前窗体对象
        Window window = AddressPickerDialog.this.getWindow();
        //设置窗口显示位置
        window.setGravity(Gravity.BOTTOM);
        //设置窗口动画
        window.setWindowAnimations(R.style.address_picker_animation);
        //设置窗口宽度为充满全屏，高度为包裹内容
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //窗口高度设为屏幕高度的 85%
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) (((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() * 0.85));


        // Close and confirm both go through the dismiss override, which skips dismissing while the
        // activity is finishing or destroyed.
        ImageView closeView = rootView.findViewById(R.id.iv_close);
        TextView confirmView = rootView.findViewById(R.id.tv_confirm);

        headerLayout = rootView.findViewById(R.id.header_title);
        searchInput = rootView.findViewById(R.id.ed_search);
        clearButton = rootView.findViewById(R.id.iv_clear);
        searchResultView = rootView.findViewById(R.id.lv_search_result);
        listContainer = rootView.findViewById(R.id.wholeView);
        provinceView = rootView.findViewById(R.id.lv_area1);
        cityView = rootView.findViewById(R.id.lv_area2);
        areaView = rootView.findViewById(R.id.lv_area3);

        closeView.setOnClickListener(cancelListener);
        confirmView.setOnClickListener(confirmListener);
    }

    /**
     * Hides the third column only. selectedArea is still tracked and reported while the column is
     * hidden.
     */
    public void hideAreaList() {
        if (areaView != null) {
            areaView.setVisibility(View.GONE);
        }
    }

    public void hideHeader() {
        if (headerLayout != null) {
            headerLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Dismisses only while the hosting activity is alive, which avoids window calls on an activity
     * that is going away. The cast requires context to be a BaseActivity.
     */
    @Override
    public void dismiss() {
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.dismiss();
        }
    }

    /**
     * Uses the same guard as dismiss, so a dialog for a finishing or destroyed activity is not
     * shown.
     */
    @Override
    public void show() {
        if (context != null && !((BaseActivity) context).isFinishing() && !((BaseActivity) context).isDestroyed()) {
            super.show();
        }
    }

    /**
     * Field initializers run right after super(...) in the private constructor and before
     * initView, so this listener and cancelListener already exist when initView attaches them.
     */
    private View.OnClickListener confirmListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // In column mode the three tracked names are reported. In search mode the checked
            // result is reported; with no result, a new CommonAreaBean supplies whatever its
            // getters return.
            if (currentLevel == levelNone) {
                callback.onAddressSelected(selectedProvince, selectedCity, selectedArea);
            } else {
                if (selectedAreaBean == null) {
                    selectedAreaBean = new CommonAreaBean();
                }
                callback.onAddressSelected(selectedAreaBean.getProvince(), selectedAreaBean.getCity(), selectedAreaBean.getArea());
            }

            dismiss();
        }
    };

    private View.OnClickListener cancelListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            dismiss();
        }
    };

    // ------------------------------------------------------------------------------------------------- Inner Class and Interface Definition

    public interface OnAddressSelectedListener {
        /**
         * Called once per confirm with names. In column mode a missing city or area is replaced by
         * the name of the level above.
         */
        void onAddressSelected(String province, String city, String area);
    }

    /**
     * Level Adapter
     */
    class LevelAdapter extends BaseAdapter {
        /**
         * The list shown by this column. For the province column it is the provinces field itself;
         * for city and area it is a list built by filterChildren, which replaceItems refills in
         * place.
         */
        private List<CommonChildAddressBean> items;
        /**
         * Highlighted row. getView compares it by reference, so it must be the same object as an
         * element of items.
         */
        private CommonChildAddressBean selectedItem;
        /**
         * One of levelProvince, levelCity or levelArea; it picks the row styling and the click
         * branch.
         */
        private int level;

        /**
         * A null list is replaced by an empty one, so later calls can use items without checks.
         */
        public LevelAdapter(List<CommonChildAddressBean> items, int level) {
            this.items = items;
            this.level = level;
            if (this.items == null) {
                this.items = new ArrayList<>();
            }
        }

        /**
         * Clears and refills the existing list instead of swapping the reference. The caller still
         * has to call notifyDataSetChanged.
         */
        public void replaceItems(List<CommonChildAddressBean> items) {
            this.items.clear();
            this.items.addAll(items);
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
            LevelItemHolder holder;
            if (convertView == null) {
                holder = new LevelItemHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.view_address_level_item, null);
                holder.nameText = convertView.findViewById(R.id.tv_area_name);
                holder.itemContainer = convertView.findViewById(R.id.area);
                holder.checkBox = convertView.findViewById(R.id.ll_check);
                holder.tagText = convertView.findViewById(R.id.tv_tag_open);
                holder.markText = convertView.findViewById(R.id.tv_mark);
                convertView.setTag(holder);
            } else {
                holder = (LevelItemHolder) convertView.getTag();
            }
            CommonChildAddressBean item = (CommonChildAddressBean) getItem(position);
            // checkBox is hidden by default and shown again only for the city column.
            holder.checkBox.setVisibility(View.GONE);
            if (selectedItem == item) {  //选中高亮
                // Selected rows get the divider color and red text; in the city column the mark
                // replaces the tag.
                if (level == levelProvince) {
                    holder.itemContainer.setBackgroundColor(context.getResources().getColor(R.color.divider_color));
                } else if (level == levelCity) {
                    holder.itemContainer.setBackgroundColor(context.getResources().getColor(R.color.divider_color));
                    holder.checkBox.setVisibility(View.VISIBLE);
                    holder.tagText.setVisibility(View.GONE);
                    holder.markText.setVisibility(View.VISIBLE);
                } else {
                    holder.itemContainer.setBackgroundColor(context.getResources().getColor(R.color.divider_color));
                }
                holder.nameText.setTextColor(context.getResources().getColor(R.color.red_txt));
            } else {  //其他不选中
                // Unselected province rows switch to the background color, while unselected city
                // and area rows keep the divider color. So only the province column marks its
                // selection by background; city rows switch from mark to tag instead.
                if (level == levelProvince) {
                    holder.itemContainer.setBackgroundColor(context.getResources().getColor(R.color.background));
                } else if (level == levelCity) {
                    holder.itemContainer.setBackgroundColor(context.getResources().getColor(R.color.divider_color));
                    holder.checkBox.setVisibility(View.VISIBLE);
                    holder.tagText.setVisibility(View.VISIBLE);
                    holder.markText.setVisibility(View.GONE);
                } else {
                    holder.itemContainer.setBackgroundColor(context.getResources().getColor(R.color.divider_color));
                }
                holder.nameText.setTextColor(context.getResources().getColor(R.color.text_color));
            }
            // The bean travels in the container's tag so the shared click listener knows which row
            // was tapped.
            holder.itemContainer.setOnClickListener(itemClickListener);
            holder.itemContainer.setTag(item);
            // Rows show short_name, while the tracked and reported value is area_name.
            holder.nameText.setText(item.getShort_name());
            return convertView;
        }

        /**
         * A tap on the row that is already selected does nothing. The province and city branches
         * run only if 200 ms have passed since the last accepted click. A tap on an area row reaches
         * the last branch.
         */
        private View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonChildAddressBean item = (CommonChildAddressBean) v.getTag();
                if (item == null) {
                    return;
                }
                // Repeated taps on the selected row return here, so the cascade below does not
                // reset the lower columns to their first entries again.
                if (selectedItem == item) {
                    return;
                }
                try {
                    // A province tap selects that province, then filters its cities and selects
                    // the first, then filters that city's areas and selects the first. Example: if
                    // the first city has no areas, the area column empties and selectedArea
                    // becomes the city name.
                    if (level == levelProvince && OrderFormatter.isClickIntervalPassed(200)) { //短时间点击重复刷新
                        selectedProvince = item.getArea_name();
                        provinceAdapter.setSelectedItem(item);
                        provinceAdapter.notifyDataSetChanged();

                        // If the province has no cities, both lists are emptied and the province
                        // name stands in as city and area.
                        List<CommonChildAddressBean> list = filterChildren(item.getArea_id(), cities);
                        if (list.size() > 0) { //Select the first city by default
                            CommonChildAddressBean city = list.get(0);
                            selectedCity = city.getArea_name();
                            cityAdapter.setSelectedItem(city);
                            cityAdapter.replaceItems(list);

                            List<CommonChildAddressBean> areaList = filterChildren(city.getArea_id(), areas);
                            if (areaList.size() > 0) {  //Select the first area by default; a city may have no areas
                                CommonChildAddressBean area = areaList.get(0);
                                selectedArea = area.getArea_name();
                                areaAdapter.setSelectedItem(area);
                                areaAdapter.replaceItems(areaList);
                            } else {
                                selectedArea = selectedCity;
                                areaAdapter.replaceItems(areaList);
                            }
                            cityAdapter.notifyDataSetChanged();
                            areaAdapter.notifyDataSetChanged();
                        } else {
                            selectedCity = selectedProvince;
                            selectedArea = selectedProvince;
                            cityAdapter.replaceItems(list);
                            areaAdapter.replaceItems(list);
                            cityAdapter.notifyDataSetChanged();
                            areaAdapter.notifyDataSetChanged();
                        }
                    } else if (level == levelCity && OrderFormatter.isClickIntervalPassed(200)) {
                        // A city tap keeps the province and refills only the area column. It
                        // selects the first area, or falls back to the city name.
                        selectedCity = item.getArea_name();
                        cityAdapter.setSelectedItem(item);
                        cityAdapter.notifyDataSetChanged();

                        List<CommonChildAddressBean> list = filterChildren(item.getArea_id(), areas);
                        if (list.size() > 0) { //默认选中第一个区，没有区时使用市名
                            CommonChildAddressBean area = list.get(0);
                            selectedArea = area.getArea_name();
                            areaAdapter.setSelectedItem(area);
                        } else {
                            selectedArea = selectedCity;
                        }
                        areaAdapter.replaceItems(list);
                        areaAdapter.notifyDataSetChanged();
                    } else if (level == levelArea) {
                        // Area taps have no interval check; they only move the highlight and set
                        // selectedArea.
                        selectedArea = item.getArea_name();
                        areaAdapter.setSelectedItem(item);
                        areaAdapter.notifyDataSetChanged();
                    }
                } catch (Exception e) {
                    // Any failure here is logged and swallowed, and whatever state was already set
                    // stays as it is.
                    LogUtil.logError(logTag, "" + e);
                }
            }
        };

        class LevelItemHolder {
            /**
             * 地区简称
             */
            private TextView nameText;
            /**
             * 选中背景
             */
            private RelativeLayout itemContainer;
            private LinearLayout checkBox;
            private TextView tagText;
            private TextView markText;
        }
    }

    /**
     * Search Adapter of select Address
     */
    class SearchAdapter extends BaseAdapter implements Filterable {
        /**
         * Starts as the full searchSource and is replaced by each published filter result, which
         * is null for an empty keyword. getCount and getItem therefore follow the latest search.
         */
        private List<CommonAreaBean> sourceList;
        /**
         * Created lazily by getFilter and reused afterwards, so successive filter calls share one
         * Filter instance.
         */
        private FullNameFilter filter;
        /**
         * Snapshot of the full source, taken on the first filtering. Later searches scan this
         * copy, because sourceList itself is overwritten with results.
         */
        private List<CommonAreaBean> filteredList;
        /**
         * Zero-length array used only as the monitor while filteredList is created.
         */
        private final byte[] lock = new byte[0];

        public SearchAdapter(List<CommonAreaBean> sourceList) {
            this.sourceList = sourceList;
            if (this.sourceList == null) {
                this.sourceList = new ArrayList<>();
            }
        }

        @Override
        public int getCount() {
            return sourceList != null ? sourceList.size() : 0;
        }

        @Override
        public Filter getFilter() {
            if (filter == null) {
                filter = new FullNameFilter();
            }
            return filter;
        }

        @Override
        public Object getItem(int position) {
            return sourceList != null ? sourceList.get(position) : null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int i, View convertView, ViewGroup viewGroup) {
            SearchItemHolder holder;
            if (convertView == null) {
                holder = new SearchItemHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.view_choose_area_item, null);
                holder.container = convertView.findViewById(R.id.rl_selected_item);
                holder.nameText = convertView.findViewById(R.id.tv_full_name);
                holder.checkIcon = convertView.findViewById(R.id.iv_check);
                holder.tagText = convertView.findViewById(R.id.tv_tag_open);
                convertView.setTag(holder);
            } else {
                holder = (SearchItemHolder) convertView.getTag();
            }
            CommonAreaBean item = (CommonAreaBean) getItem(i);
            if (item != null) {
                holder.nameText.setText(item.getFullName());
                // isChecked drives the check icon. publishResults and the click listener leave at
                // most one of the shown results checked.
                if (item.isChecked()) {
                    holder.checkIcon.setVisibility(View.VISIBLE);
                } else {
                    holder.checkIcon.setVisibility(View.GONE);
                }
                holder.container.setOnClickListener(itemClickListener);
                holder.container.setTag(item);
            }
            return convertView;
        }

        class FullNameFilter extends Filter {
            @Override
            protected FilterResults performFiltering(CharSequence keyword) {
                FilterResults filterResults = new FilterResults();
                if (filteredList == null) {
                    synchronized (lock) {
                        filteredList = new ArrayList<>(sourceList);
                    }
                }
                List<CommonAreaBean> filtered = null;
                if (TextUtils.isEmpty(keyword)) {
                    // 关键字为空时不返回结果
                } else {
                    //执行过滤操作
                    filtered = new ArrayList<>();
                    for (CommonAreaBean item : filteredList) {
                        if (item.getFullName().contains(keyword)) {
                            LogUtil.print("performFiltering:" + item.toString());
                            filtered.add(item);
                        }
                    }
                }
                filterResults.values = filtered;
                filterResults.count = filtered != null ? filtered.size() : 0;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence s, FilterResults filterResults) {
                sourceList = (List<CommonAreaBean>) filterResults.values;
                if (sourceList != null && sourceList.size() > 0) {
                    for (CommonAreaBean areaBean : sourceList) {
                        areaBean.setChecked(false);
                    }
                    sourceList.get(0).setChecked(true);
                    selectedAreaBean = sourceList.get(0);
                } else {
                    selectedAreaBean = null;
                }
                LogUtil.print("publishResults:" + filterResults.count);
                if (filterResults.count > 0) {
                    notifyDataSetChanged();
                    LogUtil.print("publishResults:" + "notifyDataSetChanged");
                } else {
                    notifyDataSetInvalidated();
                    LogUtil.print("publishResults:" + "notifyDataSetInvalidated");
                }
            }
        }

        private View.OnClickListener itemClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the single check to the tapped result and makes it the value that confirm
                // reports in search mode.
                CommonAreaBean item = (CommonAreaBean) v.getTag();
                if (item == null) {
                    return;
                }
                for (CommonAreaBean bean : sourceList) {
                    bean.setChecked(false);
                }
                item.setChecked(true);
                selectedAreaBean = item;
                notifyDataSetChanged();
            }
        };

        class SearchItemHolder {
            /**
             * 地区全名
             */
            private TextView nameText;
            /**
             * 选中图标
             */
            private ImageView checkIcon;
            /**
             * 地址选择视图
             */
            private RelativeLayout container;
            private TextView tagText;
        }
    }
}
