/*
 * Shows a driver who has no fleet the fleet invitations sent to them, with refuse and agree
 * buttons plus entry points for creating a fleet or applying to join one. initView5 builds the
 * list and adapter. afterViewCreated then wires the adapter's action callbacks, and loadData4 asks
 * the InvitePresenter for the invites. The presenter answers through the InviteView callbacks,
 * which fill the adapter or show toasts, and EventBus messages from other screens trigger a
 * reload.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.logistics.bean.UserInfoBean;
import com.solmetix.longcheng.R;
import com.solmetix.logistics.bean.DrInviteBean;
import com.solmetix.longcheng.driver.view.activity.DrCreateFleetActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetDriverApplyListActivity;
import com.solmetix.longcheng.driver.view.adapter.DrNoFleetListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import app.driver.contract2.InviteView;
import app.driver.presenter3.InvitePresenter;
import app.event2.ContentHolder;
import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.util2.ConfigStore;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 暂无车队
 */

public class DrNoFleetFragment extends BaseFragment implements InviteView {

    /**
     * Bound by the generated view binding; initView5 attaches the empty view so the recycler can
     * show it when the adapter has no rows.
     */
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    public View emptyView;

    public DrNoFleetListAdapter fleetAdapter;
    public List<DrInviteBean> inviteList;

    /**
     * Index of the row most recently refused; onInviteEmpty removes this row, so it is stored
     * before the refuse request is sent.
     */
    public int selectedPosition;

    @Override
    public int getLayoutId2 () {
        return R.layout.fragment_dr_no_fleet_2;
    }

    @Override
    public boolean isEventBusEnabled () {
        return true;
    }

    @Override
    public BasePresenter createPresenter () {
        return new InvitePresenter();
    }

    @Override
    public void afterViewCreated () {
        super.afterViewCreated();
        // Relies on initView5 having already created fleetAdapter, otherwise this call fails with
        // a NullPointerException.
        fleetAdapter.setListener(new DrNoFleetListAdapter.FleetActionListener() {

            @Override
            public void onRefuse (View v, int position) {
                // Refuse sends decision 0 and agree sends decision 1 for the same invite id; only
                // refuse records the row position.
                selectedPosition = position;
                ((InvitePresenter) presenter).deleteDriver(0, inviteList.get(position).getInvite_id());
            }

            @Override
            public void onAgree (View v, int position) {
                ((InvitePresenter) presenter).deleteDriver(1, inviteList.get(position).getInvite_id());

            }

            @Override
            public void onCreateFleet () {
                Intent intent = new Intent(activity, DrCreateFleetActivity.class);
                startActivity(intent);
            }

            @Override
            public void onAddFleet () {
                Intent intent = new Intent(activity, DrMyFleetDriverApplyListActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void initView5 () {
        UserInfoBean userInfoBean = ConfigStore.getObject("user_info", UserInfoBean.class);

        // The adapter is built over this list, and the click callbacks read invite ids from it by
        // position.
        inviteList = new ArrayList<>();
        fleetAdapter = new DrNoFleetListAdapter(activity, inviteList);

        LinearLayoutManager manager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(manager);
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(fleetAdapter);

    }

    @Override
    public void loadData4 () {
        ((InvitePresenter) presenter).loadInviteList();
    }

    /**
     * Runs on the main thread, reloading the invites when another screen posts that a driver was
     * added or that a join application was created.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData (ContentHolder holder) {
        if ("event_refresh_dr_my_fleet_invite_driver_add_success".equals(holder.getContent()) ||
                "api/v1/driver/invite/create_apply".equals(holder.getContent())) {
            loadData4();
        }
    }

    @Override
    public void onInvitesLoaded (List<DrInviteBean> drInviteBeans) {
        fleetAdapter.setData(drInviteBeans);
    }

    @Override
    public void onInviteRefreshed () {
        showToast(getResources().getString(R.string.dr_no_fleet_hide_invite_loading_toast));
    }

    /**
     * After the toast, removes the row whose index the latest onRefuse stored in selectedPosition.
     */
    @Override
    public void onInviteEmpty () {
        showToast(getResources().getString(R.string.dr_no_fleet_invite_empty_toast));
        fleetAdapter.removeItem(selectedPosition);
    }
}
