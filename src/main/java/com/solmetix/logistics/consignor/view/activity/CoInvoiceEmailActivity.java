/*
 * Shows the user's invoice mailboxes in a pull-to-refresh list and opens
 * CoInvoiceManageEmailActivity to add or edit one. The list is requested from the presenter on
 * every onResume and on pull-to-refresh, and onInvoiceEmailsLoaded hands the result to the
 * adapter. The fromType extra read in initViews decides whether rows can be edited, so it has to
 * be set before initRecyclerView builds the adapter. Edit requests come back from the adapter
 * through onEmailModify.
 */
package com.solmetix.logistics.consignor.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solmetix.logistics.R;
import com.solmetix.logistics.base.BaseActivity;
import com.solmetix.logistics.bean.CoInvoiceEmailBean;
import com.solmetix.logistics.consignor.view.adapter.CoInvoiceEmailAdapter;
import com.solmetix.longcheng.widget.RecyclerViewEmptySupport;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import api.callback.InvoiceEmailView;
import app.consignor.presenter.MailboxListPresenter;
import com.solmetix.logistics.base.BasePresenter;
import app.decoration.LinearSpacingDecoration;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class CoInvoiceEmailActivity extends BaseActivity implements InvoiceEmailView,
        CoInvoiceEmailAdapter.EmailModifyListener {
  @BindView(R.id.refreshLayout)
  public SmartRefreshLayout refreshLayout;
  @BindView(R.id.recyclerView)
  public RecyclerViewEmptySupport recyclerView;
  @BindView(R.id.ll_bottom)
  public LinearLayout llBottom;
  @BindView(R.id.ll_add_email)
  public LinearLayout llAddEmail;
  @BindView(R.id.empty_view)
  public View emptyView;

  public CoInvoiceEmailAdapter emailAdapter;
  /**
   * Created in initRecyclerView and shared with the adapter. The add button checks its size.
   */
  public List<CoInvoiceEmailBean> emailList;

  /**
   * Launch mode from the starting intent, 0 if the extra is absent. A value of 2 turns off editing
   * in the adapter.
   */
  public int fromType;

  @Override
  public void onInvoiceEmailsLoaded(String message, List<CoInvoiceEmailBean> emails) {
    // The refresh indicator is ended only when this load came from a pull, so loads started by
    // onResume leave it alone.
    if (refreshLayout.isRefreshing()) {
      refreshLayout.finishRefresh();
    }

    emailAdapter.updateEmails(emails);
  }

  @Override
  public BasePresenter createPresenter() {
    return new MailboxListPresenter();
  }

  @Override
  public void reloadData() {
    setTitle(R.string.co_manage_email);
  }

  /**
   * 加载邮箱列表
   */
  public void loadEmails() {
    // Nothing is requested when no presenter exists.
    if (presenter != null) {
      ((MailboxListPresenter) presenter).loadMailboxes();
    }
  }

  @Override
  public void initViews() {
    fromType = getIntent().getIntExtra("fromType", 0);
    initRecyclerView();
  }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

  /**
   * 初始化recycleView
   */
  public final void initRecyclerView() {
    emailList = new ArrayList<>();
    emailAdapter = new CoInvoiceEmailAdapter(activity, emailList, this);
    // fromType 2 shows the rows read-only, and any other value turns on edit mode.
    if (fromType == 2) {
      emailAdapter.setEditMode(false);
    } else {
      emailAdapter.setEditMode(true);
    }

    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    recyclerView.setLayoutManager(linearLayoutManager);
    recyclerView.addItemDecoration(new LinearSpacingDecoration(this, 12, linearLayoutManager));
    recyclerView.setEmptyView(emptyView);
    recyclerView.setAdapter(emailAdapter);

    // Load-more is turned off, so only onRefresh does anything.
    refreshLayout.setEnableLoadMore(false);
    refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        loadEmails();
      }

      @Override
      public void onLoadMore(RefreshLayout refreshLayout) {
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // Reloading on each resume shows mailboxes added or edited on the manage screen once the user
    // comes back.
    loadEmails();
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_co_invoice_email;
  }

  @OnClick({R.id.ll_add_email})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.ll_add_email:
        //最多添加5个邮箱
        if (emailList != null && emailList.size() == 5) {
          showToast(getResources().getString(R.string.co_max_five_email));
          return;
        }
        // fromType 0 opens the manage screen for a new mailbox, while onEmailModify passes 1
        // together with the mailbox to edit.
        Intent intent = new Intent(activity, CoInvoiceManageEmailActivity.class);
        intent.putExtra("fromType", 0);
        startActivity(intent);
        break;
    }
  }

    @Override
    public void onEmailModify(CoInvoiceEmailBean coInvoiceEmailBean) {
        // Passes the tapped mailbox and fromType 1 so the manage screen edits that entry.
        Intent intent = new Intent(activity, CoInvoiceManageEmailActivity.class);
        intent.putExtra("emailBean", coInvoiceEmailBean);
        intent.putExtra("fromType", 1);
        startActivity(intent);
    }
}
