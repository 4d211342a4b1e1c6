/*
 * Lets a driver pick an unload address for a waybill. A searchable, paged list of addresses sits
 * above a four-column grid that narrows the search by province, then city, then county. Area taps
 * and the reset and go-back links change currentLevel and the three selected names, rebuild the
 * grid from provinceList and restart the search at page 1. The presenter returns address pages
 * through showFlexibleAddresses and the area tree through showProvinces. Tapping an address opens
 * a confirmation dialog; confirming hands the waybill and the chosen address id to the waybill
 * presenter, and a non-empty result opens the receive-success screen.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoFlexibleAddressBean;
import com.solmetix.logistics.bean.DrWayBillBean;
import com.solmetix.logistics.bean.FlexibleAreaData;
import com.solmetix.logistics.bean.FlexibleCityData;
import com.solmetix.logistics.bean.FlexibleProvinceData;
import com.solmetix.logistics.driver.view.adapter.DrFlexibleAddressAdapter;
import com.solmetix.logistics.driver.view.adapter.DrFlexibleAddressAreaAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.driver.contract.FlexibleAddressView;
import driver.waybill.presenter.DrWayBillPresenter;
import app.driver.presenter.UnloadAddressPresenter;
import app.event.ValueHolder;
import app.event.CodeHolder;
import app.net.error.ApiError;
import app.util.UserRoleUtils;
import app.util.StringUtils;
import com.solmetix.logistics.base.BasePresenter;
import app.decoration.GridSpacingDecoration;
import app.decoration.LinearSpacingDecoration;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DrChooseFlexibleAddressActivity extends BaseActivity implements DrWayBillPresenter.SubmitListener, DrWayBillPresenter.StatusListener, DrWayBillPresenter.TabListener, FlexibleAddressView {

    // Levels of the area picker: province, then city, then county
    public static int LEVEL_PROVINCE = 1;
    public static int LEVEL_CITY = 2;
    public static int LEVEL_COUNTY = 3;
    /**
     * Page of the address search. Any new search sets it to 1, load-more raises it, and a failed
     * page request lowers it again.
     */
    public int pageNo = 1;
    /**
     * Which list the grid shows. refreshAreaList, onAreaSelected, resetSelection and
     * updateSelectAddressText all branch on this value.
     */
    public int currentLevel = LEVEL_PROVINCE;
    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;

    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.empty_view)
    public View emptyView;
    @BindView(R.id.recycle_address)
    public RecyclerView recycleAddress;
    @BindView(R.id.tv_select_address)
    public TextView tvSelectAddress;
    @BindView(R.id.tv_reset)
    public TextView tvReset;
    @BindView(R.id.tv_go_back)
    public TextView tvGoBack;
    /**
     * Read from the intent extra "mBean". When it is null, confirming an address sends nothing.
     */
    public DrWayBillBean waybillBean;
    /**
     * Id of the address tapped last. It is kept in a field because both the dialog confirm and the
     * contract-signed event reuse it.
     */
    public String selectedAddressId;
    public String waybillId;
    /**
     * Selected name at each level. allAreaLabel means no filter at that level, and the empty
     * string is also used for a level that has been cleared.
     */
    public String selectedProvince;
    public String selectedCity;
    public String selectedCounty;
    /**
     * Localized "all" text. It is the first entry of every grid level and is also passed to the
     * search as the no-filter value.
     */
    public String allAreaLabel;
    public List<CoFlexibleAddressBean> addressList;
    public DrFlexibleAddressAdapter addressAdapter;
    public DrWayBillPresenter wayBillPresenter;
    public DrFlexibleAddressAreaAdapter areaAdapter;
    /**
     * Full area tree from the presenter. areaList is the flattened level now on screen and is the
     * same list object handed to the area adapter, so it is cleared and refilled rather than
     * replaced.
     */
    public List<FlexibleProvinceData> provinceList;
    public List<FlexibleAreaData> areaList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_choose_flexible_address;
    }

    @Override
    public void initViews() {
        setTitle(R.string.choose_address);

        // The extras are read before any request is made. requestAddressList does nothing while
        // waybillId is empty.
        waybillId = getIntent().getStringExtra("waybill_id");
        waybillBean = (DrWayBillBean) getIntent().getSerializableExtra("mBean");
        // A second presenter, separate from the one createPresenter returns, handles taking the
        // order. This activity gets its callbacks through the three listeners set next.
        wayBillPresenter = new DrWayBillPresenter(this);
        wayBillPresenter.setTabListener(this);
        wayBillPresenter.setStatusListener(this);
        wayBillPresenter.setSubmitListener(this);
        addressList = new ArrayList<>();
        allAreaLabel = getResources().getString(R.string.all_str);
        addressAdapter = new DrFlexibleAddressAdapter(activity, addressList);
        addressAdapter.setOnItemClickListener(new DrFlexibleAddressAdapter.FlexibleAddressClickListener() {
            @Override
            public void onItemClick(int position) {
                // A position past the end of addressList is ignored rather than opening the
                // dialog.
                if (position < addressList.size()) {
                    showConfirmDialog(addressList.get(position));
                }

            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 12, layoutManager));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(addressAdapter);

        initAreaRecycler();
    }

    /**
     * Builds the area grid: a four-column layout over areaList, with each tap passed to
     * onAreaSelected. provinceList stays empty until showProvinces fills it.
     */
    public final void initAreaRecycler() {
        provinceList = new ArrayList<>();
        areaList = new ArrayList<>();
        areaAdapter = new DrFlexibleAddressAreaAdapter(activity, areaList);
        areaAdapter.setOnItemClickListener(new DrFlexibleAddressAreaAdapter.OnAreaClickListener() {
            @Override
            public void onAreaClick(String area) {
                onAreaSelected(area);
            }
        });
        GridLayoutManager manager = new GridLayoutManager(activity, 4);
        recycleAddress.setLayoutManager(manager);
        recycleAddress.addItemDecoration(new GridSpacingDecoration(12, manager));
        recycleAddress.setAdapter(areaAdapter);
    }

    /**
     * Only failures of the unload-address search are handled here. Both refresh indicators stop,
     * and a failed load-more page is undone so the next load-more asks for the same page; for
     * example, a failed page 3 drops back to 2. A null apiCode returns after the base handling.
     */
    @Override
    public void onFail(String apiCode, ApiError error) {
        super.onFail(apiCode, error);
        if (apiCode == null) {
            return;
        }
        if (apiCode.equals("api/v1/flexible_waybill/unload_address")) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (pageNo > 1) {
                pageNo = pageNo - 1;
            }
        }
    }

    /**
     * Retries both requests: the current address page and the area tree for this waybill.
     */
    @Override
    public void reloadData() {
        super.reloadData();
        requestAddressList();
        ((UnloadAddressPresenter) presenter).loadAreaList(waybillId);
    }

    @Override
    public void loadData() {
        super.loadData();

        // The keyboard search key restarts the search at page 1. Returning false lets the editor
        // go on with its default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNo = 1;
                    requestAddressList();
                }
                return false;
            }
        });
        // Only toggles the clear icon, shown while the box has text. Typing alone starts no
        // search.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                ivDelete.setVisibility((StringUtils.isEmpty(charSequence) ? View.GONE : View.VISIBLE));
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // Pull-to-refresh restarts at page 1 and load-more asks for the next page.
        // showFlexibleAddresses clears the list only when pageNo is 1.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                requestAddressList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                pageNo = pageNo + 1;
                requestAddressList();
            }
        });

    }

    /**
     * Sends the search with the current page, the three selected names, the trimmed search text
     * and allAreaLabel. It returns without a request when the base presenter is null or waybillId
     * is empty, and in that case the refresh indicators are not stopped here.
     */
    public final void requestAddressList() {
        if (presenter == null) {
            return;
        }
        if (StringUtils.isEmpty(waybillId)) {
            return;
        }
        ((UnloadAddressPresenter) presenter).searchUnloadAddress(waybillId, pageNo, selectedProvince, selectedCity, selectedCounty,
                etSearch.getText().toString().trim(), allAreaLabel);
    }

    /**
     * Rebuilds areaList for currentLevel from provinceList. It adds the all entry, then the child
     * names of the selected parent, and marks the name selected at this level. At city and county
     * levels the all entry is added only after the parent is found by name, so with no match the
     * grid ends up empty.
     */
    public final void refreshAreaList() {
        areaList.clear();
        if (currentLevel == LEVEL_PROVINCE) {
            areaList.add(new FlexibleAreaData(allAreaLabel));
            for (int i = 0; i < provinceList.size(); i++) {
                areaList.add(new FlexibleAreaData(provinceList.get(i).getArea_name()));
            }
            areaAdapter.setSelectedArea(selectedProvince);
        } else if (currentLevel == LEVEL_CITY) {
            for (int i = 0; i < provinceList.size(); i++) {
                if (provinceList.get(i).getArea_name().equals(selectedProvince)) {
                    List<FlexibleCityData> cities = provinceList.get(i).getChild();
                    areaList.add(new FlexibleAreaData(allAreaLabel));
                    for (int j = 0; j < cities.size(); j++) {
                        areaList.add(new FlexibleAreaData(cities.get(j).getArea_name()));
                    }
                    areaAdapter.setSelectedArea(selectedCity);
                    break;
                }
            }
        } else {
            if (currentLevel == LEVEL_COUNTY) {
                // The label lets a matched city break out of both loops at once.
                provinceLoop:
                for (int i = 0; i < provinceList.size(); i++) {
                    if (provinceList.get(i).getArea_name().equals(selectedProvince)) {
                        for (int j = 0; j < provinceList.get(i).getChild().size(); j++) {
                            if (provinceList.get(i).getChild().get(j).getArea_name().equals(selectedCity)) {
                                List<FlexibleAreaData> counties = provinceList.get(i).getChild().get(j).getChild();
                                areaList.add(new FlexibleAreaData(allAreaLabel));
                                for (int m = 0; m < counties.size(); m++) {
                                    areaList.add(new FlexibleAreaData(counties.get(m).getArea_name()));
                                }
                                areaAdapter.setSelectedArea(selectedCounty);
                                break provinceLoop;
                            }
                        }
                    }
                }
            }
        }

        // Runs after every branch, so even an empty rebuild reaches the screen.
        areaAdapter.notifyDataSetChanged();
    }

    /**
     * Stores the tapped name at the current level, sets the level below to all and moves one level
     * down; tapping the all entry keeps the level. For example, at province level, tapping a
     * province selects it, sets city to all and shows that province's cities. At county level only
     * the county changes. Every tap then updates the label and restarts the search at page 1.
     */
    public final void onAreaSelected(String area) {
        if (currentLevel == LEVEL_PROVINCE) {
            selectedProvince = area;
            selectedCity = allAreaLabel;
            // County is set to the empty string here; it becomes all once a city is picked.
            selectedCounty = "";
            if (!area.equals(allAreaLabel)) {
                currentLevel = LEVEL_CITY;
            }
            refreshAreaList();
        } else if (currentLevel == LEVEL_CITY) {
            selectedCity = area;
            selectedCounty = allAreaLabel;
            if (!area.equals(allAreaLabel)) {
                currentLevel = LEVEL_COUNTY;
            }
            refreshAreaList();
        } else if (currentLevel == LEVEL_COUNTY) {
            selectedCounty = area;
            areaAdapter.setSelectedArea(area);
            areaAdapter.notifyDataSetChanged();
        }

        updateSelectAddressText();
        pageNo = 1;
        requestAddressList();
    }

    /**
     * Steps back one level. From city level it returns to provinces and clears city and county,
     * keeping the province. From county level it returns to cities and clears the county. At
     * province level it resets the province to all and clears the lower levels. The grid, label
     * and search are then redone from page 1.
     */
    public final void resetSelection() {
        if (currentLevel == LEVEL_PROVINCE) {
            selectedProvince = allAreaLabel;
            selectedCity = "";
            selectedCounty = "";
        } else if (currentLevel == LEVEL_CITY) {
            currentLevel = LEVEL_PROVINCE;
            selectedCity = "";
            selectedCounty = "";
        } else if (currentLevel == LEVEL_COUNTY) {
            currentLevel = LEVEL_CITY;
            selectedCounty = "";
        }
        refreshAreaList();
        updateSelectAddressText();
        pageNo = 1;
        requestAddressList();
    }

    /**
     * The reset and go-back links are hidden only on the province level. The label names the
     * deepest area chosen; when the current level is set to all it falls back to the parent, so
     * city level with city all shows the province. It relies on the name at the current level
     * being non-null.
     */
    public final void updateSelectAddressText() {
        tvReset.setVisibility(currentLevel == LEVEL_PROVINCE ? View.GONE : View.VISIBLE);
        tvGoBack.setVisibility(currentLevel == LEVEL_PROVINCE ? View.GONE : View.VISIBLE);
        if (currentLevel == LEVEL_PROVINCE) {
            if (selectedProvince.equals(allAreaLabel)) {
                tvSelectAddress.setText(getResources().getString(R.string.select_address));
            } else {
                tvSelectAddress.setText(Html.fromHtml(getResources().getString(R.string.select_address_2, selectedProvince)));
            }
        } else if (currentLevel == LEVEL_CITY) {
            if (selectedCity.equals(allAreaLabel)) {
                tvSelectAddress.setText(Html.fromHtml(getResources().getString(R.string.select_address_2, selectedProvince)));
            } else {
                tvSelectAddress.setText(Html.fromHtml(getResources().getString(R.string.select_address_2, selectedCity)));
            }
        } else if (currentLevel == LEVEL_COUNTY) {
            if (selectedCounty.equals(allAreaLabel)) {
                tvSelectAddress.setText(Html.fromHtml(getResources().getString(R.string.select_address_2, selectedCity)));
            } else {
                tvSelectAddress.setText(Html.fromHtml(getResources().getString(R.string.select_address_2, selectedCounty)));
            }
        }
    }

    /**
     * Presenter callback for one page. Page 1 replaces the list and later pages append. An empty,
     * non-null page marks that there is no more data, and a null list only stops the indicators.
     */
    @Override
    public void showFlexibleAddresses(String waybillId, List<CoFlexibleAddressBean> addressList) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (this.pageNo == 1) {
            addressAdapter.clearItems();
        }
        if (addressList != null) {
            addressAdapter.addItems(addressList);
        }
        if (addressList != null && addressList.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    /**
     * Presenter callback with the area tree. It replaces provinceList and redraws the grid as the
     * province list with all selected.
     */
    @Override
    public void showProvinces(List<FlexibleProvinceData> provinces) {
        provinceList.clear();
        provinceList.addAll(provinces);
        areaList.clear();
        areaList.add(new FlexibleAreaData(allAreaLabel));
        this.selectedProvince = allAreaLabel;
        for (int i = 0; i < provinceList.size(); i++) {
            FlexibleAreaData data = new FlexibleAreaData();
            data.setArea_name(provinceList.get(i).getArea_name());
            areaList.add(data);
        }

        areaAdapter.setSelectedArea(allAreaLabel);
        areaAdapter.notifyDataSetChanged();
    }

    /**
     * Joins province, city, county and location into one string, skipping any null part, and
     * stores the address id for the confirm and for the contract event. The tip gets the range 3
     * to address.length() + 3 for its colored style; for example, a 12-character address gives 3
     * to 15.
     */
    public final void showConfirmDialog(CoFlexibleAddressBean data) {
        StringBuilder addressBuilder = new StringBuilder();
        addressBuilder.append(StringUtils.nullToEmpty(data.getProvince()));
        addressBuilder.append(StringUtils.nullToEmpty(data.getCity()));
        addressBuilder.append(StringUtils.nullToEmpty(data.getCounty()));
        addressBuilder.append(StringUtils.nullToEmpty(data.getLocation()));
        String address = addressBuilder.toString();
        selectedAddressId = data.getId();
        CoConfirmDialog confirmDialog = new CoConfirmDialog(activity, 0, new CoConfirmDialog.DialogCallback() {
            @Override
            public void onDialogConfirm(int i) {
                // Confirming asks the waybill presenter to take the order with the chosen address
                // id. Cancelling does nothing.
                if (waybillBean != null) {
                    wayBillPresenter.onWaybillSelected(waybillBean, "receive_order", "", selectedAddressId);
                }
            }

            @Override
            public void onDialogCancel(int i) {
            }
        });
        confirmDialog.setContent(getString(R.string.confirm_select_address_tips));
        confirmDialog.showStyledTips(getString(R.string.caution_confirm_select_address, address),
                3, address.length() + 3, R.color.color_FC541D);
        confirmDialog.setCancelText(getString(R.string.sure));
        confirmDialog.setConfirmText(getString(R.string.confirm_select));
        confirmDialog.setCancelBackground(R.drawable.shape_stroke_a5a9ad_solid_fdfdfd_all_radius_999);
        confirmDialog.show();
    }

    /**
     * This base presenter is cast to UnloadAddressPresenter by requestAddressList and reloadData.
     */
    @Override
    public BasePresenter createPresenter() {
        return new UnloadAddressPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Called by the waybill presenter after an order is taken. A non-empty list opens the success
     * screen with the count and the first id.
     */
    @Override
    public void onListChanged(List<Integer> changedList) {
        if (changedList != null && changedList.size() > 0) {
            Intent intent1 = new Intent(this, DrReceiveSuccessActivity.class);
            intent1.putExtra("num", changedList.size());
            intent1.putExtra("order_id", changedList.get(0));
            startActivity(intent1);
        }
    }

    /**
     * Any ValueHolder event on the bus closes this screen, whatever it holds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(ValueHolder holder) {
        finish();
    }

    @Override
    public void onTabChanged(int tab) {

    }

    @Override
    public void onStatusChanged(int status) {

    }

    /**
     * On a contract-signed event, and only for role code "1", the order request is sent again with
     * the same address id, this time with "detail_info_waybill" as the third argument.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signContract(CodeHolder holder) {
        if (holder.getCode().equals("event_sign_contract_success")) {
            if (UserRoleUtils.getRoleTypeCode().equals("1")) {
                if (wayBillPresenter != null && waybillBean != null) {
                    wayBillPresenter.onWaybillSelected(waybillBean, "receive_order", "detail_info_waybill", selectedAddressId);
                }
            }
        }
    }

    @Override
    public void onSubmit() {

    }

    /**
     * Clear empties the search box and restarts the search. Reset forces the province level first,
     * so resetSelection clears every choice. Go-back steps back one level.
     */
    @OnClick({R.id.tv_go_back, R.id.tv_reset, R.id.iv_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                etSearch.setText("");
                pageNo = 1;
                requestAddressList();
                break;
            case R.id.tv_reset:
                currentLevel = LEVEL_PROVINCE;
                resetSelection();
                break;
            case R.id.tv_go_back:
                resetSelection();
                break;
        }
    }
}
