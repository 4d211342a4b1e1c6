/*
 * Help and feedback screen: shows a list of help categories from a HelpCategoryPresenter and
 * offers a title-bar action that opens CommonFeedBackActivity. reloadData asks the presenter for
 * the categories. The answer comes back through showHelpList, which feeds the adapter built in
 * initRecyclerView. The list view is handed emptyView through setEmptyView.
 */
package com.solmetix.logistics.common.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CommonHelpBean;
import com.solmetix.logistics.common.view.adapter.CommonHelpListAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;

import com.solmetix.logistics.base.BasePresenter;
import app.contract.HelpListView;
import app.logistics.track.HelpCategoryPresenter;
import app.decoration.LinearSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 帮助与反馈
 */
public class CommonHelpAndFeedBackActivity extends BaseActivity implements HelpListView {

    @BindView(R.id.recycle_appointed_driver)
    public RecyclerViewEmptySupport recycleAppointedDriver;
    @BindView(R.id.empty_view)
    public View emptyView;
    public CommonHelpListAdapter helpAdapter;
    /**
     * Passed to the adapter at construction and cleared again before each new batch.
     */
    public List<CommonHelpBean> helpList = new ArrayList<>();

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_help_feedback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the root click handler to this activity after the base
        // onCreate.
        ButterKnife.bind(this); //绑定到butterknife
    }

    @Override
    public BasePresenter createPresenter() {
        return new HelpCategoryPresenter();
    }

    @Override
    public void reloadData() {
        requestHelpList();//请求帮助列表
    }

    @Override
    public void initViews() {
        setTitleText(getString(R.string.help_and_feedback));
        // The right title text opens the feedback form without passing it any data.
        setRightTextResWithColor(R.string.feedback, R.color.bg_color_session, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContextActivity(), CommonFeedBackActivity.class);
                startActivity(intent);
            }
        });
        initRecyclerView();
    }

    /**
     * With no id, the handler is bound to the root view, and it does nothing.
     */
    @OnClick
    public void onViewClicked() {
    }

    public final void requestHelpList() {
        //查询帮助类别
        if (presenter != null) {
            ((HelpCategoryPresenter) presenter).queryAppCategories();
        }
    }

    public final void initRecyclerView() {
        helpAdapter = new CommonHelpListAdapter(activity, helpList);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recycleAppointedDriver.setLayoutManager(layoutManager);
        final LinearSpacingDecoration itemDecoration = new LinearSpacingDecoration(this, 0, layoutManager);
        recycleAppointedDriver.addItemDecoration(itemDecoration);
        recycleAppointedDriver.setEmptyView(emptyView);
        recycleAppointedDriver.setAdapter(helpAdapter);
    }

    @Override
    public void showHelpList(String type, List<CommonHelpBean> helpBeanList) {
        // A null list is ignored so the existing items stay, and the type argument is not used.
        // Otherwise the old items are cleared and the new ones handed to addHelpItems.
        if (helpBeanList != null) {
            helpList.clear();
            helpAdapter.addHelpItems(helpBeanList);
        }
    }

    private Activity getContextActivity() {
        return activity;
    }
}
