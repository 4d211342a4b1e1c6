/*
 * Shows the list of order-receiving modes a driver can pick and sends the chosen one to the server
 * through RobStatusPresenter. initViews builds an empty list with its adapter and reads the
 * current mode from the intent. reloadData fills the list from two parallel string arrays and
 * marks that mode, and loadData wires up the selection callback. When the presenter's loading
 * ends, hideLoading posts an event named for the mode change.
 */
package com.solmetix.logistics.driver.view.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.R2;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.DrReceiveOrderModeBean;
import com.solmetix.logistics.driver.view.adapter.DrReceiveOrderModeAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.LoadingView;
import app.driver.presenter.RobStatusPresenter;
import app.event.CodeHolder;
import app.decoration.LinearSpacingDecoration;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class DrReceiveOrderModeActivity extends BaseActivity implements LoadingView {

    @BindView(R2.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R2.id.empty_view)
    public View emptyView;
    @BindView(R2.id.smartRefreshLayout)
    public SmartRefreshLayout refreshLayout;

    public DrReceiveOrderModeAdapter modeAdapter;
    public List<DrReceiveOrderModeBean> modeList;
    /**
     * This is a position in the mode list; it defaults to 0 when the intent has no 'mode' extra,
     * which selects the first row.
     */
    public int selectedMode;
    public String[] modeTypes;
    public String[] modeInfos;

    @Override
    public int getLayoutId() {
        return R.layout.dr_activity_receive_order_mode;
    }

    @Override
    public BasePresenter createPresenter() {
        return new RobStatusPresenter();
    }

    @Override
    public void initViews() {
        setTitle(R.string.receive_order_mode_setting);
        selectedMode = getIntent().getIntExtra("mode", 0);

        // Both gestures are turned off; the list is filled from resource arrays in reloadData, not
        // by paging.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadMore(false);

        modeList = new ArrayList<>();
        modeAdapter = new DrReceiveOrderModeAdapter(this, modeList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, layoutManager));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(modeAdapter);
    }

    @Override
    public void reloadData() {
        super.reloadData();

        modeTypes = getResources().getStringArray(R.array.dr_accept_order_method);
        modeInfos = getResources().getStringArray(R.array.dr_accept_order_method_info);

        List<DrReceiveOrderModeBean> beans = new ArrayList<>();
        // The two arrays are paired by index, so the info array needs at least as many entries as
        // the type array or this loop throws ArrayIndexOutOfBoundsException; extra info entries
        // are ignored.
        for (int i = 0; i < modeTypes.length; i++) {
            DrReceiveOrderModeBean bean = new DrReceiveOrderModeBean();
            bean.setType(modeTypes[i]);
            bean.setInfo(modeInfos[i]);
            beans.add(bean);
        }
        modeAdapter.replaceItems(beans);
        modeAdapter.selectPosition(selectedMode);
    }

    @Override
    public void loadData() {
        super.loadData();
        // The tapped row's index is sent as the new status, so reordering the resource arrays
        // changes which value is sent.
        modeAdapter.setListener(new DrReceiveOrderModeAdapter.ModeSelectListener() {
            @Override
            public void onModeSelected(View view, int position) {
                ((RobStatusPresenter) presenter).updateRobStatus(position);
            }
        });
    }

    @Override
    public void hideLoading() {
        // The event is posted every time loading ends, since nothing here checks whether the
        // update succeeded.
        EventBus.getDefault().post(new CodeHolder("event_refresh_dr_receive_order_mode_changed"));
    }
}
