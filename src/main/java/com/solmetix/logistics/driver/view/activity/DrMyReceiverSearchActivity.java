/*
 * Lets a user search for a driver, shows the match in a pull-to-refresh list, and adds that driver
 * as a receiver once a password is entered. initViews builds the list and adapter around
 * driverList. loadData then wires the keyboard search action, the text watcher, refresh and the
 * add button; it dereferences adapter, so it has to run after initViews. DriverSearchPresenter
 * answers through showSearchResult, showSearchEmpty and onFail. The last accepted keyword is kept
 * so that pull-to-refresh repeats the same search.
 */
package com.solmetix.logistics.driver.view.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrSearchDriverBean;
import com.solmetix.logistics.driver.view.adapter.DrSearchDriverAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CommonPassWordDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.net.error.ApiError;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.DriverSearchView;
import app.driver.presenter.DriverSearchPresenter;
import app.event.CodeHolder;
import app.decoration.LinearSpacingDecoration;
import app.util.PhoneFormatter;
import app.util.StringUtils;
import app.util.ToastUtils;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class DrMyReceiverSearchActivity extends BaseActivity implements DriverSearchView {

    @BindView(R.id.et_search)
    public EditText etSearch;
    @BindView(R.id.iv_delete)
    public ImageView ivDelete;
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycleView)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.rl_empty_content)
    public View emptyView;
    /**
     * Handed to the adapter in initViews. Both add-receiver handlers read drivers from this list
     * by index.
     */
    public List<DrSearchDriverBean> driverList;
    public DrSearchDriverAdapter adapter;

    /**
     * Held in a field so the completion callback can dismiss the dialog and release it.
     */
    public CommonPassWordDialog passwordDialog;
    /**
     * Set only after the input passes validation on the search action, then reused by
     * pull-to-refresh. It stays null until a search is accepted.
     */
    public String keyword;

    @Override
    public void loadData() {
        super.loadData();
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
                // Only the keyboard search action starts a query. Empty input is ignored silently.
                // Input rejected by PhoneFormatter.isValidInput shows a prompt and leaves the
                // previous keyword in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (!TextUtils.isEmpty(etSearch.getText())) {
                        if (!PhoneFormatter.isValidInput(etSearch.getText().toString())) {
                            ToastUtils.showToast(activity, getString(R.string.dr_input_driver_info));
                            return false;
                        }
                        keyword = etSearch.getText().toString();
                        if (presenter != null) {
                            ((DriverSearchPresenter) presenter).requestDriverSearch(keyword);
                        }
                    }
                }
                // Returning false in every branch leaves the action unconsumed, so the editor
                // still applies its default handling.
                return false;
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the field holds text.
                if (!StringUtils.isEmpty(s.toString())) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // If no search has been accepted yet, nothing is requested; refreshLayout.finishRefresh(500)
                // is called and the handler returns.
                if (TextUtils.isEmpty(keyword)) {
                    refreshLayout.finishRefresh(500);
                    return;
                }

                // A refresh that has a keyword repeats the same request. showSearchResult or
                // onFail then ends the refresh animation.
                if (presenter != null) {
                    ((DriverSearchPresenter) presenter).requestDriverSearch(keyword);
                }
            }
        });

        adapter.setListener(new DrSearchDriverAdapter.DriverActionListener() {
            @Override
            public void onAddReceiverClick(View v, int position) {
                // Nothing happens while the list is empty. Otherwise the tapped row is checked
                // before the password dialog opens.
                if (driverList != null && driverList.size() > 0) {
                    DrSearchDriverBean searchDriverBean = driverList.get(position);
                    // a masked identity number means the driver cannot be added
                    if (searchDriverBean.getIdentity_number().equals("*********")) {
                        ToastUtils.showToast(activity, activity.getString(R.string.driver_stop_bidding));
                        return;
                    }
                    showPasswordDialog();
                }
            }
        });
    }

    @Override
    public void initViews() {
        setTitle(R.string.dr_user_circle_title);
        // The list is created before the adapter because the adapter is constructed with it.
        driverList = new ArrayList<>();
        adapter = new DrSearchDriverAdapter(activity, driverList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, layoutManager));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
    }

    @Override
    public BasePresenter createPresenter() {
        return new DriverSearchPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_receiver_search;
    }

    @Override
    public void showSearchResult(DrSearchDriverBean driverBean) {
        // Ends the refresh whether the search came from the keyboard action or from
        // pull-to-refresh.
        refreshLayout.finishRefresh();

        // Clearing first means each search shows only its latest driver, so repeating a search
        // does not add a second row.
        adapter.clearDrivers();
        adapter.addDriver(driverBean);
    }

    @Override
    public void showSearchEmpty() {
        // Posts the same user-info change code that the receiver info screen posts after a save,
        // then closes the search screen.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CodeHolder("event_change_user_info"));
        finish();
    }

    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);
        // Only failures of the driver search request end the refresh and empty the list. Failures
        // of other requests, such as adding the receiver, get just the base handling.
        if (url != null && url.equals("api/v1/driver/driver/search")) {
            refreshLayout.finishRefresh();
            adapter.clearDrivers();
        }
    }

    @OnClick(R.id.iv_delete)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.iv_delete) {
            etSearch.setText("");
            ivDelete.setVisibility(View.INVISIBLE);
        }
    }

    public void showPasswordDialog() {
        passwordDialog = new CommonPassWordDialog(activity, new CommonPassWordDialog.PasswordCompleteListener() {
            @Override
            public void onPasswordComplete(String password) {
                // The dialog is dismissed and the field nulled before the request is sent, so the
                // next add builds a fresh dialog.
                passwordDialog.dismiss();
                passwordDialog = null;

                // The first entry is the one added. showSearchResult leaves a single driver in the
                // adapter after each search.
                if (driverList != null && driverList.size() > 0) {
                    DrSearchDriverBean searchDriverBean = driverList.get(0);
                    ((DriverSearchPresenter) presenter).requestAddReceiver(searchDriverBean.getUser_id(), password);
                }
            }
        });
        // An empty string is passed, so the dialog shows no extra tip text.
        passwordDialog.showContentTips("");
        passwordDialog.show();
    }
}
