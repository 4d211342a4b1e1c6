/*
 * Three-level province, city and district picker that shows one grid of names at a time and
 * reports each choice to optional listeners. The AttributeSet constructor inflates the layout and
 * loads the three flat lists from ConfigStore. It puts a placeholder at the front of the province
 * list and wires grid taps to selectPosition. selectPosition rebuilds the city and district
 * display lists by matching parent ids, each headed by a placeholder, and picking index 0 at any
 * level stops the selection there. The tabs call the show methods to return to an earlier level,
 * which reset deeper choices and report the current path. The indexes, selected names, display
 * lists and adapter level are shared state across all these paths.
 */
package com.solmetix.longcheng.widget;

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
import app.util2.ConfigStore;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.CommonChildAddressBean;
import com.solmetix.longcheng.widget.dialog.DrAddressSelectorDialogAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Each RecyclerView item decoration is removed at index 0 before a new one is added, so only one
 * spacing decoration is kept as long as nothing else adds decorations to this RecyclerView.
 */
public class DrAddressSelectorView extends LinearLayout implements View.OnClickListener {
    public Context context;
    public ImageView cityArrow;
    public ImageView areaArrow;
    public TextView provinceTab;
    public TextView cityTab;
    public TextView areaTab;
    public RecyclerView recyclerView;
    public String defaultProvinceText;
    public String defaultCityText;
    public String defaultAreaText;

    public String selectedProvinceName;
    public String selectedCityName;
    public String selectedAreaName;
    /**
     * Index 0 at each level points at the placeholder entry at the head of that level's list,
     * meaning nothing is chosen there yet.
     */
    public int provinceIndex = 0;
    public int cityIndex = 0;
    public int areaIndex = 0;

    public List<CommonChildAddressBean> provinceList;
    public List<CommonChildAddressBean> cityList;
    public List<CommonChildAddressBean> areaList;

    public List<CommonChildAddressBean> displayList;
    /**
     * These hold only the children of the current province or city plus a leading placeholder;
     * they are rebuilt in selectPosition and reused unchanged by the tab handlers.
     */
    public List<CommonChildAddressBean> cityDisplayList;
    public List<CommonChildAddressBean> areaDisplayList;
    public DrAddressSelectorDialogAdapter addressAdapter;
    /**
     * Provinces are shown in four columns and cities and districts in three.
     */
    public GridLayoutManager fourColumnLayoutManager;
    public GridLayoutManager threeColumnLayoutManager;

    /**
     * Only calls super: no views, lists or adapter are set up here, and every other method relies
     * on the fields the AttributeSet constructor fills.
     */
    public DrAddressSelectorView(Context context) {
        super(context);
    }

    /**
     * Returns to the district grid without changing any index, so the district highlighted is the
     * last one chosen; areaDisplayList must already have been built by selectPosition for the
     * current city.
     */
    public final void showAreaList() {
        areaTab.setText(selectedAreaName);

        cityTab.setVisibility(VISIBLE);
        cityTab.setOnClickListener(this);
        cityArrow.setVisibility(VISIBLE);

        areaTab.setVisibility(VISIBLE);
        areaTab.setOnClickListener(this);
        areaArrow.setVisibility(VISIBLE);

        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new GridSpacingDecoration(12, threeColumnLayoutManager));
        recyclerView.setLayoutManager(threeColumnLayoutManager);
        addressAdapter.setLevel(2);
        addressAdapter.updateAddresses(areaDisplayList, areaIndex);

        // Reports the district name and the space-joined province, city and district path, e.g. "P
        // C D".
        if (topProvinceCityAreaClickListener != null) {
            topProvinceCityAreaClickListener.onTopProvinceCityAreaClick(selectedAreaName, selectedProvinceName + " " + selectedCityName + " " + selectedAreaName,provinceIndex, cityIndex, areaIndex);
        }
    }

    /**
     * Going back to the city grid discards the district choice, so the district tab is hidden and
     * the path reported to the top listener ends at the city.
     */
    public final void showCityList() {
        cityTab.setText(selectedCityName);
        areaIndex = 0;
        selectedAreaName = defaultAreaText;

        cityTab.setVisibility(VISIBLE);
        cityTab.setOnClickListener(this);
        cityArrow.setVisibility(VISIBLE);

        areaTab.setVisibility(INVISIBLE);
        areaTab.setOnClickListener(null);
        areaArrow.setVisibility(INVISIBLE);

        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new GridSpacingDecoration(12, threeColumnLayoutManager));
        recyclerView.setLayoutManager(threeColumnLayoutManager);
        addressAdapter.setLevel(1);
        addressAdapter.updateAddresses(cityDisplayList, cityIndex);

        if (topProvinceCityAreaClickListener != null) {
            topProvinceCityAreaClickListener.onTopProvinceCityAreaClick(selectedCityName, selectedProvinceName + " " + selectedCityName,provinceIndex, cityIndex, areaIndex);
        }
    }

    /**
     * Going back to the province grid discards both the city and district choices and hides their
     * tabs; the full province list, placeholder included, is shown again.
     */
    public final void showProvinceList() {
        provinceTab.setText(selectedProvinceName);
        cityIndex = 0;
        areaIndex = 0;
        selectedCityName = defaultCityText;
        selectedAreaName = defaultAreaText;

        cityTab.setVisibility(INVISIBLE);
        cityTab.setOnClickListener(null);
        cityArrow.setVisibility(INVISIBLE);

        areaTab.setVisibility(INVISIBLE);
        areaTab.setOnClickListener(null);
        areaArrow.setVisibility(INVISIBLE);

        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new GridSpacingDecoration(12, fourColumnLayoutManager));
        recyclerView.setLayoutManager(fourColumnLayoutManager);
        addressAdapter.setLevel(0);
        addressAdapter.updateAddresses(provinceList, provinceIndex);
        if (topProvinceCityAreaClickListener != null) {
            topProvinceCityAreaClickListener.onTopProvinceCityAreaClick(selectedProvinceName, selectedProvinceName,provinceIndex, cityIndex, areaIndex);
        }
    }

    /**
     * Applies a selection level by level and stops at the first index that is 0. It updates the
     * tabs, the grid and the adapter level to the deepest level reached. itemClickListener always
     * gets the deepest real name and path. The itemDetailClickListener branches fire only when the
     * adapter is still at the level being tested, which is the level that was on screen before
     * this call changed it. Example: tapping a province while at level 0 gives provinceIndex 3 and
     * cityIndex 0. The city branch checks for level 1, finds level 0, and sends no detail
     * callback, then moves the grid to level 1.
     */
    public void selectPosition(int provinceIndex, int cityIndex, int areaIndex) {
        //初始化省份
        provinceTab.setOnClickListener(this);
        // Negative indexes are clamped to 0, the placeholder.
        this.provinceIndex = Math.max(provinceIndex, 0);
        selectedProvinceName = provinceList.get(this.provinceIndex).getArea_name();
        provinceTab.setTextColor(context.getResources().getColor(R.color.textColorEnabled));
        provinceTab.setText(selectedProvinceName);
        if (itemClickListener != null) {
            itemClickListener.onItemClick(selectedProvinceName, selectedProvinceName, this.provinceIndex, this.cityIndex, this.areaIndex);
        }

        // Province 0 is the placeholder: the province grid stays, the deeper tabs are hidden, and
        // the detail listener gets empty names.
        if (this.provinceIndex == 0) {
            if (itemDetailClickListener != null && addressAdapter.getLevel() == 0) {
                itemDetailClickListener.onItemDetailClick("", "", "", this.provinceIndex, this.cityIndex, this.areaIndex);
            }
            cityTab.setVisibility(INVISIBLE);
            cityTab.setOnClickListener(null);
            cityArrow.setVisibility(INVISIBLE);

            areaTab.setVisibility(INVISIBLE);
            areaTab.setOnClickListener(null);
            areaArrow.setVisibility(INVISIBLE);
            addressAdapter.setLevel(0);
            addressAdapter.updateAddresses(provinceList, this.provinceIndex);
            return;
        }

        CommonChildAddressBean provinceAddressBean = provinceList.get(provinceIndex);
        //初始化地级市
        //    如果cityIndex为0，代表只选择了省份，后续不再选择
        cityDisplayList.clear();

        // Placeholder first, then every city whose parent id equals the province's area id. The
        // order follows cityList, and city index n refers to this filtered list, not to cityList.
        CommonChildAddressBean defaultCity = new CommonChildAddressBean();
        defaultCity.setArea_name(defaultCityText);

        cityDisplayList.add(defaultCity);
        for (CommonChildAddressBean city : cityList) {
            if (city.getParent_id() == provinceAddressBean.getArea_id()) {
                cityDisplayList.add(city);
            }
        }
        this.cityIndex = Math.max(cityIndex, 0);
        // The index is not checked against the list size, so the caller must pass a position taken
        // from the current cityDisplayList.
        CommonChildAddressBean cityAddressBean = cityDisplayList.get(this.cityIndex);
        selectedCityName = cityAddressBean.getArea_name();
        cityTab.setTextColor(context.getResources().getColor(R.color.textColorEnabled));
        cityTab.setText(selectedCityName);
        // With the city placeholder chosen, only the province is reported as the clicked name and
        // path.
        if (itemClickListener != null) {
            if (this.cityIndex == 0) {
                itemClickListener.onItemClick(selectedProvinceName, selectedProvinceName, this.provinceIndex, this.cityIndex, this.areaIndex);

            } else {
                itemClickListener.onItemClick(selectedCityName, selectedProvinceName + " " + selectedCityName, this.provinceIndex, this.cityIndex, this.areaIndex);
            }
        }
        // City 0 ends the selection at the province. The city grid is shown so a city can still be
        // picked, while the district tab stays hidden.
        if (this.cityIndex == 0) {
            if (itemDetailClickListener != null && addressAdapter.getLevel() == 1) {
                itemDetailClickListener.onItemDetailClick(selectedProvinceName, "", "", this.provinceIndex, this.cityIndex, this.areaIndex);
            }
            cityTab.setVisibility(VISIBLE);
            cityTab.setOnClickListener(this);
            cityArrow.setVisibility(VISIBLE);

            areaTab.setVisibility(INVISIBLE);
            areaTab.setOnClickListener(null);
            areaArrow.setVisibility(INVISIBLE);
            if (recyclerView.getItemDecorationCount() > 0) {
                recyclerView.removeItemDecorationAt(0);
            }
            recyclerView.addItemDecoration(new GridSpacingDecoration(12, threeColumnLayoutManager));
            recyclerView.setLayoutManager(threeColumnLayoutManager);
            addressAdapter.setLevel(1);
            addressAdapter.updateAddresses(cityDisplayList, this.cityIndex);
            return;
        }

        //初始化区县级
        //   如果areaIndex为0，代表只选择了省份和地级市，后续不再选择
        areaDisplayList.clear();

        // Same pattern one level down: placeholder first, then districts whose parent id matches
        // the chosen city's area id.
        CommonChildAddressBean defaultArea = new CommonChildAddressBean();
        defaultArea.setArea_name(defaultAreaText);

        areaDisplayList.add(defaultArea);
        for (CommonChildAddressBean area : areaList) {
            if (area.getParent_id() == cityAddressBean.getArea_id()) {
                areaDisplayList.add(area);
            }
        }
        this.areaIndex = Math.max(areaIndex, 0);
        CommonChildAddressBean areaAddressBean = areaDisplayList.get(this.areaIndex);
        selectedAreaName = areaAddressBean.getArea_name();
        areaTab.setTextColor(context.getResources().getColor(R.color.textColorEnabled));
        areaTab.setText(selectedAreaName);
        // District 0 reports the city as the clicked name with a two-part path; otherwise a
        // three-part path is sent.
        if (itemClickListener != null) {
            if (this.areaIndex == 0) {
                itemClickListener.onItemClick(selectedCityName, selectedProvinceName + " " + selectedCityName, this.provinceIndex, this.cityIndex, this.areaIndex);
            } else {
                itemClickListener.onItemClick(selectedAreaName, selectedProvinceName + " " + selectedCityName + " " + selectedAreaName, this.provinceIndex, this.cityIndex, this.areaIndex);
            }
        }

        // The district name is sent as an empty string when the placeholder is chosen, so the
        // callback never receives placeholder text for the district level.
        if (itemDetailClickListener != null && addressAdapter.getLevel() == 2) {

            if (this.areaIndex == 0) {
                itemDetailClickListener.onItemDetailClick(selectedProvinceName, selectedCityName, "", this.provinceIndex, this.cityIndex, this.areaIndex);
            } else {
                itemDetailClickListener.onItemDetailClick(selectedProvinceName, selectedCityName, selectedAreaName, this.provinceIndex, this.cityIndex, this.areaIndex);
            }
        }
        // Any selection that reaches this point leaves both deeper tabs visible and clickable and
        // shows the district grid, even when only the placeholder is chosen.
        cityTab.setVisibility(VISIBLE);
        cityTab.setOnClickListener(this);
        cityArrow.setVisibility(VISIBLE);

        areaTab.setVisibility(VISIBLE);
        areaTab.setOnClickListener(this);
        areaArrow.setVisibility(VISIBLE);

        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new GridSpacingDecoration(12, threeColumnLayoutManager));
        recyclerView.setLayoutManager(threeColumnLayoutManager);
        addressAdapter.setLevel(2);
        addressAdapter.updateAddresses(areaDisplayList, this.areaIndex);

    }

    @Override
    public void onClick(View view) {
        // Routes tab taps by view id; a tab whose listener has been cleared with null never
        // reaches this method.
        switch (view.getId()) {
            case R.id.province_name_tv:
                showProvinceList();
                break;
            case R.id.city_name_tv:
                showCityList();
                break;
            case R.id.area_name_tv:
                showAreaList();
                break;
        }
    }

    public ItemClickListener itemClickListener;

    /**
     * 设置监听
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public ItemDetailClickListener itemDetailClickListener;

    /**
     * 设置监听
     */
    public void setOnItemDetailClickListener(ItemDetailClickListener itemDetailClickListener) {
        this.itemDetailClickListener = itemDetailClickListener;
    }

    /**
     * Called by the show methods when a tab takes the user back to a level, with the same index
     * values the view currently holds.
     */
    public TopProvinceCityAreaClickListener topProvinceCityAreaClickListener;

    public void setOnTopProvinceCityAreaClick(TopProvinceCityAreaClickListener topProvinceCityAreaClick) {
        this.topProvinceCityAreaClickListener = topProvinceCityAreaClick;
    }

    /**
     * selectedText is the space-joined path down to the level being shown.
     */
    public interface TopProvinceCityAreaClickListener {
        void onTopProvinceCityAreaClick(String clickAreaName, String selectedText, int selectedProvinceIndex, int selectedCityIndex, int selectedAreaIndex);
    }

    //省、市、区县点击回调，返回所点名称和完整地址
    public interface ItemClickListener {
        /**
         * clickAreaName is the deepest level with a real choice, and selectedAreaName is the
         * space-joined path down to it.
         */
        void onItemClick(String clickAreaName, String selectedAreaName, int selectedProvinceIndex, int selectedCityIndex, int selectedAreaIndex);
    }

    //省、市、区县回调点击事件
    public interface ItemDetailClickListener {
        /**
         * Levels that are not chosen are passed as empty strings, not as placeholder text.
         */
        void onItemDetailClick(String provinceName, String cityName, String areaName, int selectedProvinceIndex, int selectedCityIndex, int selectedAreaIndex);
    }

    /**
     * Sets up every view, list, adapter and layout manager, and shows the province grid with the
     * placeholder highlighted.
     */
    public DrAddressSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_address_dr_selector, this);
        //显示隐藏图标
        cityArrow = findViewById(R.id.city_arrow_iv);
        areaArrow = findViewById(R.id.area_arrow_iv);
        //省市区显示区
        provinceTab = findViewById(R.id.province_name_tv);
        cityTab = findViewById(R.id.city_name_tv);
        areaTab = findViewById(R.id.area_name_tv);

        //地址列表显示区
        recyclerView = findViewById(R.id.address_list_rv);

        // The three placeholder strings are also the starting selected names, and the show methods
        // reset deeper names to them.
        defaultProvinceText = this.context.getResources().getString(R.string.address_default_province);
        defaultCityText = this.context.getResources().getString(R.string.address_default_city);
        defaultAreaText = this.context.getResources().getString(R.string.address_default_area);

        selectedProvinceName = defaultProvinceText;
        selectedCityName = defaultCityText;
        selectedAreaName = defaultAreaText;

        //基础数据从本地读取
         provinceList = ConfigStore.getList("key_address_province", CommonChildAddressBean.class);
        // The placeholder goes at index 0, so real provinces start at 1 and index 0 keeps meaning
        // that no province is chosen.
        CommonChildAddressBean provinceAddressBean = new CommonChildAddressBean();
        provinceAddressBean.setArea_name(defaultProvinceText);
        provinceList.add(0, provinceAddressBean);

        cityList = ConfigStore.getList("key_address_city", CommonChildAddressBean.class);
        areaList = ConfigStore.getList("key_address_area", CommonChildAddressBean.class);

        displayList = new ArrayList<>();
        cityDisplayList = new ArrayList<>();
        areaDisplayList = new ArrayList<>();
        // The adapter starts at level 0 and later gets its list through updateAddresses.
        addressAdapter = new DrAddressSelectorDialogAdapter(this.context, displayList, 0);
        fourColumnLayoutManager = new GridLayoutManager(this.context, 4);
        threeColumnLayoutManager = new GridLayoutManager(this.context, 3);

        if (recyclerView.getItemDecorationCount() > 0) {
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new GridSpacingDecoration(12, fourColumnLayoutManager));
        recyclerView.setLayoutManager(fourColumnLayoutManager);
        recyclerView.setAdapter(addressAdapter);

        if(provinceList!=null){
            addressAdapter.updateAddresses(provinceList, provinceIndex);
        }
        // The adapter passes its level with the tapped position. Choosing a province resets the
        // city and district to 0, and choosing a city resets only the district, so a deeper choice
        // never outlives a change above it.
        addressAdapter.setItemClickListener(new DrAddressSelectorDialogAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int level, int position) {
                switch (level) {
                    case 0:
                        // The index field is updated before selectPosition runs; selectPosition
                        // then reads and clamps it again.
                        provinceIndex = position;
                        selectPosition(provinceIndex, 0, 0);
                        break;
                    case 1:
                        cityIndex = position;
                        selectPosition(provinceIndex, cityIndex, 0);
                        break;
                    case 2:
                        areaIndex = position;
                        selectPosition(provinceIndex, cityIndex, areaIndex);
                        break;
                }
            }
        });
    }
}
