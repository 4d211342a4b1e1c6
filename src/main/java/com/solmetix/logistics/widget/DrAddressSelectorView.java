/*
 * A province, city and district picker built into a layout rather than a dialog: a header row of
 * three title texts and two arrows sits above a grid RecyclerView, and the three address levels
 * are loaded from a cache. Each grid tap at level 0, 1 or 2 goes through the adapter listener into
 * selectAddress. That method rebuilds the city and district lists by matching parent_id against
 * the chosen parent's area_id, updates titles, visibility and column count, and fires the click
 * and detail callbacks. Tapping a visible title calls showProvinceList, showCityList or
 * showAreaList, which return to that level without rebuilding lists, reset deeper positions and
 * fire the top-item callback. Index 0 of every displayed list is a hint entry, so position 0 at
 * any level means nothing is chosen there.
 */
package com.solmetix.logistics.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.decoration.GridSpacingDecoration;
import app.util.CacheUtil;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonChildAddressBean;
import com.solmetix.logistics.widget.dialog.DrAddressSelectorDialogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址选择器,类似于省市区选择器，不同于Dialog和PopupWindow
 */
public class DrAddressSelectorView extends LinearLayout implements View.OnClickListener {

    /**
     * Set only by the two-argument constructor; selectAddress needs it to resolve the title
     * colour.
     */
    public Context context;

    public DrAddressSelectorDialogAdapter adapter;//适配器
    /**
     * Four columns are used for the province grid, three for the city and district grids.
     */
    public GridLayoutManager fourColumnLayoutManager, threeColumnLayoutManager;//布局管理器

    /**
     * Holds the hint entry at index 0 followed by the cached provinces; cities and areas below
     * hold every cached entry of their level, filtered per selection.
     */
    public List<CommonChildAddressBean> provinces;//省数据集合
    public List<CommonChildAddressBean> cities;//市数据集合
    public List<CommonChildAddressBean> areas;//区数据集合
    /**
     * Only the initial list handed to the adapter; later grid content goes in through
     * updateAddresses.
     */
    public List<CommonChildAddressBean> displayedItems;//要显示的数据集合
    /**
     * Rebuilt by selectAddress whenever a province is chosen: the hint at 0, then the cities whose
     * parent_id equals that province's area_id. showCityList reuses it as built.
     */
    public List<CommonChildAddressBean> cityItems;//当前选中省的显示数据集合
    public List<CommonChildAddressBean> areaItems;//当前选中省、市的显示数据集合

    public ImageView arrowProvinceCity, arrowCityArea;//省/市、市/区的箭头
    public TextView provinceText, cityText, areaText;//省、市、区标题文本视图
    public RecyclerView recyclerView;//主体显示视图

    public String provinceHint, cityHint, areaHint;//默认提示语
    /**
     * Start as the hint strings and take the chosen entry's name; showProvinceList and
     * showCityList put the deeper ones back to their hints.
     */
    public String provinceName, cityName, areaName;//动态记录省市区各级名称

    /**
     * Index into provinces, cityItems and areaItems respectively, counting the hint at 0.
     */
    public int provincePosition = 0, cityPosition = 0, areaPosition = 0;//省市区下标

    /**
     * itemClickListener fires on each selectAddress call past its empty check; the detail listener
     * fires only when the adapter level already matches the level just resolved; the top listener
     * fires only from the show methods.
     */
    public OnItemClickListener itemClickListener;//点击事件回调接口
    public OnItemDetailClickListener itemDetailClickListener;//点击条目明细接口
    public OnTopProvinceCityAreaClickListener topProvinceCityAreaClickListener;//省市区第一条数据点击事件回调接口

    public interface OnItemClickListener {
        /**
         * selectName is the deepest chosen level's name; selectWholeName joins the chosen names
         * with single spaces, e.g. province P and city C give "P C".
         */
        void onItemClick(String selectName, String selectWholeName, int provincePosition, int cityPosition, int areaPosition);
    }

    public interface OnTopProvinceCityAreaClickListener {
        void onTopProvinceCityAreaClick(String parentSelectName, String parentSelectWholeName, int parentProvincePosition, int parentCityPosition, int parentAreaPosition);
    }

    public interface OnItemDetailClickListener {
        /**
         * Levels not yet chosen are passed as empty strings.
         */
        void onItemDetailClick(String provinceName, String cityName, String areaName, int provincePosition, int cityPosition, int areaPosition);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setOnItemDetailClickListener(OnItemDetailClickListener itemDetailClickListener) {
        this.itemDetailClickListener = itemDetailClickListener;
    }

    public void setOnTopProvinceCityAreaClick(OnTopProvinceCityAreaClickListener topProvinceCityAreaClickListener){
        this.topProvinceCityAreaClickListener = topProvinceCityAreaClickListener;
    }

    /**
     * Builds only the bare LinearLayout: nothing is inflated and no field is set, so the other
     * methods need an instance made by the two-argument constructor.
     */
    public DrAddressSelectorView(Context context) {
        super(context);
    }

    public DrAddressSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Inflating into this view attaches the layout as children, so the findViewById calls
        // below resolve inside it.
        LayoutInflater.from(context).inflate(R.layout.dialog_dr_address_selector, this);
        arrowProvinceCity = findViewById(R.id.arrow_province_city);
        arrowCityArea = findViewById(R.id.arrow_city_area);
        provinceText = findViewById(R.id.dr_text_province);
        cityText = findViewById(R.id.dr_text_city);
        areaText = findViewById(R.id.dr_text_area);
        recyclerView = findViewById(R.id.dialog_dr_address_selector_recyclerview);
        //设置标题默认提示文本
        provinceHint = this.context.getResources().getString(R.string.select_province);
        cityHint = this.context.getResources().getString(R.string.select_city);
        areaHint = this.context.getResources().getString(R.string.select_area);
        provinceName = provinceHint;
        cityName = cityHint;
        areaName = areaHint;
        //从缓存获取省市区列表
        provinces = CacheUtil.getCacheList("key_address_province", CommonChildAddressBean.class);
        // A missing cache entry becomes an empty list, so provinces is never null and, once the
        // hint is inserted, holds at least one item.
        if (provinces == null){
            provinces = new ArrayList<>();
        }
        //第一项添加提示文案条目
        CommonChildAddressBean pHint = new CommonChildAddressBean();
        pHint.setArea_name(provinceHint);
        // The hint at index 0 shifts every cached province up by one: the cache's first province
        // sits at position 1.
        provinces.add(0,pHint);

        cities = CacheUtil.getCacheList("key_address_city", CommonChildAddressBean.class);
        areas = CacheUtil.getCacheList("key_address_area", CommonChildAddressBean.class);
        if (cities == null){
            cities = new ArrayList<>();
        }
        if (areas == null){
            areas = new ArrayList<>();
        }
        displayedItems = new ArrayList<>();
        cityItems = new ArrayList<>();
        areaItems = new ArrayList<>();
        //设置适配器
        adapter = new DrAddressSelectorDialogAdapter(this.context, displayedItems, 0);
        //布局管理器
        fourColumnLayoutManager = new GridLayoutManager(this.context,4);
        threeColumnLayoutManager = new GridLayoutManager(this.context,3);
        //添加分割线
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new GridSpacingDecoration(12, fourColumnLayoutManager));
        recyclerView.setLayoutManager(fourColumnLayoutManager);
        recyclerView.setAdapter(adapter);
        //默认先添省数据
        if (provinces != null){
            // Shows the province grid with the hint at position 0 marked.
            adapter.updateAddresses(provinces, provincePosition);
        }
        //设置item点击事件
        adapter.setItemClickListener(new DrAddressSelectorDialogAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int layoutLevel, int subPosition) {
                // layoutLevel is the adapter's current level; a tap keeps the stored positions of
                // higher levels and passes 0 for deeper ones, e.g. tapping province 3 calls
                // selectAddress(3, 0, 0), which opens that province's city grid.
                switch (layoutLevel) {
                    case 0://省级条目
                        provincePosition = subPosition;
                        selectAddress(provincePosition,0,0);
                        break;
                    case 1://市级条目
                        cityPosition = subPosition;
                        selectAddress(provincePosition,cityPosition,0);
                        break;
                    case 2://区级条目
                        areaPosition = subPosition;
                        selectAddress(provincePosition,cityPosition,areaPosition);
                        break;
                }
            }
        });

    }

    /**
     * 选择地址标题,如果满足下标位置,显示活动区域,不满足隐藏
     * @param provinceN 要选中的省份下标
     * @param cityN 要选中的城市下标
     * @param areaN 要选中的区县下标
     */
    public void selectAddress(int provinceN, int cityN, int areaN) {
        // After construction the list holds at least the hint, so this return is reached only if
        // provinces was emptied elsewhere.
        if (provinces.size() == 0){
            return;
        }
        provinceText.setOnClickListener(this);
        //确保可以选中到省级信息
        provincePosition = Math.max(provinceN, 0);
        provincePosition = Math.min(provincePosition, provinces.size()-1);
        // 获取当前选中省份的实体类
        CommonChildAddressBean selectedProvince = provinces.get(provincePosition);
        provinceName = selectedProvince.getArea_name();
        provinceText.setTextColor(context.getResources().getColor(R.color.black));
        provinceText.setText(provinceName);
        // 调用回调接口，传递选中省份的名称、全名、省份位置等信息
        if (itemClickListener != null) {
            // Fires before deeper levels are resolved, so the city and area positions passed here
            // are those from before this call. A chosen city adds a second call below, a chosen
            // district a third; e.g. selectAddress(2, 1, 0) reports the province, then the city
            // with "P C".
            itemClickListener.onItemClick(provinceName, provinceName, provincePosition, cityPosition, areaPosition);
        }
        //如果未选省,恢复初始状态
        if (provincePosition == 0) {
            //当前显示省级列表时回调明细
            if (itemDetailClickListener != null && adapter.getLevel() == 0) {
                itemDetailClickListener.onItemDetailClick("","","",provincePosition,cityPosition,areaPosition);
            }
            //隐藏市级标题
            cityText.setVisibility(INVISIBLE);
            cityText.setOnClickListener(null);
            arrowProvinceCity.setVisibility(INVISIBLE);
            //隐藏区级标题
            areaText.setVisibility(INVISIBLE);
            areaText.setOnClickListener(null);
            arrowCityArea.setVisibility(INVISIBLE);
            //设置适配器
            adapter.setLevel(0);
            // 更新省级地址列表中的数据
            adapter.updateAddresses(provinces, provincePosition);
            return;
        }
        //如果已选省,重新填充城市列表
        cityItems.clear();
        CommonChildAddressBean cityHeader = new CommonChildAddressBean();
        cityHeader.setArea_name(cityHint);
        cityItems.add(cityHeader);
        for (CommonChildAddressBean city : cities) {
            // 遍历市级地址列表，将属于当前选中省份的市级地址添加到城市列表中
            if (city.getParent_id() == selectedProvince.getArea_id()) {
                cityItems.add(city);
            }
        }
        //设市级默认值
        cityPosition = Math.max(cityN, 0);
        //取出当前选中市实体类
        CommonChildAddressBean cityBean = cityItems.get(cityPosition);
        cityName = cityBean.getArea_name();
        cityText.setTextColor(context.getResources().getColor(R.color.black));
        cityText.setText(cityName);
        // 调用回调接口，传递选中省市名称、全名、省份位置等信息
        if (itemClickListener != null) {
            // With the city hint at 0 only the province is reported; otherwise the city name and
            // "province city".
            if (cityPosition == 0){
                itemClickListener.onItemClick(provinceName, provinceName, provincePosition, cityPosition, areaPosition);
            }else {
                itemClickListener.onItemClick(cityName, provinceName + " " + cityName, provincePosition, cityPosition, areaPosition);
            }
        }
        // 如果当前城市位置为 0，则显示市级地址列表中的数据
        if (cityPosition == 0) {
            //当前显示市级列表时回调明细
            if (itemDetailClickListener != null && adapter.getLevel() == 1) {
                itemDetailClickListener.onItemDetailClick(provinceName,"","",provincePosition,cityPosition,areaPosition);
            }
            //显示市级标题
            cityText.setVisibility(VISIBLE);
            cityText.setOnClickListener(this);
            arrowProvinceCity.setVisibility(VISIBLE);
            //隐藏区级标题
            areaText.setVisibility(INVISIBLE);
            areaText.setOnClickListener(null);
            arrowCityArea.setVisibility(INVISIBLE);
            //设置适配器
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            recyclerView.addItemDecoration(new GridSpacingDecoration(12, threeColumnLayoutManager));
            recyclerView.setLayoutManager(threeColumnLayoutManager);
            adapter.setLevel(1);
            // 更新市级地址列表中的数据
            adapter.updateAddresses(cityItems, cityPosition);
            return;
        }
        //如果已选市,重新填充区县列表
        areaItems.clear();
        CommonChildAddressBean areaHeader = new CommonChildAddressBean();
        areaHeader.setArea_name(areaHint);
        areaItems.add(areaHeader);
        for (CommonChildAddressBean area : areas) {
            // 遍历县级地址列表，将属于当前选中市级的县级地址添加到区县列表中
            if (area.getParent_id() == cityBean.getArea_id()) {
                areaItems.add(area);
            }
        }
        //设置区级默认值
        areaPosition = Math.max(areaN, 0);
        // 取出当前选中区县实体类
        CommonChildAddressBean areaBean = areaItems.get(areaPosition);
        areaName = areaBean.getArea_name();
        areaText.setTextColor(context.getResources().getColor(R.color.black));
        areaText.setText(areaName);
        // 调用回调接口，传递选中区县名称、全名、省份位置等信息
        if (itemClickListener != null) {
            if (areaPosition == 0){
                itemClickListener.onItemClick(cityName, provinceName + " " + cityName, provincePosition, cityPosition, areaPosition);
            }else {
                itemClickListener.onItemClick(areaName, provinceName + " " + cityName + " " + areaName, provincePosition, cityPosition, areaPosition);
            }
        }
        //当前显示区级列表时回调明细
        if (itemDetailClickListener != null && adapter.getLevel() == 2) {
            if (areaPosition == 0){
                itemDetailClickListener.onItemDetailClick(provinceName,cityName,"",provincePosition,cityPosition,areaPosition);
            }else {
                itemDetailClickListener.onItemDetailClick(provinceName,cityName,areaName,provincePosition,cityPosition,areaPosition);
            }
        }
        //选中区
        //显示市级标题
        cityText.setVisibility(VISIBLE);
        cityText.setOnClickListener(this);
        arrowProvinceCity.setVisibility(VISIBLE);
        //显示区级标题
        areaText.setVisibility(VISIBLE);
        areaText.setOnClickListener(this);
        arrowCityArea.setVisibility(VISIBLE);

        //设置视图适配器
        //移除RecyclerView分割线
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new GridSpacingDecoration(12, threeColumnLayoutManager));
        recyclerView.setLayoutManager(threeColumnLayoutManager);
        adapter.setLevel(2);
        // 更新县级地址列表中的数据
        adapter.updateAddresses(areaItems, areaPosition);
    }

    @Override
    public void onClick(View v) {
        // Title listeners are set only while a title is visible, so clicks arrive only for levels
        // already reached.
        switch (v.getId()) {
            case R.id.dr_text_province://回到省级菜单
                showProvinceList();
                break;
            case R.id.dr_text_city://回到市级菜单
                showCityList();
                break;
            case R.id.dr_text_area://回到区级菜单
                showAreaList();
                break;
        }
    }

    /**
     * 展示省级列表
     */
    public final void showProvinceList() {
        //设置省级标题默认值
        provinceText.setText(provinceName);
        //设置市级标题默认值
        cityPosition = 0;
        // Resets city and district state but keeps provincePosition, so the current province stays
        // marked; cityItems and areaItems are left as built.
        cityName = cityHint;
        cityText.setVisibility(INVISIBLE);
        cityText.setOnClickListener(null);
        arrowProvinceCity.setVisibility(INVISIBLE);
        //设置区级标题默认值
        areaPosition = 0;
        areaName = areaHint;
        areaText.setVisibility(INVISIBLE);
        areaText.setOnClickListener(null);
        arrowCityArea.setVisibility(INVISIBLE);
        //移除RecyclerView分割线
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new GridSpacingDecoration(12, fourColumnLayoutManager));
        recyclerView.setLayoutManager(fourColumnLayoutManager);
        adapter.setLevel(0);
        // 更新省级地址列表中的数据
        adapter.updateAddresses(provinces, provincePosition);
        // 第一条点击事件回调
        if (topProvinceCityAreaClickListener != null) {
            topProvinceCityAreaClickListener.onTopProvinceCityAreaClick(provinceName, provinceName, provincePosition, cityPosition, areaPosition);
        }
    }

    /**
     * 展示市级列表
     */
    public final void showCityList() {
        //设置市级标题默认值
        cityText.setText(cityName);
        // The district resets while cityPosition stays, so the city grid reopens with the last
        // chosen city marked.
        areaPosition = 0;
        areaName = areaHint;
        cityText.setVisibility(VISIBLE);
        cityText.setOnClickListener(this);
        arrowProvinceCity.setVisibility(VISIBLE);
        //设置区级标题默认值
        areaText.setVisibility(INVISIBLE);
        areaText.setOnClickListener(null);
        arrowCityArea.setVisibility(INVISIBLE);
        //移除RecyclerView分割线
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new GridSpacingDecoration(12, threeColumnLayoutManager));
        recyclerView.setLayoutManager(threeColumnLayoutManager);
        adapter.setLevel(1);
        // 更新市级地址列表中的数据
        adapter.updateAddresses(cityItems, cityPosition);
        // 第一条点击事件回调
        if (topProvinceCityAreaClickListener != null) {
            topProvinceCityAreaClickListener.onTopProvinceCityAreaClick(cityName, provinceName + " " + cityName, provincePosition, cityPosition, areaPosition);
        }
    }

    /**
     * 展示区级列表
     */
    public final void showAreaList() {
        //设置区级标题默认值
        areaText.setText(areaName);
        // No state is reset here; the district grid is shown from the areaItems built by the last
        // selectAddress.
        cityText.setVisibility(VISIBLE);
        cityText.setOnClickListener(this);
        arrowProvinceCity.setVisibility(VISIBLE);
        areaText.setVisibility(VISIBLE);
        areaText.setOnClickListener(this);
        arrowCityArea.setVisibility(VISIBLE);
        //移除RecyclerView分割线
        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new GridSpacingDecoration(12, threeColumnLayoutManager));
        recyclerView.setLayoutManager(threeColumnLayoutManager);
        adapter.setLevel(2);
        // 更新县级地址列表中的数据
        adapter.updateAddresses(areaItems, areaPosition);
        // 第一条点击事件回调
        if (topProvinceCityAreaClickListener != null) {
            topProvinceCityAreaClickListener.onTopProvinceCityAreaClick(areaName, provinceName + " " + cityName + " " + areaName, provincePosition, cityPosition, areaPosition);
        }
    }



    /**
     * These static accessors read or write the position fields only; titles and grid change on the
     * next selectAddress or show call. The setters return the value they wrote.
     */
    public static int getProvincePosition(DrAddressSelectorView parent) {
        return parent.provincePosition;
    }

    public static int setProvincePosition(DrAddressSelectorView parent, int newProvincePosition) {
        parent.provincePosition = newProvincePosition;
        return newProvincePosition;
    }

    public static int getCityPosition(DrAddressSelectorView parent) {
        return parent.cityPosition;
    }

    public static int setCityPosition(DrAddressSelectorView parent, int newCityPosition) {
        parent.cityPosition = newCityPosition;
        return newCityPosition;
    }

    public static int setAreaPosition(DrAddressSelectorView parent, int newAreaPosition) {
        parent.areaPosition = newAreaPosition;
        return newAreaPosition;
    }
}
