/*
 * Shows a paged, pull-to-refresh list of fuel distribution records and runs the payout flow for
 * one of them. initView4 builds the list between the beforeViewsInit and afterViewsInit hooks.
 * Refresh, load-more, the search key and the refresh event all call requestData with the shared
 * pageNo, and onDistributionLoaded appends each returned page. Tapping distribute opens a check
 * dialog and then a password dialog for the confirmed bean, and the payout is sent through the
 * presenter. Its success callback posts an event that this activity also receives, which reloads
 * the list from page one.
 */
package com.solmetix.longcheng.driver.view.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.longcheng.R;
import com.solmetix.longcheng.base.BaseActivity;
import com.solmetix.longcheng.bean.DrDistributionBean;
import com.solmetix.longcheng.bean.DrDistributionResultBean;
import com.solmetix.longcheng.driver.view.adapter.DrOilDistributionAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.longcheng.widget.dialog.CommonPassWordDialog;
import com.solmetix.longcheng.widget.dialog.DrDistributionCheckDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.driver.contract2.DistributionResultView;
import app.driver.presenter3.OilDistributionPresenter;
import app.event2.ContentHolder;
import app.home.presenter2.WalletStatusPresenter;
import app.mvp.BasePresenter;
import app.net.error.ApiError;
import app.util2.NumberUtils;
import app.util2.OrderFormatUtils;
import app.util2.StringUtils;
import app.util2.ToastUtils;
import androidx.recyclerview.widget.DividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 加油发放基分类
 */
public class DrOilDistributionBaseActivity extends BaseActivity implements DrOilDistributionAdapter.DistributionClickListener, DistributionResultView, WalletStatusPresenter.WalletStatusListener {


    @BindView(R.id.tv_search_layout)
    TextView tvSearchLayout;
    @BindView(R.id.tv_cancel_search)
    TextView tvCancelSearch;
    @BindView(R.id.iv_clear)
    ImageView ivClear;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.recycleView)
    RecyclerViewEmptySupport recycleView;
    @BindView(R.id.common_exception_img)
    ImageView commonExceptionImg;
    @BindView(R.id.common_exception_tv)
    TextView commonExceptionTv;
    @BindView(R.id.common_exception_view)
    LinearLayout commonExceptionView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.emptyView)
    View emptyView;
    @BindView(R.id.layout_search)
    View layoutSearch;
    /**
     * When true, requestData sends the search box text as the keyword; otherwise it sends an empty
     * keyword.
     */
    public boolean searching;//是否是查询状态

    /**
     * One-based page number for the next list request. Load-more increments it; refresh, search
     * and the refresh event reset it to 1; a failed list request decrements it.
     */
    private int pageNo = 1;
    private DrOilDistributionAdapter adapter;
    private List<DrDistributionBean> distributionList;

    /**
     * Bean confirmed in the check dialog. showPasswordDialog reads its amount and the password
     * callback submits it, so it has to be set before the password dialog opens.
     */
    private DrDistributionBean selectedBean;
    private CommonPassWordDialog passwordDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_oil_distribution_base;
    }

    @Override
    public BasePresenter createPresenter() {
        return new OilDistributionPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Builds the list with an empty view that is shown when there are no rows, and wires
     * pull-to-refresh and load-more to requestData.
     */
    private void initRecycleView() {
        // 分割线
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(currentActivity, 1);
        dividerDecoration.setDrawable(getResources().getDrawable(R.drawable.shape_item_decoration_16_grey));
        commonExceptionTv.setText(getString(R.string.common_exception_tv));
        recycleView.setEmptyView(emptyView);
        // This list is handed to the adapter; rows are added and cleared through adapter calls.
        distributionList = new ArrayList<>();
        adapter = new DrOilDistributionAdapter(currentActivity, distributionList, this);
        LinearLayoutManager layoutManager = new LinearLayoutManager(currentActivity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(dividerDecoration);
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setHasFixedSize(true);
        recycleView.setFocusable(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Moves to the next page before fetching; onFail undoes this step if the request
                // fails.
                pageNo++;
                requestData();
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Starts over from page 1 and clears the rows first, so the reloaded page is not
                // appended after stale rows.
                pageNo = 1;
                adapter.clearItems();
                commonExceptionTv.setText(getString(R.string.common_exception_tv));
                requestData();
            }
        });
    }


    @Override
    public void initData() {
        super.initData();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Only the keyboard's search action restarts the list from page 1. Returning false
                // leaves the action unconsumed, so default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageNo = 1;
                    adapter.clearItems();
                    requestData();
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the clear icon only while the box holds text. Tapping iv_clear empties the
                // text, and this callback then hides the icon again.
                if (StringUtils.isEmpty(etSearch.getText().toString())) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {


            }
        });
    }

    public void beforeViewsInit() {

    }

    public void afterViewsInit() {

    }

    @Override
    public void initView4() {
        setTitleText(getString(R.string.dr_oil_distribution_base_text));
        new WalletStatusPresenter(currentActivity);
        // The hooks run in this order so that setup can happen both before and after the list and
        // its adapter exist.
        beforeViewsInit();
        initRecycleView();
        afterViewsInit();
    }


    @Override
    public void onFail(String api, ApiError apiError) {
        // Only a failed list request rolls pageNo back. For example, if loading page 3 fails,
        // pageNo returns to 2 and the next load-more asks for page 3 again. Both endpoints set
        // toastEnabled before super.onFail, so the base handling sees it.
        if (api.equals("api/v1/driver/oil/vehicle_waybill_list")) {
            toastEnabled = true;
            pageNo--;
        } else if (api.equals("api/v1/driver/oil/distribution")) {
            toastEnabled = true;
        }
        // Both finish calls are made, so the spinner stops whether the request came from a refresh
        // or from a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.onFail(api, apiError);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.tv_search_layout, R.id.tv_cancel_search, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search_layout:
                Intent intent = new Intent(currentActivity, DrSearchOilDistributionActivity.class);
                startActivity(intent);
                break;
            case R.id.tv_cancel_search:
                finish();
                break;
            case R.id.iv_clear:
                // Emptying the text hides the clear icon through the text watcher.
                etSearch.setText("");
                break;
        }
    }

    /**
     * Does nothing while there is no presenter. The keyword comes from the search box only when
     * searching is set.
     */
    public void requestData() {
        if (presenter != null) {
            if (searching) {
                ((OilDistributionPresenter) presenter).fetchWaybillList(etSearch.getText().toString(), pageNo);
            } else {
                ((OilDistributionPresenter) presenter).fetchWaybillList("", pageNo);
            }
        }
    }

    @Override
    public void onDistributionLoaded(DrDistributionResultBean distributionResultBean) {
        // Switches the empty-view message once a response arrives; refresh resets it to the
        // default text.
        commonExceptionTv.setText(getString(R.string.common_exception_tv_3));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty page marks the list as having no more data, which stops further load-more.
        // Non-empty pages are appended after the existing rows.
        if (distributionResultBean.getData().size() > 0) {
            adapter.addItems(distributionResultBean.getData());
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onDistribute(DrDistributionBean bean) {
        // Opens the check dialog only when canTriggerClick allows it.
        if (OrderFormatUtils.canTriggerClick()) {
            DrDistributionCheckDialog dialog = new DrDistributionCheckDialog(currentActivity, bean, new DrDistributionCheckDialog.DistributionCheckListener() {
                @Override
                public void onConfirm(DrDistributionBean bean) {
                    selectedBean = bean;
                    showPasswordDialog();
                }
            });
            dialog.show();
        }
    }


    private void showPasswordDialog() {
        // The dialog receives the absolute value of the card amount, so a negative amount such as
        // -200 is passed as 200.
        passwordDialog = new CommonPassWordDialog(currentActivity, Math.abs(NumberUtils.toDouble(selectedBean.getOil_card_amount())), new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                // Submits the stored bean with the entered password, then dismisses the dialog.
                if (selectedBean != null) {
                    doDistribution(selectedBean, password);
                    if (passwordDialog != null) {
                        passwordDialog.dismiss();
                    }
                }
            }
        });
        passwordDialog.hideContentTips();
        passwordDialog.show();
    }

    @Override
    public void onStatusChanged(boolean status) {
        if (status) {
            showPasswordDialog();
        }
    }

    @Override
    public void onStringListLoaded(List<String> resultList) {
        EventBus.getDefault().post(new ContentHolder("event_refresh_distribution_data"));
        ToastUtils.showTransparentToast(currentActivity, getString(R.string.co_bill_detail_sign_settle_success_toast));
    }

    /**
     * 开始发放
     */
    private void doDistribution(DrDistributionBean bean, String password) {
        if (presenter != null) {
            ((OilDistributionPresenter) presenter).submitDistribution(bean.getIncome_record_id(), password);
        }
    }

    /**
     * Delivered on the main thread because it touches the adapter. Events with any other content
     * string are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(ContentHolder contentHolder) {
        if ("event_refresh_distribution_data".equals(contentHolder.getContent())) {
            pageNo = 1;
            adapter.clearItems();
            requestData();
        }

    }


}
