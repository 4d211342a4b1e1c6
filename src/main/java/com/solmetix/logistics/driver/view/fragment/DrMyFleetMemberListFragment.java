/*
 * Shows a paged, pull-to-refresh list of fleet members of one type and handles the actions on each
 * row. Refresh and load-more ask the MotorcadeMemberPresenter for a page using type, page and
 * keyword. Either showMemberInfo or onFail then settles the page counter and the refresh layout.
 * Cancelling an invite or removing a member goes through a confirm dialog: the row index is kept
 * in selectedPosition, and the dialog hands its index back to onDialogConfirm. A success callback
 * posts a CountHolder event, which removeMember uses to drop the matching rows.
 */
package com.solmetix.logistics.driver.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.solmetix.logistics.R;
import com.solmetix.logistics.bean.DrMyFleetMemberBean;
import com.solmetix.logistics.driver.view.activity.DrDriverDetailInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetDriverInfoActivity;
import com.solmetix.logistics.driver.view.activity.DrMyFleetMemberActivity;
import com.solmetix.logistics.driver.view.adapter.DrMyFleetMemberAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.solmetix.logistics.widget.dialog.CoConfirmDialog;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import com.solmetix.logistics.base.BaseFragment;
import com.solmetix.logistics.base.BasePresenter;
import app.driver.contract.MemberView;
import app.driver.presenter.MotorcadeMemberPresenter;
import app.event.CountHolder;
import app.util.CacheUtil;
import app.util.UserRoleUtils;
import app.decoration.LinearSpacingDecoration;
import app.net.error.ApiError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class DrMyFleetMemberListFragment extends BaseFragment implements MemberView, CoConfirmDialog.DialogCallback {
    @BindView(R.id.refreshLayout)
    public SmartRefreshLayout refreshLayout;
    @BindView(R.id.recycle_view)
    public RecyclerViewEmptySupport recycleView;
    @BindView(R.id.empty_view)
    public View emptyView;

    public DrMyFleetMemberAdapter adapter;
    public int type;
    /**
     * Last requested page, starting at 1. Refresh and keyword search reset it, and a failed load
     * moves it back.
     */
    public int page = 1;
    /**
     * Row chosen for a pending cancel-invite or remove action. It is read when the dialog is
     * confirmed and again when the success callback arrives.
     */
    public int selectedPosition;
    public List<DrMyFleetMemberBean.DataBean> memberList;
    public String userRole;
    public String keyword;
    /**
     * Logged-in user's id from the cache, or an empty string when none is stored. It is parsed and
     * compared with each row's numeric user_id.
     */
    public String userId;


    @Override
    public BasePresenter createPresenter() {
        return new MotorcadeMemberPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_dr_my_fleet_cars;
    }

    /**
     * The type is stored boxed and read back with getInt in initView; without arguments, type
     * stays 0.
     */
    public static DrMyFleetMemberListFragment newInstance(int type) {
        DrMyFleetMemberListFragment fragment = new DrMyFleetMemberListFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public boolean usesEventBus() {
        return true;
    }

    @Override
    public void initView() {
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        userRole = UserRoleUtils.getRoleTypeCode();
        userId = (String) CacheUtil.getCacheValue("user_id", "");
        memberList = new ArrayList<>();
        adapter = new DrMyFleetMemberAdapter(activity,memberList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(activity);
        recycleView.setLayoutManager(mLayoutManager);
        recycleView.addItemDecoration(new LinearSpacingDecoration(activity, 16, mLayoutManager));
        recycleView.setEmptyView(emptyView);
        recycleView.setAdapter(adapter);
    }

    @Override
    public void initListener() {
        super.initListener();
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request so showMemberInfo appends rather than
                // clears. onFail undoes the step, so page 2 goes to 3 and back to 2 on failure.
                page++;
                ((MotorcadeMemberPresenter) presenter).loadMemberList(type, page,keyword);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                ((MotorcadeMemberPresenter) presenter).loadMemberList(type, page,keyword);
            }
        });
        adapter.setClickListener(new DrMyFleetMemberAdapter.OnFleetMemberClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                //判断身份 如果是车队或者司机本人
                if (!userRole.equals("2") && (TextUtils.isEmpty(userId) || Integer.parseInt(userId) != memberList.get(position).getUser_id())) {
                    showToast(getResources().getString(R.string.dr_my_fleet_cars_look_click_toast));
                    return;
                }
                Intent intent = new Intent(activity, DrMyFleetDriverInfoActivity.class);
                intent.putExtra("from", "tag_my_fleet_person_order");
                intent.putExtra("driver_id", memberList.get(position).getUser_id());
                intent.putExtra("head_img", memberList.get(position).getHeadimg_url());
                intent.putExtra("name", memberList.get(position).getName());
                intent.putExtra("phone", memberList.get(position).getPhone());
                intent.putExtra("driver_type", memberList.get(position).getDriver_type());
                startActivity(intent);
            }

            @Override
            public void onInviteCancel(View v, int position) {//取消邀请
                // The row is stored because onDialogConfirm receives only the dialog index.
                selectedPosition = position;
                showConfirmDialog(0);
            }

            @Override
            public void onHeadClick(View v, int position) {//点击头像
                // Unlike onItemClick, the avatar opens details with no role check and passes only
                // the user id.
                Intent intent = new Intent(activity, DrDriverDetailInfoActivity.class);
                intent.putExtra("driver_id", memberList.get(position).getUser_id());
                startActivity(intent);
            }

            @Override
            public void onMemberRemove(View v, int position) {//移除司机
                selectedPosition = position;
                showConfirmDialog(1);
            }
        });
    }

    /**
     * An empty or null keyword is ignored and the previous keyword and page stay. Otherwise the
     * search restarts at page 1 and keeps the keyword for later refresh and load-more calls.
     */
    public void searchByKeyword(String keyword){
        if (TextUtils.isEmpty(keyword)){
            return;
        }
        this.keyword = keyword;
        page = 1;
        ((MotorcadeMemberPresenter) presenter).loadMemberList(type, 1,keyword);
    }

    @Override
    public void loadData() {
        // The list loads by itself only inside DrMyFleetMemberActivity; autoRefresh runs
        // onRefresh, which requests page 1.
        if (activity instanceof DrMyFleetMemberActivity) {
            refreshLayout.autoRefresh();
        }
    }

    @Override
    public void onFail(String url, ApiError error) {
        super.onFail(url, error);
        // Only failures of the member-list request touch the layout and the page counter.
        if (url != null && url.equals("api/v1/driver/motorcade/show_member_list")) {
            refreshLayout.finishRefresh();
            refreshLayout.finishLoadMore();
            // This undoes the onLoadMore increment so the next load-more asks for the same page;
            // page 1 is never lowered.
            if (page > 1) {
                page--;
            }
        }
    }

    @Override
    public void showMemberInfo(DrMyFleetMemberBean memberListBean) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 1) {
            adapter.clearItems();
        }
        adapter.addItems(memberListBean.getData());
        // An empty page is taken as the end of the list, and load-more is put in its no-more-data
        // state.
        if (memberListBean.getData().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeMember(CountHolder holder) {//删除成员
        for (int i = 0; i < memberList.size(); i++) {
            if (holder.getCount() == memberList.get(i).getId()) {
                adapter.removeItem(i);
            }
        }
    }

    @Override
    public void showMemberListEmpty() {
        // This guards against the list having shrunk since the row was chosen, for example after a
        // refresh returned fewer rows.
        if (selectedPosition < memberList.size()) {
            //发送event，通知列表移除该成员
            EventBus.getDefault().post(new CountHolder(memberList.get(selectedPosition).getId()));
        }
    }

    @Override
    public void onDialogConfirm(int index) {
        // Index 0 cancels the invite by invite_id and index 1 removes the member by user_id, both
        // for the stored row; any other index does nothing.
        if (index == 0) {
            ((MotorcadeMemberPresenter) presenter).deleteInvite(memberList.get(selectedPosition).getInvite_id());
        } else if (index == 1) {
            ((MotorcadeMemberPresenter) presenter).removeMotorcade(memberList.get(selectedPosition).getUser_id());
        }
    }

    @Override
    public void onDialogCancel(int index) {

    }

    /**
     * The index picks the message and goes into the dialog, which returns it to onDialogConfirm or
     * onDialogCancel.
     */
    public final void showConfirmDialog(int index) {
        CoConfirmDialog dialog =
                new CoConfirmDialog(activity, index, this);
        if (index == 0) {
            dialog.setContent(getResources().getString(R.string.dr_my_fleet_invited_member_content));//取消邀请
        } else if (index == 1) {
            dialog.setContent(getResources().getString(R.string.dr_my_fleet_member_list_content));//移除成员
        }
        dialog.setCancelText(getResources().getString(R.string.dr_my_fleet_invited_member_cancel));
        dialog.setCancelBackground(R.drawable.shape_solid_right_bottom_16_red);
        dialog.show();
    }
}
