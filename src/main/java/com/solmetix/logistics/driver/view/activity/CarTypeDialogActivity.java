/*
 * Shows a full-height, bottom-anchored activity in which the driver picks a vehicle type. The
 * presenter's loadVehicleInfo result arrives in showCarTypeNames and is drawn as tags, with any
 * tag equal to the "select_str" extra pre-selected. Search mode swaps the tag list for a paged
 * result list: searchVehicleType results come back through showCarTypes. The search action,
 * load-more and onFail all share pageNo and searchKeyword. Tapping a tag or a result posts the
 * chosen name as a TextHolder on the EventBus and closes with the theme's close animation.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.error.ApiError;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.CarTypeView;
import app.driver.presenter.VehicleTypePresenter;
import app.event.TextHolder;
import app.ui.dialog.TagAdapter;
import app.util.LogUtil;
import app.util.ScreenUtils;
import app.util.StatusBarHelper;
import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CarTypeBean;
import com.solmetix.logistics.driver.view.adapter.CarTypeAdapter;
import app.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 车辆类型选择
 */
public class CarTypeDialogActivity extends BaseActivity implements CarTypeView {

    /**
     * Used only as the log tag for the screen height logged in initWindowLayout.
     */
    public String TAG = CarTypeDialogActivity.class.getName();

    /**
     * Names behind the tag adapter; null until the first showCarTypeNames call, and tag clicks
     * read from it by position.
     */
    public List<String> typeNames;

    public TagAdapter tagAdapter;

    /**
     * Close animation resource ids read from the theme in initWindowLayout (0 when the theme has
     * none) and applied in finish.
     */
    public int closeEnterAnim;

    public int closeExitAnim;

    /**
     * Type to pre-select among the tags; null when the caller passed no "select_str" extra, in
     * which case nothing is highlighted.
     */
    public String selectedType;

    @BindView(R.id.iv_close)
    public ImageView ivClose;

    @BindView(R.id.tv_cancel)
    public TextView tvCancel;

    @BindView(R.id.iv_clear)
    public ImageView ivClear;

    @BindView(R.id.et_search_key)
    public EditText etSearchKey;

    @BindView(R.id.flowLayout)
    public TagFlowLayout flowLayout;

    @BindView(R.id.rl_et_search)
    public RelativeLayout rlEtSearch;


    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;

    @BindView(R.id.nest_scroll_view)
    public NestedScrollView nestScrollView;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;

    @BindView(R.id.tv_search)
    public TextView tvSearch;

    /**
     * Last submitted non-empty, trimmed keyword; load-more pages with it, and clearing or
     * cancelling the input does not reset it.
     */
    public String searchKeyword;


    public CarTypeAdapter carTypeAdapter;

    /**
     * List handed to carTypeAdapter; item clicks read the chosen entry from it by adapter
     * position.
     */
    public List<CarTypeBean.DataBean> dataList;

    /**
     * 1-based page of the current search: reset to 1 on each new search, raised by load-more and
     * lowered again in onFail.
     */
    public int pageNo = 1;


    @Override
    public int getLayoutId() {
        return R.layout.activity_car_type_dialog;
    }

    @Override
    public void initViews() {
        hideTitleBar();
        selectedType = getIntent().getStringExtra("select_str");
        StatusBarHelper.applyStatusBar(this, "#00000000", true, false);
        initWindowLayout();
        // Only load-more is enabled; there is no pull-to-refresh, so paging is the only way the
        // result list grows after a search.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);
        dataList = new ArrayList<>();
        carTypeAdapter = new CarTypeAdapter(this, dataList);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(carTypeAdapter);

    }

    /**
     * 设置窗口大小与位置，并读取关闭动画
     */
    public final void initWindowLayout() {
        Window window = getWindow();

        // Zero decor padding lets the window reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
        LogUtil.logInfo(TAG, ScreenUtils.getScreenHeight(this) + "");
        // Height leaves room for the status bar, e.g. a 2340 px screen with an 80 px status bar
        // gives a 2260 px window pinned to the bottom.
        attributes.height = ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusBarHeight(this);
        attributes.gravity = Gravity.BOTTOM;
        window.setAttributes(attributes);


        // Two-step theme lookup: first resolve the theme's windowAnimationStyle resource, then
        // read the close enter and exit animations from that style, defaulting each to 0.
        TypedArray a = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        int windowAnimationStyle = a.getResourceId(0, 0);
        a.recycle();

        // The first TypedArray was recycled above, so the variable can be reused for the second
        // lookup.
        a = getTheme().obtainStyledAttributes(windowAnimationStyle,
                new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});

        closeEnterAnim = a.getResourceId(0, 0);
        closeExitAnim = a.getResourceId(1, 0);
        a.recycle();
    }

    @Override
    public BasePresenter createPresenter() {
        return new VehicleTypePresenter();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the theme's close animations replace the default transition
        // for this exit; an id of 0 means no animation.
        overridePendingTransition(closeEnterAnim, closeExitAnim);//弹出框动画
    }

    @Override
    public void reloadData() {
        // Loads the tag names; the presenter answers through showCarTypeNames.
        super.reloadData();
        ((VehicleTypePresenter) presenter).loadVehicleInfo();
    }

    @Override
    public void loadData() {
        super.loadData();
        //选择TagView
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Posts the tapped tag's name and closes; typeNames must already be filled by
                // showCarTypeNames.
                EventBus.getDefault().post(new TextHolder(typeNames.get(position)));
                finish();
                return false;
            }
        });
        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled; other editor actions fall through
                // and return false.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        searchKeyword = etSearchKey.getText().toString().trim();
                        // With an empty or whitespace-only keyword, nothing is requested and the
                        // views stay as they are, but the keyboard is still hidden.
                        if (!TextUtils.isEmpty(searchKeyword)) {
                            nestScrollView.setVisibility(View.GONE);
                            refreshLayout.setVisibility(View.VISIBLE);
                            // A new search restarts at page 1 and clears the no-more-data flag
                            // left by an exhausted earlier search, so load-more works again.
                            pageNo = 1;
                            refreshLayout.resetNoMoreData();
                            ((VehicleTypePresenter) presenter).searchVehicleType(searchKeyword, pageNo);
                        }
                        KeyboardUtils.hideSoftInput(etSearchKey);
                        break;
                }
                return false;
            }
        });
        etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The clear icon is visible only while the input holds text.
                if (TextUtils.isEmpty(s.toString())) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // With no submitted keyword there is nothing to page, so the loading indicator is
                // closed at once instead of spinning.
                if (TextUtils.isEmpty(searchKeyword)) {
                    refreshlayout.finishLoadMore();
                    return;
                }
                // Raised before the request; onFail undoes it if the search call fails.
                pageNo++;
                ((VehicleTypePresenter) presenter).searchVehicleType(searchKeyword, pageNo);
            }
        });

        carTypeAdapter.setOnItemClickListener(new CarTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Posts the name of the tapped search result and closes.
                EventBus.getDefault().post(new TextHolder(dataList.get(position).getName()));
                finish();
            }
        });
    }

    /**
     * 显示车辆类型名称
     *
     * @param names
     */
    @Override
    public void showCarTypeNames(List<String> names) {
        // Reuses the list and clears it first, so a repeated load replaces the names instead of
        // appending duplicates.
        if (typeNames == null) typeNames = new ArrayList<>();
        else typeNames.clear();
        typeNames.addAll(names);
        // A new adapter is built on each call, and its selection is set before it is attached to
        // the flow layout.
        tagAdapter = new TagAdapter(this, typeNames, flowLayout);
        highlightSelectedTypes();
        flowLayout.setAdapter(tagAdapter);
    }

    /**
     * 显示车辆类型
     *
     * @param typeList
     */
    @Override
    public void showCarTypes(List<CarTypeBean.DataBean> typeList) {
        // Closes the load-more indicator first, whether or not the page has data.
        refreshLayout.finishLoadMore();
        // Page 1 replaces the list; an empty page 1 also shows a toast that nothing was found.
        if (pageNo == 1) {
            carTypeAdapter.clear();
            if (typeList.size() == 0)
                showToast(getResources().getString(R.string.common_exception_tv_3));
        }
        carTypeAdapter.addData(typeList);
        // An empty page marks the end: e.g. if page 3 comes back empty, further load-more is
        // disabled until the next search resets it.
        if (typeList.size() == 0) refreshLayout.finishLoadMoreWithNoMoreData();
    }


    /***
     *
     * 高亮已选中的车辆类型
     * */
    public final void highlightSelectedTypes() {
        // Collects the index of every tag equal to selectedType, so duplicates are all highlighted
        // and an absent selection gives an empty set.
        Set<Integer> select = new HashSet<>();
        if (!TextUtils.isEmpty(selectedType)) {
            for (int i = 0; i < typeNames.size(); i++) {
                if (typeNames.get(i).equals(selectedType)) select.add(i);
            }
        }
        tagAdapter.setSelectedList(select);
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.iv_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.tv_cancel:
                // Cancel leaves search mode: the search trigger and tag list return, and the input
                // and results are hidden.
                tvSearch.setVisibility(View.VISIBLE);
                rlEtSearch.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
                nestScrollView.setVisibility(View.VISIBLE);
                KeyboardUtils.hideSoftInput(etSearchKey);
                break;
            case R.id.iv_clear:
                etSearchKey.setText("");
                break;
            case R.id.tv_search:
                // The search trigger enters search mode: it shows the input and result list, hides
                // the tags and opens the keyboard.
                tvSearch.setVisibility(View.GONE);
                rlEtSearch.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
                nestScrollView.setVisibility(View.GONE);
                KeyboardUtils.showSoftInput(etSearchKey);
                break;
        }
    }

    @Override
    public void onFail(String requestApi, ApiError error) {
        super.onFail(requestApi, error);
        // Only failures of the search endpoint roll back paging, e.g. load-more moves pageNo from
        // 2 to 3, the call fails, and pageNo returns to 2 so the next load-more asks for page 3
        // again.
        if (requestApi != null && requestApi.equals("api/v1/common/vehicle/search_vehicle_type")) {
            refreshLayout.finishLoadMore();
            pageNo--;
        }

    }
}
