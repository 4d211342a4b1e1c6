/*
 * Lists a driver's vehicle waybills that are waiting for oil-card fee distribution, and lets the
 * driver pick up to 10 of them and submit them after entering a password. Data flows from
 * loadDistributions through OilDistributionPresenter back into showDistributionList or onFail.
 * Tapping a row toggles the selected flag on beans in distributionList, the same list handed to
 * the adapter at construction. Each toggle recomputes the count and fee sum through
 * updateSelectionSummary and updateSummary. Confirm opens the password dialog, submitDistribution
 * sends the selected ids and the total, and showDistributionResult posts a refresh event that
 * refreshData handles by reloading page 1.
 */
package com.solmetix.logistics.driver.view.activity;

import android.content.Intent;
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
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrDistributionBean;
import com.solmetix.logistics.bean.DrDistributionResult;
import com.solmetix.logistics.driver.view.adapter.DrOilDistributionNewAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import app.net.error.ApiError;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.DistributionView;
import app.driver.presenter.OilDistributionPresenter;
import app.event.CodeHolder;
import app.home.presenter.WalletPresenter;
import app.decoration.LinearSpacingDecoration;
import app.util.NumberUtils;
import app.util.OrderFormatter;
import app.util.StringUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/**
 * 司机待下发
 */
public class DrOilDistributionNewActivity extends BaseActivity implements DrOilDistributionNewAdapter.ItemClickListener, DistributionView, WalletPresenter.WalletCallback {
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
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.tv_total_fee)
    TextView tvTotalFee;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    private DrOilDistributionNewAdapter adapter;
    private List<DrDistributionBean> distributionList;
    /**
     * Page sent with each list query. It starts at 1, onLoadMore increments it, a failed list
     * request steps it back, and refreshData resets it to 1.
     */
    private int pageNum = 1;
    /**
     * When true, loadDistributions sends the search box text as the keyword; otherwise it sends an
     * empty keyword.
     */
    private boolean useSearchText = true;
    /**
     * Read from the "oil_card_channel" intent extra, defaulting to 0, and sent with every list
     * query and to the search screen.
     */
    private int oilCardChannel;
    /**
     * Sum last passed to updateSummary; the password dialog shows its absolute value.
     */
    private double selectedTotalFee;
    private CommonPassWordDialog passWordDialog;

    @Override
    public BasePresenter createPresenter() {
        return new OilDistributionPresenter();
    }

    @Override
    public void loadData() {
        super.loadData();

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // A search key press reloads with the current text; returning false leaves the
                // editor's default action handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showLoading();
                    loadDistributions();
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
                // The clear icon is visible only while the search box holds text.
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

    @Override
    public void initViews() {
        setTitleText(getString(R.string.title_dispatch));
        oilCardChannel = getIntent().getIntExtra("oil_card_channel", 0);
        new WalletPresenter(activity);
        resetSearchBar();

        initList();
        // Starting from a zero summary keeps confirm disabled until a row is selected.
        updateSummary(0, 0.0);

        showLoading();
        loadDistributions();
    }

    @Override
    public void onFail(String path, ApiError error) {
        // On a failed list request the page number steps back so the next load-more asks for the
        // same page again, e.g. a failed page 3 leaves pageNum at 2. Page 1 is never decremented.
        if (path.equals("api/v1/driver/oil/vehicle_waybill_list")) {
            toastEnabled = true;
            if (pageNum > 1) {
                pageNum = pageNum - 1;
            }
        } else if (path.equals("api/v1/driver/oil/distribution")) {
            toastEnabled = true;
        }
        // Any failure stops both refresh indicators and empties the list, which drops the
        // selections and disables confirm through the zero summary.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        adapter.clearBeans();
        updateSummary(0, 0.0);
        super.onFail(path, error);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            oilCardChannel = intent.getIntExtra("oil_card_channel", 0);
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    /**
     * Handles the event that showDistributionResult posts after a submission, reloading from page
     * 1 so distributed waybills drop out of the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(CodeHolder event) {
        if ("event_refresh_distribution_data".equals(event.getCode())) {
            pageNum = 1;
            showLoading();
            loadDistributions();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_dr_oil_distribution_new;
    }

    @OnClick({R.id.tv_search_layout, R.id.tv_cancel_search, R.id.iv_clear, R.id.tv_confirm})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            // Search opens a separate screen and passes it the same card channel.
            case R.id.tv_search_layout:
                intent = new Intent(activity, DrSearchOilDistributionActivity.class);
                intent.putExtra("oil_card_channel", oilCardChannel);
                startActivity(intent);
                break;
            case R.id.tv_cancel_search:
                finish();
                break;
            // Clearing the text also reloads, now with an empty keyword.
            case R.id.iv_clear:
                etSearch.setText("");
                showLoading();
                loadDistributions();
                break;
            case R.id.tv_confirm:
                showPassWordDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(int position) {
        // Taps arriving too close together, as judged by OrderFormatter.isNotRapidClick, are
        // ignored.
        if (!OrderFormatter.isNotRapidClick()) {
            return;
        }

        // Guards against a position that no longer exists after the list was replaced.
        if (position >= distributionList.size()) {
            return;
        }

        if (distributionList.get(position).isSelected()) {
            distributionList.get(position).setSelected(false);
        } else {
            // Deselecting is always allowed. Selecting first counts the current selections across
            // the whole list; with 10 already selected, an 11th tap only shows the toast and
            // leaves the row unchanged.
            int currentSelectedNum = 0;
            for (DrDistributionBean item : distributionList) {
                if (item.isSelected()) {
                    currentSelectedNum++;
                }
            }

            // at most 10 items may be selected at once
            if (currentSelectedNum >= 10) {
                showToast(getString(R.string.tips_distribution_max_select));
                return;
            }

            distributionList.get(position).setSelected(true);
        }

        // Redraws just the tapped row, then recomputes the count and the sum from all rows.
        adapter.notifyItemChanged(position);
        updateSelectionSummary();
    }

    private void showPassWordDialog() {
        // The dialog is given the absolute value of the displayed total. Once a full password is
        // entered, the submission is sent and then the dialog is dismissed.
        passWordDialog = new CommonPassWordDialog(activity, Math.abs(selectedTotalFee), new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String psd) {
                submitDistribution(psd);
                if (passWordDialog != null) {
                    passWordDialog.dismiss();
                }
            }
        });
        passWordDialog.compactFeeLayout();
        passWordDialog.show();
    }

    /**
     * Recomputes the ids and the total from the current selection instead of reusing
     * selectedTotalFee, and does nothing if the presenter or the list is missing. Each selected
     * row adds total_oil_card_fee plus oil_award, and the ids are comma-joined, e.g. "12,15,".
     */
    private void submitDistribution(String psd) {
        if (presenter != null && distributionList != null) {
            double totalFee = 0.0;
            StringBuilder ids = new StringBuilder();
            for (int i = 0; i < distributionList.size(); i++) {
                if (distributionList.get(i).isSelected()) {
                    ids.append(distributionList.get(i).getId());
                    ids.append(",");
                    totalFee = NumberUtils.add(totalFee, NumberUtils.add(NumberUtils.parseDoubleSafe(distributionList.get(i).getTotal_oil_card_fee()), NumberUtils.parseDoubleSafe(distributionList.get(i).getOil_award())));
                }
            }
            // drop the trailing separator
            if (ids.length() > 0) {
                ids.deleteCharAt(ids.length() - 1);
            }
            ((OilDistributionPresenter) presenter).submitDistribution(ids.toString(), psd, NumberUtils.formatScale(totalFee, 2));
        }
    }

    @Override
    public void onWalletChecked(boolean isEnough) {
        // When the wallet check reports an insufficient balance, no dialog opens.
        if (isEnough) {
            showPassWordDialog();
        }
    }

    @Override
    public void showDistributionResult(DrDistributionResult result) {
        // Shows the success and failure counts; the refresh event is posted even when the result
        // is null.
        if (result != null) {
            showToast(getResources().getString(R.string.hint_order_distribution_tips, String.valueOf(result.getSuccess_num()), String.valueOf(result.getFail_num())));
        }
        EventBus.getDefault().post(new CodeHolder("event_refresh_distribution_data"));
    }

    private void initList() {
        commonExceptionTv.setText(getString(R.string.hint_no_data));
        recycleView.setEmptyView(emptyView);
        distributionList = new ArrayList<>();
        adapter = new DrOilDistributionNewAdapter(activity, distributionList, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(linearLayoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 12, linearLayoutManager));
        recycleView.setAdapter(adapter);
        recycleView.setNestedScrollingEnabled(false);
        recycleView.setFocusableInTouchMode(false);
        recycleView.setHasFixedSize(true);
        recycleView.setFocusable(false);
        // Load-more is switched off, so only pull-to-refresh fires, and it reuses the current
        // pageNum rather than resetting it.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadDistributions();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum++;
                loadDistributions();
            }
        });
    }

    /**
     * The keyword comes from the search box only while useSearchText is true.
     */
    public void loadDistributions() {
        if (presenter != null) {
            if (useSearchText) {
                ((OilDistributionPresenter) presenter).loadVehicleWaybills(etSearch.getText().toString(), oilCardChannel, pageNum);
            } else {
                ((OilDistributionPresenter) presenter).loadVehicleWaybills("", oilCardChannel, pageNum);
            }
        }
    }

    @Override
    public void showDistributionList(List<DrDistributionBean> resultList) {
        // After the first successful load, the empty view shows the no-more hint instead of the
        // no-data hint.
        commonExceptionTv.setText(getString(R.string.hint_no_more));
        refreshLayout.finishRefresh();
        // The new page replaces the old rows, so earlier selections are discarded and the summary
        // returns to zero.
        distributionList.clear();
        if (resultList.size() > 0) {
            adapter.addBeans(resultList);
        } else {
            adapter.clearBeans();
        }
        selectedTotalFee = 0;
        updateSummary(0, 0.0);
    }

    private void updateSelectionSummary() {
        // With an empty list this leaves the summary untouched rather than zeroing it.
        if (distributionList != null && distributionList.size() > 0) {
            int count = 0;
            double money = 0.0;
            for (DrDistributionBean item : distributionList) {
                if (item.isSelected()) {
                    count++;
                    money = NumberUtils.add(money, NumberUtils.add(NumberUtils.parseDoubleSafe(item.getTotal_oil_card_fee()), NumberUtils.parseDoubleSafe(item.getOil_award())));
                }
            }
            updateSummary(count, money);
        }
    }

    private void updateSummary(int count, double money) {
        // The label is the resource text followed directly by the count.
        String selectNumText = getResources().getString(R.string.hint_order_select_num) + count;
        tvSelectNum.setText(selectNumText);
        // Keeps the sum that the password dialog will display.
        selectedTotalFee = money;
        OrderFormatter.setYuanText(tvTotalFee, NumberUtils.stripTrailingZeros2(money + ""));
        // Confirm is enabled only when at least one row is selected.
        setConfirmEnabled(count);
    }

    private void setConfirmEnabled(int count) {
        if (count > 0) {
            tvConfirm.setEnabled(true);
        } else {
            tvConfirm.setEnabled(false);
        }
    }

    public void resetSearchBar() {
        // Hides the search-entry and cancel controls and shows the inline search field.
        tvSearchLayout.setVisibility(View.GONE);
        tvCancelSearch.setVisibility(View.GONE);
        layoutSearch.setVisibility(View.VISIBLE);
        etSearch.setHint(R.string.hint_search_vr_info);
    }

}
