/*
 * Picks a vehicle type either from a tag cloud of names or from a paged keyword search. The
 * presenter returns names through onCarNamesLoaded, which rebuilds the tags and marks the one
 * passed in as "select_str". Search results come back through onCarTypesLoaded. The fields
 * searchKey and pageNum carry the paging state between the editor action, load-more and onFail,
 * which rolls the page back after a failed search request. tv_search and tv_cancel switch between
 * the tag view inside nestScrollView and the result list inside refreshLayout.
 */
package com.solmetix.longcheng.driver.view.activity;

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

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.logistics.bean.CarTypeBean;
import com.solmetix.longcheng.driver.view.adapter.CarTypeAdapter;
import app.util.KeyboardUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagFlowLayout;

import app.driver.contract2.CarTypeView;
import app.driver.presenter3.VehicleTypePresenter;
import app.event2.NameHolder;
import app.mvp.BasePresenter;
import app.net.error.ApiError;
import app.util.LogUtil;
import app.util.ScreenUtils;
import app.util2.StatusBarUtil;
import app.dialog.TagItemAdapter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Full-height dialog-style screen that shows vehicle types as tags and offers a paged search. A
 * picked name is wrapped in NameHolder, passed to EventBus.getDefault().post, and the screen then closes.
 */
public class CarTypeDialogActivity extends BaseActivity implements CarTypeView {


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
    @BindView(R.id.recycle_view)
    public RecyclerView recycleView;
    @BindView(R.id.nest_scroll_view)
    public NestedScrollView nestScrollView;
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_search)
    public TextView tvSearch;
    @BindView(R.id.rl_et_search)
    public RelativeLayout rlEtSearch;
    /**
     * Used only as the log tag in setupWindow.
     */
    public String tag = CarTypeDialogActivity.class.getName();

    public List<String> typeNames;
    public TagItemAdapter typeFlowAdapter;

    /**
     * Filled from the intent in initView4 and read by markSelectedType; when it is null or empty,
     * no tag is marked.
     */
    public String selectedType;

    public List<CarTypeBean.DataBean> dataList;
    public CarTypeAdapter carTypeAdapter;

    /**
     * Close animations read from the theme in setupWindow and applied in finish; each one stays 0
     * if the theme does not define it.
     */
    public int closeEnterAnim;
    public int closeExitAnim;
    /**
     * The trimmed keyword of the last search; load-more does nothing while it is empty.
     */
    public String searchKey;
    /**
     * Page of the pending or last search: set to 1 by a new search, raised by load-more, lowered
     * again by a failed search request.
     */
    public int pageNum = 1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_car_type_dialog;
    }

    @Override
    public void initView4() {

        hideTitleBar();
        // Read before the names can arrive, so markSelectedType has it when it runs.
        selectedType = getIntent().getStringExtra("select_str");

        StatusBarUtil.initStatusBar(this, "#00000000", true, false);
        setupWindow();
        // Pull-to-refresh is off and only load-more is on, so results page downward only.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(true);

        dataList = new ArrayList<>();
        carTypeAdapter = new CarTypeAdapter(this, dataList);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setAdapter(carTypeAdapter);


    }

    /**
     * Makes the window full width and as tall as the screen minus the status bar, anchored to the
     * bottom; for example, a 2340 px screen with an 80 px status bar gives a 2260 px window. It
     * then reads the theme's activity close animations for finish.
     */
    public final void setupWindow() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        LogUtil.logInfo(tag, "" + ScreenUtils.getScreenHeight(this));
        wl.height = ScreenUtils.getScreenHeight(this) - ScreenUtils.getStatusBarHeight(this);
        wl.gravity = Gravity.BOTTOM;// 设置重力
        window.setAttributes(wl);

        //获得指定的theme
        TypedArray typedArray = getTheme().obtainStyledAttributes(new int[]{android.R.attr.windowAnimationStyle});
        // 0 is returned when the theme has no windowAnimationStyle.
        int windowAnimationStyleResId = typedArray.getResourceId(0, 0);
        typedArray.recycle();
        //读取窗口关闭动画
        typedArray = getTheme().obtainStyledAttributes(windowAnimationStyleResId, new int[]{android.R.attr.activityCloseEnterAnimation, android.R.attr.activityCloseExitAnimation});
        // Indexes 0 and 1 follow the order of the attribute array passed in above.
        closeEnterAnim = typedArray.getResourceId(0, 0);
        closeExitAnim = typedArray.getResourceId(1, 0);
        typedArray.recycle();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the theme's close animation pair captured in setupWindow
        // is used for this transition.
        overridePendingTransition(closeEnterAnim, closeExitAnim);
    }

    @Override
    public void onRetry() {
        // A retry reloads the tag names, not the search results.
        super.onRetry();
        ((VehicleTypePresenter) presenter).loadVehicleTypes();
    }

    @Override
    public void initData() {
        super.initData();
        flowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // typeNames is the list that typeFlowAdapter was built from, so a tag's position
                // indexes straight into it.
                String str = typeNames.get(position);
                EventBus.getDefault().post(new NameHolder(str));
                finish();

                return false;
            }
        });
        etSearchKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the search key acts; every other editor action falls through to return
                // false.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchKey = etSearchKey.getText().toString().trim();
                    // An empty or blank keyword changes nothing on screen, but the keyboard is
                    // hidden either way.
                    if (!TextUtils.isEmpty(searchKey)) {
                        nestScrollView.setVisibility(View.GONE);
                        refreshLayout.setVisibility(View.VISIBLE);
                        // A new search starts over at page 1 and clears the no-more-data state
                        // left by the previous search; onCarTypesLoaded empties the adapter when
                        // pageNum is 1.
                        pageNum = 1;
                        refreshLayout.resetNoMoreData();
                        ((VehicleTypePresenter) presenter).searchVehicleType(searchKey, pageNum);
                    }
                    KeyboardUtils.hideSoftInput(etSearchKey);
                }
                return false;
            }
        });
        etSearchKey.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The clear button is shown only while the field holds text.
                if (TextUtils.isEmpty(editable.toString())) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Without a keyword there is nothing to page, so the loading indicator is stopped
                // at once.
                if (TextUtils.isEmpty(searchKey)) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The page is raised before the request; if page 3 fails, onFail lowers it back to
                // 2, so the next load-more asks for page 3 again.
                ++pageNum;
                ((VehicleTypePresenter) presenter).searchVehicleType(searchKey, pageNum);
            }
        });

        carTypeAdapter.setOnItemClickListener(new CarTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes dataList, and the bean's name is what gets posted.
                EventBus.getDefault().post(new NameHolder(dataList.get(position).getName()));
                finish();
            }
        });
    }

    @OnClick({R.id.iv_close, R.id.tv_cancel, R.id.iv_clear, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                finish();
                break;
            // Returns to the tag view and hides the keyboard; the search text and any shown
            // results are left as they are.
            case R.id.tv_cancel:
                tvSearch.setVisibility(View.VISIBLE);
                rlEtSearch.setVisibility(View.GONE);
                refreshLayout.setVisibility(View.GONE);
                nestScrollView.setVisibility(View.VISIBLE);
                KeyboardUtils.hideSoftInput(etSearchKey);
                break;
            case R.id.iv_clear:
                etSearchKey.setText("");
                break;
            // Opens search mode with the keyboard shown; nothing is requested until the search key
            // is pressed.
            case R.id.tv_search:
                tvSearch.setVisibility(View.GONE);
                rlEtSearch.setVisibility(View.VISIBLE);
                refreshLayout.setVisibility(View.VISIBLE);
                nestScrollView.setVisibility(View.GONE);
                KeyboardUtils.showSoftInput(etSearchKey);
                break;
            default:
                break;
        }
    }

    @Override
    public BasePresenter createPresenter() {
        return new VehicleTypePresenter();
    }

    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);
        // Only failures of the search endpoint touch the paging state; other failures are handled
        // by the base class alone.
        if (url != null && url.equals("api/v1/common/vehicle/search_vehicle_type")) {
            refreshLayout.finishLoadMore();
            pageNum--;
        }
    }

    @Override
    public void onCarTypesLoaded(List<CarTypeBean.DataBean> list) {
        refreshLayout.finishLoadMore();
        // The first page replaces the list and shows a toast when empty; any empty page, this
        // first one included, also ends load-more with no more data.
        if (pageNum == 1) {
            carTypeAdapter.clearData();
            if (list.size() == 0)
                showToast(getResources().getString(R.string.no_data));
        }
        carTypeAdapter.addData(list);
        if (list.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onCarNamesLoaded(List<String> list) {
        // The list is reused and cleared, so reloading names replaces them instead of appending
        // duplicates.
        if (typeNames == null) {
            typeNames = new ArrayList<>();
        } else {
            typeNames.clear();
        }
        typeNames.addAll(list);
        // A new adapter is built each time, and its selection is set before it is attached to
        // flowLayout.
        typeFlowAdapter = new TagItemAdapter(this, typeNames, flowLayout);
        //准备展示
        markSelectedType();
        flowLayout.setAdapter(typeFlowAdapter);
    }

    /**
     * 设置选中状态
     */
    public final void markSelectedType() {
        // Collects every index whose name equals selectedType, so repeated names are all marked;
        // no match leaves the set empty and nothing is marked.
        Set<Integer> defaultCheckedPositionSet = new HashSet<>();
        if (!TextUtils.isEmpty(selectedType)) {
            for (int i = 0; i < typeNames.size(); i++) {
                if (typeNames.get(i).equals(selectedType)) {
                    defaultCheckedPositionSet.add(i);
                }
            }
        }
        typeFlowAdapter.setSelectedList(defaultCheckedPositionSet);
    }
}
