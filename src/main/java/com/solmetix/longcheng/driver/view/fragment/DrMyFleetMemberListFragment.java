/*
 * Shows a paged list of fleet members, chosen by an integer type from the fragment arguments, and
 * lets the user open a member, cancel an invite or remove a member. Pull-to-refresh and load-more
 * both ask FleetMemberListPresenter for a page, and onMemberLoaded and onFail keep pageNo in step
 * with what is shown. Cancel and remove taps store the row in selectedPosition, confirm through a
 * CoConfirmDialog and call the presenter. onMemberEmpty broadcasts the selected row's id on
 * EventBus, and removeMember drops matching rows from every registered instance of this fragment.
 */
package com.solmetix.longcheng.driver.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.longcheng.R;
import com.solmetix.logistics.bean.DrMyFleetMemberBean;
import com.solmetix.longcheng.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetDriverInfoActivity;
import com.solmetix.longcheng.driver.view.activity.DrMyFleetMemberActivity;
import com.solmetix.longcheng.driver.view.adapter.DrMyFleetMemberAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.longcheng.widget.dialog.CoConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.mvp.BaseFragment;
import app.mvp.BasePresenter;
import app.driver.contract2.FleetMemberView;
import app.driver.presenter3.FleetMemberListPresenter;
import app.util2.ConfigStore;
import app.util2.RoleUtils;
import app.decoration.LinearSpacingDecoration;
import app.event2.IndexHolder;
import app.net.error.ApiError;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DrMyFleetMemberListFragment extends BaseFragment implements FleetMemberView, CoConfirmDialog.ConfirmListener {
    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    public View emptyView;

    public DrMyFleetMemberAdapter adapter;
    /**
     * Backs the adapter and is indexed with adapter positions in every click handler, so it must
     * stay in step with what the adapter shows.
     */
    public List<DrMyFleetMemberBean.DataBean> memberList;
    /**
     * Member list type read from the arguments and sent with every load request; stays 0 when no
     * arguments are set.
     */
    public int type;

    public String role;
    public String currentUserId;
    /**
     * Row chosen by the last cancel-invite or remove tap, read later by onDialogConfirm and
     * onMemberEmpty; dismissing the dialog leaves it unchanged.
     */
    public int selectedPosition;

    /**
     * One-based number of the last requested page; refresh and search reset it to 1, load more
     * raises it first, and a failed list request rolls it back.
     */
    public int pageNo = 1;
    /**
     * Null until searchMembers stores a non-empty value; refresh and load more keep sending the
     * last stored keyword.
     */
    public String keyword;

    public static DrMyFleetMemberListFragment newInstance(int type) {
        DrMyFleetMemberListFragment fragment = new DrMyFleetMemberListFragment();

        Bundle args = new Bundle();
        args.putSerializable("type", type);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new FleetMemberListPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dr_fragment_my_fleet_member_list;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        role = RoleUtils.getRoleType();
        // Empty string when no user id is stored, in which case only the role check can open a
        // member's orders.
        currentUserId = (String) ConfigStore.getValue("user_id", "");

        memberList = new ArrayList<>();
        adapter = new DrMyFleetMemberAdapter(activity, memberList);

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, layoutManager));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
    }

    @Override
    public void afterViewCreated() {
        super.afterViewCreated();

        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Raised before the request so the presenter is asked for the next page. Example:
                // pages 1 and 2 are shown and load more asks for 3; if that fails, onFail puts
                // pageNo back to 2 and the next load more asks for 3 again.
                pageNo++;
                ((FleetMemberListPresenter) presenter).loadMemberList(type, pageNo, keyword);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pageNo = 1;
                ((FleetMemberListPresenter) presenter).loadMemberList(type, pageNo, keyword);
            }
        });

        adapter.setListener(new DrMyFleetMemberAdapter.OnFleetMemberActionListener() {
            @Override
            public void onHeadClick(View view, int position) {
                Intent intent = new Intent(activity, DrDriverDetailInfoActivity.class);
                intent.putExtra("driver_id", memberList.get(position).getUser_id());
                startActivity(intent);
            }

            @Override
            public void onInviteCancelClick(View view, int position) {
                selectedPosition = position;
                showConfirmDialog(0);
            }

            @Override
            public void onJoinCancelClick(View view, int position) {
                selectedPosition = position;
                showConfirmDialog(1);
            }

            @Override
            public void onItemClick(View view, int position) {
                // Opens the order view when role is "2" or when the stored user id, parsed as an
                // int, equals this row's user_id, and shows a hint otherwise; an empty stored id
                // skips the parse, while a non-numeric one throws NumberFormatException.
                if (role.equals("2")
                        || (!TextUtils.isEmpty(currentUserId) && Integer.parseInt(currentUserId) == memberList.get(position).getUser_id())) {

                    Intent intent = new Intent(activity, DrMyFleetDriverInfoActivity.class);
                    intent.putExtra("from", "tag_my_fleet_person_order");
                    intent.putExtra("driver_id", memberList.get(position).getUser_id());
                    intent.putExtra("head_img", memberList.get(position).getHeadimg_url());
                    intent.putExtra("name", memberList.get(position).getName());
                    intent.putExtra("phone", memberList.get(position).getPhone());
                    intent.putExtra("driver_type", memberList.get(position).getDriver_type());
                    startActivity(intent);

                } else {
                    showToast(getResources().getString(R.string.can_not_invite_hint_text));

                }
            }
        });
    }

    @Override
    public void loadData() {
        // Auto-refreshes only when hosted by DrMyFleetMemberActivity; under any other host the
        // first page loads only from a manual pull or from searchMembers.
        if (activity instanceof DrMyFleetMemberActivity) {
            refreshLayout.autoRefresh();
        }
    }

    /**
     * An empty keyword returns early, so an earlier keyword cannot be cleared here; a non-empty
     * one restarts at page 1 so onMemberLoaded replaces the list instead of appending.
     */
    public void searchMembers(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        this.keyword = keyword;
        pageNo = 1;
        ((FleetMemberListPresenter) presenter).loadMemberList(type, pageNo, keyword);
    }

    /**
     * The parameter shadows the type field: 0 means cancel invite and 1 means remove member, and
     * it is handed to CoConfirmDialog, while onDialogConfirm acts on the same numbers.
     */
    public final void showConfirmDialog(int type) {
        CoConfirmDialog dialog = new CoConfirmDialog(activity, type, this);
        if (type == 0) {
            dialog.setContent(getResources().getString(R.string.cancel_invite_hint_text));
        } else if (type == 1) {
            dialog.setContent(getResources().getString(R.string.remove_member_hint_text));
        }
        dialog.setCancelText(getResources().getString(R.string.sure));
        dialog.setConfirmBackground(R.drawable.selector_dialog_item_confirm_right_background);

        dialog.show();
    }

    @Override
    public void onDialogCancel(int type) {

    }

    @Override
    public void onDialogConfirm(int type) {
        // Invites are cancelled by invite id and members are removed by user id, both taken from
        // the row stored in selectedPosition when the dialog opened.
        if (type == 0) {
            ((FleetMemberListPresenter) presenter).deleteInvite(memberList.get(selectedPosition).getInvite_id());

        } else if (type == 1) {
            ((FleetMemberListPresenter) presenter).removeMember(memberList.get(selectedPosition).getUser_id());
        }
    }

    @Override
    public void onFail(String path, ApiError error) {
        super.onFail(path, error);
        // Only failures of the member-list request stop the refresh and load-more spinners and
        // undo pageNo; failures of other requests are left to the base class.
        if (path != null && path.equals("api/v1/driver/motorcade/show_member_list")) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            if (pageNo > 1) {
                pageNo--;
            }
        }
    }

    @Override
    public void onMemberLoaded(DrMyFleetMemberBean bean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        // Page 1 replaces the shown rows and later pages append, so a refresh after scrolling to
        // page 3 shows only the fresh first page.
        if (pageNo == 1) {
            adapter.clearItems();
        }
        adapter.appendItems(bean.getData());
        // Only an empty page stops further load-more; a short but non-empty page still lets the
        // user pull for the next one.
        if (bean.getData().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onMemberEmpty() {
        // Skips the post when selectedPosition is past the end of the list; the broadcast carries
        // the row's id, not its user_id or invite_id.
        if (selectedPosition < memberList.size()) {
            EventBus.getDefault().post(new IndexHolder(memberList.get(selectedPosition).getId()));
        }
    }

    /**
     * Delivered on the main thread to every registered subscriber, so each instance of this
     * fragment drops rows whose id matches, not just the one that started the action.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeMember(IndexHolder holder) {
        for (int i = 0; i < memberList.size(); i++) {
            if (holder.getIndex() == memberList.get(i).getId()) {
                adapter.removeItem(i);
            }
        }
    }
}
