/*
 * Shows a paged, pull-to-refresh list of fuel distribution records for one oil card channel, and
 * lets the driver distribute fuel for a chosen record after a confirmation dialog and a password.
 * loadDistributionList asks the presenter for a page, and showDistributionList appends the
 * returned beans to the adapter. pageIndex is the shared page cursor: refresh, search and the
 * refresh event reset it, load-more raises it, and a failed list request lowers it. A distribution
 * runs onDistributeClick, then the check dialog, then showPassWordDialog, then submitDistribution;
 * success posts a refresh event that this screen handles by reloading from page 1. Subclasses can
 * hook into setup through onBeforeInitViews and onAfterInitViews, and setting isSearching makes
 * loads send the typed keyword.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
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

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrDistributionBean;
import com.solmetix.logistics.bean.DrDistributionResult;
import com.solmetix.logistics.driver.view.adapter.DrOilDistributionAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;
import com.solmetix.logistics.widget.dialog.DrDistributionCheckDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.DistributionView;
import app.driver.presenter.OilDistributionPresenter;
import app.event.CodeHolder;
import app.home.presenter.WalletPresenter;
import app.net.error.ApiError;
import androidx.recyclerview.widget.DividerItemDecoration;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * des:加油：分配基本类
 */
public class DrOilDistributionBaseActivity extends BaseActivity
        implements DrOilDistributionAdapter.DistributeListener, DistributionView, WalletPresenter.WalletCallback {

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
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(R.id.layout_search)
    View layoutSearch;

    private List<DrDistributionBean> distributionList;
    private DrOilDistributionAdapter distributionAdapter;
    /**
     * Page number of the next list request, starting at 1; it is reset to 1 before every full
     * reload and raised by one for each load-more.
     */
    private int pageIndex = 1;

    /**
     * When true, loadDistributionList sends the search box text as the keyword, otherwise an empty
     * keyword; nothing in this class sets it.
     */
    protected boolean isSearching;
    private CommonPassWordDialog passWordDialog;
    /**
     * Record confirmed in the check dialog; the password dialog reads its amount and submits its
     * income record id, and it stays set after submission.
     */
    private DrDistributionBean selectedBean;
    /**
     * Taken from the "oil_card_channel" extra, default 0; it is sent with every list load, sent as
     * a string on submission, and forwarded to the search screen.
     */
    private int oilCardChannel;

    @Override
    public BasePresenter createPresenter() {
        return new OilDistributionPresenter();
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_oil_distribution;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.dr_oil_distribution));
        oilCardChannel = getIntent().getIntExtra("oil_card_channel", 0);
        new WalletPresenter(activity);
        // The hooks wrap recycler setup, so the adapter is still null inside onBeforeInitViews and
        // ready inside onAfterInitViews.
        onBeforeInitViews();
        initRecyclerView();
        onAfterInitViews();

    }

    protected void onBeforeInitViews(){

    }

    protected void onAfterInitViews(){

    }

    @Override
    public void loadData() {
        super.loadData();
        // The search key restarts paging at page 1 and clears old rows before loading; returning
        // false leaves the keyboard's default handling in place.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    pageIndex = 1;
                    distributionAdapter.clearBeans();
                    loadDistributionList();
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
                // The clear icon is visible only while the box holds text.
                if (StringUtils.isEmpty(etSearch.getText().toString())) {
                    ivClear.setVisibility(View.GONE);
                } else {
                    ivClear.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    private void initRecyclerView() {
        // Orientation 1 is vertical, so a divider is drawn between rows.
        DividerItemDecoration divider = new DividerItemDecoration(activity, 1);
        Drawable drawable = getResources().getDrawable(R.drawable.dr_divider);
        divider.setDrawable(drawable);
        commonExceptionTv.setText(getString(R.string.loading));
        recycleView.setEmptyView(emptyView);
        distributionList = new ArrayList<>();
        // The adapter gets the same list instance; the cast holds because distributionList was
        // created as an ArrayList just above.
        distributionAdapter = new DrOilDistributionAdapter(activity,
                (ArrayList<DrDistributionBean>) distributionList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.addItemDecoration(divider);
        recycleView.setAdapter(distributionAdapter);
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setHasFixedSize(true);
        recycleView.setFocusable(false);

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull-down refresh starts again from page 1 with an empty adapter.
                pageIndex = 1;
                distributionAdapter.clearBeans();
                commonExceptionTv.setText(getString(R.string.loading));
                loadDistributionList();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the following page; after pages 1 and 2 have loaded, the next
                // request is for page 3.
                pageIndex += 1;
                loadDistributionList();
            }
        });

    }


    @OnClick({R.id.tv_search_layout, R.id.tv_cancel_search, R.id.iv_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel_search:
                finish();
                break;
            case R.id.iv_clear:
                // Emptying the text fires onTextChanged, which hides the clear icon again.
                etSearch.setText("");
                break;
            case R.id.tv_search_layout:
                // The search screen receives the same channel, so it lists records for the same
                // card.
                Intent intent = new Intent(activity, DrSearchOilDistributionActivity.class);
                intent.putExtra("oil_card_channel", oilCardChannel);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder holder) {
        // showDistributionResult posts this same code, so a successful distribution reloads the
        // list from page 1.
        if ("event_refresh_distribution_data".equals(holder.getCode())) {
            pageIndex = 1;
            distributionAdapter.clearBeans();
            loadDistributionList();
        }
    }


    @Override
    public void showDistributionResult(DrDistributionResult result) {
        EventBus.getDefault().post(new CodeHolder("event_refresh_distribution_data"));
        ToastUtils.showCenterToast(activity, getString(R.string.lo_fueling_distribution_successfully));
    }

    @Override
    public void showDistributionList(List<DrDistributionBean> beans) {
        // The status text changes from loading to no-data, so an empty list now reads as empty.
        commonExceptionTv.setText(getString(R.string.no_data));
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // An empty page ends paging: the layout is told there is no more data, which stops further
        // load-more requests.
        if (beans.size() > 0) {
            distributionAdapter.addBeans(beans);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }

    }


    @Override
    public void onFail(String url, ApiError apiError) {
        // A failed list request undoes the page step, so the next load-more asks for the same page
        // again; for example, a failed page 3 sets pageIndex back to 2, and the next load-more
        // requests 3.
        if (url.equals("api/v1/driver/oil/vehicle_waybill_list")) {
            // toastEnabled is set before super.onFail runs, so the base handling sees it for both
            // fuel endpoints.
            toastEnabled = true;
            pageIndex -= 1;
        } else if (url.equals("api/v1/driver/oil/distribution")) {
            toastEnabled = true;
        }
        // Both refresh and load-more spinners are stopped whatever request failed.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        super.onFail(url, apiError);
    }


    @Override
    public void onDistributeClick(DrDistributionBean distributionBean) {
        //防止点击过快
        if (OrderFormatter.isNotRapidClick()) {
            new DrDistributionCheckDialog(activity, distributionBean,
                    new DrDistributionCheckDialog.OnConfirmListener() {
                        @Override
                        public void onConfirm(DrDistributionBean bean) {
                            // The bean returned by the dialog is kept for the password step.
                            selectedBean = bean;
                            showPassWordDialog();
                        }
                    }).show();
        }
    }


    @Override
    public void onWalletChecked(boolean hasWallet) {
        // showPassWordDialog reads selectedBean, so a record must already be confirmed when this
        // runs.
        if (hasWallet) {
            showPassWordDialog();
        }
    }


    /**
     * des:密码输入 弹窗
     */
    private void showPassWordDialog() {
        // The dialog shows the absolute value of the parsed card amount; for example, "-120.5" is
        // shown as 120.5.
        passWordDialog = new CommonPassWordDialog(activity,
                Math.abs(NumberUtils.parseDoubleSafe(selectedBean.getOil_card_amount())),
                new CommonPassWordDialog.PasswordCompleteListener() {
                    @Override
                    public void onPasswordComplete(String password) {
                        // The submission is made first, then the dialog is closed.
                        if (selectedBean != null) {
                            submitDistribution(selectedBean, password);
                            if (passWordDialog != null) {
                                passWordDialog.dismiss();
                            }
                        }
                    }
                });
        passWordDialog.compactFeeLayout();
        passWordDialog.show();
    }

    /**
     * des:提交 分配油到货结果
     */
    private void submitDistribution(DrDistributionBean distributionBean, String pwd) {
        // With no presenter nothing is sent; the channel goes out as text, so channel 2 becomes
        // "2".
        if (presenter != null) {
            ((OilDistributionPresenter) presenter).submitDistribution(
                    distributionBean.getIncome_record_id(), pwd, oilCardChannel + "");
        }
    }



    protected void loadDistributionList() {
        if (presenter != null) {
            if (isSearching) {
                ((OilDistributionPresenter) presenter).loadVehicleWaybills(
                        etSearch.getText().toString(), oilCardChannel, pageIndex);
            } else {
                ((OilDistributionPresenter) presenter).loadVehicleWaybills("", oilCardChannel, pageIndex);
            }
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the channel is updated; the list is not reloaded here, so the next load uses the
        // new channel.
        if (intent != null) {
            oilCardChannel = intent.getIntExtra("oil_card_channel", 0);
        }
    }
}
